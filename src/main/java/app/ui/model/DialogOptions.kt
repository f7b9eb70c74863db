/*
 * Bundles a dialog's code, texts, cancel flag and dismiss callback, all with empty, zero, false or
 * no-op defaults.
 */
package app.ui.model

data class DialogOptions(
    var code: Int = 0,
    var title: String = "",
    var message: String = "",
    var cancelable: Boolean = false,
    var buttonText: String = "",
    var onDismiss: () -> Unit = {}
)
