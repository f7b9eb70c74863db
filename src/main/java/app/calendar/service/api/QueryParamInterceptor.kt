package app.calendar.service.api

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the request time to each request's query, so no cache in between answers for another day. */
class QueryParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("t", System.currentTimeMillis().toString()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
