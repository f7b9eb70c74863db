package com.app.widget.splash;

import static com.ads.bridge.GdtAdapterTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;
import ad.agent.BaseAdAgent;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ads.bridge.GdtAdapter;
import com.ads.bridge.LauncherActivity;
import com.ads.bridge.PangleAdapter;
import com.gnry.BaiduAdAdapter;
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

/** The splash shows the splash ad of the app's ad network; its skip label counts down, and at the end the app moves on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** Shows the splash and lets its countdown run: the label reads first, then next a second later; after the rest the main screen starts. */
    private static void countsDownAndMovesOn(Activity splash, String first, String next) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView skip = (TextView) findText(splash.findViewById(R.id.splash_container), first);
        assertNotNull(skip);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(next, skip.getText().toString());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static Activity splashWith(BaseAdAgent agent) {
        RuntimeEnvironment.getApplication();
        AdController.getInstance().setAgent(agent);
        return Robolectric.buildActivity(SplashFragment.class).setup().get();
    }

    @Test
    public void fromTheLauncherTheConfiguredGdtSplashCountsDownAndMovesOn() {
        RuntimeEnvironment.getApplication();
        assertTrue(AdController.getInstance().getAgent() instanceof GdtAdapter);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent splashIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        countsDownAndMovesOn(Robolectric.buildActivity(SplashFragment.class, splashIntent).setup().get(), "5", "4");
    }

    @Test
    public void pangleSplashCountsDownAndMovesOn() {
        countsDownAndMovesOn(splashWith(new PangleAdapter()), "Skip 5", "Skip 4");
    }

    @Test
    public void baiduSplashCountsDownAndMovesOn() {
        countsDownAndMovesOn(splashWith(new BaiduAdAdapter()), "Skip 5", "Skip 4");
    }

    @Test
    public void withoutAnAdNetworkTheSplashGoesStraightOn() {
        Activity splash = splashWith(null);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), main.getComponent().getClassName());
    }
}
