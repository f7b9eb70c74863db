/*
 * Fragment that pairs a banner of page tabs with a ViewPager2 of page fragments, both built from
 * the same ContextInitializer item list. Clicking or selecting a banner item moves the pager to
 * match, and swiping the pager itself is turned off. loadData shows the observed location's name
 * as the title. When no location is held yet, it starts a fetch that keeps the device's address as
 * a LocationInfo. Tapping the title reads the current weather aloud.
 */
package app.banner.pager

import android.support.util.j89QGnao
import android.view.View
import app.ui.databinding.card.BannerRouteInfo
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.weather.init.ContextInitializer
import app.client.main.modules.weather.service.SpeechController
import app.client.main.modules.weather.service.WeatherFetchContinuation
import app.client.main.modules.weather.service.WeatherRepository
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
    /**
     * This is true only between setupViews and releaseBinding, and the page listener checks it
     * before it touches the binding.
     */
    private var isReady = false
    /**
     * Written by the page listener on every banner selection.
     */
    private var currentPage = 0

    /**
     * Created on first use and then shared by the banner adapter and the page list, so both see
     * the same items in the same order.
     */
    private val pagesLazy: Lazy<ContextInitializer> = lazy(ContextInitializerFactory)

    /**
     * Adapter for the banner items.
     */
    private val bannerAdapterLazy: Lazy<BannerPagerAdapter> = lazy(BannerAdapterFactory(this))

    /**
     * Unlike the other two lazies this is a var, so releaseBinding can install a fresh lazy for
     * the next view.
     */
    private var fragmentAdapterLazy: Lazy<FragmentListAdapter> = lazy(FragmentAdapterFactory(this))

    private companion object {
        init {
            j89QGnao.classes3Init0(545)
        }

        @JvmStatic
        private fun iLilL1l1i(fragment: LoadConfig, location: LocationInfo) {
            fragment.getBinding().titleView.text = location.name
        }
    }

    private fun IiLIIL1l111II(): BannerPagerAdapter = bannerAdapterLazy.value

    private fun iIlIiLIl(): ContextInitializer = pagesLazy.value

    private fun iLiILliiI(): FragmentListAdapter = fragmentAdapterLazy.value

    override fun setupViews() {
        getBinding().pager.adapter = iLiILliiI()
        // Each item becomes one fragment through createPage, keeping the banner's order.
        iLiILliiI().iLiLLi1I(iIlIiLIl().items.map(iIlIiLIl()::createPage))
        // With swiping off, the pager moves only when the banner selection changes.
        getBinding().pager.isUserInputEnabled = false
        IiLIIL1l111II().iIiIllIL(object : BannerPagerAdapter.OnItemClickListener {
            override fun onItemClick(item: BannerItem) {
                // For example, the third item has index 2, so setCurrentItem gets 3. Equal items
                // resolve to the first match. An item not in the list gives -1 + 1 = 0.
                getBinding().bannerView.setCurrentItem(IiLIIL1l111II().IIilll1L1I().indexOf(item) + 1)
            }
        })
        // Only automatic sliding is stopped; the user can still move the banner.
        getBinding().bannerView.isAutoLoop(false)
        getBinding().bannerView.setAdapter(IiLIIL1l111II())
        getBinding().bannerView.addOnPageChangeListener(PageChangeListener(this))
        getBinding().titleView.setOnClickListener(OnClickHandler(this)::invoke)
        // This is set last, so selections reported while the banner is still being set up only
        // record the position and leave the pager alone.
        isReady = true
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity share it.
     */
    override fun createViewModel(): WeatherViewModel =
        ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

    override fun loadData() {
        super.loadData()
        // Every non-null location updates the title, and null values are skipped.
        viewModel.minutelyForecast.observe(viewLifecycleOwner) { it?.let { iLilL1l1i(this, it) } }
        viewModel.iLiLLi1I(viewLifecycleOwner)
        if (viewModel.minutelyForecast.value == null) {
            // no city kept yet: the city where the device is becomes the one shown
            val fetch = WeatherFetchContinuation(requireContext().applicationContext, { regeo ->
                val address = regeo.iLiLLi1I()
                // For example, "116.4,39.9" gives longitude 116.4 and latitude 39.9, and any parts
                // after the second are ignored. Fewer than two parts, or a non-numeric part, makes
                // this throw.
                val (longitude, latitude) = address.iIIiLll1i().iLiLLi1I().split(',').map(String::toDouble)
                WeatherRepository.keep(LocationInfo(address.IxviRo(), address.iLiLLi1I(), region = address.iIl11ii1lII1(),
                    latitude = latitude, longitude = longitude))
            }, null)
            // Running in the view's lifecycle scope means the fetch is cancelled when the view is
            // destroyed.
            @Suppress("UNCHECKED_CAST")
            viewLifecycleOwner.lifecycleScope.launch(block = fetch as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun observeState() {
        super.observeState()
    }

    override fun findCachedView(id: Int): View? = super.findCachedView(id)

    override fun releaseBinding() {
        // the pages' adapter goes with the view: the next view gets a fresh one, which takes the pages back
        getBinding().pager.adapter = null
        fragmentAdapterLazy = lazy(FragmentAdapterFactory(this))
        super.releaseBinding()
        // Cleared so that page selections arriving after release no longer drive the pager.
        isReady = false
    }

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

        /**
         * Each call builds a new ContextInitializer, but the lazy keeps only the first one.
         */
        override fun invoke(): ContextInitializer = ContextInitializer()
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

        /**
         * The banner's item list is fixed at the moment this adapter is first needed.
         */
        override fun invoke(): BannerPagerAdapter =
            BannerPagerAdapter(fragment.iIlIiLIl().items, fragment.childFragmentManager)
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

        /**
         * Using this fragment's child manager and lifecycle makes the page fragments children of
         * this fragment.
         */
        override fun invoke(): FragmentListAdapter =
            FragmentListAdapter(fragment.childFragmentManager, fragment.lifecycle)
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

        /** Reads the weather now at the shown city aloud. */
        fun iLiLLi1I(view: View) {
            val viewModel = fragment.viewModel
            // Nothing is spoken unless both a location and the current weather are present.
            val location = viewModel.minutelyForecast.value ?: return
            val weather = viewModel.currentWeather.value?.iLiLLi1I() ?: return
            // The controller is built once from the application context and stored on the
            // activity-scoped view model. Later taps, and other fragments of the activity, then
            // reuse it.
            val speech = viewModel.speechController ?: SpeechController(view.context.applicationContext)
            viewModel.speechController = speech
            speech.speak(location, weather)
        }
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

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /** Shows the page of the selected banner item. */
        override fun onPageSelected(position: Int) {
            // The position is recorded even before setup finishes. The pager follows only once
            // isReady is true, so banner position p shows pager page p.
            fragment.currentPage = position
            if (fragment.isReady) {
                fragment.getBinding().pager.currentItem = position
            }
        }
    }
}
