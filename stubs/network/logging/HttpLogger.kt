// Stand-in for OkHttp's HttpLoggingInterceptor (renamed in this build): logs each request and response
// to a sink, with the headers from HEADERS on and the bodies at BODY.
package network.logging

import okhttp3.Interceptor
import okhttp3.Response

class HttpLogger(private val sink: LogSink) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    fun interface LogSink {
        fun log(m: String)
    }

    @Volatile
    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        sink.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) request.headers.forEach { (name, value) -> sink.log("$name: $value") }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        sink.log("<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)")
        if (level >= Level.HEADERS) response.headers.forEach { (name, value) -> sink.log("$name: $value") }
        if (level == Level.BODY) sink.log(response.peekBody(Long.MAX_VALUE).string())
        return response
    }
}
