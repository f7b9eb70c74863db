/*
 * Pairs a version string with an optional widget configuration mapped from JSON.
 */
package app.config.model

import app.protection.strings.codec.core.StringCodec
import com.google.gson.annotations.SerializedName

data class VersionedContent(
    // The default version is stored encoded
    @SerializedName(value = "ver") var version: String = StringCodec.decode(byteArrayOf(), 68),
    @SerializedName(value = "content") val content: WidgetConfig?
)
