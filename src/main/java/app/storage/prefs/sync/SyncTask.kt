package app.storage.prefs.sync

import com.alibaba.android.arouter.facade.template.IProvider

/** A module service that ARouter starts (init) and that the app asks to sync (iLLI1lIiLl). */
interface SyncTask : IProvider {
    fun iLLI1lIiLl()
}
