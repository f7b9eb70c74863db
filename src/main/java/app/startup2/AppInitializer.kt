/*
 * Startup hook that sets up application-wide globals and, in a later stage, storage, bindings,
 * sessions, routes and ad agents. The hook that takes a process flag fills AppGlobals, AppContext
 * and AppHolder. The attach stage always initializes MMKV but runs the remaining setup only when
 * attachToMain is true. The other hooks are empty.
 */
package app.startup2

import android.app.Application
import android.content.Context
import android.support.util.j89QGnao
import app.base2.AppGlobals
import app.binding.lib.bridge.AppHolder
import app.core.data.remote.SessionManager
import app.core.lifecycle.BindingCallable
import app.core2.AppContext
import app.router.AppRoutes
import com.stringprotect.runtime.codec.StringDecoder
import com.tencent.mmkv.MMKV

class AppInitializer : app.info.bridge.init.AppInitializer {

    companion object {
        init {
            j89QGnao.classes3Init0(85)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 243)
    }

    override fun IxviRo(app: Application, config: Int) {
    }

    override fun IIilll1L1I(app: Application, context: Context, isMainProcess: Boolean) {
        AppGlobals.init(app)
        AppContext.init(app)
        // The application is stored before the initialized flag is set, so code on this thread
        // that checks the flag will find the application present.
        AppHolder.application = app
        AppHolder.initialized = true
    }

    /**
     * A fixed priority of 100 is reported for every call.
     */
    override fun getPriority(): Int = 100

    override fun iIl11ii1lII1(app: Application) {
    }

    override fun iIIiLll1i(app: Application, attachToMain: Boolean) {
        // MMKV is set up first, so the binding, session and routing steps in the branch below come
        // after it.
        MMKV.initialize(app)
        if (attachToMain) {
            BindingCallable(AppModule(app)).call()
            // Attaches the session manager with a null second argument and this class's decoded
            // label.
            SessionManager.attach(app, null, label)
            AppRoutes.init(app)
            AdAgents.init(app)
        }
    }

    override fun iLiLLi1I(app: Application) {
    }
}
