/*
 * Plugs AdSceneSet into Glide as a model that loads into an InputStream. Glide gets the loader
 * from Factory.build, asks handles whether a model fits, then calls buildLoadData, whose LoadData
 * carries a StreamFetcher. The fetcher keeps a ZipFile and a stream as state between loadData and
 * cleanup. Each of these methods is native.
 */
package app.image.request.model

import android.support.util.j89QGnao
import com.OOOo.o.O.ooO
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import java.util.zip.ZipFile

class SceneStreamLoader : ModelLoader<AdSceneSet, InputStream> {

    external override fun handles(model: AdSceneSet): Boolean

    /**
     * Per Glide's contract, returning null means this loader produces nothing for the model at
     * these dimensions.
     */
    external override fun buildLoadData(
        model: AdSceneSet,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<InputStream>?

    class StreamFetcher(
        private val model: AdSceneSet,
    ) : DataFetcher<InputStream> {

        // Null until assigned. It lives on the fetcher, so it persists between loadData and
        // Glide's later cleanup call.
        private var zipFile: ZipFile? = null

        private var stream: InputStream? = null

        // Glide expects one onDataReady or onLoadFailed call on the callback for each load.
        external override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>)

        external override fun cleanup()

        // Glide may call this at any point during a load; cleanup is still called separately.
        external override fun cancel()

        external override fun getDataClass(): Class<InputStream>

        // Glide uses the reported source to decide how fetched data is cached.
        external override fun getDataSource(): DataSource

        companion object {
            init {
                j89QGnao.classes2Init0(212)
            }
        }
    }

    class Factory : ModelLoaderFactory<AdSceneSet, InputStream> {
        external override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AdSceneSet, InputStream>

        /**
         * Glide calls this when the factory is removed from its registry.
         */
        external override fun teardown()

        companion object {
            init {
                j89QGnao.classes2Init0(112)
            }
        }
    }

    companion object {

        init {
            j89QGnao.classes2Init0(55)
        }

        @JvmField
        val tag: String = ooO.iLiLLi1I(byteArrayOf(), 193)
    }
}
