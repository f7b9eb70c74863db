/*
 * Builds and runs a native splash ad screen through one shared instance. showSplash inflates the
 * splash layout, mounts it through an AdHost or into an overlay container, and caches its child
 * views, with the countdown started but hidden. showAd then fills either a centered banner, with
 * the app's icon and label, or a full splash image from the ad bitmap, reveals the mark, logo and
 * countdown, and hooks the ad's click and show callbacks. closeSplash reports the outcome, hides
 * the layout and clears rootLayout, which lets showSplash run again and makes showAd do nothing
 * before the next showSplash.
 */
package app.splash.ad;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.text.crypt.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.logging.tags.AdLogTags;
import com.host.app.R;
import com.plv.CountDownView;
import ad.agent.AdHost;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.strings.codec.bytes.decoder.ByteArrayStringDecoder;
import app.device.util.NativeLogger;
import app.host.core.SettingsManager;
import app.core.hooks.NativeHost;
import app.ui2.ViewUtils;

/**
 * SplashAd manager.
 */
public class SplashAdManager {
	/**
	 * A null rootLayout means no splash is mounted; showSplash and showAd test it, and closeSplash
	 * resets it.
	 */
	public RelativeLayout rootLayout, bgLayout;
	public ImageView logoView, adMarkView, splashImage, bannerImage, shadowView, iconView;
	public TextView appNameView;
	public CountDownView countDownView = null;
	/**
	 * Captured by showSplash; showAd reads it to choose between the banner layout and the full
	 * splash image.
	 */
	public boolean networkOk;
	/**
	 * When null, clicks, shows and closes fall back to the static AdRequest.reportEvent path keyed
	 * by slotId.
	 */
	public AdRequest adRequest = null;
	public String slotId;
	/**
	 * Set to true by the ad's onAdShow callback and reset to false by closeSplash.
	 */
	public boolean adShown = false;

	public static SplashAdManager instance = null;

	public SplashAdManager() {
		// Each construction overwrites the shared instance that getInstance returns.
		instance = this;
	}

	public static SplashAdManager getInstance() {
		if (null == instance) new SplashAdManager();

		return instance;
	}

	public final boolean showSplash(Activity activity, AdHost adController) {
		// Returns false with nothing changed while a splash is already mounted, until closeSplash
		// clears rootLayout.
		if (null != rootLayout) return false;

		networkOk = ViewUtils.isNetworkAvailable(activity);

		rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
		// With an AdHost the layout is handed to it; otherwise it is added to an overlay container
		// and sized to fill it.
		if (null != adController) adController.attachView(rootLayout, StringDecoder.decode(new byte[]{}, 23));
		else
			AdOverlayManager.getInstance().getContainer(ByteArrayStringDecoder.decode(new byte[]{}, 47)).addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		bgLayout = rootLayout.findViewById(R.id.tt_native_splash_bg);
		// The inflated view fills bgLayout as placeholder content until showAd hides bgLayout.
		View gmb = SettingsManager.options().inflateAd(NativeHost.getInstance().getApplication(), false);
		// Logs whether rootLayout and the inflated placeholder view are null.
		NativeLogger.info(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 94) + (null == rootLayout) + StringDecoder.decode(new byte[]{}, 43) + (null == gmb));
		bgLayout.addView(gmb);
		logoView = rootLayout.findViewById(R.id.yft);
		adMarkView = rootLayout.findViewById(R.id.arq);
		countDownView = rootLayout.findViewById(R.id.xgy);
		splashImage = rootLayout.findViewById(R.id.nj8);
		bannerImage = rootLayout.findViewById(R.id.rdk);
		shadowView = rootLayout.findViewById(R.id.ba9);
		iconView = rootLayout.findViewById(R.id.jk);
		appNameView = rootLayout.findViewById(R.id.tv_app_name);
		// Both callbacks are empty, so ticking changes nothing here and the countdown ending does
		// not close the splash by itself.
		countDownView.setCountDownTimerListener(new CountDownView.CountDownListener() {
			@Override
			public void onTick(int secondsLeft, String text) {

			}

			@Override
			public void onTickEnd() {

			}
		});
		countDownView.setOnClickListener(new CountDownClickListener(this));

		// The timer starts running now but stays hidden until showAd, which starts it again and
		// makes it visible.
		countDownView.start();
		countDownView.bringToFront();
		countDownView.setVisibility(View.INVISIBLE);
		adMarkView.setVisibility(View.INVISIBLE);
		logoView.setVisibility(View.INVISIBLE);

		return true;
	}

	/**
	 * Routes a click to the request's performClick when there is a request, otherwise reports a
	 * click event for slotId.
	 */
	public static void handleClick(SplashAdManager splashAdManager, AdRequest adRequest) {
		NativeLogger.debug(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 74));
		if (null != adRequest) adRequest.performClick();
		else
			AdRequest.reportEvent(ByteArrayStringDecoder.decode(new byte[]{}, 109), AdRequest.AdEvents.clickEvent, splashAdManager.slotId);
	}

	/**
	 * The success flag picks reportSuccess or reportFailure with empty reason strings, and the
	 * request is released afterwards; without a request a fail event is reported whatever the flag
	 * says.
	 */
	public final void closeSplash(boolean success) {
		if (null != adRequest) {
			if (success) adRequest.reportSuccess();
			else adRequest.reportFailure("", "");
			adRequest.release();
		} else
			AdRequest.reportEvent(StringDecoder.decode(new byte[]{}, 215), AdRequest.AdEvents.failEvent, slotId);

		adShown = false;
		ViewUtils.hideView(rootLayout);
		if (null != countDownView) countDownView.stop();
		// Clearing rootLayout is what allows the next showSplash call to build a new splash.
		rootLayout = null;
	}

	public final void showAd(final Activity activity, TTNativeAd ad, Bitmap bitmap) {
		// Does nothing before showSplash or after closeSplash.
		if (null == rootLayout) return;

		countDownView.start();
		countDownView.bringToFront();

		// The banner layout is used only with network available and a bitmap no taller than wide,
		// so a square bitmap counts as a banner; otherwise the bitmap fills splashImage.
		if (networkOk && !(bitmap.getHeight() > bitmap.getWidth())) {
			rootLayout.setBackgroundResource(R.drawable.c62);

			WindowManager wm = activity.getWindowManager();
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			// For a 1080 px wide screen the banner is 972 px wide; a 600x300 bitmap then gives
			// height 972*300/600 = 486 px, keeping the aspect ratio with integer math.
			int screenWidth = dm.widthPixels * 9 / 10;
			int height = screenWidth * bitmap.getHeight() / bitmap.getWidth();

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, height);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			bannerImage.setLayoutParams(params);
			bannerImage.setImageBitmap(bitmap);
			shadowView.setVisibility(View.VISIBLE);

			ApplicationInfo appInfo = null;
			PackageManager manager = null;
			try {
				manager = activity.getPackageManager();
				appInfo = manager.getApplicationInfo(activity.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				// appInfo stays null
			}

			Drawable drawable = manager.getApplicationIcon(appInfo);
			Bitmap iconBmp;
			// Adaptive icons (API 26 and up) are not BitmapDrawables, so they are drawn onto an
			// ARGB_8888 bitmap at their intrinsic size; other icons are cast to BitmapDrawable.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
				iconBmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(iconBmp);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
			} else {
				iconBmp = ((BitmapDrawable) drawable).getBitmap();
			}
			iconView.setImageBitmap(iconBmp);
			appNameView.setText(manager.getApplicationLabel(appInfo).toString());
		} else {
			splashImage.setImageBitmap(bitmap);
		}

		// The placeholder background is hidden once the ad content has been placed.
		bgLayout.setVisibility(View.INVISIBLE);

		adMarkView.setVisibility(View.VISIBLE);
		logoView.setVisibility(View.VISIBLE);
		countDownView.setVisibility(View.VISIBLE);

		// The whole rootLayout is registered as both container and clickable view, so a tap
		// anywhere on the splash reports a click through handleClick.
		ad.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
			@Override
			public void onAdClicked(View v, TTNativeAd ad) {
				handleClick(SplashAdManager.this, adRequest);
			}

			@Override
			public void onAdCreativeClick(View v, TTNativeAd ad) {
				handleClick(SplashAdManager.this, adRequest);
			}

			@Override
			public void onAdShow(TTNativeAd ad) {
				// Reads adRequest once so the null check and the markShown call use the same
				// reference.
				AdRequest request = adRequest;
				NativeLogger.debug(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 14));

				adShown = true;
				if (null != request) {
					request.markShown();
				} else AdRequest.reportEvent(ByteArrayStringDecoder.decode(new byte[]{}, 201), AdRequest.AdEvents.presentEvent, slotId);

				NativeLogger.info(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 55));
			}
		});
	}

}
