/*
 * Holds a mutable key, value and source. The payload sits outside the constructor, so equals,
 * hashCode, copy and toString ignore it.
 */
package app.core.model

data class KeyValueRecord(
    var key: String = "",
    var value: String = "",
    var source: String = "",
) {
    var payload: Any? = null
}
