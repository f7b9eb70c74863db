package app.image

import android.content.Context
import android.graphics.Bitmap
import android.support.util.j89QGnao
import android.widget.ImageView
import app.loader.core.value.Callback2
import app.loader.core.value.TaggedValue
import app.strings.codec.bytes.TextDecoder

class ImageLoaderFactory : AdLoader {
    companion object {
        init {
            // Binds the external methods of this class.
            j89QGnao.classes3Init0(2386)
        }

        @JvmField
        val TAG: String = TextDecoder.decode(byteArrayOf(), 125)
    }

    external override fun loadIntoImageView(iv: ImageView?, model: Any?, status: Int, width: Int, height: Int, byte: Int): Boolean

    external override fun loadBitmap(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean

    external override fun loadBitmapWithCallback(context: Context?, model: Any?, width: Int, height: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean

    external override fun loadIntoImageViewAsync(iv: ImageView?, model: Any?, status: Int, width: Int, height: Int, byte: Int): Boolean

    external override fun loadSizedWithCallback(context: Context?, model: Any?, width: Int, height: Int, byte: Int, listener: Callback2<TaggedValue<Bitmap?>?>?): Boolean

    external override fun loadIntoImageViewSized(imageView: ImageView?, model: Any?, `var`: Int, width: Int, height: Int, byte: Int, extra: Int): Boolean
}
