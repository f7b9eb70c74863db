package app.ui.model3

import java.io.Serializable

/** One wallpaper of a list: its id and title, the full image's address and the thumbnail's. */
data class WallpaperEntry(
    val id: Long,
    val title: String,
    val url: String,
    val thumb: String
) : Serializable
