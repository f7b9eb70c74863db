package app.core.data.remote

import android.app.Activity
import androidx.lifecycle.LiveData

/**
 * What the session's activity tracker tells: I11LLLLlLli the live activities, iIIiLll1i their count
 * as it changes, iIl1111liili1 the started ones, iLiLLi1I the resumed ones, iIl11ii1lII1 whether the
 * app is in the foreground, IxviRo the current activity and IIilll1L1I when the app last went to
 * the background.
 */
interface PageState {
    fun I11LLLLlLli(): Int

    fun IxviRo(): Activity?

    fun IIilll1L1I(): Long

    fun iIIiLll1i(): LiveData<Int>

    fun iIl1111liili1(): Int

    fun iIl11ii1lII1(): Boolean

    fun iLiLLi1I(): Int
}
