package app.loader.core.value

/**
 * A result value with a tag telling where it came from or why it is missing.
 */
data class TaggedValue<T>(val value: T, val tag: String = "")
