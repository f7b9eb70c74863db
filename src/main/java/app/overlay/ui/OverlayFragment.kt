package app.overlay.ui

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.ui.dialog2.BaseBindingFragment
import app.loader.core.value.Callback2
import app.overlay.model.OverlayViewModel
import app.ui.binding.item.FragmentProgressLayoutBinding
import app.wallpaper.store.StoreBridge
import app.cache.fragment.ViewCacheFragment
import com.codec.text.decode.StringDecoder

class OverlayFragment : BaseBindingFragment<FragmentProgressLayoutBinding, OverlayViewModel>(), StoreBridge {
    companion object {
        /**
         * Declared before keyTag, so it runs first when the class initialises, because companion
         * initialisers execute in source order.
         */
        init {
            j89QGnao.classes3Init0(1571)
        }

        // Encoded string, decoded when the class is initialised
        @JvmField
        val keyTag: String = StringDecoder.decode(
            byteArrayOf(-63, -110, -32, -127, -24, -91, -33, 50, 96, 109, 56, -52, -31, -59, -45),
            100
        )
    }

    /**
     * Every external member has its body in native code, and a call made before that code is
     * registered throws UnsatisfiedLinkError.
     */
    private external fun IiiLLi1iL11i()

    private external fun ilIl1lii1ll1(value: Int)

    override external fun IxviRo(): ViewCacheFragment

    override external fun IIilL11LLilli(): String

    override external fun IL1lILLLL1L(callback: Callback2<Boolean>)

    override external fun IlLIlL1I11(callback: Callback2<Int>)

    override external fun IlLliIi1LIi(): Int

    override external fun IlllIilL(activity: FragmentActivity, callback: Callback2<Boolean>)

    override external fun i1lLI1li1(callback: Callback2<Boolean>)

    override external fun iI1LIlllILI(times: Long, type: Long)

    @Deprecated(message = "feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override external fun iIIiLll1i(): Array<String>

    override external fun iIl1111liili1(): ViewCacheFragment

    override external fun iLLI1lIiLl(callback: Callback2<Boolean>)

    /**
     * Nullable, so callers must handle a missing activity.
     */
    override external fun iLiLLi1I(): FragmentActivity?

    @Deprecated(message = "feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override external fun iiIiiLiL11(): Array<String>

    override external fun iliL111iIiIiI()

    override external fun iliLIIL()

    override external fun onDestroy()

    override external fun onViewCreated(rootView: View, savedInstanceState: Bundle?)

    /**
     * Enabled from construction, so once registered it consumes every back press until disabled.
     * As an inner class it keeps the fragment reachable.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override external fun handleOnBackPressed()
    }
}
