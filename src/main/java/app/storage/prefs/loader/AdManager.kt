/*
 * Callable whose string result comes from native code, built from a context, a placement and a
 * scene; the context defaults to the app context and the scene to empty.
 */
package app.storage.prefs.loader

import android.content.Context
import android.support.util.NativeInit
import app.base2.AppGlobals
import java.util.concurrent.Callable

open class AdManager (
    private val context: Context = AppGlobals.appContext(),
    private val placement: String,
    private val scene: String = ""
) : Callable<String> {

    override external fun call(): String

    companion object {
        init {
            NativeInit.classes3Init0(855)
        }
    }
}
