package app.settings.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.SwitchPreferenceCompat;

import app.settings.fragment.more.MoreCardFragment;
import app.storage2.MmkvConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void switchPersistsAndMoreEntryOpensItsPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingFragment first = SettingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        SwitchPreferenceCompat notify = first.findPreference(SettingFragment.KEY_NOTIFY);
        assertFalse(notify.isChecked());

        notify.performClick();
        assertTrue(MmkvConfig.Companion.getInstance().getNotifyEnabled());

        SettingFragment second = SettingFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, second).commitNow();
        assertTrue(((SwitchPreferenceCompat) second.findPreference(SettingFragment.KEY_NOTIFY)).isChecked());
        assertFalse(((SwitchPreferenceCompat) second.findPreference(SettingFragment.KEY_SYNC)).isChecked());

        second.findPreference(SettingFragment.KEY_MORE_CARD).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof MoreCardFragment);
    }
}
