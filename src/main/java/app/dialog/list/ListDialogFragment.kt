/*
 * Lists items and a strip of options, remembers the item of the clicked row, and returns it as a
 * fragment result. createBinding inflates and stores the binding and links the shared NativeAdSlot
 * to it. onActivityCreated must run after createBinding: it fills both adapters and passes this
 * fragment to each click listener. choose sets the chosen field and marks its row, and confirm
 * packs that field into a Bundle under RESULT_KEY and dismisses.
 */
package app.dialog.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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

    /**
     * Set in createBinding and null before it; onActivityCreated and choose dereference it with
     * !!, so they rely on createBinding having run.
     */
    private var binding: DetailScreenBinding? = null
    /**
     * Created on first use: its dialog feeds both dialog binding variables, and bindOptions feeds
     * the option list.
     */
    val picture: NativeAdSlot by lazy { NativeAdSlot() }

    /** The items the dialog lists; a click on one chooses it, and OK hands the chosen one on. */
    val items: MutableList<DialogItem> by lazy { ListLookup.instance.iLiLLi1I() }
    /**
     * Null until a row is chosen; confirm then sends an empty Bundle.
     */
    private var chosen: DialogItem? = null

    override fun getLayoutResId(): Int = R.layout.list_dialog_fragment

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DetailScreenBinding.inflate(inflater, container, false)
            .apply { pageHeader.dialog = picture.dialog }
            .apply { dialog = picture }
            .apply { binding = this }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter gets the same items list, so an adapter position in choose indexes straight
        // into items.
        binding!!.dataAdapter = ItemAdapter(requireContext(), items, ListClickListener(this))
        binding!!.optionAdapter = OptionAdapter(requireContext(), picture.bindOptions())
        binding!!.pageHeader.root.setOnClickListener(FragmentNavigator(this))
        binding!!.root.setOnClickListener(FeedClickListener(this))
        binding!!.pageHeader.cancelButton.setOnClickListener(CancelClickListener(this))
        binding!!.pageHeader.confirmButton.setOnClickListener(TagClickListener(this))
    }

    // ── Coroutine scope tied to the fragment lifecycle ────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope dispatches on the main thread, and binding?.dataAdapter? turns the
        // refresh into a no-op while no binding or adapter is set yet.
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

    /** Chooses the item of the clicked row and marks that row alone. */
    fun choose(row: View) {
        val list = binding!!.primaryList
        // The row must be an attached child of primaryList; for example, a visible row at adapter
        // position 7 picks items[7].
        chosen = items[list.getChildAdapterPosition(row)]
        // Only attached children are visited: the clicked row becomes selected and every other
        // visible row is cleared, so three children with the second clicked end up false, true,
        // false.
        for (i in 0 until list.childCount) {
            list.getChildAt(i).isSelected = list.getChildAt(i) === row
        }
    }

    /** Hands the chosen item's index and value on as the result [RESULT_KEY] (empty when none is chosen), then closes. */
    fun confirm() {
        val result = Bundle()
        chosen?.let {
            result.putInt("index", it.index)
            result.putString("value", it.value)
        }
        // Listeners registered on the parent fragment manager for RESULT_KEY get the Bundle before
        // the dialog closes.
        parentFragmentManager.setFragmentResult(RESULT_KEY, result)
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "list_dialog"

        @JvmStatic
        fun newInstance() = ListDialogFragment()
    }

    // ── RecyclerView adapters ─────────────────────────────────────────────────

    class ItemAdapter(
        context: Context,
        list: List<DialogItem>,
        private val onClick: View.OnClickListener
    ) : LoadConfig<ItemViewHolder, DialogItem>(context, list) {

        /**
         * Every row view shares the one onClick listener, which receives the tapped row as its
         * View argument.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ImageTextBinding.inflate(inflater, parent, false))
                .apply { itemView.setOnClickListener(onClick) }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(data[position], position)
        }
    }

    class ItemViewHolder(binding: ImageTextBinding) :
        PlaceholderStub<DialogItem, ImageTextBinding>(binding) {
        override fun bind(item: DialogItem, position: Int) {
            binding.headerState = item
            // Applies the new item at once, so a recycled row does not show the previous item
            // while it is laid out.
            binding.executePendingBindings()
        }
    }

    class OptionAdapter(
        context: Context,
        list: List<RequestCallback>
    ) : LoadConfig<OptionViewHolder, RequestCallback>(context, list) {

        /**
         * Option rows get no click listener.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
            OptionViewHolder(RowBinding.inflate(inflater, parent, false))

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(data[position], position)
        }
    }

    class OptionViewHolder(binding: RowBinding) :
        PlaceholderStub<RequestCallback, RowBinding>(binding) {
        override fun bind(item: RequestCallback, position: Int) {
            // Without executePendingBindings, the row picks up the new item on the next frame.
            binding.item = item
        }
    }
}
