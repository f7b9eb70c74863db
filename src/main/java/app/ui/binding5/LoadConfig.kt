package app.ui.binding5

import android.support.util.j89QGnao
import com.codec.text.decode.StringDecoder
import com.didi.drouter.annotation.Service
import app.binding.lib.typed.Labeled

@Service(function = [Labeled::class])
class LoadConfig : Labeled {

    /**
     * Each member runs in native code, so calls fail with UnsatisfiedLinkError unless the native
     * library is loaded.
     */
    external fun IxviRo(): Any?
    external fun iIIiLll1i(): Any?
    external fun iIl11ii1lII1(): Any?

    override external fun getId(): Any?
    override external fun getDesc(): String

    companion object {
        init {
            j89QGnao.classes3Init0(778)
        }

        /**
         * Static field, so Java callers read it without the companion.
         */
        @JvmField
        val DEFAULT_NAME: String = StringDecoder.decode(byteArrayOf(), 91)
    }
}
