/*
 * Exposes one shared loader that forwards every image call to a lazily built ImageLoaderFactory,
 * which does the work with Glide. The helpers loadInto, preloadInto and loadIntoSized take a
 * single placeholder argument and pass it as both the placeholder and the error image, with 0
 * meaning none. Each call returns the factory's result: false when the view or context is null,
 * and true once a request has started.
 */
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

    /**
     * Returns the one factory held in impl rather than a new object, so every method on this
     * loader reaches the same ImageLoaderFactory.
     */
    override fun copy(): AdLoader = impl

    /**
     * Created on the first call to copy(), not when the loader is constructed.
     */
    private val impl: AdLoader by lazy { ImageLoaderFactory() }

    /**
     * For example, loadInto(view, url, placeholder = p) shows p while loading and shows p again if
     * the load fails.
     */
    fun loadInto(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, placeholder: Int = 0): Boolean =
        copy().loadIntoImageView(imageView, model, width, height, placeholder, placeholder)

    /**
     * The async variant drops the placeholder, so p here appears only on failure, and the view
     * keeps its current image until the load ends.
     */
    fun preloadInto(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, placeholder: Int = 0): Boolean =
        copy().loadIntoImageViewAsync(imageView, model, width, height, placeholder, placeholder)

    /**
     * A radius above 0 centre-crops the image before rounding its corners by that many pixels.
     */
    fun loadIntoSized(imageView: ImageView?, model: Any?, width: Int = 0, height: Int = 0, placeholder: Int = 0, radius: Int = 0): Boolean =
        copy().loadIntoImageViewSized(imageView, model, width, height, placeholder, placeholder, radius)

    override fun loadIntoImageView(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int): Boolean =
        copy().loadIntoImageView(imageView, model, width, height, placeholder, error)

    override fun loadBitmapWithCallback(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadBitmapWithCallback(context, model, width, height, listener)

    override fun loadBitmap(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadBitmap(context, model, width, height, listener)


    override fun loadIntoImageViewAsync(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int): Boolean =
        copy().loadIntoImageViewAsync(imageView, model, width, height, placeholder, error)

    override fun loadSizedWithCallback(context: Context?, model: Any?, width: Int, height: Int, radius: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        copy().loadSizedWithCallback(context, model, width, height, radius, listener)

    override fun loadIntoImageViewSized(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int, radius: Int): Boolean =
        copy().loadIntoImageViewSized(imageView, model, width, height, placeholder, error, radius)

    companion object {

        init {
            // Binds the external methods of this class.
            j89QGnao.classes3Init0(1387)
        }

        // Built on the first read of instance, and the default lazy mode lets only one thread
        // construct it.
        private val lazyInstance: ImageLoader by lazy { ImageLoader() }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 172)

        val instance: ImageLoader
            @JvmStatic
            get() = lazyInstance
    }

}
