package app.base.module.common.provider

/**
 * What a module hands the app at start: its router, its log tag and log sink, and its settings.
 */
interface ModuleProvider {
    fun getRouter(): ActivityModule?

    fun getLogTag(): String

    fun logEvent(msg: String, flag: Boolean)

    fun getIds(): ConnectionState
}
