package app.award.api

import android.content.Context
import app.core2.AppContext
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * RemoteConfigService's cache: values kept as JSON in the app's preferences.
 */
class PersistenceStore(private val name: String) {
    private val gson = Gson()

    private val prefs
        get() = AppContext.application.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun saveValue(key: String, value: Any?): Boolean {
        val editor = prefs.edit()
        if (value == null) editor.remove(key) else editor.putString(key, gson.toJson(value))
        return editor.commit()
    }

    fun <T> getValue(key: String, clazz: Class<T>): T? =
        prefs.getString(key, null)?.let { gson.fromJson(it, clazz) }

    /** A value of a generic type (a map of lists, say), read back with its element types. */
    fun <T> getValue(key: String, type: Type): T? =
        prefs.getString(key, null)?.let { gson.fromJson<T>(it, type) }
}

val persistenceStore = PersistenceStore("award_config")

/** The award materials' own store: their key and the config's are both hidden strings, so one store would mix them. */
val materialStore = PersistenceStore("award_materials")

/**
 * True once for each app version: the cached config and materials are then fetched again.
 */
object VersionManager {
    private const val VERSION_KEY = "app_version"

    fun checkVersion(): Boolean {
        val context = AppContext.application
        val current = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        val stored = persistenceStore.getValue(VERSION_KEY, Long::class.javaObjectType)
        if (stored == current) return false
        persistenceStore.saveValue(VERSION_KEY, current)
        return true
    }
}

fun needUpgrade(): Boolean = VersionManager.checkVersion()
