/*
 * Adapts a ViewGroup to AdContext with the same five external contract methods, so none of them
 * has a Kotlin body.
 */
package app.ads.host

import android.app.Activity
import android.support.util.j89QGnao
import android.view.ViewGroup
import app.ads.contract.AdContext
import app.ByteArrayStringDecoder

class ViewGroupHost(private val parent: ViewGroup) : AdContext {

    private var pendingPayload: Any? = null

    override external fun attach(payload: Any?)

    override external fun close()

    override external fun getActivity(): Activity?

    override external fun getParent(): ViewGroup?

    override external fun isAttached(payload: Any?): Boolean

    companion object {
        // Registers the native implementations of this class.
        init {
            j89QGnao.classes3Init0(471)
        }

        @JvmField
        val VALUE: String = ByteArrayStringDecoder.decode(byteArrayOf(), 24)
    }
}
