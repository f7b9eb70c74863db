package app.router

import android.app.Application
import app.sense.web.SenseWebFragment
import app.sense.web.WebEmbedFragment
import app.sense.web.WebToolbarFragment
import app.settings.fragment.SettingFragment
import app.settings.fragment.more.MoreCardFragment
import app.settings.fragment.more.MoreLcsFragment
import app.nav.routes.WallpaperFragment
import app.ui.main.MainFragment
import app.banner.pager.LoadConfig
import app.dialog.web.WebDialogFragment
import app.wallpaper.provider.impl.ResourceProviderImpl
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.app.widget.splash.SplashFragment

/**
 * The route table of the app's @Route classes (what ARouter's annotation processor and register
 * plugin give a Gradle build), one group per first path segment, added to ARouter when the app starts.
 */
object AppRoutes {
    const val SPLASH = "/open/fragment/splash"
    const val MAIN = "/open/fragment/main"

    fun init(app: Application) {
        ARouter.init(app)
        val router = ARouter.getInstance()
        router.addRouteGroup(`ARouter$$Group$$arouter`())
        router.addRouteGroup(OpenGroup())
        router.addRouteGroup(PipeGroup())
        router.addRouteGroup(WallpaperGroup())
        // ARouter looked its interceptor service up during init, before its own routes were known
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }
            .invoke(null)
    }

    private fun MutableMap<String, RouteMeta>.route(type: RouteType, cls: Class<*>, path: String) {
        this[path] = RouteMeta.build(type, cls, path, path.split('/')[1], null, -1, Int.MIN_VALUE)
    }

    class OpenGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas.route(RouteType.ACTIVITY, SplashFragment::class.java, SPLASH)
            atlas.route(RouteType.FRAGMENT, MainFragment::class.java, MAIN)
            atlas.route(RouteType.FRAGMENT, WallpaperFragment::class.java, "/open/fragment/wallpaper")
            atlas.route(RouteType.FRAGMENT, SettingFragment::class.java, "/open/fragment/setting")
            // the weather screen has no @Route of its own: the shipped tab config names it by this path
            atlas.route(RouteType.FRAGMENT, LoadConfig::class.java, "/open/fragment/weather")
            atlas.route(RouteType.FRAGMENT, MoreCardFragment::class.java, "/open/fragment/setting/more_card")
            atlas.route(RouteType.FRAGMENT, MoreLcsFragment::class.java, "/open/fragment/setting/more_lcs")
            atlas.route(RouteType.FRAGMENT, WebDialogFragment::class.java, "/open/dialog/web")
        }
    }

    class PipeGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas.route(RouteType.FRAGMENT, SenseWebFragment::class.java, "/pipe/sense/web")
            atlas.route(RouteType.FRAGMENT, WebEmbedFragment::class.java, "/pipe/sense/web/embed")
            atlas.route(RouteType.FRAGMENT, WebToolbarFragment::class.java, "/pipe/sense/webToolbar")
        }
    }

    class WallpaperGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas.route(RouteType.PROVIDER, ResourceProviderImpl::class.java, "/wallpaper/provider/res")
        }
    }
}
