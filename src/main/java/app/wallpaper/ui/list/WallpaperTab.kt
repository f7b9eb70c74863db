package app.wallpaper.ui.list

import androidx.fragment.app.Fragment
import app.ui.binding.fragment.FragmentHost
import com.ljs.wallpaper.R

/** One of the wallpaper server's tabs: its page is the tab's wallpaper grid. */
class WallpaperTab(position: Int, private val title: String) : FragmentHost(position) {
    override fun I11LLLLlLli(): Int = R.drawable.wallpaper_tab_icon

    override fun IxviRo(): Int = R.drawable.wallpaper_tab_icon

    override fun IIilll1L1I(): Int = position

    override fun iIIiLll1i(): Fragment = WallpaperListFragment.newInstance(position)

    override fun iIl11ii1lII1(): String = title

    override fun iLlll1lIIL(): Int = position
}
