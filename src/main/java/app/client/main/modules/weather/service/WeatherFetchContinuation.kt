package app.client.main.modules.weather.service

import android.content.Context
import android.support.util.j89QGnao
import app.data.remote.service.model.location.response.RegeoResult
import kotlin.coroutines.Continuation

class WeatherFetchContinuation(
    val context: Context,
    val callback: (RegeoResult) -> Unit,
    private val completion: Continuation<WeatherFetchContinuation>?
) : Function2<Any?, Any?, Any?> {

    var label: Int = 0

    // Implemented in native code
    external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    external override fun invoke(p1: Any?, p2: Any?): Any?

    external fun invokeSuspend(result: Any?): Any?

    companion object {
        init {
            j89QGnao.classes2Init0(4)
        }
    }

}
