package app.core.cache

import android.support.util.j89QGnao
import kotlin.jvm.internal.Lambda

class CacheManagerFactory : Lambda<CacheManager>(0), Function0<CacheManager> {

    external override fun invoke(): CacheManager

    companion object {
        init {
            // Loads the native implementations of this class's methods.
            j89QGnao.classes3Init0(1688)
        }

        @JvmField
        val INSTANCE = CacheManagerFactory()
    }
}
