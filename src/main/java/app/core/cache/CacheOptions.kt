package app.core.cache

import android.support.util.j89QGnao

class CacheOptions(
    private val enabled: Boolean,
    private val name: String,
    private val timeoutMillis: Long,
) {
    external fun I11LLLLlLli(): Boolean

    external fun IxviRo(): Boolean

    external fun IIilll1L1I(
        enabled: Boolean = this.enabled,
        name: String = this.name,
        timeoutMillis: Long = this.timeoutMillis,
    ): CacheOptions

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun iI1LIlllILI(): Long

    external fun iIIiLll1i(): Long

    external fun iIl11ii1lII1(): String

    external fun iLiLLi1I(other: CacheOptions): Boolean

    external fun iLlll1lIIL(): String

    external override fun toString(): String

    companion object {
        init {
            // Loads the native implementations of this class's methods.
            j89QGnao.classes3Init0(833)
        }
    }
}
