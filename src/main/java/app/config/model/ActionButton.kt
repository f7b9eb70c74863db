/*
 * Describes one configurable button as a Gson-mapped record whose JSON keys come from the
 * SerializedName annotations.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class ActionButton(
    @SerializedName(value = "id") var id: String = "",
    @SerializedName(value = "url") var url: String = "",
    @SerializedName(value = "desc") var desc: String = "",
    @SerializedName(value = "label") var label: String = "",
    @SerializedName(value = "action") var action: WallpaperAction? = null
)
