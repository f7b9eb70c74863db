/*
 * Turns BannerItem pages into views for the youth banner library. onCreateHolder inflates one
 * data-bound page layout per holder. onBindView sets the page title from the item's kind and
 * routes clicks on the page to the single registered listener. Recycling a holder removes that
 * click handler again. The item list can be read or replaced, and the fragment manager given to
 * the constructor is only handed back, not used here.
 */
package app.banner.pager

import android.support.util.j89QGnao
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.card.ImageListBaseBinding
import com.ljs.sbldtq.R
import com.youth.banner.adapter.BannerAdapter

/**
 * [BannerAdapter] for [BannerItem] pages.
 */
class BannerPagerAdapter(
    items: List<BannerItem>,
    private val fragmentManager: FragmentManager
) : BannerAdapter<BannerItem, BannerPagerAdapter.BannerViewHolder>(items) {
 
    /**
     * Stays null until iIiIllIL is called, so clicks before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    private companion object {
        init {
            j89QGnao.classes3Init0(2269)
        }
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerItem,
        position: Int,
        size: Int
    ) {
        holder.IxviRo(data, position)
        // The lambda captures this bound item, so the listener receives the item itself rather
        // than a position.
        holder.itemView.setOnClickListener { listener?.onItemClick(data) }
    }

    fun IIilll1L1I(): List<BannerItem> = mDatas

    fun IL1lILLLL1L(newItems: List<BannerItem>) = setDatas(newItems)

    override fun onViewRecycled(holder: BannerViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the handler keeps a recycled view from reporting the item it showed before it
        // is bound again.
        holder.itemView.setOnClickListener(null)
    }

    fun iIiIllIL(clickListener: OnItemClickListener) {
        listener = clickListener
    }

    fun iIl1111liili1(): FragmentManager = fragmentManager

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Passing false for attach leaves it to the RecyclerView to add the view to its parent.
        val binding = DataBindingUtil.inflate<ImageListBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.banner_page, parent, false
        )
        return BannerViewHolder(binding.root, binding)
    }

    /**
     * Callback interface for the [BannerPagerAdapter] item click.
     */
    interface OnItemClickListener {
        fun onItemClick(item: BannerItem)
    }

    /**
     * Holder for a banner page view and its binding.
     */
    class BannerViewHolder(
        view: View,
        private val adapter: ImageListBaseBinding
    ) : RecyclerView.ViewHolder(view) {

        private companion object {
            init {
                j89QGnao.classes3Init0(816)
            }
        }

        /**
         * position is ignored, and only the kind decides the title. Kind 2 gets the hourly title
         * and kind 3 the detail title. Every other kind, 1 included, gets the now title.
         */
        fun IxviRo(item: BannerItem, position: Int) {
            adapter.titleText.setText(
                when (item.getType()) {
                    BannerItem.KIND_TWO -> R.string.weather_page_hourly
                    BannerItem.KIND_THREE -> R.string.weather_page_detail
                    else -> R.string.weather_page_now
                }
            )
        }

        fun iLiLLi1I(): ImageListBaseBinding = adapter
    }
}
