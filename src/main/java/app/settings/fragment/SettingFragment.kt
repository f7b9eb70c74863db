/*
 * Builds the settings screen in code: two switches that show and write the notify and sync flags
 * in MmkvConfig, and two entries that open MoreCardFragment or MoreLcsFragment on top of the
 * activity's content. The switches keep no state of their own; each starts from MmkvConfig when
 * the screen is created, and its click listener copies the new checked state back. Both entries
 * use this fragment as their click listener, which picks the page by preference key. A small map
 * caches view lookups and is emptied when the view is destroyed.
 */
package app.settings.fragment

import android.graphics.Color
import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.common.util.text.codec.StringDecoder
import app.settings.fragment.more.MoreCardFragment
import app.settings.fragment.more.MoreLcsFragment
import app.storage2.MmkvConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.ljs.sbldtq.R

/**
 * ARouter can look this fragment up by this path.
 */
@Route(path = "/open/fragment/setting")
class SettingFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            j89QGnao.classes3Init0(889)
        }

        @JvmField
        val DECODED_TEXT: String = StringDecoder.decode(byteArrayOf(), 191)

        @JvmStatic
        fun newInstance(): SettingFragment = SettingFragment()

        @JvmStatic
        fun onSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchChanged(compat, preference)

        /**
         * Preference runs onClick, which flips a switch's checked state, before the click listener
         * runs, so isChecked here is already the new value; returning true marks the click
         * handled.
         */
        @JvmStatic
        private fun handleSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean {
            MmkvConfig.instance.notifyEnabled = compat.isChecked
            return true
        }

        @JvmStatic
        fun onSwitchToggled(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchToggled(compat, preference)

        /**
         * Same as handleSwitchChanged, but it stores syncEnabled.
         */
        @JvmStatic
        private fun handleSwitchToggled(compat: SwitchPreferenceCompat, preference: Preference): Boolean {
            MmkvConfig.instance.syncEnabled = compat.isChecked
            return true
        }

        const val KEY_NOTIFY = "notify"
        const val KEY_SYNC = "sync"
        const val KEY_MORE_CARD = "more_card"
        const val KEY_MORE_LCS = "more_lcs"
    }

    val viewCache = mutableMapOf<Int, View>()
    private val prefKey: String
        external get
    private val prefTitle: String
        external get
    private val prefSummary: String
        external get
    private val prefValue: String
        external get

    /**
     * Returns a cached view, or else looks it up in the current view and caches it. It returns
     * null before the view exists or when the id is absent, and misses are not stored, so a later
     * call looks again.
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
        val config = MmkvConfig.instance
        screen.addPreference(SwitchPreferenceCompat(context).apply {
            key = KEY_NOTIFY
            setTitle(R.string.setting_notify)
            // Not persistent, so nothing goes to SharedPreferences and MmkvConfig alone holds the
            // value.
            isPersistent = false
            isChecked = config.notifyEnabled
            setOnPreferenceClickListener { onSwitchChanged(this, it) }
        })
        screen.addPreference(SwitchPreferenceCompat(context).apply {
            key = KEY_SYNC
            setTitle(R.string.setting_sync)
            isPersistent = false
            isChecked = config.syncEnabled
            setOnPreferenceClickListener { onSwitchToggled(this, it) }
        })
        screen.addPreference(Preference(context).apply {
            key = KEY_MORE_CARD
            setTitle(R.string.setting_more_card)
            onPreferenceClickListener = this@SettingFragment
        })
        screen.addPreference(Preference(context).apply {
            key = KEY_MORE_LCS
            setTitle(R.string.setting_more_lcs)
            onPreferenceClickListener = this@SettingFragment
        })
        preferenceScreen = screen
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache so views from the destroyed hierarchy are not handed out once a new
        // view is made.
        clearFindViewByIdCache()
    }
    /** Opens the "more" page that the clicked entry names over the whole screen; Back returns here. */
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Any other key returns false, which leaves the click unhandled.
        val page = when (preference.key) {
            KEY_MORE_CARD -> MoreCardFragment.newInstance()
            KEY_MORE_LCS -> MoreLcsFragment.newInstance()
            else -> return false
        }
        val manager = requireActivity().supportFragmentManager
        // Using add rather than replace keeps this fragment and its view under the new page.
        manager.beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit()
        // Runs the commit now so the page's view exists; without this, requireView would throw.
        manager.executePendingTransactions()
        // An opaque background stops this screen, still in place underneath, from showing through.
        page.requireView().setBackgroundColor(Color.WHITE)
        return true
    }

}
