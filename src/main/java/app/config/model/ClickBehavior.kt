/*
 * Carries click settings read from JSON under the short SerializedName keys.
 */
package app.config.model

import app.protection.strings.codec.core.StringCodec
import com.google.gson.annotations.SerializedName

data class ClickBehavior(
    @SerializedName(value = "laun_extra") var launchExtra: Int = 0,
    @SerializedName(value = "hide_clicks") var hideClicks: Int = 5,
    // The default behavior is stored encoded
    @SerializedName(value = "click_beha") var clickBehavior: String = StringCodec.decode(byteArrayOf(), 202)
)
