/*
 * Immutable place record with coordinates. Every field has a default, so LocationInfo() gives
 * empty strings at latitude and longitude 0.0.
 */
package app.weather.core.base.data.model.location

import android.support.util.j89QGnao

data class LocationInfo(
    val name: String = "",
    val code: String = "",
    val timeZone: String = "",
    val region: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
) {

    companion object {
        init {
            j89QGnao.classes2Init0(165)
        }
    }

}
