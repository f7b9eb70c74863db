/*
 * Passes each string it is invoked with to the activity's showToast.
 */
package com.obrelin.host

class StringAction(private val activity: ViewHostActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.showToast(text)
    }

}
