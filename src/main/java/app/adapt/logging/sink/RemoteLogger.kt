/*
 * Uploads log records by HTTP POST to the address that NtpClient reports, through one shared
 * instance. sendWithExtras merges the header sources, builds the request and a client that carries
 * the current timeout, and then hands the call to a single daemon thread. send does the same with
 * no extra headers.
 */
package app.adapt.logging.sink

import app.core.data.remote.NtpClient
import app.info.bridge.AsyncHolder
import app.util.strings.codec.bytes.ByteArrayStringDecoder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class RemoteLogger : AsyncHolder<ReportSink>(), ReportSink {

    /**
     * Milliseconds; the default of 10_000 is ten seconds, and OkHttp treats zero as no call
     * timeout.
     */
    private var timeout: Int = 10_000

    private val baseClient = OkHttpClient()

    /**
     * One worker thread runs uploads one at a time in submission order, and as a daemon it does
     * not keep the process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    override fun setBufferSize(code: Int) {
    }

    override fun setMode(state: Int) {
    }

    override fun getSession(): ReportSink {
        return this
    }

    // Uploads one record to the server, with the session's headers and extras, off the caller's thread.
    override fun sendWithExtras(message: String, headers: Map<String, String>) {
        val config = SessionConfig.getInstance()
        // Merge order sets precedence: shared headers first, then session extras, then this call's
        // headers, so for a repeated key the call's value wins.
        val all = LinkedHashMap(config.headers)
        config.session?.extras?.let { all.putAll(it) }
        all.putAll(headers)
        val base = NtpClient.serverAddress()
        // With no server address the record is dropped and nothing is queued.
        if (base.isEmpty()) return
        val request = Request.Builder().url(base + UPLOAD).post(message.toRequestBody())
        all.forEach { (key, value) -> request.header(key, value) }
        // The timeout is read here, so setTimeout only affects records sent afterwards.
        val client = baseClient.newBuilder().callTimeout(timeout.toLong(), TimeUnit.MILLISECONDS).build()
        executor.execute {
            // Any network failure is swallowed, and the response is closed without being read.
            runCatching { client.newCall(request.build()).execute().close() }
        }
    }

    override fun setTimeout(status: Int) {
        timeout = status
    }

    override fun send(message: String) {
        sendWithExtras(message, emptyMap())
    }

    companion object {

        @JvmField
        val tag: String = ByteArrayStringDecoder.decode(byteArrayOf(), 188)

        // The config server's upload endpoint takes the records.
        private const val UPLOAD = "upload"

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
