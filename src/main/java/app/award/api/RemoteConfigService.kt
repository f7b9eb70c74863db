/*
 * Loads remote configuration and grouped ActionButton materials through a service that
 * NetworkClient creates once, and keeps the results in local stores. Most requests carry
 * parameters and a signature from ParameterBuilder. fetchConfig returns the stored ApiResponse
 * unless needUpgrade() is true or nothing is stored. fetchMaterialList refetches when
 * VersionManager.checkVersion() is true or the cached map is empty. All store reads and writes run
 * on Dispatchers.IO.
 */
package app.award.api

import app.config.model.ActionButton
import app.config.model.ApiResponse
import app.core.data.remote.NtpClient
import app.core2.AppContext
import app.net.ssl.verify.NetworkClient
import com.stringguard.runtime.codec.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import app.security.text.codec.bytes.ByteArrayStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteConfigService {
    companion object {
        private val service: AwardConfigApi = NetworkClient.instance
            .createService(NtpClient.serverAddress(), AwardConfigApi::class.java)
        private val gson = Gson()
        private val cacheKey: String = ByteArrayStringDecoder.decode(byteArrayOf(), 129)
        private val prefsKey: String = StringDecoder.decode(byteArrayOf(), 77)
        /**
         * Gson type that keeps the generic arguments, so materialStore can rebuild the cached map
         * of key to button list; a plain class literal would lose them.
         */
        private val materialsType = object : TypeToken<HashMap<String, List<ActionButton>>>() {}.type

        private suspend fun loadConfig(): ApiResponse {
            val params = ParameterBuilder.build(AppContext.application)
            val content = service.loadConfig(params.params, params.sign).readRemoteString()
            return ApiResponse(content)
        }

        /**
         * Writes on the IO dispatcher and returns the store's Boolean; it uses persistenceStore
         * unless a caller passes another store, as the material cache passes materialStore.
         */
        private suspend fun saveValue(key: String, value: Any?, store: PersistenceStore = persistenceStore): Boolean {
            return withContext(Dispatchers.IO) { store.saveValue(key, value) }
        }

        private suspend fun cachedMaterials(): HashMap<String, List<ActionButton>>? {
            return withContext(Dispatchers.IO) { materialStore.getValue(cacheKey, materialsType) }
        }

        suspend fun <T> getValue(key: String, clazz: Class<T>): T? {
            return withContext(Dispatchers.IO) { persistenceStore.getValue(key, clazz) }
        }

        fun buildUrl(params: HashMap<String, String>): String {
            return gson.toJson(params)
        }

        suspend fun fetchMaterials(params: HashMap<String, String>): List<ActionButton> {
            val stdParams = ParameterBuilder.build(AppContext.application)
            val response = service.service(stdParams.params, params)
            val resultList = response.results
            return resultList
        }

        suspend fun fetchMaterialList(params: HashMap<String, String>): HashMap<String, List<ActionButton>> {
            // The cached map is used unless a version check asks for a refresh or the cache is empty
            var map = cachedMaterials()
            // A missing cache becomes an empty map, so the isEmpty check below forces a network
            // fetch on first use.
            if (map == null) map = HashMap()
            if (VersionManager.checkVersion() || map.isEmpty()) {
                val stdParams = ParameterBuilder.build(AppContext.application)
                val material = service.getMaterial(stdParams.params, stdParams.sign)
                // Stores the fresh map under cacheKey in materialStore, the same place
                // cachedMaterials reads, before returning it.
                saveValue(cacheKey, material, materialStore)
                return material
            }
            return map
        }

        suspend fun loadMaterials(params: HashMap<String, String>): List<ActionButton> {
            // Merges the groups into one list in the HashMap's unspecified iteration order; for
            // example, {a:[x,y], b:[z]} gives three buttons.
            return fetchMaterialList(params).values.flatten()
        }

        suspend fun uploadConfig(
            config: RequestBody,
            save: Boolean
        ): ApiResponse {
            val service = service.uploadConfig(config)
            val content = service.readRemoteString()
            val response = ApiResponse(content)
            // Stores the response under prefsKey only when save is true, so that fetchConfig can
            // later reuse it.
            if (save) response.let { saveValue(prefsKey, it) }
            return response
        }

        suspend fun queryMaterials(params: HashMap<String, String>): List<ActionButton> {
            val cached = cachedMaterials()
            // Reads only the cache and never the network; with no cache it returns an empty list.
            return cached?.values?.flatten() ?: emptyList()
        }

        suspend fun fetchConfig(forceRefresh: HashMap<String, String>): ApiResponse {
            val cached = getValue(prefsKey, ApiResponse::class.java)
            if (!needUpgrade() && cached != null) {
                return cached
            }
            val loaded = loadConfig()
            // When loaded.r is true, it stores loaded if its content is non-null and otherwise
            // writes the previous cached value back. When loaded.r is false, it saves nothing. The
            // loaded response is returned in every case.
            if (loaded.r) loaded.content?.let { saveValue(prefsKey, loaded) } ?: saveValue(
                prefsKey,
                cached
            )
            return loaded
        }
    }
}
