package app.award.api

import app.config.model.ActionButton
import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The config server's calls that RemoteConfigService makes: the config, the award materials and
 * a config upload. Each request carries the standard parameters and their signature.
 */
interface AwardConfigApi {
    @GET("config")
    suspend fun loadConfig(@Query("params") params: String, @Query("sign") sign: String): JsonElement

    @GET("service")
    suspend fun service(@Query("params") params: String, @Query("query") query: HashMap<String, String>): MaterialResult

    @GET("material")
    suspend fun getMaterial(@Query("params") params: String, @Query("sign") sign: String): HashMap<String, List<ActionButton>>

    @POST("upload")
    suspend fun uploadConfig(@Body config: RequestBody): JsonElement
}

/** The materials that one service query found. */
data class MaterialResult(val results: List<ActionButton> = emptyList())

/** The response as text: a JSON string as its value, anything else as JSON. */
fun JsonElement.readRemoteString(): String =
    if (isJsonPrimitive && asJsonPrimitive.isString) asString else toString()
