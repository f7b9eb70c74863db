package app.banner.pager

import android.support.util.j89QGnao
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.card.ImageListBaseBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * [BannerAdapter] for [BannerItem] pages.
 */
class BannerPagerAdapter(
    items: List<BannerItem>,
    private val fragmentManager: FragmentManager
) : BannerAdapter<BannerItem, BannerPagerAdapter.BannerViewHolder>(items) {
 
    private var listener: OnItemClickListener? = null

    private companion object {
        init {
            j89QGnao.classes3Init0(2269)
        }
    }

    external override fun onBindView(
        holder: BannerViewHolder,
        data: BannerItem,
        position: Int,
        size: Int
    )

    external fun IIilll1L1I(): List<BannerItem>

    external fun IL1lILLLL1L(newItems: List<BannerItem>)

    external override fun onViewDetachedFromWindow(holder: BannerViewHolder)

    external fun iIiIllIL(clickListener: OnItemClickListener)

    external fun iIl1111liili1(): FragmentManager

    external override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder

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

        external fun IxviRo(item: BannerItem, position: Int)

        external fun iLiLLi1I(): ImageListBaseBinding
    }
}
