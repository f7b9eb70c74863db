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
import io.reactivex.rxjava3.core.SingleSource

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

    private fun IIilll1L1I(): DownloadManager = iIIiLll1i().getSystemService(DownloadManager::class.java)!!

    /** Reads the download's current state from DownloadManager. */
    @JvmStatic
    private fun IL1lILLLL1L(p0: Long): DownloadRecords.Entry {
        val known = DownloadRecords.get(p0)
        IIilll1L1I().query(DownloadManager.Query().setFilterById(p0)).use { c ->
            if (!c.moveToFirst()) {
                return known ?: DownloadRecords.Entry("", p0, DownloadManager.STATUS_FAILED)
            }
            val url = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) ?: known?.url ?: ""
            val status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val local = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).let { if (it >= 0) c.getString(it) else null }
            return DownloadRecords.Entry(url, p0, status, local)
        }
    }

    private fun iIIiLll1i(): Context = AppGlobals.appContext()

    /** Starts the download of p0 and records it. */
    @JvmStatic
    private fun iIiIllIL(p0: String): SingleSource<*> = Single.fromCallable {
        val request = DownloadManager.Request(Uri.parse(p0))
            .setDestinationInExternalFilesDir(iIIiLll1i(), Environment.DIRECTORY_DOWNLOADS, iIl1111liili1(p0))
        val id = IIilll1L1I().enqueue(request)
        DownloadRecords.Entry(p0, id, DownloadManager.STATUS_PENDING).also { II1II1iiLiI1(id, it) }
    }

    /** The file name a download of p0 is saved under. */
    private fun iIl1111liili1(p0: String): String =
        Uri.parse(p0).lastPathSegment?.takeIf { it.isNotEmpty() } ?: p0.hashCode().toUInt().toString()

    fun I11LLLLlLli(): TaskHandle = LoadConfig(iIIiLll1i()).iLiLLi1I()

    fun II1II1iiLiI1(p0: Long, p1: DownloadRecords.Entry) = DownloadRecords.put(p1.copy(id = p0))

    /** Where the finished download of p0 is, or "" while it is not done. */
    fun i1lLI1li1(p0: String): String {
        val entry = DownloadRecords.findByUrl(p0) ?: return ""
        return iLlll1lIIL(entry.id).takeIf { it.status == DownloadManager.STATUS_SUCCESSFUL }?.localUri ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    fun iI1LIlllILI(p0: String): Single<DownloadRecords.Entry> =
        Single.wrap(iIiIllIL(p0) as SingleSource<DownloadRecords.Entry>)

    fun iIl11ii1lII1(p0: String) {
        iI1LIlllILI(p0).subscribe({}, {})
    }

    /** Refreshes and returns the record of download p0. */
    fun iLlll1lIIL(p0: Long): DownloadRecords.Entry = IL1lILLLL1L(p0).also { II1II1iiLiI1(p0, it) }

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

        override fun invoke(url: String) = iIl11ii1lII1(url)
    }
}
