package app.list.decor

import android.support.util.j89QGnao
import android.view.View
import app.banner.pager.ui.binding.ListBinding
import app.ui.base.BaseFragment
import app.weather.core.base.data.model.location.LocationInfo
import app.data.remote.source.weather.api.model.daily.DailyResult
import com.weather.app.data.remote.model.realtime.response.RealtimeResult
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R
import kotlin.jvm.internal.Lambda

class ListFragment : BaseFragment<ListBinding, WeatherViewModel>(
    R.layout.uy6
) {

    /** Views already looked up, keyed by id. */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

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
        private external fun IiLIIL1l111II(fragment: ListFragment, location: LocationInfo)

        @JvmStatic
        private external fun iIlIiLIl(fragment: ListFragment, result: RealtimeResult)

        @JvmStatic
        private external fun iLiILliiI(fragment: ListFragment, result: DailyResult)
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

    private val styleLazy: Lazy<ListStyle> = lazy(StyleInitializer.INSTANCE)

    private val menuLazy: Lazy<ListMenu> = lazy(MenuInitializer.INSTANCE)

    private val items = arrayListOf<ItemRef>()

    private external fun iiILILi1i(): ListMenu

    private external fun il1iIIiL(): ListStyle

    /** Creates the value behind [styleLazy]. */
    class StyleInitializer : Lambda<ListStyle>(0), () -> ListStyle {

        external override fun invoke(): ListStyle

        companion object {

            init {
                j89QGnao.classes3Init0(1298)
            }

            @JvmField
            val INSTANCE = StyleInitializer()
        }
    }

    /** Creates the value behind [menuLazy]. */
    class MenuInitializer : Lambda<ListMenu>(0), () -> ListMenu {

        external override fun invoke(): ListMenu

        companion object {

            init {
                j89QGnao.classes3Init0(1929)
            }

            @JvmField
            val INSTANCE = MenuInitializer()
        }
    }
}
