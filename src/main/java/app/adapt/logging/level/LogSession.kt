package app.adapt.logging.level

import app.info.bridge.AsyncHolder
import app.util.strings.codec.bytes.ByteArrayStringDecoder
import com.text.codec.core.StringDecoder

class LogSession : AsyncHolder<LogListener>(), LogListener {

    var connected: Boolean = false

    var level: String = ByteArrayStringDecoder.decode(byteArrayOf(), 231)

    private fun normalize(level: String): String {
        return level
    }

    fun getSink(level: String): BaseLogger {
        return LogSessionWrapper(normalize(level))
    }

    override fun getSession(): LogListener {
        return this
    }

    override fun log(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
    }

    internal class LogSessionWrapper(initialValue: String) : BaseLogger() {

        override var value: String = initialValue
    }

    companion object {

        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 59)

        // Single shared instance, created on first access.
        private val sharedInstance: LogSession by lazy {
            LogSession()
        }

        @JvmStatic
        fun getInstance(): LogSession {
            return sharedInstance
        }
    }
}
