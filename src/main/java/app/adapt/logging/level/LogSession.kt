/*
 * Routes each log call through a shared session to a logger named after the level property and,
 * when connected is true, also sends a one-line copy to the remote logger. Each call to il1iIiIL1
 * builds a fresh LogSessionWrapper, picks one of its five methods by the integer level, and only
 * then checks connected.
 */
package app.adapt.logging.level

import app.adapt.logging.sink.RemoteLogger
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

    override fun il1iIiIL1(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?
    ) {
        // The sink is rebuilt on every call, so a change to the level property applies from the
        // next record on.
        val sink = getSink(this.level)
        // Any level code other than the four listed, including unknown values, goes to IlLIlL1I11.
        when (level) {
            LogListener.VERBOSE -> sink.iLiLLi1I(tag, message, throwable)
            LogListener.DEBUG -> sink.iIl1111liili1(tag, message, throwable)
            LogListener.INFO -> sink.II1II1iiLiI1(tag, message, throwable)
            LogListener.WARN -> sink.iIl11ii1lII1(tag, message, throwable)
            else -> sink.IlLIlL1I11(tag, message, throwable)
        }
        if (connected) {
            // Here level is the Int parameter, not the property, so a WARN record with tag Net and
            // message timeout sends WARN's integer code, Net and timeout joined by spaces; the
            // throwable is left out.
            RemoteLogger.getInstance().send("$level $tag $message")
        }
    }

    internal class LogSessionWrapper(initialValue: String) : BaseLogger() {

        var value: String = initialValue

        override fun getName(): String = value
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
