package app.view.overlay.model

/**
 * What became of an ad shown to the user: closed (after being shown) or failed, with a message.
 */
data class AdResult(val shown: Boolean, val message: String = "")
