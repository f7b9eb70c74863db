/*
 * A shared no-argument function object whose every call returns null.
 */
package app.client.main.modules.weather.service

import android.support.util.j89QGnao

object EmptyResultProvider : Function0<Any?> {

    init {
        j89QGnao.classes2Init0(267)
    }

    override fun invoke(): Any? {
        return null
    }

}
