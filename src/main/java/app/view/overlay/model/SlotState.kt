/*
 * Pairs an index with a TypeDescriptor; slotIndex and flag are outside equality.
 */
package app.view.overlay.model

import app.loader.core.value.MutableFlag

data class SlotState(val index: Int, val descriptor: TypeDescriptor) {
    var slotIndex = 0
    var flag: MutableFlag<Boolean>? = null

}
