package app.banner.pager

import android.support.util.j89QGnao

class BannerItem(
    private val kind: Int,
    private val value: Int = KIND_ONE,
) {

    companion object {
        init {
            j89QGnao.classes3Init0(1161)
        }

        const val KIND_TWO: Int = 2
        const val KIND_ONE: Int = 1
        const val KIND_THREE: Int = 3
    }

    external fun IxviRo(): Int

    external fun IIilll1L1I(): Int

    external override fun equals(other: Any?): Boolean

    external fun getType(): Int

    external override fun hashCode(): Int

    external fun iIl11ii1lII1(kind: Int, value: Int): BannerItem

    external fun iLiLLi1I(): Int

    external override fun toString(): String
}
