package app.core.feature.download.system.controller

import android.app.DownloadManager
import android.content.Context
import android.support.util.j89QGnao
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

    private external fun IIilll1L1I(): DownloadManager

    @JvmStatic
    private external fun IL1lILLLL1L(p0: Long): DownloadRecords.Entry

    private external fun iIIiLll1i(): Context

    @JvmStatic
    private external fun iIiIllIL(p0: String): SingleSource<*>

    private external fun iIl1111liili1(p0: String): String

    external fun I11LLLLlLli(): TaskHandle

    external fun II1II1iiLiI1(p0: Long, p1: DownloadRecords.Entry)

    external fun i1lLI1li1(p0: String): String

    external fun iI1LIlllILI(p0: String): Single<DownloadRecords.Entry>

    external fun iIl11ii1lII1(p0: String)

    external fun iLlll1lIIL(p0: Long): DownloadRecords.Entry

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

        external override fun invoke(url: String)
    }
}
