package com.obrelin.host

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.logging.tagged.LogManager
import app.base2.BaseActivity
import app.ui.tabs.binding.ViewPagerBinding
import app.ui.tabs.manager.TabManager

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
        for (tab in TabManager.INSTANCE.iIl1111liili1()) {
            TabManager.INSTANCE.IxviRo(this, tab, false).subscribe { fragment ->
                binding.bottomNav.menu.add(Menu.NONE, pages.size, pages.size, tab.getType().substringAfterLast('/'))
                pages.add(fragment)
            }
        }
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
                binding.bottomNav.menu.getItem(position).isChecked = true
            }
        })
    }

    override fun setupViews() {}

}
