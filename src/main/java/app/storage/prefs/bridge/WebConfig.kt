package app.storage.prefs.bridge

/**
 * The storage a module's settings ([app.base.module.common.provider.ConnectionState]) name.
 */
interface WebConfig
