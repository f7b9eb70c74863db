/*
 * Subclasses StateStore and overrides its three plain members and its one suspend member with
 * native implementations.
 */
package app.ads.timing

import android.support.util.j89QGnao
import app.ByteArrayStringDecoder
import app.info.bridge.state.StateStore

class TimeTracker : StateStore() {

    override external fun IIilll1L1I(raw: Int): Long

    override external fun getTag(): String

    override external fun iIIiLll1i(): Boolean

    override suspend external fun iLiLLi1I(): Boolean

    companion object {
        init {
            j89QGnao.classes3Init0(1537)
        }

        /**
         * Decoded once at class initialization, after the registration call above has run.
         */
        @JvmField
        val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 47)
    }
}
