/*
 * Hosts the progress overlay and acts as the StoreBridge that its view model queries. When the
 * view is created, it adds a back handler and launches the view model's check. Login comes from
 * the social agent, and ownership comes from the payment server keyed by keyTag. On success it
 * hides the progress bar, and otherwise it removes itself. Progress reaches the bar through
 * observeViewModel.
 */
package app.overlay.ui

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.dialog2.BaseBindingFragment
import app.loader.core.value.Callback2
import app.overlay.model.OverlayViewModel
import app.ui.binding.item.FragmentProgressLayoutBinding
import app.sdk.bridge.SocialBridge
import app.wallpaper.store.StoreBridge
import app.cache.fragment.ViewCacheFragment
import com.codec.text.decode.StringDecoder
import kotlinx.coroutines.launch
import pay.server.PayServer

class OverlayFragment : BaseBindingFragment<FragmentProgressLayoutBinding, OverlayViewModel>(), StoreBridge {
    companion object {
        init {
            j89QGnao.classes3Init0(1571)
        }

        // Encoded string, decoded when the class is initialised
        @JvmField
        val keyTag: String = StringDecoder.decode(
            byteArrayOf(-63, -110, -32, -127, -24, -91, -33, 50, 96, 109, 56, -52, -31, -59, -45),
            100
        )
    }

    /** Closes the overlay. */
    private fun close() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, as when the check ends while stopping.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private fun showProgress(value: Int) {
        binding.progressBar.progress = value
    }

    override external fun getReceiver(): ViewCacheFragment

    override fun getSessionId(): String = keyTag

    /** The app's sign-in state: its social agent's login result. */
    override fun checkLoginState(callback: Callback2<Boolean>) {
        // A missing default agent counts as logged out, since null == true is false.
        callback.accept(SocialBridge.getInstance().defaultAgent?.isLogined == true)
    }

    override fun observeCount(callback: Callback2<Int>) {
        // This is bound to the view lifecycle, so the observer goes away with the view;
        // viewLifecycleOwner throws when no view exists.
        viewModel.getProgress().observe(viewLifecycleOwner) { callback.accept(it) }
    }

    override external fun getStatus(): Int

    override external fun observeActivity(activity: FragmentActivity, callback: Callback2<Boolean>)

    /** Whether the signed-in user owns the overlay: the payment server's answer for this session's order. */
    override fun queryOwnership(callback: Callback2<Boolean>) {
        // Keyed by getSessionId, so every instance asks about the same keyTag.
        callback.accept(PayServer.isPaid(getSessionId()))
    }

    override external fun recordDuration(times: Long, type: Long)

    @Deprecated(message = "feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override external fun getLegacyKeys(): Array<String>

    override external fun getStateReceiver(): ViewCacheFragment

    override external fun refreshState(callback: Callback2<Boolean>)

    override fun getHostActivity(): FragmentActivity? = activity

    @Deprecated(message = "feature/ovstore_v1.0.8.2\u5206\u652f\u5f00\u59cb\u5f03\u7528")
    override external fun getLegacyNames(): Array<String>

    override fun observeViewModel() {
        // Same LiveData as observeCount, so the bar follows each step and ends at the full value
        // set by the view model.
        viewModel.getProgress().observe(viewLifecycleOwner) { showProgress(it) }
    }

    override external fun clearState()

    override fun onDestroy() {
        super.onDestroy()
    }

    /** Runs the view model's check while the progress fills: open when it passes, closed when not. */
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Back closes the overlay at any time, even while the check is still waiting.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
        // The view's scope cancels the check if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed Result, from any exception in the check, counts as false and closes the
            // overlay.
            if (viewModel.iiIiiLiL11(this@OverlayFragment).getOrDefault(false)) {
                binding.progressBar.visibility = View.GONE
            } else {
                close()
            }
        }
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }
}
