/*
 * One listed entry; ListDialogFragment returns its index and value when it is confirmed.
 */
package app.dialog.list

data class DialogItem(
    val index: Int,
    val label: String,
    val subtitle: String,
    val value: String
)
