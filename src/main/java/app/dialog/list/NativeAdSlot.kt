package app.dialog.list

/** State a list/simple dialog hands to its binding: the text the dialog shows. */
class NativeAdSlot {
    @JvmField
    var dialog: String = ""
}
