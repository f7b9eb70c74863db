package app.startup2

import android.app.Application
import app.bridge3.AppInfo
import app.core.lifecycle.AbstractAppInitializer
import app.storage.prefs.bridge.WebConfig

/**
 * The app's own module in its start: it registers the activity tracker and names the app's details
 * and storage in its settings.
 */
class AppModule(application: Application) : AbstractAppInitializer(application) {

    private val storage = object : WebConfig {}

    override fun getStorageHelper(): WebConfig = storage

    override fun getTaskExecutor(): AppInfo = AppInfo(getApplication())
}
