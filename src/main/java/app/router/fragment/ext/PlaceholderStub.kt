/*
 * Wraps a Context as a ContextWrapper that also keeps the shared ARouter instance. It adds two
 * native methods: one takes a path and a Postcard configurator, the other returns an ARouter.
 */
package app.router.fragment.ext

import android.content.Context
import android.content.ContextWrapper
import android.support.util.j89QGnao
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class PlaceholderStub(context: Context)
    : ContextWrapper(context) {

    /**
     * Read once at construction, so ARouter must be initialized before any stub is created.
     */
    private val router: ARouter = ARouter.getInstance()

    external fun IxviRo(path: String, configure: (Postcard) -> Unit): Any?

    external fun iLiLLi1I(): ARouter

    companion object {
        init {
            // Runs classes2Init0(104) when PlaceholderStub is first initialized.
            j89QGnao.classes2Init0(104)
        }
    }
}
