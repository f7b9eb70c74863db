/*
 * Declares an abstract ad bridge whose subclasses supply ad loading (returning AdInfo2), a
 * readiness check, the show decision and the type, priority and position values. The remaining
 * behaviour sits in external methods that have no Kotlin body. The nested BooleanCallback keeps a
 * reference to its bridge and receives a nullable Boolean through Callback2. The companion objects
 * of AdBridge and of BooleanCallback each call j89QGnao.classes3Init0 with a fixed number while
 * their class initializes, and the JVM does this before the class is first used.
 */
package app.ads.callback

import android.content.Context
import android.support.util.j89QGnao
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ads.model.AdInfo2
import app.ads.view.AdViewHost
import app.cache.store3.ScreenHost
import app.loader.core.value.Callback2
import app.StringDecoder.ByteArrayStringDecoder
import app.ui.host.task.PageTask
import app.view.overlay.model.ChannelSession
import com.adsdk.download.AdDownloader

/**
 * 广告桥接器，部分方法由JNI实现
 * */
abstract class AdBridge {

    /**
     * 加载广告
     *
     * @param context  上下文
     * @param adUnit   广告单元ID
     * @param lifecycleOwner  生命 周期持有者
     * @param pageTask 页面任务
     * */
    abstract fun loadAd(
        context: Context,
        adUnit: String,lifecycleOwner: LifecycleOwner,
        pageTask: PageTask
    ): AdInfo2

    /**
     * 是否准备好显示广告
     * */
    abstract fun isReady(): Boolean

    /**
     * 判断是否应该显示广告
     * @return true 如果应该显示，false 如果不应该显示
     * */
    abstract fun shouldShow(
        channelSession: ChannelSession,
        screenHost: ScreenHost,
        pageTask: PageTask
    ): Boolean


    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    abstract fun getType(): String?

    /**
     * 获取广告优先级
     *
     * @return 广告优先级
     */
    abstract fun getPriority(): Int

    /**
     * 获取广告位置
     *
     * @return 广告位置
     */
    abstract fun getPosition(): Int



    /**
     * 创建广告数据
     * */
    abstract fun createAdInfo(): AdDownloader

    class BooleanCallback<T>(@JvmField val bridge: AdBridge) :
        Callback2<Boolean?> {

        // 由JNI实现
        external override fun accept(success: Boolean?)

        /**
         * This companion initializes with BooleanCallback on its own, apart from AdBridge's
         * companion, and it passes 1983.
         */
        companion object {
            init {
                j89QGnao.classes3Init0(1983)
            }
        }
    }

    // 以下方法由JNI实现
    private external fun IIilll1L1I(
        channelSession: ChannelSession,
        adInfo: AdInfo2
    ): AdViewHost?

    private external fun iIl1111liili1(
        context: Context,
        view: AdViewHost,
        adInfo: AdInfo2
    ): View?

    open external fun iLiLLi1I()

    /**
     * This takes the same parameters as shouldShow and also returns Boolean, but it is public and
     * not open, so subclasses cannot override it.
     */
    external fun IL1lILLLL1L(
        channelSession: ChannelSession,
        screenHost: ScreenHost,
        pageTask: PageTask
    ): Boolean

    external fun iIiIllIL(
        channelSession: ChannelSession,
        screenHost: ScreenHost,
        pageTask: PageTask
    ): Boolean

    /**
     * Init blocks and property initializers run in declaration order, so classes3Init0(915) runs
     * before TAG is computed.
     */
    companion object {
        init {
            j89QGnao.classes3Init0(915)
        }

        @JvmField
        val TAG: String = ByteArrayStringDecoder.decode(byteArrayOf(),96)
    }
}
