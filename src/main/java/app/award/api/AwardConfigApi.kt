package app.award.api

import app.config.model.ActionButton
import com.google.gson.JsonElement
import com.reflect.hook.ReflectionHook
import iiIiiLiL11.Ill1llil.IIiLILLilL
import iiIiiLiL11.Ill1llil.IlLIlL1I11_2
import iiIiiLiL11.Ill1llil.iIl1111liili1_2
import iiIiiLiL11.Ill1llil.iLiLLi1I

/**
 * The config server's calls that RemoteConfigService makes: the config, the award materials and
 * a config upload. Each request carries the standard parameters and their signature.
 */
interface AwardConfigApi {
    @iIl1111liili1_2("config")
    suspend fun loadConfig(@IIiLILLilL("params") params: String, @IIiLILLilL("sign") sign: String): JsonElement

    @iIl1111liili1_2("service")
    suspend fun service(@IIiLILLilL("params") params: String, @IIiLILLilL("query") query: HashMap<String, String>): MaterialResult

    @iIl1111liili1_2("material")
    suspend fun getMaterial(@IIiLILLilL("params") params: String, @IIiLILLilL("sign") sign: String): HashMap<String, List<ActionButton>>

    @IlLIlL1I11_2("upload")
    suspend fun uploadConfig(@iLiLLi1I config: ReflectionHook): JsonElement
}

/** The materials that one service query found. */
data class MaterialResult(val results: List<ActionButton> = emptyList())

/** The response as text: a JSON string as its value, anything else as JSON. */
fun JsonElement.readRemoteString(): String =
    if (isJsonPrimitive && asJsonPrimitive.isString) asString else toString()
