package com.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ad.view.PageView;

import com.app.widget.splash.SplashFragment;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.ljs.sbldtq.R;
import com.obrelin.host.ViewHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The Pangle path: the app's Pangle loaders (app/splash/ad) through PangleAdapter, against the Pangle stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PangleAdapterTest {
    private final List<String> events = new ArrayList<>();

    private Activity start(PangleAdapter adapter) {
        RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.init(activity);
        return activity;
    }

    private AdRequest load(PangleAdapter adapter, int slot, String type, String code) {
        AdRequest request = new AdRequest(slot, type, code).setCallback((r, event) -> events.add(event));
        AdController.getInstance().load(request, adapter);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return request;
    }

    @Test
    public void splashLoadsShowsAndClosesIntoTheMainScreen() {
        RuntimeEnvironment.getApplication();
        AdController.getInstance().setAgent(new PangleAdapter());
        Activity splash = Robolectric.buildActivity(SplashFragment.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        View skip = findText(splash.findViewById(R.id.splash_container), "Skip");
        assertNotNull(skip);
        skip.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(ViewHostActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void rewardVideoShowsAndTheRewardReachesTheApp() {
        PangleAdapter adapter = new PangleAdapter();
        Activity activity = start(adapter);
        AdRequest request = load(adapter, 3, AdRequest.TYPE_REWARD_VIDEO, "reward-pos");
        assertTrue(AdController.getInstance().show(request, new AdHost(activity, null)));
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);

        findText(activity.findViewById(android.R.id.content), "Close").performClick();
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "reward", "dismiss"), events);
    }

    @Test
    public void fullScreenVideoShowsOnceCachedAndCloses() {
        PangleAdapter adapter = new PangleAdapter();
        Activity activity = start(adapter);
        AdRequest request = load(adapter, 4, AdRequest.TYPE_INTERSTITIAL, "plaque-pos");
        assertTrue(request.shown);

        findText(activity.findViewById(android.R.id.content), "Close").performClick();
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "dismiss"), events);
    }

    @Test
    public void aSlotWithoutCodeFailsWithTheSdkError() {
        PangleAdapter adapter = new PangleAdapter();
        start(adapter);
        AdRequest request = load(adapter, 5, AdRequest.TYPE_FULL_SCREEN_VIDEO, "");
        assertEquals(Arrays.asList("loadStart", "fail"), events);
        assertEquals(String.valueOf(TTAdConstant.ERROR_CODE_INVALID_SLOT), request.getErrorCode());
    }

    @Test
    public void feedAdLoadsAndShowsInItsContainer() {
        PangleAdapter adapter = new PangleAdapter();
        Activity activity = start(adapter);
        AdRequest request = load(adapter, 6, AdRequest.TYPE_NATIVE, "feed-pos");
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        assertTrue(AdController.getInstance().show(request, new AdHost(activity, row)));

        PageView page = (PageView) row.getChildAt(0);
        assertEquals("Ad feed-pos", page.getTitle());
        assertEquals(Arrays.asList("loadStart", "loaded", "present"), events);
    }

    @Test
    public void expressAdShowsInItsContainerAndItsDislikeClosesIt() {
        PangleAdapter adapter = new PangleAdapter();
        Activity activity = start(adapter);
        FrameLayout row = new FrameLayout(activity);
        activity.setContentView(row);
        // shown as soon as it is loaded, as the news list does: its page must be there by then
        AdRequest request = new AdRequest(7, AdRequest.TYPE_NATIVE_EXPRESS, "express-pos").setCallback((r, event) -> {
            events.add(event);
            if ("loaded".equals(event)) {
                AdController.getInstance().show(r, new AdHost(activity, row));
            }
        });
        AdController.getInstance().load(request, adapter);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);

        View creative = (View) findText(row, "AD express-pos").getParent();
        creative.performClick();
        findText(row, "x").performClick();
        assertNull(findText(row, "AD express-pos"));
        assertEquals(Arrays.asList("loadStart", "loaded", "present", "click", "dismiss"), events);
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
