package app.startup2

import android.app.Application
import android.content.Context
import android.support.util.j89QGnao
import com.stringprotect.runtime.codec.StringDecoder

class AppInitializer : app.sdk.api.bridge.init.AppInitializer {

    companion object {
        init {
            j89QGnao.classes3Init0(85)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 243)
    }

    override external fun IxviRo(app: Application, config: Int)

    override external fun IIilll1L1I(app: Application, context: Context, isMainProcess: Boolean)

    override external fun getPriority(): Int

    override external fun iIl11ii1lII1(app: Application)

    override external fun iIIiLll1i(app: Application, attachToMain: Boolean)

    override external fun iLiLLi1I(app: Application)
}
