package app.image

import android.content.Context
import android.graphics.Bitmap
import android.support.util.j89QGnao
import android.widget.ImageView
import app.info.bridge.PlaceholderStub
import app.loader.core.value.Callback2
import app.loader.core.value.TaggedValue
import com.protect.text.codec.StringDecoder

class ImageLoader : PlaceholderStub<AdLoader>(), AdLoader {

    override fun copy(): AdLoader = impl

    private val impl: AdLoader by lazy { ImageLoaderFactory() }

    fun loadInto(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, `var`: Int = 0): Boolean =
        copy().loadIntoImageView(imageView, model, width, height, `var`, `var`)

    fun preloadInto(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, `var`: Int = 0): Boolean =
        copy().loadIntoImageViewAsync(imageView, model, width, height, `var`, `var`)

    fun loadIntoSized(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, flags: Int = 0, a: Int = 0): Boolean =
        copy().loadIntoImageViewSized(imageView, model, width, height, flags, flags, a)

    override fun loadIntoImageView(imageView: ImageView?, model: Any?, width: Int, height: Int, a: Int, b: Int): Boolean =
        copy().loadIntoImageView(imageView, model, width, height, a, b)

    override fun loadBitmapWithCallback(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadBitmapWithCallback(context, model, width, height, listener)

    override fun loadBitmap(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadBitmap(context, model, width, height, listener)


    override fun loadIntoImageViewAsync(imageView: ImageView?, model: Any?, width: Int, height: Int, byte: Int, extra: Int): Boolean =
        copy().loadIntoImageViewAsync(imageView, model, width, height, byte, extra)

    override fun loadSizedWithCallback(context: Context?, model: Any?, width: Int, height: Int, byte: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadSizedWithCallback(context, model, width, height, byte, listener)

    override fun loadIntoImageViewSized(imageView: ImageView?, model: Any?, width: Int, height: Int, byte: Int, a: Int, b: Int): Boolean =
        copy().loadIntoImageViewSized(imageView, model, width, height, byte, a, b)

    companion object {

        init {
            // Binds the external methods of this class.
            j89QGnao.classes3Init0(1387)
        }

        private val lazyInstance: ImageLoader by lazy { ImageLoader() }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 172)

        val instance: ImageLoader
            @JvmStatic
            get() = lazyInstance
    }

}
