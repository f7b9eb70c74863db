package remote

import okhttp3.OkHttpClient
import rest.RestClient
import rest.converter.json.JsonConverterFactory

/**
 * One server's REST services (NetworkClient caches one per base address): interfaces are turned
 * into calls on the given OkHttp client, with JSON bodies.
 */
class ApiService(baseUrl: String, client: OkHttpClient) {
    private val restClient: RestClient = RestClient.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .apply { converterFactories.add(JsonConverterFactory.create()) }
        .build()

    fun <T> create(service: Class<T>): T = restClient.create(service)
}
