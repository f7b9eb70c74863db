package app.base.core.view.binding.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** Base of the data-bound list adapters: holds the rows' data and an inflater for their bindings. */
abstract class LoadConfig<VH : PlaceholderStub<T, *>, T>(
    context: Context,
    val data: List<T>
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = data.size
}
