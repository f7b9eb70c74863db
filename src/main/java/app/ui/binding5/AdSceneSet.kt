/*
 * Fragment that lists the hourly forecast and scrolls to the current hour. It shares the
 * activity's WeatherViewModel and watches its hourlyForecast. Each non-null result becomes one
 * ObservationTime per sky entry, with a parsed time, that entry's text, its index and the
 * temperature at the same index. The entries go into a lazily created adapter, then the list jumps
 * to the first hour not yet past.
 */
package app.ui.binding5

import android.support.util.j89QGnao
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.databinding.item.ItemDetailBinding
import app.adapter.list.ItemListModule
import app.data.network.weather.api.response.model.hourly.ForecastResult
import app.weather.core.base.data.model.forecast.ObservationTime
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdSceneSet : BaseFragment<ItemDetailBinding, WeatherViewModel>(R.layout.wb_) {

    /**
     * Built once on first access, so the adapter set in setupViews is the same one later results
     * fill.
     */
    private val modelLazy: Lazy<ItemListModule> = lazy { ItemListModule() }

    override fun createViewModel(): WeatherViewModel =
        ViewModelProvider(requireActivity())[WeatherViewModel::class.java]

    override fun setupViews() {
        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.adapter = iiILILi1i()
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, and
        // null results are skipped.
        viewModel.hourlyForecast.observe(viewLifecycleOwner) { it?.let { setState(this, it) } }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun observeState() {
        super.observeState()
    }

    override fun findCachedView(id: Int): View? = super.findCachedView(id)

    override fun bindEvents() {
        super.bindEvents()
    }

    override fun releaseBinding() {
        super.releaseBinding()
    }

    private fun iiILILi1i(): ItemListModule = modelLazy.value

    /** Shows the hours of list and answers the position of the first hour not yet past. */
    private fun il1iIIiL(list: List<ObservationTime>): Int {
        iiILILi1i().setList(list)
        val now = Date()
        // For hours 10:00, 11:00 and 12:00 with the time now 11:30, the answer is 2. When every
        // hour is past, or the list is empty, -1 becomes 0.
        return list.indexOfFirst { !it.time.before(now) }.coerceAtLeast(0)
    }

    companion object {
        init {
            j89QGnao.classes3Init0(807)
        }

        @JvmStatic
        fun setState(scene: AdSceneSet, result: ForecastResult) {
            IiLIIL1l111II(scene, result)
        }

        @JvmStatic
        private fun IiLIIL1l111II(scene: AdSceneSet, result: ForecastResult) {
            // Without an hourly section nothing happens, and the list keeps its old rows.
            val hourly = result.iLiLLi1I() ?: return
            val temperatures = hourly.iIIiLll1i().orEmpty()
            // XXX reads an ISO offset such as +02:00 or Z.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.US)
            val hours = hourly.iIl11ii1lII1().orEmpty().mapIndexed { i, sky ->
                ObservationTime(format.parse(sky.iLiLLi1I()) ?: Date(), sky.IxviRo().orEmpty(), i).apply {
                    // If there are fewer temperatures than sky entries, the extra hours get 0.0.
                    scale = temperatures.getOrNull(i)?.iLiLLi1I() ?: 0.0
                }
            }
            // il1iIIiL fills the adapter before returning, so the scroll target already exists.
            scene.getBinding().recyclerView.scrollToPosition(scene.il1iIIiL(hours))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }
}
