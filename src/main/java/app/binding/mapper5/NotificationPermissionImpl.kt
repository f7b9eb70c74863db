package app.binding.mapper5

import android.content.Context
import android.support.util.j89QGnao
import app.binding.notification.api.NotificationPermissionInfo
import app.binding.notification.api.permission.NotificationPermission
import app.text.decoder.core.bytes.ByteArrayStringDecoder

// The function bodies are provided by native code.
class NotificationPermissionImpl : NotificationPermission {
    private var context: Context? = null

    companion object {
        init {
            j89QGnao.classes3Init0(1337)
        }

        private val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(), 247)
    }

    override external fun IxviRo(contextC: Context, granted: Boolean)

    override external fun iLiLLi1I(): NotificationPermissionInfo

    override external fun requestNotificationPermission()
}
