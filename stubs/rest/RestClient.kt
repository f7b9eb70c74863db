// Stand-in for Retrofit (an outside library, renamed in this build to rest.RestClient): turns an
// interface of annotated methods into HTTP calls on OkHttp. Only what the app's interfaces use:
// suspend methods with a POST or GET path (iiIiiLiL11.Ill1llil annotations), a request body or query
// parameters, and a JSON answer read with the Gson of the JsonConverterFactory added to the builder.
package rest

import iiIiiLiL11.Ill1llil.IIiLILLilL
import iiIiiLiL11.Ill1llil.IlLIlL1I11_2
import iiIiiLiL11.Ill1llil.iIl1111liili1_2
import iiIiiLiL11.Ill1llil.iLiLLi1I
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rest.converter.json.JsonConverterFactory

class RestClient private constructor(
    private val client: OkHttpClient,
    private val baseUrl: HttpUrl,
    private val converter: JsonConverterFactory,
) {

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) method.invoke(this, *(args ?: emptyArray()))
            else invoke(method, args ?: emptyArray())
        } as T

    private fun invoke(method: Method, args: Array<Any?>): Any? {
        val post = method.getAnnotation(IlLIlL1I11_2::class.java)
        val path = post?.value ?: method.getAnnotation(iIl1111liili1_2::class.java)?.value
            ?: throw IllegalArgumentException("No HTTP method annotation on $method")
        val url = baseUrl.resolve(path)?.newBuilder() ?: throw IllegalArgumentException("Bad path $path")
        var body: RequestBody? = null
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            for (a in annotations) when (a) {
                is IIiLILLilL -> args[i]?.let { url.addQueryParameter(a.value, it.toString()) }
                is iLiLLi1I -> body = args[i] as? RequestBody
                    ?: converter.gson.toJson(args[i]).toRequestBody(JSON)
            }
        }
        val request = Request.Builder().url(url.build())
            .method(if (post != null) "POST" else "GET", if (post != null) body ?: ByteArray(0).toRequestBody(JSON) else null)
            .build()
        @Suppress("UNCHECKED_CAST")
        val continuation = args.last() as? Continuation<Any?>
            ?: throw IllegalArgumentException("Only suspend methods are supported: $method")
        var type = (method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0]
        if (type is WildcardType) type = type.lowerBounds.firstOrNull() ?: type.upperBounds[0]
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWith(Result.failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resumeWith(runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${request.url}")
                        converter.gson.fromJson<Any?>(it.body!!.charStream(), type)
                    }
                })
            }
        })
        return COROUTINE_SUSPENDED
    }

    class Builder {
        private var client: OkHttpClient? = null
        private var baseUrl: HttpUrl? = null

        @JvmField
        val callAdapterFactories: MutableList<Any> = ArrayList()

        @JvmField
        val converterFactories: MutableList<Any> = ArrayList()

        fun client(client: OkHttpClient): Builder = apply { this.client = client }

        fun baseUrl(baseUrl: String): Builder = apply { this.baseUrl = baseUrl.toHttpUrl() }

        fun build(): RestClient = RestClient(
            client ?: OkHttpClient(),
            baseUrl ?: throw IllegalStateException("Base URL required."),
            converterFactories.filterIsInstance<JsonConverterFactory>().firstOrNull() ?: JsonConverterFactory.create(),
        )
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
