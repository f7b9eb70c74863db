/*
 * Shows a detail dialog with the shared NativeAdSlot's dialog bound into the layout; the cancel
 * button dismisses the dialog and the confirm button calls submit.
 */
package app.dialog.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.R
import app.cache.fragment.ViewCacheFragment
import app.ui.databinding2.ItemDetailBinding

import kotlin.jvm.JvmStatic

class SimpleDialogFragment : ViewCacheFragment() {

    private var binding: ItemDetailBinding? = null
    /**
     * Created on first use, when createBinding reads its dialog.
     */
    private val picture: NativeAdSlot by lazy { NativeAdSlot() }

    override fun getLayoutResId(): Int = R.layout.item_detail_fragment

    /**
     * Stores the inflated binding so that onActivityCreated can wire the buttons.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ItemDetailBinding.inflate(inflater, container, false)
            .apply { dialog = picture.dialog }
            .apply { binding = this }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls leave the buttons unwired if no binding was created.
        binding?.cancelButton?.setOnClickListener { dismissDialog() }
        binding?.confirmButton?.setOnClickListener { submit() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun submit() { }

    private fun dismissDialog() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SimpleDialogFragment()
    }
}
