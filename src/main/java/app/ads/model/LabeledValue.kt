/*
 * Pairs a value with an AdResult target and an optional description.
 */
package app.ads.model

import app.view.overlay.model.AdResult

data class LabeledValue<T>(val value: T, val target: AdResult, val description: String = "")
