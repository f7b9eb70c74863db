/*
 * Hosts a web page in a routed fragment, with a reload button and back handling that first steps
 * back through the page's own history. initView reads the address and title from the arguments,
 * caches the web view and button by id, hands the web view to the optional delegate and then to
 * the fragment's WebViewModel, and finally registers the back callback. The ready flag is true
 * only from the end of initView until onDestroyView, where the model destroys the web view before
 * the cached views are dropped.
 */
package app.sense.web

import android.os.Bundle
import android.support.util.NativeInit
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseBindingFragment
import app.ui.binding.WebPageLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.text.codec.core.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

@Route(path = "/pipe/sense/web")
class SenseWebFragment : BaseBindingFragment<WebPageLayoutBinding>() {

    @JvmField var ready: Boolean = false
    var delegate: WebViewCallback? = null
    /**
     * Filled in initView, read through findCachedView and emptied by releaseViews, so lookups
     * return null once the view is destroyed.
     */
    private val cachedViews = mutableMapOf<Int, View>()
    @JvmField var url: String = ""
    @JvmField var title: String = ""
    @JvmField var routeTag: String = StringDecoder.decode(byteArrayOf(), 212)

    private var backHandled = AtomicBoolean(false)

    /**
     * Enabled from creation; core.goBack decides whether the page itself consumed the press.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!core.goBack(binding.webView)) {
                // Nothing to go back to in the page: the back press leaves the page.
                backHandled.set(true)
                // Turning the callback off before dispatching again keeps the dispatcher from
                // calling this same callback, so the press reaches the next handler or the
                // activity.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // 延迟初始化核心逻辑
    private val core: WebViewModel by lazy { createCore() }

    /**
     * Scoped to this fragment, so the same model instance is returned while the fragment lives,
     * across configuration changes.
     */
    private fun createCore(): WebViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebPageLayoutBinding {
        return WebPageLayoutBinding.inflate(inflater, container, false)
    }

    /** The page's address and title come in the arguments under the names of their fields. */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument keeps the current value, which starts empty for both fields.
            url = it.getString(::url.name) ?: url
            title = it.getString(::title.name) ?: title
        }
        val webView = binding.webView
        cachedViews[webView.id] = webView
        cachedViews[binding.button.id] = binding.button
        binding.IlLliIi1LIi(core)
        if (title.isNotEmpty()) {
            core.setTitle(title)
        }
        delegate?.attachWebView(requireContext(), viewLifecycleOwner, webView)
        // The last argument is true only when there is saved state and restoreState returned a
        // non-null list, that is, the web view got its history back.
        core.setUp(webView, url, delegate, savedInstanceState != null && webView.restoreState(savedInstanceState) != null)
        binding.button.setOnClickListener { onViewClicked(this, it) }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked when the view is created again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        ready = true
    }

    override fun findCachedView(id: Int): View? = cachedViews[id]

    override fun releaseViews() {
        cachedViews.clear()
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        unbindViews()
        super.onDestroyView()
    }

    private fun unbindViews() {
        ready = false
        // Runs before super.onDestroyView, so the binding can still reach the web view.
        core.destroy(binding.webView)
        releaseViews()
    }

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

        /** The reload button loads the page again. */
        @JvmStatic
        private fun onViewClicked(fragment: SenseWebFragment, view: View) {
            // Reloads the address read in initView, not the page the user may have navigated to
            // since.
            WebViewModel.loadUrlInView(fragment.core, fragment.url, fragment.binding.webView)
        }
    }
}
