package app.config.model

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2

data class WallpaperAction(
    @iIl11ii1lII1_2(value = "wallpaperUrl") var wallpaperUrl: String = "",
    @iIl11ii1lII1_2(value = "wallpaperText") var wallpaperText: String = "",
    @iIl11ii1lII1_2(value = "type") var type: String = "",
    @iIl11ii1lII1_2(value = "value") var value: String = "",
    @iIl11ii1lII1_2(value = "category") var category: String = ""
)
