package app.router

import android.app.Application
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.app.widget.splash.SplashFragment

/**
 * The route table of the app's @Route classes (what ARouter's annotation processor and register
 * plugin give a Gradle build), added to ARouter when the app starts.
 */
object AppRoutes {
    const val SPLASH = "/open/fragment/splash"

    fun init(app: Application) {
        ARouter.init(app)
        val router = ARouter.getInstance()
        router.addRouteGroup(`ARouter$$Group$$arouter`())
        router.addRouteGroup(OpenGroup())
        // ARouter looked its interceptor service up during init, before its own routes were known
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }
            .invoke(null)
    }

    class OpenGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas[SPLASH] = RouteMeta.build(RouteType.ACTIVITY, SplashFragment::class.java, SPLASH, "open", null, -1, Int.MIN_VALUE)
        }
    }
}
