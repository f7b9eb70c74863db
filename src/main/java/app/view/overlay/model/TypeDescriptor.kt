/*
 * Immutable triple of type, name and value strings compared by value.
 */
package app.view.overlay.model

data class TypeDescriptor(val type: String, val name: String, val value: String)
