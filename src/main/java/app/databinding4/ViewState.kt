package app.databinding4

import android.support.util.j89QGnao
import app.security.strings.codec.impl.TextDecoder
import com.textcodec.util.decode.StringDecoder

sealed class ViewState(
    private val code: Int,
    private val label: String,
) {
    // Implemented in native code.
    external fun IxviRo(): Int

    external fun iLiLLi1I(): String

    object Empty : ViewState(0, "")
    object Loading : ViewState(1, TextDecoder.decode(byteArrayOf(), 249))
    object Success : ViewState(2, StringDecoder.decode(byteArrayOf(), 173))
    object Failed : ViewState(3, TextDecoder.decode(byteArrayOf(), 47))

    companion object {
        init {
            // Runs when the class is initialized.
            j89QGnao.classes3Init0(207)
        }

        external fun iLiLLi1I(code: Int): ViewState
    }
}
