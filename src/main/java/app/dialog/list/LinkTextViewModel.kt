package app.dialog.list

/** The detail state that the detail and list-dialog bindings take as their layout variable. */
class LinkTextViewModel
