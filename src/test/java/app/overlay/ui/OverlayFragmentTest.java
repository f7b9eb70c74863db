package app.overlay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.sdk.bridge.SocialBridge;
import app.sdk.bridge.SocialServiceImpl;
import app.sdk.bridge.wx.WxAgent;

import app.ui.binding.item.FragmentProgressLayoutBinding;
import app.ui.dialog2.EmptyResult;
import app.ui.dialog2.StringResult;
import app.ui.popup.ProgressPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import pay.server.PayServer;

@RunWith(RobolectricTestRunner.class)
public class OverlayFragmentTest {

    @Test
    public void notLoggedInTheOverlayFillsItsProgressAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayFragment overlay = new OverlayFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, overlay, "overlay").commitNow();
        FragmentProgressLayoutBinding binding = overlay.getBinding();
        boolean[] loggedIn = {true};
        overlay.checkLoginState(value -> loggedIn[0] = value);
        ShadowLooper.idleMainLooper();

        assertFalse(loggedIn[0]);
        assertEquals(100, binding.progressBar.getProgress());
        assertEquals(Integer.valueOf(100), overlay.getViewModel().getProgress().getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("overlay"));
        assertFalse(overlay.isAdded());
    }

    @Test
    public void signedInTheOverlayStaysOpenOnlyWhenTheStoreSaysTheUserOwnsIt() {
        new SocialServiceImpl().init(RuntimeEnvironment.getApplication());
        SocialBridge bridge = SocialBridge.getInstance();
        bridge.setWxAppid("wx-overlay");
        bridge.login(WxAgent.TYPE, result -> { });
        ShadowLooper.idleMainLooper();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OverlayFragment unpaid = open(activity, "unpaid");
            assertFalse(unpaid.isAdded());

            // only a test's own call makes the store answer "owned"
            PayServer.placeOrder(unpaid.getSessionId(), new HashMap<>());
            PayServer.setPaid(unpaid.getSessionId());
            OverlayFragment owned = open(activity, "owned");
            assertTrue(owned.isAdded());
            assertEquals(View.GONE, owned.getBinding().progressBar.getVisibility());
        } finally {
            bridge.logout(WxAgent.TYPE);
            bridge.setWxAppid(null);
            ShadowLooper.idleMainLooper();
        }
    }

    private static OverlayFragment open(FragmentActivity activity, String tag) {
        OverlayFragment overlay = new OverlayFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overlay, tag).commitNow();
        ShadowLooper.idleMainLooper();
        return overlay;
    }

    @Test
    public void aPageStateWithTextShowsTheLoadingPopupAndAnEmptyOneHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OverlayFragment overlay = new OverlayFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, overlay, "overlay").commitNow();

        overlay.getViewModel().getStateLiveData().setValue(new StringResult("loading"));
        ProgressPopup popup = (ProgressPopup) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("loading", popup.getMessage().toString());

        overlay.getViewModel().getStateLiveData().setValue(EmptyResult.INSTANCE);
        assertFalse(popup.isShowing());
    }
}
