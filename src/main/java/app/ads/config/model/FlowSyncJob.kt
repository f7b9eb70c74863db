/*
 * Wraps the AdConfig given at construction. Every operation is native, including toString and one
 * method that returns an AdConfig, so the Kotlin side only stores the config and runs the
 * companion's init call on first use.
 */
package app.ads.config.model

import android.support.util.j89QGnao

class FlowSyncJob(private val config: AdConfig) {

    companion object {
        init {
            // native initialization of this class
            j89QGnao.classes3Init0(667)
        }
    }

    external fun I11LLLLlLli(): String

    external fun IxviRo(): String

    external fun IIilll1L1I(): String

    external fun iI1LIlllILI(): AdConfig

    external fun iIIiLll1i(): String

    external fun iIiIllIL(): String

    external fun iIl1111liili1(): String

    external fun iIl11ii1lII1(): String

    external fun iLiLLi1I(): String

    external fun iLlll1lIIL(): String

    external override fun toString(): String
}
