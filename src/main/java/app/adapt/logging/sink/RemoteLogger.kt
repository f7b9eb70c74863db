package app.adapt.logging.sink

import app.info.bridge.AsyncHolder
import app.util.strings.codec.bytes.ByteArrayStringDecoder

class RemoteLogger : AsyncHolder<ReportSink>(), ReportSink {

    override fun reportCode(code: Int) {
    }

    override fun reportState(state: Int) {
    }

    override fun getSession(): ReportSink {
        return this
    }

    override fun sendWithHeaders(message: String, headers: Map<String, String>) {
    }

    override fun reportStatus(status: Int) {
    }

    override fun send(message: String) {
    }

    companion object {

        @JvmField
        val tag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 188)

        // Single shared instance, created on first access.
        private val sharedInstance: RemoteLogger by lazy {
            RemoteLogger()
        }

        @JvmStatic
        fun getInstance(): RemoteLogger {
            return sharedInstance
        }
    }
}
