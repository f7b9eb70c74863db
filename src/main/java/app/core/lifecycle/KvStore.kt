/*
 * Keeps one long value in the default MMKV instance behind a lazy singleton. readLong and
 * writeLong use the same key.
 */
package app.core.lifecycle

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    /**
     * The !! makes the first access to the instance throw if defaultMMKV returns null.
     */
    private val kv: MMKV = MMKV.defaultMMKV()!!

    companion object {
        private val instanceLazy = lazy { KvStore() }
        val instance by instanceLazy
    }

    fun readLong(): Long {
        // Returns 0 when nothing has been stored yet.
        return kv.getLong(StringBuilder().toString(), 0L)
    }

    fun writeLong(value: Long) {
        kv.encode(StringBuilder().toString(), value)
    }
}
