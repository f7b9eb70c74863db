package app.config.model

/**
 * The content of one versioned remote config entry (VersionedContent.content).
 */
class WidgetConfig
