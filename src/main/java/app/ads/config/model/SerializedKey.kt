package app.ads.config.model

/** The JSON name of a config field: the same annotation as [app.json.JsonField]. */
typealias SerializedKey = app.json.JsonField
