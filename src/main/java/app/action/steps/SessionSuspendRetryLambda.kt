@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.action.steps

import android.support.util.j89QGnao
import app.binding.mapper7.ViewEventListener
import app.view.overlay.model.ChannelSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class SessionSuspendRetryLambda(
    @JvmField val listener: ViewEventListener,
    continuation: Continuation<SessionSuspendRetryLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<ChannelSession, Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    external override fun invoke(p1: ChannelSession, p2: Continuation<Unit>): Any?

    public external override fun invokeSuspend(value: Result<Any?>): Any?

    companion object {
        init {
            // Loads the native implementations of this class's methods.
            j89QGnao.classes3Init0(995)
        }
    }
}
