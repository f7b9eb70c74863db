/*
 * Registers a FragmentHost subclass as a DRouter service for the Typed interface, and the class
 * also carries @IAARouter. Its external members return Int, String and Fragment values.
 */
package app.route.service

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.ui.binding.fragment.FragmentHost
import app.binding.lib.typed.Typed
import app.text.decoder.core.bytes.ByteArrayStringDecoder
import com.didi.drouter.annotation.Service
import com.mckj.annotations.IAARouter

// The function bodies are provided by native code.
@Service(function = [Typed::class])
@IAARouter
class RouterService : FragmentHost(0), Typed {

    companion object {
        /**
         * Runs once, when the class is initialized. Companion initializers run in textual order,
         * so this block runs before TAG is computed.
         */
        init {
            j89QGnao.classes3Init0(826)
        }

        @JvmField
        val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 143)
    }

    override external fun I11LLLLlLli(): Int

    override external fun IxviRo(): Int

    external fun II1II1iiLiI1(): Int

    override external fun IIilll1L1I(): Int

    external fun IL1lILLLL1L(): String

    external fun IlllIilL(): String

    override external fun getType(): Int

    external fun i1lLI1li1(): Int

    override external fun iIIiLll1i(): Fragment

    external fun iIiIllIL(): String

    override external fun iIl11ii1lII1(): String

    override external fun iLlll1lIIL(): Int
}
