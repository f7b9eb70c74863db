package app.dialog.list

/** State a list/simple dialog hands to its binding: the text the dialog shows, and the list dialog's options. */
class NativeAdSlot {
    @JvmField
    var dialog: String = ""

    @JvmField
    val options: MutableList<RequestCallback> = mutableListOf()

    fun bindOptions(): List<RequestCallback> = options
}
