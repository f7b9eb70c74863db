package app.ui.module.screen.banner

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.core.forecast.page.model.observation.Observation

/** The rows of the detail page, one reading each. */
class DetailItems : RecyclerView.Adapter<DetailItems.RowHolder>() {

    private val rows = ArrayList<Observation>()

    fun setItems(items: List<Observation>) {
        rows.clear()
        rows.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = "${rows[position].name}  ${rows[position].value}"
    }

    override fun getItemCount() = rows.size

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
