package app.list.decor

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.remote.source.weather.api.model.daily.DailyDetails
import kotlin.math.roundToInt

/** The daily forecast rows of the list page: date, sky, lowest and highest temperature. */
class ListStyle : RecyclerView.Adapter<ListStyle.DayHolder>() {

    private val rows = ArrayList<String>()

    fun setDays(daily: DailyDetails?) {
        rows.clear()
        val temperatures = daily?.temperature.orEmpty()
        val skies = daily?.skycon.orEmpty()
        temperatures.forEachIndexed { i, day ->
            val sky = skies.getOrNull(i)
            rows.add("${sky?.date.orEmpty().take(10)}  ${sky?.value.orEmpty()}  ${day.min.roundToInt()}°/${day.max.roundToInt()}°")
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.text.text = rows[position]
    }

    override fun getItemCount() = rows.size

    class DayHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
