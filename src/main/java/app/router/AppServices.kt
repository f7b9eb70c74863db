package app.router

import app.banner.pager.IdentityService
import app.calendar.service.cached.CachedCalendarService
import app.calendar.service.impl.DefaultCalendarService
import app.databinding4.AdSceneSet
import app.databinding4.ConfigService
import app.route.service.RouterService
import app.ui.binding5.LoadConfig

/**
 * The service table of the app's DRouter @Service classes (what DRouter's build step collects for a
 * Gradle build); [app.core.base.scene.AdSceneSet] picks from it by the interfaces each one names.
 */
object AppServices {
    /**
     * The app's @ServiceImpl lifecycle delegates (what the modules' build step collects for a Gradle
     * build); [app.startup2.App] calls each at the moments of the interface it implements.
     */
    @JvmStatic
    val serviceImpls: List<Class<*>> = listOf(
        app.analytics.AnalyticsServiceImpl::class.java,
        app.sdk.bridge.SocialServiceImpl::class.java
    )

    @JvmStatic
    val classes: List<Class<*>> = listOf(
        ConfigService::class.java,
        AdSceneSet::class.java,
        CachedCalendarService::class.java,
        DefaultCalendarService::class.java,
        LoadConfig::class.java,
        IdentityService::class.java,
        RouterService::class.java
    )
}
