/*
 * Keeps a single process-wide factory that maps a position and its FactoryOptions to a Fragment,
 * set and read through external methods. FactoryOptions wraps an AdConfig with enabled and visible
 * flags, plus a mutable active flag.
 */
package app.fragment.binding

import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.ads.config.model.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds the factory that creates fragments from a position and its [FactoryOptions].
 */
object AdSceneSet {

    init {
        // Native initialisation of this class.
        j89QGnao.classes3Init0(105)
    }

    /**
     * Starts as null until a factory is set, and is shared by every caller because it lives in an
     * object.
     */
    private var factory: BiFunction<Int, FactoryOptions, Fragment>? = null

    external fun IxviRo(factory: BiFunction<Int, FactoryOptions, Fragment>?)

    external fun iLiLLi1I(): BiFunction<Int, FactoryOptions, Fragment>?

    class FactoryOptions(
        private val config: AdConfig,
        private val enabled: Boolean,
        private val visible: Boolean = false,
    ) {

        // Always starts false whatever the constructor is given, and is the only var among the
        // option fields.
        private var active: Boolean = false

        external fun IxviRo(): Boolean

        external fun IIilll1L1I(active: Boolean)

        external fun iIIiLll1i(): Boolean

        external fun iIl11ii1lII1(): Boolean

        external fun iLiLLi1I(): AdConfig

        companion object {
            init {
                // Native initialisation of this class.
                j89QGnao.classes3Init0(152)
            }
        }
    }
}
