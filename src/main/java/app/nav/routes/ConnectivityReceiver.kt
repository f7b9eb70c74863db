package app.nav.routes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.util.j89QGnao
import app.base.common.ui.async.scope.launchTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ConnectivityReceiver : BroadcastReceiver() {

    /**
     * Starts as an empty string, and StateFlow skips a value equal to the current one.
     */
    private val state: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Each instance starts a collector at construction. StateFlow collection never ends by itself,
     * so it runs until its scope is cancelled.
     */
    init {
        launchTask(block = {
            state
                .onEach { }
                .collect()
        })
    }

    external fun iLiLLi1I(): MutableStateFlow<String>

    external override fun onReceive(context: Context?, intent: Intent?)

    companion object {
        init {
            j89QGnao.classes3Init0(1091)
        }
    }
}
