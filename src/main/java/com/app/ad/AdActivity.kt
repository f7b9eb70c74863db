/*
 * A fragment, declared also as IOutApp, whose behaviour is almost all in native code, including
 * every lifecycle override and the static entry points. Ad settings travel as a Parcelable
 * AdConfig. Result callbacks sit in a string-keyed map held by the companion object.
 */
package com.app.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.databinding.layout.LoadingLayoutBinding
import app.lib.ui.base.AdBinding
import app.ui.base3.BaseBindingFragment
import app.loader.core.value.Callback2
import app.ads.model.LabeledValue
import app.view.overlay.model.ChannelSession
import app.util.text.codec.bytes.ByteArrayStringDecoder
import com.qq.e.base.IOutApp
import kotlinx.android.parcel.Parcelize
import java.util.HashMap

class AdActivity : BaseBindingFragment<LoadingLayoutBinding, AdBinding>(), IOutApp {
    companion object {
        // Pending callbacks that receive the ad result
        private var adCache = HashMap<String, Callback2<LabeledValue<ChannelSession>>>()

        @JvmField
        val PREF_KEY: String = ByteArrayStringDecoder.decode(byteArrayOf(), 173)
        private val SECONDARY_KEY: String = ByteArrayStringDecoder.decode(byteArrayOf(), 170)

        external fun startActivity(context: Context, config: AdConfig, callback: Callback2<LabeledValue<ChannelSession>>)

        @JvmStatic
        private external fun launchAd(activity: AdActivity, data: AdConfig, adData: LabeledValue<ChannelSession>)

        @JvmStatic
        private external fun displayAd(activity: AdConfig, list: ChannelSession)
    }

    @Parcelize
    data class AdConfig(
            var placementId: String,
            var muted: Boolean = true,
            var fullscreen: Boolean = false,
            var url: String? = null,
            var label: String? = null,
            var index: Int = 0
    ) : Parcelable

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var config: AdConfig
    private var loaded = false

    private var listener: LabeledValue<ChannelSession>? = null
    private var adCallback: Callback2<LabeledValue<ChannelSession>>? = null

    override external fun onNewIntent(intent: Intent?)

    override external fun setupViews(savedInstanceState: Bundle?)

    private external fun bindAd()

    override external fun getLayoutId(): Int

    override external fun loadAd()

    override external fun createViewModel(): AdBinding

    override external fun setupListeners()

    override external fun onDestroy()

    override external fun onResume()

}
