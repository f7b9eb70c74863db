package app.banner.pager

import android.support.util.j89QGnao
import android.view.View
import app.ui.databinding.card.BannerRouteInfo
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.weather.init.ContextInitializer
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import com.youth.banner.listener.OnPageChangeListener
import java.util.LinkedHashMap

/**
 * Fragment hosting the banner and its fragment pager.
 */
class LoadConfig : BaseFragment<BannerRouteInfo, WeatherViewModel>(
    R.layout.ldi
) {

    var cachedViews: MutableMap<Int, View> = LinkedHashMap()
    private var isReady = false
    private var currentPage = 0

    private val pagesLazy: Lazy<ContextInitializer> = lazy(ContextInitializerFactory)

    /**
     * Adapter for the banner items.
     */
    private val bannerAdapterLazy: Lazy<BannerPagerAdapter> = lazy(BannerAdapterFactory(this))

    private val fragmentAdapterLazy: Lazy<FragmentListAdapter> = lazy(FragmentAdapterFactory(this))

    private companion object {
        init {
            j89QGnao.classes3Init0(545)
        }

        @JvmStatic
        private external fun iLilL1l1i(fragment: LoadConfig, location: LocationInfo)
    }

    private external fun IiLIIL1l111II(): BannerPagerAdapter

    private external fun iIlIiLIl(): ContextInitializer

    private external fun iLiILliiI(): FragmentListAdapter

    external override fun setupViews()

    external override fun createViewModel(): WeatherViewModel

    external override fun loadData()

    external override fun observeState()

    external override fun findCachedView(id: Int): View?

    external override fun releaseBinding()

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    /**
     * Creates the value of [pagesLazy].
     */
    object ContextInitializerFactory : () -> ContextInitializer {
        init {
            j89QGnao.classes3Init0(1903)
        }

        external override fun invoke(): ContextInitializer
    }

    /**
     * Creates the value of [bannerAdapterLazy].
     */
    class BannerAdapterFactory(@JvmField val fragment: LoadConfig) : () -> BannerPagerAdapter {

        private companion object {
            init {
                j89QGnao.classes3Init0(1072)
            }
        }

        external override fun invoke(): BannerPagerAdapter
    }

    /**
     * Creates the value of [fragmentAdapterLazy].
     */
    class FragmentAdapterFactory(@JvmField val fragment: LoadConfig) : () -> FragmentListAdapter {

        private companion object {
            init {
                j89QGnao.classes3Init0(2306)
            }
        }

        external override fun invoke(): FragmentListAdapter
    }

    /**
     * Click callback taking the clicked view.
     */
    class OnClickHandler(@JvmField val fragment: LoadConfig) : (View) -> Unit {

        private companion object {
            init {
                j89QGnao.classes3Init0(583)
            }
        }

        override fun invoke(view: View) = iLiLLi1I(view)

        external fun iLiLLi1I(view: View)
    }

    /**
     * Page change callback for the banner.
     */
    class PageChangeListener(@JvmField val fragment: LoadConfig) : OnPageChangeListener {

        private companion object {
            init {
                j89QGnao.classes3Init0(2239)
            }
        }

        external override fun onPageScrollStateChanged(state: Int)

        external override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        )

        external override fun onPageSelected(position: Int)
    }
}
