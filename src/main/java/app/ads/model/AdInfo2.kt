/*
 * Holds one ad's content: nine constructor values (title, description, media view, image URLs,
 * button text, click URL, logo and the two ints ot and style), plus mutable state, flags, a label,
 * a click listener, a layout callback and an extras map. Every method is external, so the
 * accessors, the copy method, equals, hashCode and toString all run in native code. The only work
 * done in Kotlin is evaluating the copy method's default arguments from this instance, so its
 * native body always receives all nine values.
 */
package app.ads.model

import android.graphics.Bitmap
import android.support.util.j89QGnao
import android.view.View
import android.view.ViewGroup
import app.loader.core.value.Transformer
import app.ByteArrayStringDecoder
import com.text.codec.core.StringDecoder

class AdInfo2(
    private val ot: Int,
    private val title: String,
    private val description: String,
    private val mediaView: View,
    private val style: Int,
    private val imageUrls: List<String>?,
    private val buttonText: String,
    private val clickUrl: String,
    private val logo: Bitmap?
) {

    /**
     * Mutable values beyond the constructor start at 0, null or empty, and no Kotlin body in this
     * class reads or writes them.
     */
    private var state: Int = 0
    /**
     * Has the same type as the argument of ililIiIiiL and the result of II1II1iiLiI1.
     */
    private var clickListener: View.OnClickListener? = null
    /**
     * Typed from ViewGroup to List<View>; IlllIlLll1Ii takes and il1iIiIL1 returns a value of this
     * type.
     */
    private var layoutCallback: Transformer<ViewGroup, List<View>>? = null
    /**
     * Keyed by String, like the key parameters of iI1lL11IlI and IlLIlL1I11.
     */
    private var extras: Map<String, Any?>? = null
    private var flags: Int = 0
    private var label: String = ""

    external fun I11LLLLlLli(): String

    external fun I1ilLli1ll11l(): Int

    external fun I1illi1illI(value: Int)

    external fun IxviRo(): String

    external fun II1II1iiLiI1(): View.OnClickListener?

    external fun II1i1lLLL(value: String)

    external fun IIiLILLilL(): Bitmap?

    external fun IIilL11LLilli(): Int

    external fun IIilll1L1I(): Int

    external fun IlLIlL1I11(key: String): Any?

    external fun IlLliIi1LIi(): String

    external fun IlllIilL(): String

    external fun IlllIlLll1Ii(callback: Transformer<ViewGroup, List<View>>?)

    /**
     * equals and hashCode are both native and must stay consistent: instances that are equal must
     * return the same hashCode, because HashMap and HashSet rely on that.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun i1I11ILiLl1(): View

    external fun i1lLI1li1(): String

    external fun iI1LIlllILI(): Bitmap?

    external fun iI1LLLLLLiI(): String

    external fun iI1iI1li1l(value: Int)

    external fun iI1lL11IlI(key: String, value: Any?)

    external fun iIIiLll1i(): View

    // Copy with every field defaulting to this instance's value.
    external fun iIiIllIL(
        ot: Int = this.ot,
        title: String = this.title,
        description: String = this.description,
        mediaView: View = this.mediaView,
        style: Int = this.style,
        imageUrls: List<String>? = this.imageUrls,
        buttonText: String = this.buttonText,
        clickUrl: String = this.clickUrl,
        logo: Bitmap? = this.logo
    ): AdInfo2

    external fun iIl1111liili1(): List<String>?

    external fun iIl11ii1lII1(): String

    external fun iLLI1lIiLl(): Int

    external fun iLiLLi1I(): Int

    external fun iLlll1lIIL(): String

    external fun ii1iLillil(): String

    external fun iiIiiLiL11(): Int

    external fun il1iIiIL1(): Transformer<ViewGroup, List<View>>?

    external fun iliLIIL(): List<String>?

    external fun ililIiIiiL(listener: View.OnClickListener?)

    external override fun toString(): String

    companion object {
        init {
            j89QGnao.classes3Init0(788)
        }

        /**
         * The four type codes run from 1 to 4; const values are inlined into callers, so changing
         * one means recompiling the code that uses it.
         */
        const val TYPE_INTERSTITIAL = 3
        const val TYPE_BANNER = 2
        const val TYPE_SPLASH = 1
        const val TYPE_NATIVE = 4

        /**
         * Each key is decoded once during class initialization, after the init block above,
         * because companion initializers run in order; the keys alternate between StringDecoder
         * and ByteArrayStringDecoder.
         */
        @JvmField
        val EXTRA_KEY_ONE: String = StringDecoder.decode(byteArrayOf(), 27)

        @JvmField
        val EXTRA_KEY_TWO: String = ByteArrayStringDecoder.decode(byteArrayOf(), 46)

        @JvmField
        val EXTRA_KEY_THREE: String = StringDecoder.decode(byteArrayOf(), 16)

        @JvmField
        val EXTRA_KEY_FOUR: String = ByteArrayStringDecoder.decode(byteArrayOf(), 130)

        @JvmField
        val EXTRA_KEY_FIVE: String = StringDecoder.decode(byteArrayOf(), 125)

        @JvmField
        val EXTRA_KEY_SIX: String = StringDecoder.decode(byteArrayOf(), 242)

        @JvmField
        val EXTRA_KEY_SEVEN: String = ByteArrayStringDecoder.decode(byteArrayOf(), 68)

        @JvmField
        val EXTRA_KEY_EIGHT: String = StringDecoder.decode(byteArrayOf(), 74)

        @JvmField
        val EXTRA_KEY_NINE: String = ByteArrayStringDecoder.decode(byteArrayOf(), 239)
    }
}
