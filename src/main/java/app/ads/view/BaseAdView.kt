/*
 * Base for ad view templates: a subclass must supply getRoot and may override the open getters for
 * the layout id and for the title, description, icon, logo, mark, close, action button and media
 * container views, which otherwise run native bodies. The AdViewHost methods createView,
 * registerView, getView, setView and showConsumer are all native. Two nested listener adapters
 * hold an AdInfo2 or a Callback2 for their native event handlers.
 */
package app.ads.view

import android.content.Context
import android.support.util.j89QGnao
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.model.AdInfo2
import app.loader.core.value.Callback2
import com.text.codec.core.StringDecoder
import java.lang.ref.SoftReference

abstract class BaseAdView : AdViewHost {

    /**
     * Held softly so the garbage collector may clear the view under memory pressure, after which
     * get() on the reference yields null.
     */
    private var viewRef: SoftReference<View>? = null
    /**
     * Starts empty and is created with each instance, never shared between views.
     */
    private val registerViews = mutableListOf<View>()

    override external fun createView(context: Context, parent: ViewGroup, info: AdInfo2): View?

    open external fun getActionButtonView(): TextView?

    open external fun getCloseView(): View?

    open external fun getDescView(): TextView?

    open external fun getIconView(): ImageView?

    open external fun getLayoutId(): Int

    open external fun getLogoView(): ImageView?

    open external fun getMarkView(): View?

    open external fun getMediaContainer(): ViewGroup?

    abstract fun getRoot(context: Context, parent: ViewGroup, info: AdInfo2): View?

    open external fun getTitleView(): TextView?

    override external fun getView(): View?

    override external fun registerView(context: Context, parent: ViewGroup, info: AdInfo2)

    override external fun setView(view: View)

    override external fun showConsumer(parent: ViewGroup, callback: Callback2<Boolean>)

    /**
     * Keeps the ad as a public field for its native onClick; this nested class has its own
     * companion, so it is initialized independently of BaseAdView.
     */
    class OnClickAdapter(@JvmField val info: AdInfo2) : View.OnClickListener {
        external override fun onClick(view: View)

        private companion object {
            init {
                j89QGnao.classes3Init0(2285)
            }
        }
    }

    /**
     * onLayoutChange receives the new bounds and then the old bounds, and runs natively with the
     * stored Callback2<Boolean>.
     */
    class OnLayoutChangeAdapter(@JvmField val callback: Callback2<Boolean>) : View.OnLayoutChangeListener {
        external override fun onLayoutChange(
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        )

        private companion object {
            init {
                j89QGnao.classes3Init0(485)
            }
        }
    }

    companion object {
        init {
            j89QGnao.classes3Init0(451)
        }

        /**
         * TAG is private to this companion and is decoded only after the init block above has run.
         */
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 27)
    }
}
