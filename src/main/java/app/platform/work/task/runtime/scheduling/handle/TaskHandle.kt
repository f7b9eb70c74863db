package app.platform.work.task.runtime.scheduling.handle

/** A running piece of work that its starter can stop. */
fun interface TaskHandle {
    fun cancel()
}
