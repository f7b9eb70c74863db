package remote

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One server's REST services (NetworkClient caches one per base address): interfaces are turned
 * into calls on the given OkHttp client, with JSON bodies.
 */
class ApiService(baseUrl: String, client: OkHttpClient) {
    private val restClient: Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .apply { converterFactories().add(GsonConverterFactory.create()) }
        .build()

    fun <T> create(service: Class<T>): T = restClient.create(service)
}
