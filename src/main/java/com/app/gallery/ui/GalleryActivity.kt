package com.app.gallery.ui

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.logging.tagged.TaggedLogger
import app.strings.codec.bytes.decoder.ByteArrayStringDecoder
import app.ui.model3.WallpaperEntry
import com.app.text.codec.StringDecoder

class GalleryActivity : AppCompatActivity() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Each value is produced on first access by its initializer.
    private val directory: Lazy<String> = lazy(DirectoryInitializer())

    private val showLoading: Lazy<Boolean> = lazy(ShowLoadingInitializer())

    private val fileName: Lazy<String> = lazy(FileNameInitializer())

    private val title: Lazy<String> = lazy(TitleInitializer())

    private val cachePath: Lazy<String> = lazy(CachePathInitializer())

    private val imageUrl: Lazy<String> = lazy(ImageUrlInitializer())

    private external fun II1II1iiLiI1(): String

    private suspend external fun IIilL11LLilli(path: String, entry: WallpaperEntry)

    private external fun IL1lILLLL1L(): TaggedLogger

    private external fun IlLliIi1LIi()

    private external fun IlllIilL(): String

    private external fun i1lLI1li1(): String

    private external fun iI1LIlllILI(): String

    private external fun iIiIllIL(): String

    external fun IxviRo()

    external fun IlLIlL1I11(): Boolean

    external fun iIl11ii1lII1(id: Int): View?

    suspend external fun iiIiiLiL11()

    public external override fun onCreate(savedInstanceState: Bundle?)

    private class DirectoryInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1828)
            }
        }

        external override fun invoke(): String
    }

    private class ShowLoadingInitializer : () -> Boolean {
        companion object {
            init {
                j89QGnao.classes3Init0(2142)
            }
        }

        external override fun invoke(): Boolean
    }

    private class FileNameInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1560)
            }
        }

        external override fun invoke(): String
    }

    private class TitleInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1218)
            }
        }

        external override fun invoke(): String
    }

    private class CachePathInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(783)
            }
        }

        external override fun invoke(): String
    }

    private class ImageUrlInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1955)
            }
        }

        external override fun invoke(): String
    }

    companion object {
        // Must run before the keys below are decoded.
        init {
            j89QGnao.classes3Init0(178)
        }

        @JvmField
        val KEY_WALLPAPER: String = ByteArrayStringDecoder.decode(byteArrayOf(), 96)

        @JvmField
        val KEY_DIRECTORY: String = StringDecoder.decode(byteArrayOf(), 117)

        @JvmField
        val KEY_FILE_NAME: String = ByteArrayStringDecoder.decode(byteArrayOf(), 183)

        @JvmField
        val KEY_TITLE: String = StringDecoder.decode(byteArrayOf(), 108)

        @JvmField
        val KEY_CACHE_PATH: String = ByteArrayStringDecoder.decode(byteArrayOf(), 127)

        @JvmField
        val KEY_IMAGE_URL: String = ByteArrayStringDecoder.decode(byteArrayOf(), 151)

        @JvmField
        val KEY_SHOW_LOADING: String = StringDecoder.decode(byteArrayOf(), 122)

        @JvmField
        val KEY_CACHE_ROOT: String = StringDecoder.decode(byteArrayOf(), 129)
    }
}
