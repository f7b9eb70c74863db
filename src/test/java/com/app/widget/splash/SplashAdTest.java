package com.app.widget.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.bridge.GdtAdapter;
import com.ads.bridge.LauncherActivity;
import com.ljs.sbldtq.R;
import com.obrelin.host.ViewHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** From the app's start: the splash shows the splash ad of the configured network, and its close leads on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashShowsTheConfiguredNetworksAdAndClosesIntoTheMainScreen() {
        RuntimeEnvironment.getApplication();
        assertTrue(AdController.getInstance().getAgent() instanceof GdtAdapter);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent splashIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(SplashFragment.class, splashIntent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        View skip = findText(splash.findViewById(R.id.splash_container), "Skip");
        assertNotNull(skip);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());

        skip.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAnAdNetworkTheSplashGoesStraightOn() {
        RuntimeEnvironment.getApplication();
        AdController.getInstance().setAgent(null);
        Activity splash = Robolectric.buildActivity(SplashFragment.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertNull(findText(splash.findViewById(R.id.splash_container), "Skip"));
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), main.getComponent().getClassName());
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
