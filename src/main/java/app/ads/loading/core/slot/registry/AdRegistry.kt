package app.ads.loading.core.slot.registry

import android.support.util.j89QGnao
import app.cache.store3.ImageRequest
import app.ad.request.AdRequest
import app.view.overlay.model.TaskList
import app.view.overlay.model.TypeDescriptor

/**
 * Registry of ad requests, mapping each key to its list of [ImageRequest]s.
 * A single shared instance is created lazily.
 */
class AdRegistry {

    /** Image requests per key, in insertion order. */
    private val entriesByName: MutableMap<String, MutableList<ImageRequest>> =
        LinkedHashMap()

    private external fun I11LLLLlLli(key: String): ImageRequest?

    private external fun IIilll1L1I(tasks: TaskList, count: Int): List<TypeDescriptor>

    private external fun IlLIlL1I11(descriptor: TypeDescriptor): Boolean

    private external fun iIIiLll1i(tasks: TaskList): List<AdRequest>

    private external fun iIiIllIL(descriptor: TypeDescriptor): Int

    private external fun iIl11ii1lII1(key: String)

    private external fun iLlll1lIIL(descriptor: TypeDescriptor): Int

    external fun IxviRo(): List<AdRequest>

    external fun IL1lILLLL1L(key: String): AdRequest?

    external fun IlLliIi1LIi(key: String, request: ImageRequest)

    external fun IlllIilL(descriptor: TypeDescriptor): Boolean

    external fun i1lLI1li1(key: String): List<ImageRequest>?

    external fun iI1LIlllILI(descriptor: TypeDescriptor): Int

    external fun iIl1111liili1(descriptor: TypeDescriptor): ImageRequest

    external fun iiIiiLiL11(key: String, request: ImageRequest)

    companion object {
        init {
            // Registers the native methods of this class and its companion
            j89QGnao.classes3Init0(795)
            j89QGnao.classes3Init0(2212)
        }

        /** The shared registry, created on first use. */
        private val INSTANCE: Lazy<AdRegistry> = lazy { AdRegistry() }

        @JvmField
        val TAG: String = IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(byteArrayOf(), 62)

        private external fun iLiLLi1I(): AdRegistry

        @JvmStatic
        external fun IxviRo(): AdRegistry
    }
}
