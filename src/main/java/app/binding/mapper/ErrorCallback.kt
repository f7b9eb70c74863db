package app.binding.mapper

/**
 * Receives a module's errors.
 */
interface ErrorCallback {
    fun e(msg: String, e: Exception?)
}
