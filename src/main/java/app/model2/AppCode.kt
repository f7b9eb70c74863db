/*
 * Gson model read from the JSON keys appid and code.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class AppCode(
        @SerializedName("appid") val appId: String?,
        @SerializedName("code") val code: String
)
