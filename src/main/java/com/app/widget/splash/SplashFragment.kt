// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.app.widget.splash

import android.support.util.j89QGnao
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import ad.agent.AdController
import ad.agent.AdHost
import ad.agent.AdRequest
import app.startup2.AdAgents
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.binding.task.SerialTaskQueue
import app.logging.tagged.LogManager
import app.loader.core.value.Callback2
import app.view.overlay.model.AdResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.ljs.sbldtq.R
import com.obrelin.host.ViewHostActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ARouter registers this activity under this path, so it can be opened by path without a class
 * reference.
 */
@Route(path = "/open/fragment/splash")
class SplashFragment : BaseActivity() {
    /**
     * Caches views by id for findCachedView.
     */
    @JvmField
    var viewCache41: MutableMap<Int, View> = mutableMapOf()

    @JvmField
    var title = ""
    @JvmField
    var subtitle = ""
    @JvmField
    var source = ""

    companion object {
        init {
            // Registers the native methods of the fragment and of its companion.
            j89QGnao.classes3Init0(274)
            j89QGnao.classes3Init0(52)
        }

        private external fun getLogger(): LogManager.TaggedLogger
    }

    /**
     * The checker is added ahead of the loader, and both run inside lifecycleScope, so the work is
     * cancelled if the activity is destroyed before the queue finishes.
     */
    override fun setupViews() {
        val queue = SerialTaskQueue().add(SplashSuspendChecker(this)).add(SplashSuspendLoader(this))
        lifecycleScope.launch {
            queue.run()
            // Once queue.run returns, the host activity is opened and this one is finished, so
            // Back from the host does not come back to the splash.
            startActivity(Intent(this@SplashFragment, ViewHostActivity::class.java))
            finish()
        }
    }

    override fun setupContent() {
        setContentView(R.layout.splash)
    }

    override fun findCachedView(id: Int): View? {
        // For an id not yet in the map, findViewById is called and a non-null result is stored, so
        // later calls for that id skip the lookup; a null result is not stored and is looked up
        // again next time.
        return viewCache41[id] ?: findViewById<View>(id)?.also { viewCache41[id] = it }
    }

    class SplashSuspendChecker(@JvmField val fragment: SplashFragment) : SerialTaskQueue.Checker() {
        /**
         * Returns false once the activity is finishing.
         */
        override suspend fun checkSuspend(): Boolean = !fragment.isFinishing

        companion object {
            init {
                j89QGnao.classes3Init0(361)
            }
        }
    }

    class SplashInputHandler(@JvmField val fragment: SplashFragment) : Lambda<Unit>(1), (String) -> Unit {
        external override fun invoke(input: String)

        companion object {
            init {
                j89QGnao.classes3Init0(42)
            }
        }
    }

    class SplashSuspendLoader(@JvmField val fragment: SplashFragment) : SerialTaskQueue.Checker() {
        /**
         * Passed as the first argument of the AdRequest.
         */
        private val SPLASH_SLOT = 1

        /** Shows the splash ad of the app's ad network in the splash container; goes on once it is closed or failed. */
        override suspend fun checkSuspend(): Boolean = suspendCoroutine { continuation ->
            val agent = AdController.getInstance().agent
            // With no ad agent, the step resumes with true at once, so the queue goes on without
            // showing an ad.
            if (agent == null) {
                continuation.resume(true)
                return@suspendCoroutine
            }
            // The consumer resumes the continuation only for the first result it gets, because
            // resuming a continuation twice throws IllegalStateException.
            val consumer = SplashEventConsumer<AdResult>(continuation)
            val container = fragment.findViewById<ViewGroup>(R.id.splash_container)
            agent.init(fragment)
            val request = AdRequest(SPLASH_SLOT, AdRequest.TYPE_SPLASH, AdAgents.config.getCode())
            request.setCallback { ad, event ->
                when (event) {
                    // A loaded ad is shown inside splash_container. Events other than loaded,
                    // dismiss and fail are ignored.
                    AdRequest.AdEvents.loadedEvent -> AdController.getInstance().show(ad, AdHost(fragment, container))
                    // Both dismiss and fail resume with true; the AdResult flag is true only for
                    // dismiss, but the consumer does not read it.
                    AdRequest.AdEvents.dismissEvent, AdRequest.AdEvents.failEvent ->
                        consumer.accept(AdResult(event == AdRequest.AdEvents.dismissEvent, ad.errorMsg))
                }
            }
            // The coroutine stays suspended until a dismiss or fail event reaches the consumer; if
            // neither arrives, the queue does not go on.
            AdController.getInstance().load(request, agent)
        }

        companion object {
            init {
                j89QGnao.classes3Init0(903)
            }
        }
    }

    /**
     * A suspend lambda of arity two that holds the queue; its bodies are native methods registered
     * in its companion.
     */
    internal class SplashLoadCoroutine(
        @JvmField val queue: SerialTaskQueue,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
        public external override fun invokeSuspend(result: Result<Any?>): Any?

        external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        external override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any?

        companion object {
            init {
                j89QGnao.classes3Init0(1940)
            }
        }
    }

    /**
     * Holds a Boolean continuation; its invoke is a native method.
     */
    class SplashIndexCallback(@JvmField val continuation: Continuation<Boolean>) : Lambda<Unit>(1), (Int) -> Unit {
        external override fun invoke(index: Int)

        companion object {
            init {
                j89QGnao.classes3Init0(629)
            }
        }
    }

    class SplashEventConsumer<T>(@JvmField val continuation: Continuation<Boolean>) : Callback2<AdResult> {
        private var done = false

        override fun accept(event: AdResult) {
            // The done flag makes every call after the first do nothing.
            if (!done) {
                done = true
                continuation.resume(true)
            }
        }

        companion object {
            init {
                j89QGnao.classes3Init0(95)
            }
        }
    }
}
