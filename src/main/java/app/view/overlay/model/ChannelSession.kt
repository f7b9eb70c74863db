/*
 * Holds mutable per-key session data: lifecycle owner, request callbacks, counters, AdInfo2 state
 * and a lazily created attribute map. As a data class, equality and copy use only the constructor
 * properties, not the body fields.
 */
package app.view.overlay.model

import androidx.lifecycle.LifecycleOwner
import app.sdk.core.ads.overlay.callback.RequestCallback
import app.ads.model.AdInfo2
import java.util.HashMap

data class ChannelSession(
    val key: String,
    var owner: LifecycleOwner? = null,
    var callback: RequestCallback? = null,
    var timeout: Long = 0,
    var loadCount: Int = 0
) {
    var state: AdInfo2? = null
    var note: String = ""
    var primaryCallback: RequestCallback? = null
    var loadingCallback: RequestCallback? = null
    var fallbackCallback: RequestCallback? = null
    var priority = 0
    var attributes: HashMap<String, String>? = null
    var position = 0
    var retryCount = 0

    /**
     * Stores [value] under [name] in [attributes], creating the map on first use.
     */
    fun putAttribute(name: String, value: String) {
        // The first call creates the map and stores it; later calls reuse that same map, and a
        // repeated name overwrites its earlier value.
        val map = attributes ?: HashMap<String, String>().also { attributes = it }
        map[name] = value
    }

}
