/*
 * Saves Almanac objects as JSON in the default MMKV store, which is opened lazily.
 */
package app.storage

import app.almanac.Almanac
import app.protect.builder.text.KeyBuilder
import app.protect.strings.codec.TextDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * MMKV 存储
 */
object MmkvStore {

    val mmkv by lazy { MMKV.defaultMMKV() }

    init {
        TextDecoder.decode(byteArrayOf(), 44)
    }

    fun put(key : String, data: Almanac) {
        val builder = StringBuilder()
        // The stored key is whatever KeyBuilder returns for the given key, and a new Gson instance
        // serializes the data on each call.
        mmkv.encode(KeyBuilder.appendDecoded(byteArrayOf(), 216, builder, key), Gson().toJson(data))
    }
}
