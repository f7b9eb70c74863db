package app.client.main.modules.weather.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.lib.bridge.LoadConfig
import app.client.main.modules.weather.api.WeatherApi
import app.client.main.modules.weather.api.WeatherRequest
import app.client.main.modules.weather.model.response.ResponseData
import app.data.network.weather.api.response.model.hourly.ForecastResult
import app.data.remote.service.model.location.response.ApiResponse
import app.data.remote.service.model.location.response.RegeoResult
import app.data.remote.source.weather.api.model.daily.DailyResult
import app.data.remote.source.weather.api.model.minutely.MinutelyResult
import app.weather.core.base.data.model.location.LocationInfo
import com.google.gson.Gson
import com.weather.app.data.remote.model.realtime.response.RealtimeResult
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches the weather of a place from the weather server and holds the latest answers, and the place
 * they are for, in LiveData that every weather view model shares.
 */
object WeatherRepository {
    /** The setting that points the app at its server (the weather server stand-in on a run here). */
    const val BASE_URL_KEY = "app.weather.baseUrl"

    private const val PREFS = "weather_city"
    private const val KEY_LOCATION = "location"

    @JvmField val realtimeWeather = MutableLiveData<RealtimeResult>()
    @JvmField val hourlyWeather = MutableLiveData<ForecastResult>()
    @JvmField val dailyWeather = MutableLiveData<DailyResult>()
    @JvmField val minutelyWeather = MutableLiveData<MinutelyResult>()
    @JvmField val locationInfo = MutableLiveData<LocationInfo>()
    @JvmField val loadingState = MutableLiveData(false)

    private val gson = Gson()

    private val api: WeatherApi by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
        val builder = Retrofit.Builder()
        builder.client(client)
        builder.baseUrl(System.getProperty(BASE_URL_KEY, "http://localhost:8808/"))
        builder.converterFactories().add(GsonConverterFactory.create())
        builder.build().create(WeatherApi::class.java)
    }

    private fun prefs() = LoadConfig.resumeTask().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Shows the weather of [location] from now on and keeps it for the next start. */
    @JvmStatic
    fun keep(location: LocationInfo) {
        prefs().edit().putString(KEY_LOCATION, gson.toJson(location)).apply()
        locationInfo.postValue(location)
    }

    /** The place kept by [keep], or null when none was picked yet. */
    @JvmStatic
    fun keptLocation(): LocationInfo? =
        prefs().getString(KEY_LOCATION, null)?.let { gson.fromJson(it, LocationInfo::class.java) }

    /**
     * Fetches realtime, hourly, daily and minutely weather of [location] on [scope], posts each answer
     * that comes back, and clears [loading] at the end.
     */
    @JvmStatic
    fun load(scope: CoroutineScope, location: LocationInfo, loading: AtomicBoolean): Job =
        scope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            try {
                val request = gson.toJson(WeatherRequest(location.longitude, location.latitude, 0, false, 0L, 4 or 8 or 16))
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
                val realtime = async { fetch { api.fetchRealtime(request) } }
                val hourly = async { fetch { api.fetchHourly(request) } }
                val daily = async { fetch { api.fetchDaily(request) } }
                val minutely = async { fetch { api.fetchMinutely(request) } }
                realtime.await()?.let(realtimeWeather::postValue)
                hourly.await()?.let(hourlyWeather::postValue)
                daily.await()?.let(dailyWeather::postValue)
                minutely.await()?.let(minutelyWeather::postValue)
            } finally {
                loading.set(false)
                loadingState.postValue(false)
            }
        }

    /** The address at a position from the server, or null when the call or the server fails. */
    suspend fun regeo(longitude: Double, latitude: Double): RegeoResult? =
        runCatching { api.fetchRegeo("$longitude,$latitude")?.takeIf { it.IxviRo() }?.iLiLLi1I() }.getOrNull()

    /** Calls one endpoint; the result of a successful answer, or null when the call or the server fails. */
    private suspend fun <T> fetch(call: suspend () -> ApiResponse<ResponseData<T>>?): T? =
        runCatching {
            val response = call()
            if (response != null && response.IxviRo()) response.iLiLLi1I()?.iLiLLi1I() else null
        }.getOrNull()
}
