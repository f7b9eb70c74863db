package app.bridge2

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response

/** What the app's HTTP clients share: one dispatcher, and the header that names the client. */
object NetworkSetup {
    val dispatcher = Dispatcher()

    /** Sends [userAgent] as the User-Agent header of each request. */
    class HeaderInterceptor(private val userAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
