/*
 * Shows one wallpaper passed in through the launching intent and lets the user save it into the
 * app's external pictures folder. onCreate reads the entry, builds the views in code, then gives
 * the image view, found through the view cache, and the entry's url to the image loader. The save
 * button calls IxviRo, which launches a coroutine that runs iiIiiLiL11; that resolves the folder
 * and file name, and IIilL11LLilli copies the bytes on the IO dispatcher, reading a per-entry
 * cache file first and fetching from the network only when that file is absent. Paths, title and
 * file name are lazy values, each built at most once per activity by its own initializer class.
 */
package com.app.gallery.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.support.util.j89QGnao
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.base2.AppGlobals
import app.image.ImageLoader
import app.logging.tagged.TaggedLogger
import app.strings.codec.bytes.decoder.ByteArrayStringDecoder
import app.ui.model3.WallpaperEntry
import com.app.text.codec.StringDecoder
import com.ljs.sbldtq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class GalleryActivity : AppCompatActivity() {

    /**
     * Filled by iIl11ii1lII1 so that later lookups of the same id skip findViewById.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Each value is produced on first access by its initializer.
    private val directory: Lazy<String> = lazy(DirectoryInitializer())

    private val showLoading: Lazy<Boolean> = lazy(ShowLoadingInitializer())

    /**
     * Read once per activity, so every save from one screen targets the same
     * wallpaper_<millis>.png, and a second save overwrites the first.
     */
    private val fileName: Lazy<String> = lazy(FileNameInitializer())

    private val title: Lazy<String> = lazy(TitleInitializer())

    private val cachePath: Lazy<String> = lazy(CachePathInitializer())

    private val imageUrl: Lazy<String> = lazy(ImageUrlInitializer())

    /** The folder the wallpaper is saved in, made if it is missing. */
    private fun II1II1iiLiI1(): String {
        // mkdirs returns false when the folder already exists; the result is ignored, so an
        // existing folder is used as is.
        val folder = File(IlllIilL())
        folder.mkdirs()
        return folder.absolutePath
    }

    /** Fetches the entry's image (or takes it from the cache) and writes it to path. */
    private suspend fun IIilL11LLilli(path: String, entry: WallpaperEntry) = withContext(Dispatchers.IO) {
        // The cache file is named by the entry id alone, so entries that share an id also share
        // one cached image.
        val cached = File(iIiIllIL(), entry.id.toString())
        // The fetched bytes are cached before being written out; if fetch throws, neither the
        // cache file nor the target file is written.
        val bytes = if (cached.isFile) cached.readBytes() else fetch(entry.url).also {
            cached.parentFile?.mkdirs()
            cached.writeBytes(it)
        }
        // writeBytes replaces whatever is already at path.
        File(path).writeBytes(bytes)
    }

    private fun fetch(url: String): ByteArray {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Any status other than 200 becomes an IOException carrying the url and code, for
            // example "<url> 404", which IxviRo turns into the failure toast.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException(url + " " + connection.responseCode)
            }
            // use closes the stream, and the finally block disconnects even when reading or the
            // status check throws.
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Builds a new logger on each call, tagged with this class's simple name.
     */
    private fun IL1lILLLL1L(): TaggedLogger = TaggedLogger(javaClass.simpleName)

    /** Builds the screen: the wallpaper full size, its title, and a button that saves it. */
    private fun IlLliIi1LIi() {
        // FrameLayout draws children in the order they are added, so the title and button sit on
        // top of the full-size image.
        val root = FrameLayout(this)
        val image = ImageView(this).apply {
            id = R.id.icon_image
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        root.addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val titleView = TextView(this).apply {
            id = R.id.title_text
            text = iI1LIlllILI()
            setTextColor(Color.WHITE)
            // Padding values are raw pixels, not density-scaled.
            setPadding(32, 48, 32, 16)
        }
        root.addView(titleView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.TOP))
        val save = Button(this).apply {
            id = R.id.save_button
            setText(R.string.wallpaper_save)
            setOnClickListener { IxviRo() }
        }
        root.addView(save, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        setContentView(root)
    }

    private fun IlllIilL(): String = directory.value

    private fun i1lLI1li1(): String = fileName.value

    /**
     * Prefers the entry's own title and falls back to the string resource when there is no entry
     * or its title is null.
     */
    private fun iI1LIlllILI(): String = entry?.title ?: title.value

    private fun iIiIllIL(): String = cachePath.value

    /** Saves the wallpaper shown; a toast tells how it went. */
    fun IxviRo() {
        lifecycleScope.launch {
            // Any exception from the save becomes a failed result; it is logged at debug level,
            // and the toast then shows the failure text.
            val saved = runCatching { iiIiiLiL11() }
            saved.exceptionOrNull()?.let { error -> IL1lILLLL1L().d { error.toString() } }
            Toast.makeText(this@GalleryActivity,
                if (saved.isSuccess) R.string.wallpaper_saved else R.string.wallpaper_save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    fun IlLIlL1I11(): Boolean = showLoading.value

    fun iIl11ii1lII1(id: Int): View? {
        // A null lookup is not cached, so a view that is missing now is searched for again on the
        // next call.
        viewCache[id]?.let { return it }
        val view = findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

    suspend fun iiIiiLiL11() {
        // Without an entry it returns without writing anything and without throwing.
        val shown = entry ?: return
        IIilL11LLilli(File(II1II1iiLiI1(), i1lLI1li1()).absolutePath, shown)
    }

    /** The wallpaper shown, from the intent that opened the screen. */
    private var entry: WallpaperEntry? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the extra is missing or of another type; the screen is still built,
        // but no image is loaded.
        entry = intent.getSerializableExtra(KEY_WALLPAPER) as? WallpaperEntry
        IlLliIi1LIi()
        val shown = entry ?: return
        // The cast holds because IlLliIi1LIi, called just above, gave the icon_image id to an
        // ImageView; building the views must come first.
        ImageLoader.instance.loadInto(iIl11ii1lII1(R.id.icon_image) as ImageView, shown.url)
    }

    private class DirectoryInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1828)
            }
        }

        /**
         * Resolved from the application context, so the folder does not depend on this activity
         * instance.
         */
        override fun invoke(): String = AppGlobals.appContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    }

    private class ShowLoadingInitializer : () -> Boolean {
        companion object {
            init {
                j89QGnao.classes3Init0(2142)
            }
        }

        override fun invoke(): Boolean = true
    }

    private class FileNameInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1560)
            }
        }

        /**
         * The timestamp is taken at first read, not when the activity is created.
         */
        override fun invoke(): String = "wallpaper_" + System.currentTimeMillis() + ".png"
    }

    private class TitleInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1218)
            }
        }

        override fun invoke(): String = AppGlobals.appContext().getString(R.string.wallpaper_title)
    }

    private class CachePathInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(783)
            }
        }

        /**
         * A subfolder of the app's cache directory named by KEY_CACHE_ROOT; IIilL11LLilli creates
         * it when needed.
         */
        override fun invoke(): String = File(AppGlobals.appContext().cacheDir, KEY_CACHE_ROOT).absolutePath
    }

    private class ImageUrlInitializer : () -> String {
        companion object {
            init {
                j89QGnao.classes3Init0(1955)
            }
        }

        override fun invoke(): String = ""
    }

    companion object {
        // Must run before the keys below are decoded.
        init {
            j89QGnao.classes3Init0(178)
        }

        /**
         * Name of the intent extra that onCreate reads the entry from; a caller starting this
         * screen must store the entry under this key.
         */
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

        /**
         * Names the cache subfolder that CachePathInitializer builds.
         */
        @JvmField
        val KEY_CACHE_ROOT: String = StringDecoder.decode(byteArrayOf(), 129)
    }
}
