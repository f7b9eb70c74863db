/*
 * Turns an activity and an optional tab item into an Observable of fragments, and every method is
 * declared external. The companion's two private static helpers map a ModuleProvider, this loader
 * and the tab item to a VideoFragmentSource, and map such a source to a Fragment.
 */
package app.fragment.binding

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.ads.config.model.AdTabConfig
import app.base2.BaseActivity
import app.feature.video.api.provider.ModuleProvider
import app.feature.video.api.provider.VideoFragmentSource
import io.reactivex.rxjava3.core.Observable

/**
 * Loads the fragments for an optional [AdTabConfig.TabItem]; the work is done natively.
 */
class AdLoader(
    private val activity: BaseActivity,
    private val tabItem: AdTabConfig.TabItem?,
) {

    external fun iIl11ii1lII1(): Observable<Fragment>

    companion object {
        init {
            // Native initialisation of this class.
            j89QGnao.classes3Init0(2190)
        }

        // With @JvmStatic, each helper also becomes a static method of AdLoader itself in
        // bytecode, so it can be called without the companion instance.
        @JvmStatic
        private external fun IIilll1L1I(source: VideoFragmentSource): Fragment

        @JvmStatic
        private external fun iIIiLll1i(
            provider: ModuleProvider,
            loader: AdLoader,
            tabItem: AdTabConfig.TabItem?,
        ): VideoFragmentSource
    }
}
