/*
 * Shows weather for a location as a city name, the current temperature and sky condition, and a
 * scrolling list of daily forecasts. setupViews attaches a vertical list backed by a lazily
 * created ListStyle and creates the ListMenu. It then observes three LiveData streams of the
 * WeatherViewModel. Each non-null value passes through a public companion bind method to a private
 * one that writes into the binding. The ViewModel comes from the host activity, so every fragment
 * of that activity that asks for it the same way receives the same instance and data.
 */
package app.list.decor

import android.support.util.j89QGnao
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.pager.ui.binding.ListBinding
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.data.remote.source.weather.api.model.daily.DailyResult
import com.weather.app.data.remote.model.realtime.response.RealtimeResult
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class ListFragment : BaseFragment<ListBinding, WeatherViewModel>(
    R.layout.uy6
) {

    companion object {

        init {
            j89QGnao.classes3Init0(170)
        }

        @JvmStatic
        fun bindSummary(fragment: ListFragment, location: LocationInfo) {
            IiLIIL1l111II(fragment, location)
        }

        @JvmStatic
        fun bindItem(fragment: ListFragment, result: RealtimeResult) {
            iIlIiLIl(fragment, result)
        }

        @JvmStatic
        fun bindHeaderRow(fragment: ListFragment, result: DailyResult) {
            iLiILliiI(fragment, result)
        }

        @JvmStatic
        private fun IiLIIL1l111II(fragment: ListFragment, location: LocationInfo) {
            fragment.getBinding().cityText.text = location.name
        }

        @JvmStatic
        private fun iIlIiLIl(fragment: ListFragment, result: RealtimeResult) {
            // When the realtime part is null, nothing is written, so the texts keep their previous
            // values.
            val realtime = result.iLiLLi1I() ?: return
            // The reading is rounded to the nearest whole number before the degree sign is added,
            // so 21.6 shows as "22°".
            fragment.getBinding().temperatureText.text = "${realtime.IIilll1L1I().roundToInt()}°"
            fragment.getBinding().skyconText.text = realtime.iIIiLll1i()
        }

        @JvmStatic
        private fun iLiILliiI(fragment: ListFragment, result: DailyResult) {
            // il1iIIiL returns the same ListStyle instance that setupViews set as the adapter, so
            // the new days appear in the visible list.
            fragment.il1iIIiL().setDays(result.daily)
        }
    }

    override fun setupViews() {
        // RecyclerView lays out no rows until a layout manager is set; this one stacks rows
        // vertically.
        getBinding().dailyList.layoutManager = LinearLayoutManager(requireContext())
        getBinding().dailyList.adapter = il1iIIiL()
        // The returned menu is discarded; the call only makes menuLazy build its ListMenu now,
        // during view setup.
        iiILILi1i()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and the let
        // call skips null values.
        viewModel.minutelyForecast.observe(viewLifecycleOwner) { it?.let { bindSummary(this, it) } }
        viewModel.currentWeather.observe(viewLifecycleOwner) { it?.let { bindItem(this, it) } }
        viewModel.dailyForecast.observe(viewLifecycleOwner) { it?.let { bindHeaderRow(this, it) } }
    }

    /**
     * Scoping the provider to the activity makes this fragment share the ViewModel instance with
     * the activity's other fragments.
     */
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
     * lazy runs the initializer at most once, on first access, and then returns the cached
     * ListStyle on every later call.
     */
    private val styleLazy: Lazy<ListStyle> = lazy(StyleInitializer.INSTANCE)

    private val menuLazy: Lazy<ListMenu> = lazy(MenuInitializer.INSTANCE)

    private val items = arrayListOf<ItemRef>()

    private fun iiILILi1i(): ListMenu = menuLazy.value

    private fun il1iIIiL(): ListStyle = styleLazy.value

    /** Creates the value behind [styleLazy]. */
    class StyleInitializer : Lambda<ListStyle>(0), () -> ListStyle {

        /**
         * Each call builds a new ListStyle. Through lazy it runs only once per fragment instance.
         */
        override fun invoke(): ListStyle = ListStyle()

        companion object {

            init {
                j89QGnao.classes3Init0(1298)
            }

            // A single shared initializer instance is passed to lazy in every ListFragment.
            @JvmField
            val INSTANCE = StyleInitializer()
        }
    }

    /** Creates the value behind [menuLazy]. */
    class MenuInitializer : Lambda<ListMenu>(0), () -> ListMenu {

        override fun invoke(): ListMenu = ListMenu()

        companion object {

            init {
                j89QGnao.classes3Init0(1929)
            }

            @JvmField
            val INSTANCE = MenuInitializer()
        }
    }
}
