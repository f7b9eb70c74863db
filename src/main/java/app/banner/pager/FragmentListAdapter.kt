/*
 * Feeds ViewPager2 from a fragment list that is replaced as a whole. iLiLLi1I copies the given
 * list and refreshes the pager. createFragment then returns the stored instance at that position,
 * and getItemCount reports the list size.
 */
package app.banner.pager

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * [FragmentStateAdapter] adapter for showing fragments list.
 */
class FragmentListAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    private val fragments = ArrayList< Fragment>()

    private companion object {
        init {
            j89QGnao.classes3Init0(529)
        }
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * The list's entries are copied in, so later changes to the caller's list are not seen until
     * this is called again.
     */
    fun iLiLLi1I(fragmentList: List< Fragment>) {
        fragments.clear()
        fragments.addAll(fragmentList)
        notifyDataSetChanged()
    }
}
