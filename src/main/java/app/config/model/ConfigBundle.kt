package app.config.model

import app.serialization.json.annotation.JsonField

data class ConfigBundle(
    @field:JsonField("tiwai_config")
    var tiwaiConfigs: List<VersionedContent>?,

    @field:JsonField("materials")
    var materials: HashMap<String, List<ActionButton>>? = null
)
