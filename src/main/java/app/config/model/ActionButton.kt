package app.config.model

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2

data class ActionButton(
    @iIl11ii1lII1_2(value = "id") var id: String = "",
    @iIl11ii1lII1_2(value = "url") var url: String = "",
    @iIl11ii1lII1_2(value = "desc") var desc: String = "",
    @iIl11ii1lII1_2(value = "label") var label: String = "",
    @iIl11ii1lII1_2(value = "action") var action: WallpaperAction? = null
)
