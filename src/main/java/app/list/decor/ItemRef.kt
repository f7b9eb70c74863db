/*
 * Bundles a name, a label and a size. Because name can be reassigned, equality and hash code
 * change after a reassignment.
 */
package app.list.decor

import android.support.util.j89QGnao

data class ItemRef(
    var name: String,
    val label: String,
    val size: Int
) {

	companion object {
		init {
			j89QGnao.classes3Init0(534)
		}
	}

}
