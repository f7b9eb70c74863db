/*
 * Property delegate built from two Callables, with its get and set bodies supplied natively. Those
 * bodies are bound when the class initializes, through the companion's registration call.
 */
package app.flow

import android.support.util.j89QGnao
import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * CallableProperty 可调用的属性
 */
open class CallableProperty<T>(
    private val getter: Callable<T>,
    private val initializer: Callable<T>,
) : ReadWriteProperty<Any?, T> {

    /**
     * Starts as null until a value is stored.
     */
    private var value: T? = null

    external override fun setValue(thisRef: Any?, property: KProperty<*>, value: T)

    external override fun getValue(thisRef: Any?, property: KProperty<*>): T

    companion object {
        init {
            // Registers the native method bodies of this class.
            j89QGnao.classes2Init0(39)
        }
    }
}
