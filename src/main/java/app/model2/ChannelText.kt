package app.model2

import android.os.Parcelable
import app.json.JsonField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChannelText(
        @JsonField("text") val text: String,
        @JsonField("channel") val channel: String
) : Parcelable
