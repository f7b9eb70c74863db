// Stand-in for the rest client (Retrofit 2, renamed in this build, with renamed annotations that the
// served Retrofit cannot read): turns an interface's suspend methods into HTTP calls on OkHttp. A method
// carries a GET path (iiIiiLiL11.Ill1llil.iIl1111liili1_2) and query parameters (IIiLILLilL), or a POST
// path (IlLIlL1I11_2) and a request body (iLiLLi1I); the response body goes through the first converter
// factory that takes the result type.
package rest

import iiIiiLiL11.Ill1llil.IIiLILLilL
import iiIiiLiL11.Ill1llil.IlLIlL1I11_2
import iiIiiLiL11.Ill1llil.iIl1111liili1_2
import iiIiiLiL11.Ill1llil.iLiLLi1I
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class RestClient private constructor(
    private val baseUrl: HttpUrl,
    private val client: OkHttpClient,
    private val converterFactories: List<ConverterFactory>,
    val callAdapterFactories: List<CallAdapterFactory>
) {

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                call(method, args ?: emptyArray())
            }
        } as T

    @Suppress("UNCHECKED_CAST")
    private fun call(method: Method, args: Array<Any?>): Any? {
        val continuation = args.lastOrNull() as? Continuation<Any?>
            ?: throw IllegalArgumentException("$method: only suspend methods are served")
        val post = method.getAnnotation(IlLIlL1I11_2::class.java)?.value
        val path = post ?: method.getAnnotation(iIl1111liili1_2::class.java)?.value
            ?: throw IllegalArgumentException("$method: no HTTP method annotation")
        var body: RequestBody? = null
        val url = baseUrl.resolve(path)!!.newBuilder()
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            for (a in annotations) {
                if (a is IIiLILLilL && args[i] != null) url.addQueryParameter(a.value, args[i].toString())
                if (a is iLiLLi1I) body = args[i] as? RequestBody
                    ?: throw IllegalArgumentException("$method: the body must be a RequestBody")
            }
        }
        val type = resultType(method)
        val converter = converterFactories.firstNotNullOfOrNull { it.responseBodyConverter(type) }
            ?: throw IllegalArgumentException("$method: no converter for $type")
        val resume = continuation.intercepted()
        val request = Request.Builder().url(url.build())
        if (post != null) request.post(body ?: ByteArray(0).toRequestBody()) else request.get()
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                resume.resumeWith(Result.failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                resume.resumeWith(runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message}")
                        converter(it.body!!)
                    }
                })
            }
        })
        return COROUTINE_SUSPENDED
    }

    /** The T of the trailing Continuation<? super T>. */
    private fun resultType(method: Method): Type {
        val arg = (method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0]
        return if (arg is WildcardType) arg.lowerBounds.firstOrNull() ?: arg.upperBounds[0] else arg
    }

    class Builder {
        private var client: OkHttpClient? = null
        private var baseUrl: HttpUrl? = null
        val callAdapterFactories = ArrayList<CallAdapterFactory>()
        val converterFactories = ArrayList<ConverterFactory>()

        fun client(client: OkHttpClient) = apply { this.client = client }

        fun baseUrl(url: String) = apply { baseUrl = url.toHttpUrl() }

        fun build() = RestClient(
            baseUrl ?: throw IllegalStateException("Base URL required."),
            client ?: OkHttpClient(),
            converterFactories.toList(),
            callAdapterFactories.toList()
        )
    }
}

/** Makes values of a method's return type from its call; suspend methods need none. */
abstract class CallAdapterFactory

/** Reads a response body as a value of the given type, or returns null when it doesn't take the type. */
abstract class ConverterFactory {
    abstract fun responseBodyConverter(type: Type): ((okhttp3.ResponseBody) -> Any?)?
}
