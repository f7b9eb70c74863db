package app.base.core.view.binding.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder of a [LoadConfig] adapter: keeps the row's binding and binds one item to it. */
abstract class PlaceholderStub<T, B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T, position: Int)
}
