package app.weather.init

import androidx.fragment.app.Fragment
import app.banner.pager.BannerItem
import app.list.decor.ListFragment
import app.ui.binding5.AdSceneSet
import app.ui.module.screen.banner.DetailFragment

/** The pages of the weather screen: one banner item each, and the fragment that shows it. */
class ContextInitializer {

    val items: List<BannerItem> = listOf(
        BannerItem(BannerItem.KIND_ONE),
        BannerItem(BannerItem.KIND_TWO),
        BannerItem(BannerItem.KIND_THREE),
    )

    fun createPage(item: BannerItem): Fragment = when (item.getType()) {
        BannerItem.KIND_TWO -> AdSceneSet()
        BannerItem.KIND_THREE -> DetailFragment()
        else -> ListFragment()
    }
}
