package app.ui.module.screen.banner

import android.support.util.j89QGnao
import android.view.View
import app.banner.pager.ui.binding.DetailBinding
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.weather.core.forecast.page.model.observation.Observation
import com.weather.app.data.remote.model.realtime.response.RealtimeResult
import app.weather.core.forecast.page.model.result.style.AnimStyle
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import kotlin.jvm.internal.Lambda

class DetailFragment : BaseFragment<DetailBinding, WeatherViewModel>(
    R.layout.pri
) {

    /** Views already looked up, keyed by id. */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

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
        private external fun IiLIIL1l111II(fragment: DetailFragment, result: RealtimeResult)

        @JvmStatic
        private external fun iIlIiLIl(fragment: DetailFragment, location: LocationInfo)

        @JvmStatic
        private external fun iLiILliiI(fragment: DetailFragment, style: AnimStyle)
    }

    external override fun I1illi1illI()

    external override fun ililIiIiiL(): WeatherViewModel

    external override fun IlllIlLll1Ii()

    external override fun ii1iLillil(id: Int): View?

    external override fun il1iIiIL1()

    override fun onDestroyView() {
        super.onDestroyView()
        il1iIiIL1()
    }

    private val itemsLazy: Lazy<DetailItems> = lazy(ItemsInitializer.INSTANCE)

    private external fun iiILILi1i(): DetailItems

    private external fun il1iIIiL(observations: List<Observation>): Int

    /** Creates the value behind [itemsLazy]. */
    class ItemsInitializer : Lambda<DetailItems>(0), () -> DetailItems {

        external override fun invoke(): DetailItems

        companion object {

            init {
                j89QGnao.classes3Init0(71)
            }

            @JvmField
            val INSTANCE = ItemsInitializer()
        }
    }
}
