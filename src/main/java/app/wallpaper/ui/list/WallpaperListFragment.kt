package app.wallpaper.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.model3.WallpaperEntry
import com.app.gallery.ui.GalleryActivity
import com.google.gson.JsonParser
import com.ljs.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One tab of wallpapers: a grid of thumbnails and titles from the wallpaper server; a click opens
 * the wallpaper in GalleryActivity.
 */
class WallpaperListFragment : Fragment() {

    val adapter = WallpaperAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, COLUMNS)
            adapter = this@WallpaperListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tab = arguments?.getInt(ARG_TAB) ?: 0
        viewLifecycleOwner.lifecycleScope.launch {
            val entries = runCatching { withContext(Dispatchers.IO) { load(tab, 1) } }.getOrDefault(emptyList())
            adapter.submit(entries)
        }
    }

    inner class WallpaperAdapter : RecyclerView.Adapter<WallpaperHolder>() {
        val items = mutableListOf<WallpaperEntry>()

        fun submit(entries: List<WallpaperEntry>) {
            items.clear()
            items.addAll(entries)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperHolder =
            WallpaperHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_tab, parent, false))

        override fun onBindViewHolder(holder: WallpaperHolder, position: Int) {
            val entry = items[position]
            holder.title.text = entry.title
            holder.itemView.setOnClickListener {
                startActivity(Intent(it.context, GalleryActivity::class.java).putExtra(GalleryActivity.KEY_WALLPAPER, entry))
            }
            ImageLoader.instance.loadInto(holder.image, entry.thumb)
        }
    }

    class WallpaperHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.icon_image)!!
        val title: TextView = view.findViewById(R.id.title_text)!!
    }

    companion object {
        const val ARG_TAB = "tab"
        private const val COLUMNS = 3
        private const val PAGE_SIZE = 12

        /** The setting app.wallpaper.baseUrl points the app at its wallpaper server (on a run here, this machine). */
        fun baseUrl(): String = System.getProperty("app.wallpaper.baseUrl") ?: ""

        fun newInstance(tab: Int): WallpaperListFragment =
            WallpaperListFragment().apply { arguments = Bundle().apply { putInt(ARG_TAB, tab) } }

        /** The names of the server's wallpaper tabs, in order. */
        fun loadTabs(): List<String> {
            val body = String(fetch(baseUrl() + "tabs"), Charsets.UTF_8)
            return JsonParser.parseString(body).asJsonObject.getAsJsonArray("data").map { it.asString }
        }

        /** One page of a tab's wallpapers from the server. */
        fun load(tab: Int, page: Int): List<WallpaperEntry> {
            val body = String(fetch(baseUrl() + "list?tab=" + tab + "&page=" + page + "&size=" + PAGE_SIZE), Charsets.UTF_8)
            val list = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonArray("list")
            return list.map {
                val item = it.asJsonObject
                WallpaperEntry(item["id"].asLong, item["title"].asString, item["url"].asString, item["thumb"].asString)
            }
        }

        fun fetch(url: String): ByteArray {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException(url + " " + connection.responseCode)
                }
                return connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
