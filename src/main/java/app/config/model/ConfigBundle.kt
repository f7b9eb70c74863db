/*
 * Gson model that pairs versioned tiwai_config entries with button lists grouped under keys.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ConfigBundle(
    @field:SerializedName("tiwai_config")
    var tiwaiConfigs: List<VersionedContent>?,

    @field:SerializedName("materials")
    var materials: HashMap<String, List<ActionButton>>? = null
)
