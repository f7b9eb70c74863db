/*
 * Suspends coroutines until the main thread's message queue reaches a posted callback, and
 * restarts a unique WorkManager job after such a wait. delay cancels the unique work, waits on the
 * main looper for the given time, then enqueues AppCoroutineWorker again with REPLACE. delayMillis
 * records the last requested wait.
 */
package app.work.scheduler

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.await
import app.util.text.codec.bytes.ByteArrayStringDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal object MainThreadDelayer {
    private val TAG = ByteArrayStringDecoder.decode(byteArrayOf(), 154)

    val handler = Handler(Looper.getMainLooper())

    /**
     * 主线程上的空任务
     */
    private val resumeRunnable = Runnable {}

    @JvmStatic
    var delayMillis: Long = 0L
        private set

    /**
     * 让出主线程,待主线程消息队列执行到此处后恢复
     */
    @SuppressLint("RestrictedApi")
    suspend fun yieldToMain(): Unit = suspendCancellableCoroutine {
        // Even a zero delay queues behind messages already posted to the main looper, so the
        // coroutine resumes only after they run.
        handler.postDelayed(
            { it.resume(Unit) }, 0
        )
    }

    /**
     * 取消已提交的任务,在主线程上等待 [millis] 毫秒后重新提交
     */
    @SuppressLint("RestrictedApi")
    suspend fun delay(millis: Long = 0L) {
        delayMillis = millis
        val workManager = WorkManager.getInstance()
        withContext(Dispatchers.IO) {
            // Any failure of the cancel or the enqueue is caught and dropped, so delay goes on to
            // its next step regardless.
            runCatching<Unit> {
                workManager.cancelUniqueWork(TAG).result.await()
            }
        }
        waitOnMain(millis)
        withContext(Dispatchers.IO) {
            runCatching<Unit> {
                workManager.enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.from(AppCoroutineWorker::class.java)
                ).result.await()
            }
        }
    }

    /**
     * 挂起 [millis] 毫秒,由主线程恢复
     */
    @SuppressLint("RestrictedApi")
    suspend fun waitOnMain(millis: Long): Unit = suspendCancellableCoroutine { continuation ->
        val resume = Runnable { continuation.resume(Unit) }
        handler.postDelayed(resume, millis)
        // Removing the posted Runnable on cancellation keeps a cancelled wait from trying to
        // resume later.
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
