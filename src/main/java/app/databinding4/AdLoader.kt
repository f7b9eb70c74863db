package app.databinding4

import android.annotation.SuppressLint
import android.support.util.j89QGnao
import app.model.info.AppInfo
import app.almanac.Almanac
import app.ui.base.BaseFragment
import app.databinding.content.ContentBinding
import com.ljs.sbldtq.R

class AdLoader : BaseFragment<ContentBinding, RouteSession>(R.layout.bh7) {

    // Implemented in native code.
    override external fun ililIiIiiL(): RouteSession

    override external fun I1illi1illI()

    override external fun iI1iI1li1l()

    private external fun IIlII1IillilI(): Int

    @SuppressLint("")
    override external fun IlllIlLll1Ii()

    private external fun iiILILi1i(): Int

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(1717)
        }

        @JvmStatic
        private external fun Iil1LiLILI1(adLoader: AdLoader, adTheme: ViewState)

        @JvmStatic
        private external fun iIlIiLIl(adLoader: AdLoader, adInfo: AppInfo)

        @JvmStatic
        private external fun iLiILliiI(adLoader: AdLoader, anime: Almanac)
    }

    private val layoutId2: Int by lazy { 0 }

    private val layoutId: Int by lazy { 0 }

}
