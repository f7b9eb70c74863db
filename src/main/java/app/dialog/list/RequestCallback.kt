package app.dialog.list

/** One option of the list dialog: its label, and what choosing it runs. */
class RequestCallback(val label: String, private val callback: Runnable) {

    fun onRequest() = callback.run()
}
