package com.obrelin.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.settings.fragment.SettingFragment;
import app.settings.fragment.more.MoreCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewHostActivityTest {

    @Test
    public void eachTabCanBeLeftAndChosenAgainAndSettingsMorePageShowsOverTheScreen() {
        ViewHostActivity main = Robolectric.buildActivity(ViewHostActivity.class).setup().visible().get();
        // weather → calendar → weather, settings → calendar → weather, wallpaper → calendar → wallpaper
        for (int tab : new int[]{2, 0, 2, 3, 0, 2, 1, 0, 1}) {
            main.binding.bottomNav.setSelectedItemId(tab);
            ShadowLooper.idleMainLooper();
            assertEquals(tab, main.binding.viewPager.getCurrentItem());
        }
        for (int i = 0; i < 4; i++) {
            assertNotNull(main.binding.bottomNav.getMenu().getItem(i).getIcon());
        }

        main.binding.bottomNav.setSelectedItemId(3);
        ShadowLooper.idleMainLooper();
        SettingFragment settings = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) {
                settings = (SettingFragment) fragment;
            }
        }
        settings.findPreference(SettingFragment.KEY_MORE_CARD).performClick();
        ShadowLooper.idleMainLooper();
        Fragment page = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(page instanceof MoreCardFragment);
        View pageView = page.requireView();
        assertTrue(pageView.getWidth() > 0 && pageView.getHeight() > 0);
        assertTrue(main.binding.bottomNav.isShown());

        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isRemoving() || !page.isAdded());
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertTrue(settings.isResumed());
    }
}
