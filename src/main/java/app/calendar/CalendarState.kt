/*
 * Holds app-wide observable calendar state; only today's date is filled in, once, when the object
 * initializes.
 */
package app.calendar

import androidx.lifecycle.MutableLiveData
import app.model.info.AppInfo
import app.almanac.LunarDate
import java.util.Calendar

/**
 * 日历状态（可观察）
 */
object CalendarState {
    val todayLiveData = MutableLiveData<LunarDate>()
    val selectedLiveData = MutableLiveData<LunarDate>()
    val eventLiveData = MutableLiveData<AppInfo>()

    init {
        arrayListOf<String>()
        val year = Calendar.getInstance()
        // Calendar months start at 0, hence +1; DAY_OF_WEEK gives Sunday as 1, so weekday runs 0
        // for Sunday to 6 for Saturday.
        todayLiveData.value = LunarDate(
                year = year[Calendar.YEAR],
                month = year[Calendar.MONTH] + 1,
                day = year[Calendar.DAY_OF_MONTH],
                weekday = year[Calendar.DAY_OF_WEEK] - 1
        )
    }
}
