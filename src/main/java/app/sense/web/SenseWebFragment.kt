package app.sense.web

import android.os.Bundle
import android.support.util.NativeInit
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.base2.BaseBindingFragment
import app.ui.binding.WebPageLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class SenseWebFragment : BaseBindingFragment<WebPageLayoutBinding>() {

    @JvmField var ready: Boolean = false
    var delegate: SenseWebDelegate? = null
    private val cachedViews = mutableMapOf<Int, View>()
    @JvmField var url: String = ""
    @JvmField var title: String = ""
    @JvmField var routeTag: String = StringDecoder.decode(byteArrayOf(), 212)

    private var backHandled = AtomicBoolean(false)

    private val backCallback = object : OnBackPressedCallback(true) {
        override external fun handleOnBackPressed()
    }

    // 延迟初始化核心逻辑
    private val core: WebViewModel by lazy { createCore() }

    private external fun createCore(): WebViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebPageLayoutBinding {
        return WebPageLayoutBinding.inflate(inflater, container, false)
    }

    override external fun initView(savedInstanceState: Bundle?)

    override fun findCachedView(id: Int): View? = cachedViews[id]

    override fun releaseViews() {
        cachedViews.clear()
    }

    override external fun onActivityCreated(savedInstanceState: Bundle?)

    override external fun onDestroyView()

    private external fun unbindViews()

    companion object {
        init {
            NativeInit.classes3Init0(1317)
        }

        @JvmStatic
        private external fun onScrollChanged(
            fragment: SenseWebFragment,
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )

        @JvmStatic
        private external fun onViewClicked(fragment: SenseWebFragment, view: View)
    }
}
