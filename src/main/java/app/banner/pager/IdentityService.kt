/*
 * Registers a PlaceholderStub implementation with DRouter's service registry through the @Service
 * annotation. Its id, name and other results come from native code. LOOKUP_KEY is decoded once,
 * when the companion object is initialised.
 */
package app.banner.pager

import android.support.util.j89QGnao
import app.ui.service.api.PlaceholderStub
import com.didi.drouter.annotation.Service
import com.text.codec.util.StringDecoder

/**
 * Simple implementation of [PlaceholderStub] service.
 */
@Service(function = [PlaceholderStub::class])
class IdentityService : PlaceholderStub {

    companion object {
        init {
            j89QGnao.classes3Init0(1355)
        }

        @JvmField
        val LOOKUP_KEY: String = StringDecoder.decode(byteArrayOf(), 169)
    }

    external fun IxviRo(): Any

    external override fun getId(): Any

    external fun iIIiLll1i(): Any

    external fun iIl11ii1lII1(): Any

    external override fun getName(): String
}
