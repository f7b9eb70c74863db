/*
 * Adapts an RxJava Scheduler to a plain Executor, handing each command straight to scheduleDirect
 * with no delay.
 */
package app.core.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
