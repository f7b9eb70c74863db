/*
 * Supplies fragments as Observables for an optional tab item tied to a LifecycleOwner, and exposes
 * its owner, its AdConfig and its constructor flags through external accessors. A private helper
 * maps an AdConfig and a flag to a fragment stream. The nested FragmentLoader builds a stream from
 * an AdConfigHolder instead, and its static helper maps a VideoNavigationService and a Fragment to
 * a Fragment.
 */
package app.fragment.binding

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.ads.config.model.AdConfig
import app.ads.config.model.AdConfigHolder
import app.ads.config.model.AdTabConfig
import app.feature.video.api.fragment.VideoNavigationService
import io.reactivex.rxjava3.core.Observable

/**
 * Provides the fragments for a tab item within a lifecycle owner; the work is done natively.
 */
class AnimStyle(
    private val tabItem: AdTabConfig.TabItem?,
    private val owner: LifecycleOwner,
    private val ready: Boolean,
    private val visible: Boolean,
    private val enabled: Boolean = false,
    private val active: Boolean = false,
) {

    /**
     * Because this is private, code outside the class cannot ask for a stream built from an
     * arbitrary config.
     */
    private external fun iIIiLll1i(config: AdConfig, flag: Boolean): Observable<Fragment>

    external fun I11LLLLlLli(): Boolean

    external fun IxviRo(): LifecycleOwner

    external fun IIilll1L1I(): Boolean

    external fun iIl1111liili1(): Boolean

    external fun iIl11ii1lII1(): AdConfig

    external fun iLiLLi1I(): Boolean

    external fun iLlll1lIIL(): Observable<Fragment>

    /**
     * A nested class rather than an inner one, so it holds no reference to any AnimStyle and can
     * be built on its own.
     */
    class FragmentLoader(
        private val owner: LifecycleOwner,
        private val holder: AdConfigHolder,
        private val flag: Boolean,
    ) {

        external fun iIl11ii1lII1(): Observable<Fragment>

        external fun iLiLLi1I(): LifecycleOwner

        companion object {
            init {
                // Native initialisation of this class.
                j89QGnao.classes3Init0(1778)
            }

            @JvmStatic
            private external fun iIIiLll1i(service: VideoNavigationService, fragment: Fragment): Fragment
        }
    }

    companion object {
        init {
            // Native initialisation of this class.
            j89QGnao.classes3Init0(1422)
        }
    }
}
