package app.config.model

import app.protection.strings.codec.core.StringCodec
import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2

data class ClickBehavior(
    @iIl11ii1lII1_2(value = "laun_extra") var launchExtra: Int = 0,
    @iIl11ii1lII1_2(value = "hide_clicks") var hideClicks: Int = 5,
    // The default behavior is stored encoded
    @iIl11ii1lII1_2(value = "click_beha") var clickBehavior: String = StringCodec.decode(byteArrayOf(), 202)
)
