/*
 * Shows current conditions as a list of four readings, with the sky condition as a header and the
 * location as a footer. When currentWeather emits, bindHeader builds the readings and hands them
 * to il1iIIiL, which fills the lazily created DetailItems adapter. It then passes the sky text,
 * wrapped in an AnimStyle, to bindDetail, which sets the header. When minutelyForecast emits,
 * bindFooter writes the region and name. The ViewModel is obtained from the activity, so its data
 * is shared with the activity's other fragments.
 */
package app.ui.module.screen.banner

import android.support.util.j89QGnao
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.pager.ui.binding.DetailBinding
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.weather.core.forecast.page.model.observation.Observation
import com.weather.app.data.remote.model.realtime.response.RealtimeResult
import app.weather.core.forecast.page.model.result.style.AnimStyle
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class DetailFragment : BaseFragment<DetailBinding, WeatherViewModel>(
    R.layout.pri
) {

    companion object {

        init {
            j89QGnao.classes3Init0(775)
        }

        @JvmStatic
        fun bindHeader(fragment: DetailFragment, result: RealtimeResult) {
            IiLIIL1l111II(fragment, result)
        }

        @JvmStatic
        fun bindFooter(fragment: DetailFragment, location: LocationInfo) {
            iIlIiLIl(fragment, location)
        }

        @JvmStatic
        fun bindDetail(fragment: DetailFragment, style: AnimStyle) {
            iLiILliiI(fragment, style)
        }

        @JvmStatic
        private fun IiLIIL1l111II(fragment: DetailFragment, result: RealtimeResult) {
            // A missing realtime part leaves both the list and the header unchanged.
            val realtime = result.iLiLLi1I() ?: return
            // The rows are temperature, feels-like, humidity and visibility, in that order.
            // Humidity arrives as a fraction: 0.634 becomes 63.4, rounds to 63 and shows as "63%".
            // Visibility is shown unrounded with " km".
            fragment.il1iIIiL(
                listOf(
                    Observation("温度", "${realtime.IIilll1L1I().roundToInt()}°"),
                    Observation("体感", "${realtime.IxviRo().roundToInt()}°"),
                    Observation("湿度", "${(realtime.iIl11ii1lII1() * 100).roundToInt()}%"),
                    Observation("能见度", "${realtime.iIl1111liili1()} km"),
                )
            )
            // orEmpty turns a null sky condition into an empty string, so the header is cleared
            // rather than left with its old text.
            bindDetail(fragment, AnimStyle(realtime.iIIiLll1i().orEmpty()))
        }

        @JvmStatic
        private fun iIlIiLIl(fragment: DetailFragment, location: LocationInfo) {
            // Region and name are joined by one space, so region "A" and name "B" show as "A B".
            fragment.getBinding().footerText.text = "${location.region} ${location.name}"
        }

        @JvmStatic
        private fun iLiILliiI(fragment: DetailFragment, style: AnimStyle) {
            fragment.getBinding().headerText.text = style.skycon
        }
    }

    override fun setupViews() {
        getBinding().detailList.layoutManager = LinearLayoutManager(requireContext())
        // This is the same DetailItems instance that il1iIIiL later fills, so new readings appear
        // in this list.
        getBinding().detailList.adapter = iiILILi1i()
        viewModel.currentWeather.observe(viewLifecycleOwner) { it?.let { bindHeader(this, it) } }
        viewModel.minutelyForecast.observe(viewLifecycleOwner) { it?.let { bindFooter(this, it) } }
    }

    override fun createViewModel(): WeatherViewModel =
        ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

    override fun loadData() {
        super.loadData()
    }

    override fun findCachedView(id: Int): View? = super.findCachedView(id)

    override fun releaseBinding() {
        super.releaseBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

    /**
     * The adapter is created on the first call to iiILILi1i, which setupViews makes, and is reused
     * afterwards.
     */
    private val itemsLazy: Lazy<DetailItems> = lazy(ItemsInitializer.INSTANCE)

    private fun iiILILi1i(): DetailItems = itemsLazy.value

    /** Shows the readings and answers how many there are. */
    private fun il1iIIiL(observations: List<Observation>): Int {
        iiILILi1i().setItems(observations)
        // The result is the number of rows given, which is 4 when the call comes from the header
        // binding.
        return observations.size
    }

    /** Creates the value behind [itemsLazy]. */
    class ItemsInitializer : Lambda<DetailItems>(0), () -> DetailItems {

        /**
         * Builds an empty DetailItems. Through lazy this runs once per fragment instance.
         */
        override fun invoke(): DetailItems = DetailItems()

        companion object {

            init {
                j89QGnao.classes3Init0(71)
            }

            // A single initializer instance is shared by every DetailFragment's lazy.
            @JvmField
            val INSTANCE = ItemsInitializer()
        }
    }
}
