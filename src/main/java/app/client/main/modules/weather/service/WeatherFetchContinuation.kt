/*
 * Finds the device's position and passes the address the server returns for it to a callback, as
 * one coroutine step. invoke wraps its second argument in a new instance and starts it right away.
 * invokeSuspend starts the suspend lambda without dispatching, so it runs on the calling thread
 * until it first waits for a location.
 */
package app.client.main.modules.weather.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.support.util.j89QGnao
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import app.data.remote.service.model.location.response.RegeoResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WeatherFetchContinuation(
    val context: Context,
    val callback: (RegeoResult) -> Unit,
    private val completion: Continuation<WeatherFetchContinuation>?
) : Function2<Any?, Any?, Any?> {

    var label: Int = 0

    // Implemented in native code
    external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    /**
     * The first argument is not used, and the second must be a continuation or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        WeatherFetchContinuation(context, callback, p2 as Continuation<WeatherFetchContinuation>).invokeSuspend(Unit)

    /**
     * Locates the device (its last known position, else a current one; none without the location permission or
     * an enabled provider), asks the server for the address there and hands it to the callback. Answers
     * COROUTINE_SUSPENDED while it waits; the completion is resumed at the end.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? = suspend {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val known = if (allowed) {
            // Picks the newest cached fix by timestamp among enabled providers, or null when none
            // has one.
            manager.getProviders(true).mapNotNull(manager::getLastKnownLocation).maxByOrNull { it.time }
        } else null
        // A provider is asked for only when no cached fix exists; it can still be null, which
        // leaves position null.
        val provider = if (allowed && known == null) manager.getBestProvider(Criteria(), true) else null
        val position = known ?: provider?.let {
            suspendCancellableCoroutine<Location?> { waiting ->
                val signal = CancellationSignal()
                // Cancelling the coroutine also stops the pending location request.
                waiting.invokeOnCancellation { signal.cancel() }
                // The fix is delivered on the main thread, and a null fix resumes with null.
                LocationManagerCompat.getCurrentLocation(manager, it, signal, ContextCompat.getMainExecutor(context)) { found ->
                    waiting.resume(found)
                }
            }
        }
        // regeo takes longitude before latitude. With no position the callback is skipped, and the
        // completion still gets Unit.
        position?.let { WeatherRepository.regeo(it.longitude, it.latitude) }?.let(callback)
        Unit
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    companion object {
        init {
            j89QGnao.classes2Init0(4)
        }
    }

}
