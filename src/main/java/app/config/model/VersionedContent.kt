package app.config.model

import app.protection.strings.codec.core.StringCodec
import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2

data class VersionedContent(
    // The default version is stored encoded
    @iIl11ii1lII1_2(value = "ver") var version: String = StringCodec.decode(byteArrayOf(), 68),
    @iIl11ii1lII1_2(value = "content") val content: WidgetConfig?
)
