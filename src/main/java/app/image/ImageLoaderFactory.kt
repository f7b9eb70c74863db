/*
 * Loads images with Glide, either into an ImageView or as a Bitmap handed to a callback. The view
 * methods share the request helper, which adds a size override and placeholder and error images
 * only when they are given non-zero values. Both bitmap methods end in loadSizedWithCallback.
 * Every method returns false only when its view or context is null, and true as soon as the
 * request is queued, before any image arrives.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.util.j89QGnao
import android.widget.ImageView
import app.loader.core.value.Callback2
import app.loader.core.value.TaggedValue
import app.strings.codec.bytes.TextDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoaderFactory : AdLoader {
    companion object {
        init {
            // Binds the external methods of this class.
            j89QGnao.classes3Init0(2386)
        }

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 125)
    }

    /** Loads model into imageView at that size (0 keeps the image's own), with the placeholder and error images. */
    override fun loadIntoImageView(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        // With no view there is nothing to bind the Glide request to, so the call stops here.
        imageView ?: return false
        request(Glide.with(imageView).load(model), width, height, placeholder, error).into(imageView)
        return true
    }

    /**
     * Behaves the same as loadBitmapWithCallback: both pass radius 0, so the bitmap is never
     * rounded.
     */
    override fun loadBitmap(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        loadSizedWithCallback(context, model, width, height, 0, listener)

    override fun loadBitmapWithCallback(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean =
        loadSizedWithCallback(context, model, width, height, 0, listener)

    override fun loadIntoImageViewAsync(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        // The placeholder is passed to request as 0, so only error is applied, and dontAnimate
        // turns off the transition when the new image replaces the old one.
        imageView ?: return false
        // Shown only once the image is in: the view keeps what it had until then.
        request(Glide.with(imageView).load(model), width, height, 0, error).dontAnimate().into(imageView)
        return true
    }

    /** Loads model as a bitmap (corners rounded by radius px when above 0) and hands it to listener; null with the error's text on failure. */
    override fun loadSizedWithCallback(context: Context?, model: Any?, width: Int, height: Int, radius: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean {
        context ?: return false
        var builder = Glide.with(context).asBitmap().load(model)
        // The override needs both sides set, so a size of 300 by 0 loads at the source's own size.
        if (width > 0 && height > 0) {
            builder = builder.override(width, height)
        }
        // Only RoundedCorners is applied here, without the CenterCrop used in
        // loadIntoImageViewSized.
        if (radius > 0) {
            builder = builder.transform(RoundedCorners(radius))
        }
        builder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener?.accept(TaggedValue(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The second value is the model's text, which is "null" for a null model, and the
                // failure itself is not passed on.
                listener?.accept(TaggedValue(null, model.toString()))
            }

            // No bitmap is kept after delivery, so a clear has nothing to release and the listener
            // is not called.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return true
    }

    override fun loadIntoImageViewSized(imageView: ImageView?, model: Any?, width: Int, height: Int, placeholder: Int, error: Int, radius: Int): Boolean {
        imageView ?: return false
        var builder = request(Glide.with(imageView).load(model), width, height, placeholder, error)
        if (radius > 0) {
            // CenterCrop runs first, so the corners are rounded on the cropped frame the view
            // shows, for example 16 px corners for radius 16.
            builder = builder.transform(CenterCrop(), RoundedCorners(radius))
        }
        builder.into(imageView)
        return true
    }

    /**
     * Applies each option only when it is set. A size needs width and height both above 0, and an
     * image id of 0 means none. For example, placeholder 0 with an error image set shows nothing
     * while loading and the error image on failure.
     */
    private fun <T> request(builder: RequestBuilder<T>, width: Int, height: Int, placeholder: Int, error: Int): RequestBuilder<T> {
        var result = builder
        if (width > 0 && height > 0) {
            result = result.override(width, height)
        }
        if (placeholder != 0) {
            result = result.placeholder(placeholder)
        }
        if (error != 0) {
            result = result.error(error)
        }
        return result
    }
}
