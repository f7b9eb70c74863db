/*
 * Load states of the almanac screen: four singletons, each with a fixed code from 0 to 3 and a
 * label. The companion maps a code back to its singleton.
 */
package app.databinding4

import android.support.util.j89QGnao
import app.security.strings.codec.impl.TextDecoder
import com.textcodec.util.decode.StringDecoder

sealed class ViewState(
    private val code: Int,
    private val label: String,
) {
    fun IxviRo(): Int = code

    fun iLiLLi1I(): String = label

    object Empty : ViewState(0, "")
    object Loading : ViewState(1, TextDecoder.decode(byteArrayOf(), 249))
    object Success : ViewState(2, StringDecoder.decode(byteArrayOf(), 173))
    object Failed : ViewState(3, TextDecoder.decode(byteArrayOf(), 47))

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(207)
        }

        /** The state of a code; an unknown code is Empty. */
        fun iLiLLi1I(code: Int): ViewState = when (code) {
            // Branches are checked in order against each object's code. For example, code 2
            // matches Success, while 7 falls through to Empty.
            Loading.IxviRo() -> Loading
            Success.IxviRo() -> Success
            Failed.IxviRo() -> Failed
            else -> Empty
        }
    }
}
