package app.databinding4

import android.support.util.j89QGnao
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarState
import app.calendar.service.api.FetchResult
import app.calendar.service.api.FlowErrorHandler
import app.calendar.service.api.cacheFlow
import app.calendar.service.api.TokenFetcher
import app.almanac.Almanac
import app.viewmodel.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import result.CacheResult

class RouteSession : BaseViewModel() {

    private val stateLiveData = MutableLiveData<Almanac>()

    private val state: TokenFetcher by lazy { TokenFetcher() }

    private val viewStates by lazy<MutableLiveData<ViewState>> { MutableLiveData() }

    /** Today's date, as the almanac's key. */
    private fun IxviRo(): String {
        val today = CalendarState.todayLiveData.value!!
        return iIIiLll1i(today.year, today.month, today.day)
    }

    private fun IIilll1L1I(): TokenFetcher = state

    /** The load under way; a new load replaces it, so the last date asked for is the one shown. */
    private var loading: Job? = null

    /** Loads the almanac of a date (yyyy-MM-dd): from the cache, else from the server. */
    fun I11LLLLlLli(text: String) {
        iIiIllIL(ViewState.Loading)
        loading?.cancel()
        loading = viewModelScope.launch {
            cacheFlow(text, IIilll1L1I())
                .catch { FlowErrorHandler().handle(this, it) }
                .collect { result ->
                    val almanac = when (result) {
                        is CacheResult<*> -> result.data as Almanac
                        is FetchResult.Success<*> -> result.data as Almanac
                        else -> null
                    }
                    if (almanac != null) stateLiveData.value = almanac
                    iIiIllIL(if (almanac != null) ViewState.Success else ViewState.Failed)
                }
        }
    }

    /** Loads today's almanac. */
    fun iI1LIlllILI() {
        I11LLLLlLli(IxviRo())
    }

    /** The date's key: yyyy-MM-dd. */
    fun iIIiLll1i(first: Int, second: Int, third: Int): String =
        String.format(Locale.ROOT, "%04d-%02d-%02d", first, second, third)

    fun iIiIllIL(viewState: ViewState) {
        viewStates.value = viewState
    }

    fun iIl1111liili1(): MutableLiveData<ViewState> = viewStates

    // Implemented in native code.
    external fun iIl11ii1lII1(first: Int, second: Int, third: Int): String

    fun iLlll1lIIL(): MutableLiveData<Almanac> = stateLiveData

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(1535)
        }
    }
}
