package app.attribution.api.model

/** The attribution answer UserSession keeps as JSON in MMKV; no caller reads a field of it. */
class AttributionResponse
