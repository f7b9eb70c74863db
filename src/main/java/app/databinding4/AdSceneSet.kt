/*
 * Registered as a Typed service, this host describes the almanac tab. It supplies the tab icon,
 * builds the tab title from a string resource, and creates the AdLoader fragment the tab displays.
 * The remaining values come from native methods, and class initialization first calls
 * j89QGnao.classes3Init0.
 */
package app.databinding4

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.base2.AppGlobals
import app.binding.lib.typed.Typed
import app.ui.binding.fragment.FragmentHost
import app.security.strings.codec.impl.TextDecoder
import com.didi.drouter.annotation.Service
import com.ljs.sbldtq.R
import com.mckj.annotations.IAARouter

@Service(function = [Typed::class])
@IAARouter
class AdSceneSet : FragmentHost(0), Typed {
    // Implemented in native code.
    override fun I11LLLLlLli(): Int = R.drawable.almanac_tab_icon
    override external fun IxviRo(): Int
    external fun II1II1iiLiI1(): Int
    override external fun IIilll1L1I(): Int
    external fun IL1lILLLL1L(): String
    external fun IlllIilL(): String
    override external fun getType(): Int
    external fun i1lLI1li1(): Int
    /**
     * Each call returns a new AdLoader, so callers never share a fragment instance.
     */
    override fun iIIiLll1i(): Fragment = AdLoader()
    external fun iIiIllIL(): String
    /**
     * The title is read through the application context at each call.
     */
    override fun iIl11ii1lII1(): String = AppGlobals.appContext().getString(R.string.almanac_tab)
    override external fun iLlll1lIIL(): Int

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(719)
        }

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 182)
    }
}
