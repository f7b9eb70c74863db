package com.app.widget.splash;

import static com.ads.bridge.GdtAdapterTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ad.agent.AdController;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import ad.agent.BaseAdAgent;
import app.splash.ad.AdLoadListener;
import app.splash.ad.ExpressAdLoadListener;
import app.splash.ad.ExpressAdManager;
import app.splash.ad.FeedAdLoader;
import app.splash.ad.FeedLoadListener;
import app.splash.ad.FullScreenVideoLoader;
import app.splash.ad.LoadListener;
import app.splash.ad.NativeExpressAdHandler;
import app.splash.ad.NativeExpressLoader;
import app.splash.ad.NotificationHelper;
import app.splash.ad.SplashAdController;
import app.splash.ad.SplashFeedAdListener;
import app.splash.ad.SplashLoadListener;
import app.splash.ad.SplashViewCache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.ads.bridge.GdtAdapter;
import com.ads.bridge.LauncherActivity;
import com.ads.bridge.PangleAdapter;
import com.gnry.BaiduAdAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ljs.sbldtq.R;
import com.obrelin.host.ViewHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collections;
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

    /** A field of the stand-in SDK's common ad part (PlainAd), opened for the test. */
    private static Field plainAdField(String name) throws Exception {
        Field field = Class.forName("com.bytedance.sdk.openadsdk.PlainAd").getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** A Pangle ad as the SDK may answer it: without a media extra info map. */
    private static <T> T withoutExtras(Class<T> type) throws Exception {
        Constructor<T> make = type.getDeclaredConstructor(Context.class, AdSlot.class);
        make.setAccessible(true);
        T ad = make.newInstance(RuntimeEnvironment.getApplication(), new AdSlot.Builder().setCodeId("901").build());
        plainAdField("extra").set(ad, null);
        return ad;
    }

    /** An express ad manager that asks its network for nothing more. */
    private static ExpressAdManager quietManager() {
        return new ExpressAdManager() {
            @Override
            public void loadAd(AdRequest request) {
            }
        };
    }

    @Test
    public void pangleSplashAsksForItsImageAtTheScreensWidthAndHeight() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdOverlayManager.setActivity(activity);
        SplashAdController.getInstance().loadAd(new AdRequest(41, AdRequest.TYPE_SPLASH, "901"));
        ShadowLooper.idleMainLooper();
        AdSlot slot = (AdSlot) plainAdField("slot").get(SplashAdController.getInstance().loadedAds.get(41));
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertEquals(screen.widthPixels, slot.getImgAcceptedWidth());
        assertEquals(screen.heightPixels, slot.getImgAcceptedHeight());
    }

    @Test
    public void aBiddingPangleSplashWithoutMediaExtrasFailsForWantOfAPrice() throws Exception {
        AdRequest request = new AdRequest(42, AdRequest.TYPE_SPLASH, "901").setBidding(true);
        new SplashLoadListener(SplashAdController.getInstance(), request).onSplashRenderSuccess(withoutExtras(CSJSplashAd.class));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aBiddingPangleRewardVideoWithoutMediaExtrasIsCachedAndFailsForWantOfAPrice() throws Exception {
        NotificationHelper helper = new NotificationHelper();
        AdRequest request = new AdRequest(43, AdRequest.TYPE_REWARD_VIDEO, "901").setBidding(true);
        TTRewardVideoAd ad = withoutExtras(TTRewardVideoAd.class);
        AdLoadListener listener = new AdLoadListener(helper, request);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
        assertSame(ad, helper.adCache.get(43));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aPangleExpressAdWithoutMediaExtrasIsReportedThenRefusedWithoutAHost() throws Exception {
        AdRequest request = new AdRequest(44, AdRequest.TYPE_NATIVE_EXPRESS, "901").setSdkName("tt");
        // without a host the load is refused as when the splash is gone
        new ExpressAdLoadListener(quietManager(), request, null).onNativeExpressAdLoad(Collections.singletonList(withoutExtras(TTNativeExpressAd.class)));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aPangleFeedSplashWithoutMediaExtrasIsCachedWithItsImage() throws Exception {
        AdOverlayManager.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SplashViewCache cache = new SplashViewCache();
        AdRequest session = new AdRequest(45, AdRequest.TYPE_SPLASH, "901");
        session.putExtra("from", "launcher");
        TTFeedAd ad = withoutExtras(TTFeedAd.class);
        new SplashFeedAdListener(cache, session).onFeedAdLoad(Collections.singletonList(ad));
        for (int i = 0; i < 100 && cache.nativeAds.get(45) == null && session.getState() != AdRequest.STATE_FAILED; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertSame(ad, cache.nativeAds.get(45));
        assertNotNull(cache.bitmaps.get(45));
    }

    @Test
    public void aBiddingPangleFullScreenVideoWithoutMediaExtrasIsCachedAndFailsForWantOfAPrice() throws Exception {
        FullScreenVideoLoader loader = new FullScreenVideoLoader();
        AdRequest request = new AdRequest(46, AdRequest.TYPE_FULL_SCREEN_VIDEO, "901").setBidding(true);
        TTFullScreenVideoAd ad = withoutExtras(TTFullScreenVideoAd.class);
        LoadListener listener = new LoadListener(loader, request);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
        assertSame(ad, loader.adCache.get(46));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aPangleNativeExpressAdWithoutMediaExtrasFailsForWantOfAPrice() throws Exception {
        AdRequest request = new AdRequest(47, AdRequest.TYPE_NATIVE_EXPRESS, "901").setSdkName("tt");
        new NativeExpressAdHandler(quietManager(), request).onNativeExpressAdLoad(Collections.singletonList(withoutExtras(TTNativeExpressAd.class)));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aBiddingPangleFeedAdWithoutMediaExtrasFailsForWantOfAPrice() throws Exception {
        AdOverlayManager.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        AdRequest request = new AdRequest(48, AdRequest.TYPE_NATIVE, "901").setBidding(true);
        new FeedLoadListener(new FeedAdLoader(), request).onFeedAdLoad(Collections.singletonList(withoutExtras(TTFeedAd.class)));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aBiddingPangleExpressLoaderAdWithoutMediaExtrasFailsForWantOfAPrice() throws Exception {
        AdOverlayManager.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        NativeExpressLoader loader = new NativeExpressLoader();
        AdRequest request = new AdRequest(49, AdRequest.TYPE_NATIVE_EXPRESS, "901").setBidding(true);
        // the listener loadAd hands the SDK
        Constructor<?> make = Class.forName(NativeExpressLoader.class.getName() + "$1").getDeclaredConstructor(NativeExpressLoader.class, AdRequest.class);
        make.setAccessible(true);
        TTNativeExpressAd ad = withoutExtras(TTNativeExpressAd.class);
        ((TTAdNative.NativeExpressAdListener) make.newInstance(loader, request)).onNativeExpressAdLoad(Collections.singletonList(ad));
        assertSame(ad, loader.expressAds.get(49));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }
}
