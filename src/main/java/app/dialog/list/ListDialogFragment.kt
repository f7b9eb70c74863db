package app.dialog.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import app.R
import app.base.core.view.binding.adapter.LoadConfig
import app.base.core.view.binding.adapter.PlaceholderStub
import app.cache.fragment.ViewCacheFragment
import app.ui.databinding2.DetailScreenBinding
import app.ui.databinding2.ImageTextBinding
import app.ui.main.databinding2.RowBinding

import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

class ListDialogFragment : ViewCacheFragment() {

    private var binding: DetailScreenBinding? = null
    val picture: NativeAdSlot by lazy { NativeAdSlot() }

    override fun getLayoutResId(): Int = R.layout.list_dialog_fragment

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DetailScreenBinding.inflate(inflater, container, false)
            .apply { pageHeader.dialog = picture.dialog }
            .apply { dialog = picture }
            .apply { binding = this }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.dataAdapter = ItemAdapter(requireContext(), listOf())
        binding!!.optionAdapter = OptionAdapter(requireContext(), picture.bindOptions())
        binding!!.pageHeader.root.setOnClickListener(FragmentNavigator(this))
        binding!!.root.setOnClickListener(FeedClickListener(this))
    }

    // ── Coroutine scope tied to the fragment lifecycle ────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            loadItems()
        }
    }

    private fun loadItems() {
        binding?.dataAdapter?.notifyDataSetChanged()
    }

    fun reloadItems() {
        loadItems()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ListDialogFragment()
    }

    // ── RecyclerView adapters ─────────────────────────────────────────────────

    class ItemAdapter(
        context: Context,
        list: List<DialogItem>
    ) : LoadConfig<ItemViewHolder, DialogItem>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ImageTextBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(data[position], position)
        }
    }

    class ItemViewHolder(binding: ImageTextBinding) :
        PlaceholderStub<DialogItem, ImageTextBinding>(binding) {
        override fun bind(item: DialogItem, position: Int) {
            binding.headerState = item
        }
    }

    class OptionAdapter(
        context: Context,
        list: List<RequestCallback>
    ) : LoadConfig<OptionViewHolder, RequestCallback>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
            OptionViewHolder(RowBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(data[position], position)
        }
    }

    class OptionViewHolder(binding: RowBinding) :
        PlaceholderStub<RequestCallback, RowBinding>(binding) {
        override fun bind(item: RequestCallback, position: Int) {
            binding.item = item
        }
    }
}
