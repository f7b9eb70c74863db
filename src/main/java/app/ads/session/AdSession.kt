/*
 * Holds the state of one ad, keyed by adId: a queue of AdRequest objects, a destroyed flag and a
 * log tag built from the id. Every method declared here is external, including the one override in
 * AdSessionHandler. The companion calls classes3Init0 twice, with 2227 and then 1196.
 */
package app.ads.session

import android.support.util.j89QGnao
import app.ad.request.AdRequest
import app.cache.store3.AdSceneSet
import app.cache.store3.ImageRequest
import app.lifecycle.loader.ConcurrentQueue
import app.ui.host.task.PageLoader
import com.textguard.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdSession(private val adId: String) {

    /**
     * The tag is the decoded prefix, then adId, then a closing bracket, so an adId of "a7" ends
     * the tag with "a7]".
     */
    private val logTag = StringDecoder.decode(byteArrayOf(),142) + adId + "]"

    private val listeners = ConcurrentQueue<AdRequest>()

    /**
     * The flag starts false, and AtomicBoolean lets several threads read and set it without a
     * lock.
     */
    private var destroyed = AtomicBoolean(false)

    /**
     * As an inner class, each handler holds both its AdRequest and the enclosing AdSession, and it
     * passes ad.adData to the PageLoader constructor.
     */
    inner class AdSessionHandler(private val ad: AdRequest) : PageLoader(ad.adData) {
        // 由JNI实现
        external override fun iIlLIlII(sceneSet: AdSceneSet, name: String)
    }

    // 以下方法由JNI实现
    private external fun I11LLLLlLli(loaded: Boolean): AdRequest?

    private external fun IL1lILLLL1L(loaded: Boolean)

    private external fun i1lLI1li1(): AdRequest?

    private external fun iIiIllIL(adRequest: AdRequest)

    private external fun iIl1111liili1(adRequest: AdRequest, request: ImageRequest)

    private external fun iLlll1lIIL(): Boolean

    external fun II1II1iiLiI1(adRequest: AdRequest)

    external fun IIilll1L1I(adRequest: AdRequest)

    external fun IlllIilL(release: Boolean = false)

    external fun iI1LIlllILI(adRequest: AdRequest?): Boolean

    external fun iIIiLll1i(adRequest: AdRequest)

    companion object {
        init {
            j89QGnao.classes3Init0(2227)
            j89QGnao.classes3Init0(1196)
        }
    }
}
