package app.nav.routes

import android.os.Handler
import android.os.Message
import android.support.util.j89QGnao
import app.storage.prefs.remote.request.RequestCallback
import app.util.codec.text.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object ReceiverRegistry {

    /**
     * Object initializers run in textual order, so this runs before the fields below are set.
     */
    init {
        j89QGnao.classes3Init0(2409)
    }

    private val registered = AtomicBoolean(false)
    /**
     * Unlike registered, this flag starts out true.
     */
    private val active = AtomicBoolean(true)

    /**
     * Default lazy is synchronized, so each factory runs at most once.
     */
    private val handlerLazy: Lazy<Handler> = lazy(HandlerFactory)
    private val receiverLazy: Lazy<RequestCallback> = lazy(CallbackFactory)

    @JvmField
    val decodedValue: String = StringDecoder.decode(
        byteArrayOf(50, 98, 106, 87, 116, 43, 43, 119, 120, 81, 116, 90, 101, 67, 118, 99, 57, 100, 106, 102,
            79, 103, 61, 61, 10), 87
    )

    private external fun IIilll1L1I()

    private external fun iLiLLi1I(): Handler

    private external fun registerReceiver()

    external fun I11LLLLlLli()

    external fun IxviRo(): RequestCallback

    external fun iIl11ii1lII1()

    /**
     * Has its own init, which runs when the factory is first used, not when the registry loads.
     */
    private object HandlerFactory : () -> Handler {
        init {
            j89QGnao.classes3Init0(563)
        }

        external override fun invoke(): Handler
    }

    class RegistryHandlerCallback : Handler.Callback {
        external override fun handleMessage(msg: Message): Boolean

        companion object {
            init {
                j89QGnao.classes3Init0(1510)
            }
        }
    }

    private object CallbackFactory : () -> RequestCallback {
        init {
            j89QGnao.classes3Init0(2276)
        }

        external override fun invoke(): RequestCallback
    }
}
