/*
 * Keeps a name, a source string and an optional ApplicationInfo behind a private constructor.
 * Instances come only from the three companion factories, which take an ApplicationInfo, a path or
 * a label. The methods that read or take values, along with equals, hashCode and toString, are all
 * native.
 */
package app.image.request.model

import android.content.pm.ApplicationInfo
import android.support.util.j89QGnao

class RemoteRepository private constructor() {

    @Transient
    private var name: String = ""

    @Transient
    private var source: String = ""

    /**
     * Null until assigned, matching IIilll1L1I's nullable return, so callers must handle a missing
     * ApplicationInfo.
     */
    @Transient
    private var appInfo: ApplicationInfo? = null

    external fun I11LLLLlLli(value: String)

    external fun IIilll1L1I(): ApplicationInfo?

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun iI1LIlllILI(value: String)

    external fun iIIiLll1i(): String

    external fun iIl1111liili1(): String

    external fun iLlll1lIIL(app: ApplicationInfo?)

    external override fun toString(): String

    companion object {
        @JvmStatic
        external fun IxviRo(app: ApplicationInfo): RemoteRepository

        @JvmStatic
        external fun iIl11ii1lII1(path: String): RemoteRepository

        @JvmStatic
        external fun iLiLLi1I(label: String): RemoteRepository


        /**
         * Runs classes2Init0 with 210 and then 130 on class initialization.
         */
        init {
            j89QGnao.classes2Init0(210)
            j89QGnao.classes2Init0(130)
        }
    }
}
