package app.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialBridgeTest {
    private static final int WX = app.sdk.bridge.wx.WxAgent.TYPE;

    @Test
    public void loginAndShareReachTheAgentAndTheCallback() {
        new SocialServiceImpl().init(RuntimeEnvironment.getApplication());
        SocialBridge bridge = SocialBridge.getInstance();
        assertTrue(bridge.isSupportSocialAgent(WX));
        List<SocialResult> results = new ArrayList<>();

        // no WeChat appid yet: the login fails and nobody is logged in
        bridge.login(WX, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0).getResultCode() != 0);
        assertFalse(bridge.isLogined(WX));

        List<String> configs = new ArrayList<>();
        bridge.registerWxConfigCallback(configs::add);
        bridge.setWxAppid("wx123");
        bridge.login(WX, results::add);
        HashMap<String, String> share = new HashMap<>();
        bridge.share(share, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wx123"), configs);
        assertEquals(3, results.size());
        assertEquals(0, results.get(1).getResultCode());
        assertTrue(results.get(1).getToken().startsWith("wx123"));
        assertTrue(bridge.isLogined(WX));
        assertEquals(0, results.get(2).getResultCode());

        bridge.logout(WX);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bridge.isLogined(WX));
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theAppSetsTheWeChatAppidAtStartAndLoginAnswersWithIt() {
        System.setProperty(SocialServiceImpl.WX_APPID_KEY, "wx-set");
        try {
            RuntimeEnvironment.getApplication();
            SocialBridge bridge = SocialBridge.getInstance();
            List<SocialResult> results = new ArrayList<>();
            bridge.login(WX, results::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, results.get(0).getResultCode());
            assertTrue(results.get(0).getToken().startsWith("wx-set:"));
        } finally {
            // the bridge outlives the test: the other test starts with no app id and nobody logged in
            System.clearProperty(SocialServiceImpl.WX_APPID_KEY);
            SocialBridge.getInstance().logout(WX);
            SocialBridge.getInstance().setWxAppid(null);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
