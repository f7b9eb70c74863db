/*
 * Gson model of JSON text and channel, made Parcelable by @Parcelize for Bundles.
 */
package app.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelText(
        @SerializedName("text") val text: String,
        @SerializedName("channel") val channel: String
) : Parcelable
