/*
 * Hosts a ViewPager of fragments driven by a bottom navigation bar, building both from
 * TabManager's tab list inside setupContent. Menu item ids and page indices are kept equal, so the
 * two selection listeners can map one onto the other directly.
 */
package com.obrelin.host

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.logging.tagged.LogManager
import app.base2.BaseActivity
import app.ui.tabs.binding.ViewPagerBinding
import app.ui.tabs.manager.TabManager
import com.ljs.sbldtq.R

class ViewHostActivity : BaseActivity() {

    companion object {
        private val logger get() = LogManager.getLogger()
    }

    lateinit var binding: ViewPagerBinding

    /** The main screen: a page and a bottom tab for each tab of the tab config that has a screen. */
    override fun setupContent() {
        binding = ViewPagerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        val pages = mutableListOf<Fragment>()
        val icons = resources.obtainTypedArray(R.array.main_tab_icons)
        for ((index, tab) in TabManager.INSTANCE.iIl1111liili1().withIndex()) {
            // Each emitted fragment gets a menu id and order equal to its page index. The title is
            // the text after the last '/' of the type, or the whole type if there is none, and a
            // missing icon resource reads as 0.
            TabManager.INSTANCE.IxviRo(this, tab, false).subscribe { fragment ->
                binding.bottomNav.menu.add(Menu.NONE, pages.size, pages.size, tab.getType().substringAfterLast('/'))
                    .setIcon(icons.getResourceId(index, 0))
                pages.add(fragment)
            }
        }
        icons.recycle()
        // each tab's icon keeps its own colours (checked and not)
        binding.bottomNav.itemIconTintList = null
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and getCount reads
        // pages live.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]
        }
        binding.bottomNav.setOnItemSelectedListener { item ->
            binding.viewPager.currentItem = item.itemId
            true
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getItem works by menu index, which matches the page because items were added in
                // order 0, 1, 2 and so on.
                binding.bottomNav.menu.getItem(position).isChecked = true
            }
        })
    }

    override fun setupViews() {}

}
