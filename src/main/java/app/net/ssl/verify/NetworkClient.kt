/*
 * Keeps one process-wide NetworkClient that hands out ApiService wrappers, cached by name, that
 * all share a single OkHttpClient. The first getApiService call for any name builds that client
 * with a header interceptor and TLS set up from the platform's default trust manager and
 * SSLContext. Later names reuse the same client. Headers are read as each request is sent, so a
 * setHeaders call applies to later requests even through services already cached.
 */
package app.net.ssl.verify

import java.security.KeyStore
import java.util.HashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import remote.ApiService

/**
 * 功能:
 * 网络工具类
 * 1.服务实例缓存,按名称映射
 * 2.header 拦截器配置
 * 3.SSL 配置
 */
class NetworkClient private constructor() {

    /**
     * Name-to-service map; it is also the lock that guards creation of both the entries and the
     * shared client.
     */
    private val serviceCache = HashMap<String, ApiService>()

    /**
     * Built lazily under the serviceCache lock and kept afterwards; clearCache does not reset it,
     * so services created after clearing reuse the same client.
     */
    private var client: OkHttpClient? = null

    /**
     * 请求头键值对
     */
    private var headers: HashMap<String, String>? = null


    fun getHeaders(): HashMap<String, String>? {
        return headers
    }

    fun setHeaders(headers: HashMap<String, String>) {
        this.headers = headers
    }

    fun clearCache() {
        serviceCache.clear()
    }


    /**
     * Looks up or creates the ApiService for name, then lets it create the requested service type.
     */
    fun <T> createService(name: String, service: Class<T>): T {
        return getApiService(name).create(service)
    }

    /**
     * 按名称取缓存的服务实例,没有则创建(首次创建时构建 OkHttpClient)
     */
    private fun getApiService(name: String): ApiService {
        synchronized(serviceCache) {
            return serviceCache.getOrPut(name) {
                val okHttpClient = client ?: run {
                    val trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm()
                    )
                    // A null KeyStore makes the factory use the platform's default trusted
                    // certificates.
                    trustManagerFactory.init(null as KeyStore?)
                    // Picks the first X509 manager; first throws NoSuchElementException if the
                    // factory offers none.
                    val trustManager = trustManagerFactory.trustManagers
                        .first { it is X509TrustManager } as X509TrustManager
                    OkHttpClient.Builder()
                        .addInterceptor(buildInterceptor())
                        .sslSocketFactory(createSslSocketFactory(), trustManager)
                        .build()
                        .also { client = it }
                }
                ApiService(name, okHttpClient)
            }
        }
    }


    /**
     * The holder's instance is created on the holder's first access, so the singleton is built
     * lazily.
     */
    object ClientHolder {
        val instance = NetworkClient()
    }


    companion object {

        @JvmStatic
        val instance: NetworkClient
            get() = ClientHolder.instance
    }

    /**
     * 构建 header 拦截器,把配置的请求头加到每个请求上
     */
    private fun buildInterceptor(): Interceptor {
        return Interceptor { chain ->
            val builder = chain.request().newBuilder()
            // header replaces any value already set under the same name, so configured headers
            // override the caller's.
            headers?.forEach { (name, value) ->
                builder.header(name, value)
            }
            chain.proceed(builder.build())
        }
    }

    /**
     * 创建使用系统默认证书校验的 SSLSocketFactory
     */
    private fun createSslSocketFactory(): SSLSocketFactory {
        return SSLContext.getDefault().socketFactory
    }


}
