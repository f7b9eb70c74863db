package app.config.model

/**
 * The remote config as the server sent it (JSON text); r tells whether there was any.
 */
data class ApiResponse(var content: String? = null) {
    val r: Boolean
        get() = !content.isNullOrEmpty()
}
