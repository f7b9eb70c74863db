/*
 * Adapts an Activity to the AdContext contract: all five contract methods are external and run
 * natively, and the companion init calls j89QGnao.classes3Init0 when the class is initialized.
 */
package app.ads.host

import android.app.Activity
import android.support.util.j89QGnao
import android.view.ViewGroup
import app.ads.contract.AdContext

class ActivityHost(private val activity: Activity) : AdContext {

    private var pendingPayload: Any? = null

    override external fun attach(payload: Any?)

    override external fun close()

    override external fun getActivity(): Activity?

    override external fun getParent(): ViewGroup?

    override external fun isAttached(payload: Any?): Boolean

    private companion object {
        init {
            j89QGnao.classes3Init0(1338)
        }
    }
}
