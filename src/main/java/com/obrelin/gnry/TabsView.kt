/*
 * Combines a TabLayout and a pager into one view whose tabs are FragmentHost items kept in a
 * TabPagerAdapter. addTab only inserts into that list and notifies the listener. The tabs appear
 * once refreshTabs binds the pager and attaches the LoadConfig mediator, which labels each tab and
 * sets its icon. Selecting a tab updates currentIndex and informs the TabSelectedListener, and
 * values observed on ItemRepository.lookupKey() switch the page through selectTab.
 * onDetachedFromWindow releases the listener, mediator and observer.
 */
package com.obrelin.gnry

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ui.binding4.ItemRepository
import app.ui.binding.fragment.FragmentHost
import app.ui.binding.layout3.TabsBinding
import app.ui.tabs.pager.TabPagerAdapter
import app.widget.tab.layout.mediator.LoadConfig
import com.google.android.material.tabs.TabLayout
import com.guard.strings.codec.StringDecoder
import com.ljs.sbldtq.R

/**
 * 选项卡与 ViewPager2 组合控件
 */
class TabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 31)
    }

    private val binding: TabsBinding
    /**
     * Index of the tab last reported as selected. It starts at 0, and the repository observer
     * compares against it so that a matching value does not reselect.
     */
    private var currentIndex = 0
    private var tabListener: TabSelectedListener? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val index = tab.position
            currentIndex = index
            // Tab positions follow the order of adapter.items, so the position doubles as the list
            // index.
            tabListener?.onTabChanged(index, adapter.items[index])
            if (currentIndex == 0) {
                tab.icon?.setTint(Color.WHITE)
            } else {
                tab.icon?.setTint("#D5D7D8".toColorInt())
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.icon?.setTint("#D5D7D8".toColorInt())
        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    private var adapter: TabPagerAdapter
    private var tabMediator: LoadConfig
    private var selectionObserver: Observer<Int?>?

    init {
        // 初始化Binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hln, this, true)

        // 获取自定义属性
        val attributeSet = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                android.R.attr.textSize, R.attr.rok, R.attr.m2s, R.attr.ijx, R.attr.e57, R.attr.msj,
                R.attr.us_, R.attr.gla, R.attr.ncq, R.attr.r19, R.attr.ixl, R.attr.wb6, R.attr.r6m, R.attr.a_v,
                R.attr.m__, R.attr.uvy, R.attr.ykd, R.attr.sqt, R.attr.glh, R.attr.w5n, R.attr.w0k, R.attr.ss1,
                R.attr.x5_, R.attr.kda, R.attr.pkj, R.attr.hy4
            ),
            defStyleAttr, 0
        )

        // Index 0 of the array above is android textSize, which reads as 0f when absent. The
        // value, in pixels, scales the tab icon size below.
        val tabTextSize = attributeSet.getDimension(0, 0f)
        attributeSet.recycle()

        // 监听Tab选中状态
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // 初始化TabLayout和ViewPager2
        val fragmentActivity = context as FragmentActivity
        // The context must be a FragmentActivity, or the cast above throws ClassCastException. The
        // tab lambda reads adapter, which is assigned only further down, and looks up both the
        // item and its icon by the same position.
        tabMediator = LoadConfig(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            tab.contentDescription = fragmentActivity.getString(R.string.ihj)
            tab.text = adapter.items[position].iIl11ii1lII1()
            // The icon is painted white and made square, 24 times tabTextSize on each side; for
            // example, a 2px textSize gives 48 by 48 bounds.
            tab.setIcon(
                createDrawable(
                    context,
                    getTabIcons()[position],
                    0xFFFFFFFF.toInt(),
                    (24 * tabTextSize).toInt(),
                    (24 * tabTextSize).toInt()
                )
            )
        }

        adapter = TabPagerAdapter(
            fragmentActivity.supportFragmentManager,
            fragmentActivity.lifecycle
        )

        // 监听全局选项卡变化
        selectionObserver = Observer { item ->
            val index = item ?: return@Observer
            // Null values return above. A value equal to currentIndex is skipped, so an echo of
            // the current selection does nothing, and selectTab drops out-of-range values.
            if (index != currentIndex) {
                selectTab(index)
            }
        }
        // observeForever has no lifecycle owner, so this registration stays until
        // onDetachedFromWindow removes it.
        ItemRepository.lookupKey().observeForever(selectionObserver!!)
    }

    /**
     * 设置适配器数据
     */
    private fun setAdapter(items: List<FragmentHost>) {
        adapter.setItems(items)
        // The limit equals the item count, so with n items every page can stay built off screen.
        binding.viewPager.offscreenPageLimit = items.size
        if (binding.viewPager.adapter !== adapter) {
            binding.viewPager.adapter = adapter
        }
    }

    /**
     * 添加选项卡，按其位置排序；refreshTabs() 后显示
     */
    fun addTab(tab: FragmentHost) {
        val items = adapter.items
        // Inserts before the first item with a larger position, or appends when none is larger, so
        // equal positions keep insertion order. For example, positions [1, 3, 5] plus 3 gives
        // index 2, and plus 9 gives index 3.
        val index = items.indexOfFirst { it.position > tab.position }.let { if (it < 0) items.size else it }
        items.add(index, tab)
        tabListener?.onTabAdded(index, tab)
    }

    /**
     * 各选项卡的图标
     */
    private fun getTabIcons(): List<Int> = adapter.items.map { it.I11LLLLlLli() }

    /**
     * 设置选项卡监听器
     */
    private fun setOnTabSelectedListener(listener: TabSelectedListener?) {
        tabListener = listener
    }

    /**
     * 设置Tab监听器的便捷方法
     */
    fun setTabListener(listener: TabSelectedListener? = null) {
        setOnTabSelectedListener(listener)
    }

    /**
     * 刷新选项卡列表
     */
    fun refreshTabs() {
        val items = adapter.items
        // Notifies with the current list, then re-sets it and binds the pager if needed before
        // attaching the mediator, so the pager has its adapter first.
        adapter.notifyDataSetChanged()
        setAdapter(items)
        tabMediator.attach()
    }

    /**
     * 获取当前选中的Tab
     */
    fun getCurrentTab(): FragmentHost? {
        // Returns null when currentIndex is outside the list, for example before any tab has been
        // added.
        return if (currentIndex in adapter.items.indices) {
            adapter.items[currentIndex]
        } else null
    }

    /**
     * 创建带颜色过滤的 Drawable
     */
    fun createDrawable(context: Context, resId: Int, color: Int, width: Int? = null, height: Int? = null): Drawable {
        // The !! throws NullPointerException if getDrawable returns null for resId.
        val drawable = androidx.core.content.ContextCompat.getDrawable(context, resId)!!
        // SRC_IN keeps the icon's alpha shape and paints it entirely in the given colour.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        // Both sizes are needed; if only one is passed, the intrinsic size is used.
        if (width != null && height != null) {
            drawable.setBounds(0, 0, width, height)
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        return drawable
    }

    /**
     * 选择指定的Tab
     */
    fun selectTab(index: Int) {
        // Indices outside the list, such as -1 or the item count, are ignored.
        if (index in adapter.items.indices) {
            binding.viewPager.currentItem = index
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        tabMediator.detach()
        selectionObserver?.let { ItemRepository.lookupKey().removeObserver(it) }
    }

    /**
     * 选项卡选择监听器接口
     */
    interface TabSelectedListener {
        /**
         * 选项卡切换时回调
         * @param position 选中的位置
         * @param tab 选中的FragmentHost
         */
        fun onTabChanged(position: Int, tab: FragmentHost)

        /**
         * 选项卡被添加时回调
         * @param position 添加的位置
         * @param tab 添加的FragmentHost
         */
        fun onTabAdded(position: Int, tab: FragmentHost)

        /**
         * 选项卡被移除时回调
         * @param position 移除的位置
         * @param tab 移除的FragmentHost
         */
        fun onTabRemoved(position: Int, tab: FragmentHost)

        /**
         * 选项卡被清空时回调
         */
        fun onTabsCleared()
    }
}
