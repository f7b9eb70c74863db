/*
 * Writes each record to the Android log at info level under the class tag, and ignores the buffer
 * size, mode and timeout setters.
 */
package app.adapt.logging.sink

import android.util.Log
import app.util.strings.codec.bytes.ByteArrayStringDecoder

class LogSink : ReportSink {

    override fun setBufferSize(code: Int) {
    }

    override fun setMode(state: Int) {
    }

    override fun sendWithExtras(message: String, headers: Map<String, String>) {
        // The headers are appended after a space, in the map's own string form.
        Log.i(tag, "$message $headers")
    }

    override fun setTimeout(status: Int) {
    }

    override fun send(message: String) {
        Log.i(tag, message)
    }

    companion object {

        @JvmField
        val tag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 123)
    }
}
