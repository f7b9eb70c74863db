package app.databinding4

import android.support.util.j89QGnao
import androidx.lifecycle.MutableLiveData
import app.calendar.service.api.TokenFetcher
import app.almanac.Almanac
import app.viewmodel.BaseViewModel

class RouteSession : BaseViewModel() {

    private val stateLiveData = MutableLiveData<Almanac>()

    private val state: TokenFetcher by lazy { TokenFetcher() }

    private val viewStates by lazy<MutableLiveData<ViewState>> { MutableLiveData() }

    // Implemented in native code.
    private external fun IxviRo(): String

    private external fun IIilll1L1I(): TokenFetcher

    external fun I11LLLLlLli(text: String)

    external fun iI1LIlllILI()

    external fun iIIiLll1i(first: Int, second: Int, third: Int): String

    external fun iIiIllIL(viewState: ViewState)

    external fun iIl1111liili1(): MutableLiveData<ViewState>

    external fun iIl11ii1lII1(first: Int, second: Int, third: Int): String

    external fun iLlll1lIIL(): MutableLiveData<Almanac>

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(1535)
        }
    }
}
