package app.adapt.logging.sink

import app.util.strings.codec.bytes.ByteArrayStringDecoder

class LogSink : ReportSink {

    override fun reportCode(code: Int) {
    }

    override fun reportState(state: Int) {
    }

    override fun sendWithHeaders(message: String, headers: Map<String, String>) {
    }

    override fun reportStatus(status: Int) {
    }

    override fun send(message: String) {
    }

    companion object {

        @JvmField
        val tag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 123)
    }
}
