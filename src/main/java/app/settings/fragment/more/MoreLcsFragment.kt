/*
 * Shows one switch bound to MmkvConfig.lcsEnabled; this is the page SettingFragment opens for its
 * KEY_MORE_LCS entry. The switch reads the stored flag once when the screen is built, bypasses the
 * preference framework's own storage, and writes its new checked state back on every click. View
 * lookups are cached in a map that is emptied when the view is destroyed.
 */
package app.settings.fragment.more

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.storage2.MmkvConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.ljs.sbldtq.R
import com.stringcodec.text.util.TextDecoder

@Route(path = "/open/fragment/setting/more_lcs")
class MoreLcsFragment : PreferenceFragmentCompat() {

    companion object {
        init {
            j89QGnao.classes3Init0(2250)
        }

        @JvmField
        val DECODED_TEXT: String = TextDecoder.decode(byteArrayOf(), 156)

        @JvmStatic
        fun newInstance(): MoreLcsFragment = MoreLcsFragment()

        @JvmStatic
        fun onSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchChanged(compat, preference)

        /**
         * By the time the listener runs the switch has toggled, so isChecked holds the value to
         * save; returning true consumes the click.
         */
        @JvmStatic
        private fun handleSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean {
            MmkvConfig.instance.lcsEnabled = compat.isChecked
            return true
        }

        const val KEY_SWITCH = "lcs"
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * A lookup that finds nothing, or runs while there is no view, returns null without caching,
     * so it is retried next time.
     */
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        screen.addPreference(SwitchPreferenceCompat(context).apply {
            key = KEY_SWITCH
            setTitle(R.string.setting_lcs)
            isPersistent = false
            isChecked = MmkvConfig.instance.lcsEnabled
            setOnPreferenceClickListener { onSwitchChanged(this, it) }
        })
        preferenceScreen = screen
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps views from the destroyed hierarchy out of later lookups.
        clearFindViewByIdCache()
    }

}
