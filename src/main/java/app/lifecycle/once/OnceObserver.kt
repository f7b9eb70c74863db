package app.lifecycle.once

import android.support.util.j89QGnao
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps [observer]; the delivery logic is implemented natively.
 */
class OnceObserver<T>(private val observer: Observer<T>) :
    Observer<T> {

    private val consumed = AtomicBoolean(true)

    external override fun onChanged(value: T)

    companion object {
        init {
            // Registers the native method bodies of this class.
            j89QGnao.classes2Init0(129)
        }
    }
}
