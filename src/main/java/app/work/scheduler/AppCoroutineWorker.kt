/*
 * Worker that MainThreadDelayer enqueues as unique work under TAG; doWork does nothing and reports
 * success at once, so the request carries no task of its own.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.text.codec.bytes.ByteArrayStringDecoder

/**
 * 由 [MainThreadDelayer] 提交的 Worker
 */
internal class AppCoroutineWorker(
    context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        @JvmField
        val TAG = ByteArrayStringDecoder.decode(byteArrayOf(), 244)
    }

    override suspend fun doWork(): Result {
        return Result.success()
    }
}
