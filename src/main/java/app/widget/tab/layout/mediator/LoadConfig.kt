package app.widget.tab.layout.mediator

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Keeps a TabLayout's tabs in step with a ViewPager2's pages (Material's TabLayoutMediator). */
class LoadConfig(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    autoRefresh: Boolean,
    smoothScroll: Boolean,
    strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    private val mediator = TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll, strategy)

    /** Links the tabs to the pages again; the pages may have changed since the last time. */
    fun attach() {
        if (mediator.isAttached) {
            mediator.detach()
        }
        mediator.attach()
    }

    fun detach() {
        if (mediator.isAttached) {
            mediator.detach()
        }
    }
}
