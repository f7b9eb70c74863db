/*
 * Holds the title, subtitle, badge and link text of one list entry as a single value, with
 * equality compared field by field.
 */
package app.list.decor

import android.support.util.j89QGnao

data class ItemInfo(
    val title: String,
    val subtitle: String,
    val badge: String,
    val linkUrl: String
) {

    companion object {
        init {
            j89QGnao.classes3Init0(1889)
        }
    }
}
