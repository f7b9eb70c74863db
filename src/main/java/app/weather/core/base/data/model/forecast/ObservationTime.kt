/*
 * Pairs an observation time with a label and code. The mutable scale and count are left out of
 * equals, hashCode and copy.
 */
package app.weather.core.base.data.model.forecast

import android.support.util.j89QGnao
import java.util.Date

data class ObservationTime(
    val time: Date = Date(),
    val label: String = "",
    val code: Int = 0,
) {

    var scale: Double = 0.0

    var count: Int = 0

    companion object {
        init {
            j89QGnao.classes2Init0(138)
        }
    }

}
