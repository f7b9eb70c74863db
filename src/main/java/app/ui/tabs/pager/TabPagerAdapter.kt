package app.ui.tabs.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.fragment.FragmentHost

/** The pages of a tab screen, one per tab. */
class TabPagerAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    var items: MutableList<FragmentHost> = ArrayList()
        private set

    fun setItems(tabs: List<FragmentHost>) {
        items = ArrayList(tabs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].iIIiLll1i()
}
