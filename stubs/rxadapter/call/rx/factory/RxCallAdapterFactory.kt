// Stand-in for the rest client's RxJava 3 call adapter factory (Retrofit's RxJava3CallAdapterFactory,
// renamed in this build). The app's interfaces have suspend methods only, which need no call adapter,
// so it only keeps the scheduler that calls would subscribe on.
package rxadapter.call.rx.factory

import io.reactivex.rxjava3.core.Scheduler
import rest.CallAdapterFactory

class RxCallAdapterFactory private constructor(val scheduler: Scheduler) : CallAdapterFactory() {
    companion object {
        @JvmStatic
        fun createWithScheduler(scheduler: Scheduler) = RxCallAdapterFactory(scheduler)
    }
}
