package app.ui.service.api

/**
 * A DRouter service with an id and a name.
 */
interface PlaceholderStub {
    fun getId(): Any

    fun getName(): String
}
