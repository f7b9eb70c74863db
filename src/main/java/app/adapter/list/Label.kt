/*
 * Immutable wrapper around one string value, with data-class equality and copying.
 */
package app.adapter.list

data class Label(val value: String)
