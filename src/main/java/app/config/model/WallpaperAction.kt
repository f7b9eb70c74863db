/*
 * Holds wallpaper action details as five string fields named in JSON by SerializedName, each
 * defaulting to an empty string.
 */
package app.config.model

import com.google.gson.annotations.SerializedName

data class WallpaperAction(
    @SerializedName(value = "wallpaperUrl") var wallpaperUrl: String = "",
    @SerializedName(value = "wallpaperText") var wallpaperText: String = "",
    @SerializedName(value = "type") var type: String = "",
    @SerializedName(value = "value") var value: String = "",
    @SerializedName(value = "category") var category: String = ""
)
