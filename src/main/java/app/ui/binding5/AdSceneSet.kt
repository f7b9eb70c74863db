package app.ui.binding5

import android.support.util.j89QGnao
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.item.ItemDetailBinding
import app.adapter.list.ItemListModule
import app.data.network.weather.api.response.model.hourly.ForecastResult
import app.weather.core.base.data.model.forecast.ObservationTime
import app.client.main.modules.weather.viewmodel.WeatherViewModel
import com.ljs.sbldtq.R

class AdSceneSet : BaseFragment<ItemDetailBinding, WeatherViewModel>(R.layout.wb_) {

    // Views already looked up by id
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val modelLazy: Lazy<ItemListModule> = lazy { ItemListModule() }

    override external fun ililIiIiiL(): WeatherViewModel

    override external fun I1illi1illI()

    override external fun IlllIlLll1Ii()

    override external fun iI1iI1li1l()

    override external fun ii1iLillil(id: Int): View

    override external fun iiLli1LiiLlL()

    override external fun il1iIiIL1()

    private external fun iiILILi1i(): ItemListModule

    private external fun il1iIIiL(list: List<ObservationTime>): Int

    companion object {
        init {
            j89QGnao.classes3Init0(807)
        }

        @JvmStatic
        fun setState(scene: AdSceneSet, result: ForecastResult) {
            IiLIIL1l111II(scene, result)
        }

        @JvmStatic
        private external fun IiLIIL1l111II(scene: AdSceneSet, result: ForecastResult)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        il1iIiIL1()
    }
}
