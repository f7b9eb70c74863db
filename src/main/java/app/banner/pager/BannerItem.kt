/*
 * Holds one banner page's kind and an int value, with equality and hashing on both fields. The
 * pager adapter picks a page title from the kind, and the banner click handler finds an item by
 * equality.
 */
package app.banner.pager

import android.support.util.j89QGnao

/**
 * When value is omitted it defaults to KIND_ONE, which is 1.
 */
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

    fun IxviRo(): Int = value

    fun IIilll1L1I(): Int = value

    override fun equals(other: Any?): Boolean =
        this === other || (other is BannerItem && kind == other.kind && value == other.value)

    fun getType(): Int = kind

    /**
     * For example, kind 2 and value 1 give 2*31+1 = 63. Items equal by kind and value always hash
     * alike.
     */
    override fun hashCode(): Int = kind * 31 + value

    /**
     * Builds a separate item; this one is left unchanged.
     */
    fun iIl11ii1lII1(kind: Int, value: Int): BannerItem = BannerItem(kind, value)

    fun iLiLLi1I(): Int = kind

    override fun toString(): String = "BannerItem(kind=$kind, value=$value)"
}
