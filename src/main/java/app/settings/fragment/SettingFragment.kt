package app.settings.fragment

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.common.util.text.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/fragment/setting")
class SettingFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
        init {
            j89QGnao.classes3Init0(889)
        }

        @JvmField
        val DECODED_TEXT: String = StringDecoder.decode(byteArrayOf(), 191)

        @JvmStatic
        external fun newInstance(): SettingFragment

        @JvmStatic
        fun onSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchChanged(compat, preference)

        @JvmStatic
        private external fun handleSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean

        @JvmStatic
        fun onSwitchToggled(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchToggled(compat, preference)

        @JvmStatic
        private external fun handleSwitchToggled(compat: SwitchPreferenceCompat, preference: Preference): Boolean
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

    external fun findCachedViewById(id: Int): View?
    external fun clearFindViewByIdCache()

    override external fun onActivityCreated(savedInstanceState: Bundle?)
    override external fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }
    override external fun onPreferenceClick(preference: Preference): Boolean

}
