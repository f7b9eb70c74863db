package app.loader.core.value

/**
 * A value holder that can be changed after it is handed on.
 */
class MutableFlag<T>(var value: T)
