package app.base.module.common.provider

/**
 * A module's screen router, as a [ModuleProvider] hands it out.
 */
interface ActivityModule
