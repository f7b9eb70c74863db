/*
 * Builds a cold flow that emits at most one value per collection: the cached almanac wrapped in
 * CacheResult, or else what the fetcher returns.
 */
package app.calendar.service.api

import app.almanac.Almanac
import app.storage.MmkvStore
import com.codec.string.decode.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.CacheResult

/** 本地緩存 Flow。檢查緩存，命中發出 CacheResult，未命中委托給 fetcher 並發出其結果。 */
fun cacheFlow(key: String, fetcher: TokenFetcher): Flow<Any> = flow {
  // A missing entry reads as "", which skips parsing.
  val json: String = MmkvStore.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 159) + key, "")
  val cached: Almanac? = if (json.isNotEmpty()) {
    try {
      Gson().fromJson(json, Almanac::class.java)
    } catch (e: Exception) {
      // Malformed JSON counts as a miss and falls through to the fetcher.
      null
    }
  } else {
    null
  }
  if (cached != null) {
    emit(CacheResult(cached))
    return@flow
  }
  emit(fetcher.fetchToken(key))
}
