package app.core.data.remote

/**
 * Where the app's config server is. The system property app.config.baseUrl sets it.
 */
object NtpClient {
    const val BASE_URL_KEY = "app.config.baseUrl"

    @JvmStatic
    fun serverAddress(): String = System.getProperty(BASE_URL_KEY) ?: ""
}
