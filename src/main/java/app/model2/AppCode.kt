package app.model2

import app.json.JsonField

data class AppCode(
        @JsonField("appid") val appId: String?,
        @JsonField("code") val code: String
)
