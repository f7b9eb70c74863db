package app.core.feature.download.system.controller

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.support.util.j89QGnao
import app.base2.AppGlobals
import app.core.feature.storage.records.DownloadRecords
import app.platform.work.task.runtime.scheduling.handle.TaskHandle
import app.text.codec.bytes.internal.ByteArrayStringDecoder
import com.textkit.strings.codec.StringDecoder
import io.reactivex.rxjava3.core.Single

/**
 * Download controller. Its operations are implemented in native code.
 */
object AdSceneSet {

    // Native-side class initialization; runs before the fields below are set.
    init {
        j89QGnao.classes3Init0(710)
    }

    @JvmField
    val dataKey: String = ByteArrayStringDecoder.decode(byteArrayOf(), 230)

    @JvmField
    val statusKey: String = StringDecoder.decode(byteArrayOf(), 11)

    private fun downloadManager(): DownloadManager = context().getSystemService(DownloadManager::class.java)!!

    /** Reads the download's current state from DownloadManager. */
    @JvmStatic
    private fun queryEntry(id: Long): DownloadRecords.Entry {
        val known = DownloadRecords.get(id)
        downloadManager().query(DownloadManager.Query().setFilterById(id)).use { c ->
            if (!c.moveToFirst()) {
                return known ?: DownloadRecords.Entry("", id, DownloadManager.STATUS_FAILED)
            }
            val url = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: known?.url ?: ""
            val status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val local = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).let { if (it >= 0) c.getString(it) else null }
            return DownloadRecords.Entry(url, id, status, local)
        }
    }

    private fun context(): Context = AppGlobals.appContext()

    /** Starts the download of url and records it. */
    @JvmStatic
    private fun enqueue(url: String): Single<DownloadRecords.Entry> = Single.fromCallable {
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(context(), Environment.DIRECTORY_DOWNLOADS, fileNameFor(url))
        val id = downloadManager().enqueue(request)
        DownloadRecords.Entry(url, id, DownloadManager.STATUS_PENDING).also { record(id, it) }
    }

    /** The file name a download of url is saved under. */
    private fun fileNameFor(url: String): String =
        Uri.parse(url).lastPathSegment?.takeIf { it.isNotEmpty() } ?: url.hashCode().toUInt().toString()

    fun watchCompletions(): TaskHandle = LoadConfig(context()).watch()

    fun record(id: Long, entry: DownloadRecords.Entry) = DownloadRecords.put(entry.copy(id = id))

    /** Where the finished download of url is, or "" while it is not done. */
    fun localUriOf(url: String): String {
        val entry = DownloadRecords.findByUrl(url) ?: return ""
        return refresh(entry.id).takeIf { it.status == DownloadManager.STATUS_SUCCESSFUL }?.localUri ?: ""
    }

    fun download(url: String): Single<DownloadRecords.Entry> = enqueue(url)

    fun startDownload(url: String) {
        download(url).subscribe({}, {})
    }

    /** Refreshes and returns the record of download id. */
    fun refresh(id: Long): DownloadRecords.Entry = queryEntry(id).also { record(id, it) }

    /**
     * Callback taking a string, holding two captured strings; its body is native.
     */
    class UrlCallback(
        @JvmField val dataKey: String?,
        @JvmField val statusKey: String?
    ) : (String) -> Unit {

        companion object {
            init {
                j89QGnao.classes3Init0(1954)
            }
        }

        override fun invoke(url: String) = startDownload(url)
    }
}
