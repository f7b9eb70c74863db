package app.settings.fragment.more

import android.os.Bundle
import android.support.util.j89QGnao
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.alibaba.android.arouter.facade.annotation.Route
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
        external fun newInstance(): MoreLcsFragment

        @JvmStatic
        fun onSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean
                = handleSwitchChanged(compat, preference)

        @JvmStatic
        private external fun handleSwitchChanged(compat: SwitchPreferenceCompat, preference: Preference): Boolean
    }

    val viewCache = mutableMapOf<Int, View>()

    external fun findCachedViewById(id: Int): View?
    external fun clearFindViewByIdCache()

    override external fun onActivityCreated(savedInstanceState: Bundle?)
    override external fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?)
    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

}
