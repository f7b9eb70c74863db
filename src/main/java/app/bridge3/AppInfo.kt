package app.bridge3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings

/**
 * The app's identity as a module's settings read it: version, origin, scheme and device id.
 */
class AppInfo(private val context: Context) {

    /** The version name, marked as a debug build when the app is debuggable. */
    fun getDebugVersion(): String {
        val name = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return if (debuggable) "$name-debug" else name
    }

    /** The package the app was started as. */
    fun getInitParam(): String = context.packageName

    /** The scheme the app's own links use: its package name. */
    fun getScheme(): String = context.packageName

    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
