/*
 * Builds one Retrofit implementation of CalendarApi the first time api is read, and keeps it for
 * all later reads. Its OkHttp client shares NetworkSetup's dispatcher and runs the header
 * interceptor, body logging and query-parameter interceptor in the order they are added. Rx calls
 * are subscribed on the io scheduler, and bodies are parsed with Gson.
 */
package app.calendar.service.api

import android.os.Build
import app.bridge2.LogPrinter
import app.bridge2.NetworkSetup
import app.bridge2.ResponseAdapterFactory
import app.support.text.codec.decode.TextDecoder
import com.codec.string.decode.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// ==================== API 實例持有者 ====================
object ApiHolder {
  // 載入時解碼，結果未使用
  init {
    StringDecoder.decode(byteArrayOf(), 81)
  }

  // The setting app.calendar.baseUrl points the app at another server (on a run here, this machine);
  // it is read when the client is made
  val BASE_URL: String get() = System.getProperty("app.calendar.baseUrl") ?: TextDecoder.decode(byteArrayOf(), 122)

  /**
   * lazy with no mode is synchronized, so threads racing on the first read still build one client.
   */
  private val apiLazy = lazy {
    val builder = OkHttpClient.Builder()
    builder.dispatcher(NetworkSetup.dispatcher)
    // The header value is a decoded prefix plus the device API level and a semicolon, so API level
    // 34 ends it with "34;".
    builder.addInterceptor(
      NetworkSetup.HeaderInterceptor("${TextDecoder.decode(byteArrayOf(), 204)}${Build.VERSION.SDK_INT};")
    )
    val unit = TimeUnit.SECONDS
    // Connecting gives up after 10 seconds, but an open call may spend up to 300 seconds each on
    // writing and reading.
    builder.connectTimeout(10L, unit)
    builder.writeTimeout(300L, unit)
    builder.readTimeout(300L, unit)
    builder.retryOnConnectionFailure(true)
    val logging = HttpLoggingInterceptor(LogPrinter())
    // BODY logs full request and response bodies, so each body is read in full.
    logging.level = HttpLoggingInterceptor.Level.BODY
    builder.addInterceptor(logging)
    builder.addInterceptor(QueryParamInterceptor())
    val client = builder.build()

    val restBuilder = Retrofit.Builder()
    restBuilder.client(client)
    restBuilder.baseUrl(BASE_URL)
    // Retrofit asks call adapter factories in the order they were added, so the Rx adapter is
    // tried before ResponseAdapterFactory.
    restBuilder.callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
    restBuilder.converterFactories().add(GsonConverterFactory.create())
    restBuilder.callAdapterFactories().add(ResponseAdapterFactory(null))
    val restClient = restBuilder.build()
    restClient.create(CalendarApi::class.java)
  }

  val api: CalendarApi by apiLazy

  // 載入時解碼，結果未使用
  init {
    StringDecoder.decode(byteArrayOf(), 119)
  }
}
