/*
 * Holds the process-wide headers and an optional extras provider that RemoteLogger adds to each
 * upload. The mutators return the same instance so calls can be chained.
 */
package app.adapt.logging.sink

import androidx.collection.ArrayMap
import app.util.strings.codec.bytes.ByteArrayStringDecoder

class SessionConfig private constructor() {

    /**
     * When this is null, uploads carry no extras.
     */
    var session: ExtrasProvider? = null
    val headers: MutableMap<String, String> = ArrayMap()

    fun withHeader(key: String, value: String): SessionConfig {
        headers[key] = value
        return this
    }

    fun withHeaders(value: Map<String, String>): SessionConfig {
        headers.putAll(value)
        return this
    }

    fun replaceHeaders(value: Map<String, String>): SessionConfig {
        // Clearing first removes any key that is missing from value, unlike withHeaders, which
        // only adds or overwrites.
        headers.clear()
        return withHeaders(value)
    }

    companion object {

        @JvmField
        val endpointName: String =
            ByteArrayStringDecoder.decode(byteArrayOf(), 124)

        // Single shared instance, created on first access.
        private val sharedInstance: SessionConfig by lazy {
            SessionConfig()
        }

        @JvmStatic
        fun getInstance(): SessionConfig {
            return sharedInstance
        }
    }
}
