/*
 * Caches display metrics in static fields and supplies helpers for screen size, unit conversion,
 * notch detection, window flags and common view tweaks. refreshScreenMetrics reads density, dpi,
 * scaled density, width and height once, while any of them is still negative. On every call it
 * also swaps width and height to match the current orientation, and the getters and conversions
 * call it before reading the cache. Notch detection chains several probes in isNotchScreen, and
 * detectNotchAsync stores the outcome once in notchState for isNotchChecked and mayHaveNotch. The
 * remaining helpers style labels, set margins and listeners, and add app and lock state to a JSON
 * object.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.message.MessageHelper;
import app.util.strings.codec.impl.StringDecoder;
import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.config.ConfigService;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ExpandedTouchDelegate;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.web.ResourceLoader;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdTrackingConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.common.text.codec.TextDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ScreenUtils {

    /**
     * The five cached metric fields start at -1, which metricsUnset treats as "not read yet". They
     * are volatile so that values written by one thread are seen by the others.
     */
    private static volatile int screenWidth = -1;
    private static volatile int densityDpi = -1;
    private static volatile float scaledDensity = -1.0f;
    private static volatile float density = -1.0f;
    /**
     * Notch detection result: -1 means not checked yet, 1 means a notch was found and 0 means none
     * was found. detectNotchAsync writes it, and isNotchChecked and mayHaveNotch read it.
     */
    public static volatile int notchState = -1;
    private static volatile int screenHeight = -1;

    /**
     * Reads the default display's real metrics on each call and does not use the cache, so the
     * result follows the current rotation. A null context falls back to SdkContext, which must
     * then return one.
     */
    public static int getRealScreenWidth(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 17))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Returns the cached height after the orientation swap in refreshScreenMetrics. It stays -1 if
     * no context or resources were ever available.
     */
    public static int getScreenHeight(Context context) {
        refreshScreenMetrics(context);
        return screenHeight;
    }

    /**
     * Returns true if the device model matches one of the known values.
     */
    public static boolean isDeviceModelMatch(Context context) {
        // The model string is compared exactly, case-sensitively, against three decoded values.
        // equals is called on it, so it must be non-null.
        String model = AdTrackingConfig.getDeviceModel();
        boolean isMatch = model.equals(TextDecoder.decode(new byte[]{}, 190)) ||
                model.equals(StringDecoder.decode(new byte[]{}, 0)) ||
                model.equals(StringDecoder.decode(new byte[]{}, 8));
        return isMatch;
    }

    public static int getDensityDpi(Context context) {
        refreshScreenMetrics(context);
        return densityDpi;
    }

    /**
     * Reads a system dimension in pixels.
     * Falls back to 0 if the dimension cannot be read.
     */
    public static float getStatusBarHeight(Context context) {
        // The identifier is looked up in the application context's resources by three decoded
        // names. A missing id (0) or any thrown error leaves the result at 0, and an error is also
        // logged as a warning.
        if (context == null) {
            context = SdkContext.getContext();
        }
        float result = 0;

        try {
            int resourceId = context.getApplicationContext().getResources().getIdentifier(TextDecoder.decode(new byte[]{}, 125), TextDecoder.decode(new byte[]{}, 148), TextDecoder.decode(new byte[]{}, 77));
            if (resourceId > 0) {
                result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable t) {
            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, 141), TextDecoder.decode(new byte[]{}, 46) + t.getMessage());
        }
        return result;
    }

    /**
     * Gets the feature name from SystemInfo before the null checks. A missing context or
     * PackageManager gives false, while any Throwable from hasSystemFeature makes the method
     * return true.
     */
    public static boolean hasDeviceFeature(Context context) {
        String feature = SystemInfo.getServiceProperty(TextDecoder.decode(new byte[]{}, 167));

        if (context == null || context.getPackageManager() == null) {
            return false;
        }

        try {
            return context.getPackageManager().hasSystemFeature(feature);
        } catch (Throwable throwable) {
            return true;
        }
    }

    /**
     * Creates a standard label TextView with preset colors, padding, and text size.
     */
    public static TextView createLabelView(Context context) {
        // A null context returns null. The label's top margin is -30% of the cached screen height:
        // a 2000 px height gives -600, which lifts the centered label above the middle. Padding is
        // 20 dp sideways and 11 dp vertically. setTextSize(float) reads labelTextSize as sp.
        if (context == null) {
            return null;
        }

        GradientDrawable grandrDrawable = new GradientDrawable();
        grandrDrawable.setShape(GradientDrawable.RECTANGLE);
        grandrDrawable.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 216)));
        grandrDrawable.setCornerRadius(DislikeUtils.getInstance().dp2px(context, 4.0f));

        TextView labelView = new TextView(context);
        labelView.setClickable(false);
        labelView.setFocusable(false);
        labelView.setBackground(grandrDrawable);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = (int) (getScreenHeight(context) * -0.3);
        int hPadding = dpToPx(context, 20f);
        int vPadding = dpToPx(context, 11f);
        labelView.setPadding(hPadding, vPadding, hPadding, vPadding);
        labelView.setLayoutParams(layoutParams);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(labelTextSize);
        labelView.setGravity(Gravity.CENTER);

        return labelView;
    }

    /**
     * Multiplies by the density read live by readDensity, not by the cached field. It adds 0.5
     * before truncating, so positive values round half up: 11 dp at density 2.75 gives 30.25 +
     * 0.5, which becomes 30. Negative results truncate toward zero.
     */
    public static int dpToPx(Context context, float f) {
        refreshScreenMetrics(context);
        return (int) ((f * readDensity(context)) + 0.5f);
    }

    /**
     * Returns the boolean result of a static method looked up by reflection.
     */
    public static boolean isClassPresent(Context context) {
        // Loads a class by decoded name through the context's class loader and calls a public
        // no-argument method on it. The class object is passed as the receiver, which invoke
        // ignores for a static method. Any Throwable, including a null context, gives false.
        try {
            boolean result;
            Class<?> systemProperties = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 40));
            Method getBoolean = systemProperties.getMethod(StringDecoder.decode(new byte[]{}, 4));
            result = (Boolean) getBoolean.invoke(systemProperties);
            return result;
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Returns true if a system reflective flag is set.
     */
    public static boolean isReflectiveFlagSet(Context context) {
        // Returns false at once when the device model equals one decoded value. Otherwise it
        // invokes a one-int method with 32 and casts the result to Boolean. Any Throwable on the
        // way gives false.
        try {
            if (StringDecoder.decode(new byte[]{}, 48).equals(AdTrackingConfig.getDeviceModel())) {
                return false;
            }
            Class<?> systemProperties = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 23));
            Method getInt = systemProperties.getMethod(TextDecoder.decode(new byte[]{}, 247), int.class);
            return (Boolean) getInt.invoke(systemProperties, 32);
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Returns true if the device manufacturer matches a known vendor.
     */
    public static boolean isManufacturerMatch(Context context) {
        // Exact, case-sensitive comparison of Build.MANUFACTURER with a decoded value.
        return Build.MANUFACTURER.equals(StringDecoder.decode(new byte[]{}, 5));
    }

    /**
     * True while any of the five cached metrics is still negative. This keeps refreshScreenMetrics
     * re-reading until all five are filled.
     */
    private static boolean metricsUnset() {
        return density < 0 || densityDpi < 0 || scaledDensity < 0 || screenWidth < 0 || screenHeight < 0;
    }

    /**
     * Divides by the cached scaledDensity, which includes the user's font scale, not by the plain
     * density. A value of 0 or less is replaced by 1 to avoid dividing by zero. Example: 32 px at
     * 3.0 gives 10.67 + 0.5, which becomes 11.
     */
    public static int pxToDp(Context context, float f) {
        refreshScreenMetrics(context);
        float density = getScaledDensity(context);
        if (density <= 0) {
            density = 1.0f;
        }
        return (int) ((f / density) + 0.5f);
    }

    /**
     * Reads density live from the resources on each call. If both the argument and SdkContext are
     * null, getResources throws.
     */
    private static float readDensity(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * May be -1 if the cache could not be filled.
     */
    public static float getScaledDensity(Context context) {
        refreshScreenMetrics(context);
        return scaledDensity;
    }

    /**
     * Real display height of the default display, not cached. Null handling is the same as in
     * getRealScreenWidth.
     */
    public static int getRealScreenHeight(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        Display display = ((WindowManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 133))).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Fills the cache at most once per run of unset values. After that, only the orientation check
     * changes it. With no context or resources it returns silently and leaves the fields at -1.
     */
    public static void refreshScreenMetrics(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        if (context == null) {
            return;
        }
        Resources res = context.getResources();
        if (res == null) {
            return;
        }

        // All five fields are copied together from one DisplayMetrics snapshot, so they describe
        // the same configuration.
        if (metricsUnset()) {
            DisplayMetrics dm = res.getDisplayMetrics();
            density = dm.density;
            densityDpi = dm.densityDpi;
            scaledDensity = dm.scaledDensity;
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }

        // Runs on every call so the cached width and height follow the current orientation.
        // Example: a cached 1080x2340 seen in landscape becomes 2340x1080, because width < height
        // there. Any orientation other than portrait, including undefined, is handled as
        // landscape.
        if (res.getConfiguration() != null) {
            if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (screenWidth > screenHeight) {
                    int temp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = temp;
                }
            } else {
                if (screenWidth < screenHeight) {
                    int temp = screenWidth;
                    screenWidth = screenHeight;
                    screenHeight = temp;
                }
            }
        }
    }

    /**
     * May be -1 if the cache could not be filled.
     */
    public static float getDensity(Context context) {
        refreshScreenMetrics(context);
        return density;
    }

    /**
     * Looks up a dimension resource by three decoded names in the given context's own resources.
     * It returns 0 when the id is not found. The context must be non-null, since there is no
     * fallback here.
     */
    public static int getSystemDimension(Context context) {
        int resourceId = context.getResources().getIdentifier(TextDecoder.decode(new byte[]{}, 59), TextDecoder.decode(new byte[]{}, 139), TextDecoder.decode(new byte[]{}, 31));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Divides by the density read live through readDensity, not by the cached scaledDensity as
     * pxToDp does. Example: 45 px at density 3 gives 15 + 0.5, which becomes 15.
     */
    public static int pxToDpCached(Context context, float f) {
        refreshScreenMetrics(context);
        float d = readDensity(context);
        if (d <= 0) {
            d = 1.0f;
        }
        return (int) ((f / d) + 0.5f);
    }

    /**
     * Fades a view from full opacity to transparent and collapses it.
     */
    public static void blinkView(final View view) {
        // Runs an 800 ms animation of the decoded property from 1 to 0. When it ends, the view is
        // set to GONE and a zero-duration animator puts the property back to 1, so the view is not
        // left at 0 the next time it is shown.
        if (view == null) {
            return;
        }
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 186), new float[]{1, 0});
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibilityIfAllowed(view, View.GONE);
                ObjectAnimator resetAlpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 125), new float[]{0, 1});
                resetAlpha.setDuration(0);
                resetAlpha.start();
            }
        });
        alphaAnim.setDuration(800);
        alphaAnim.start();
    }

    /**
     * Scans Activity's declared inner classes for a simple name containing a decoded text; if
     * several match, the last one wins. It then calls a declared method with that parameter type,
     * passing null. If nothing matches, the lookup fails and the error is swallowed.
     */
    public static void clearActivityTransition(Activity activity) {
        try {
            Class<?>[] innerClasses = Activity.class.getDeclaredClasses();
            Class<?> activityPtTransClass = null;
            for (Class class1 : innerClasses) {
                if (class1.getSimpleName().contains(TextDecoder.decode(new byte[]{}, 203))) {
                    activityPtTransClass = class1;
                }
            }
            Method activityPtMethod = Activity.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 188), activityPtTransClass);
            activityPtMethod.setAccessible(true);
            activityPtMethod.invoke(activity, new Object[]{null});
        } catch (Throwable e1) {

        }
    }

    /**
     * Returns a new array on each call. Both entries are -1 if the cache was never filled.
     */
    public static int[] getScreenSize(Context context) {
        refreshScreenMetrics(context);
        return new int[]{screenWidth, screenHeight};
    }

    /**
     * Returns null for a null context. On API 30 and above it uses the current window bounds, and
     * below that the default display metrics. Any non-positive dimension, for example from a
     * failed lookup that left the array at 0, falls back to the resources' display metrics.
     */
    public static int[] getWindowSize(Context context) {
        if (context == null) {
            return null;
        }

        WindowManager windowManager = null;
        try {
            windowManager = (WindowManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 140));
        } catch (Exception e2) {
        }

        int[] size = new int[2];
        if (windowManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
                    Rect rect = metrics.getBounds();
                    size[0] = rect.width();
                    size[1] = rect.height();
                } else {
                    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
                    size[0] = localDisplayMetrics.widthPixels;
                    size[1] = localDisplayMetrics.heightPixels;
                }
            } catch (Throwable throwable) {
            }
        }

        if (size[0] <= 0 || size[1] <= 0) {
            DisplayMetrics localDisplayMetrics = context.getResources().getDisplayMetrics();
            size[0] = localDisplayMetrics.widthPixels;
            size[1] = localDisplayMetrics.heightPixels;
        }

        return size;
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its preferred size, and the layout call places
     * it at 0,0 before drawing into an ARGB_8888 bitmap. createBitmap throws if that size is zero,
     * and the layout call also changes an attached view's bounds until its next layout pass.
     */
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * Immediately shows a view with a smooth alpha transition.
     */
    public static void fadeIn(final View view) {
        // Sets the view to VISIBLE before starting, so the 300 ms animation of the decoded
        // property from 0 to 1 can be seen.
        if (view == null) {
            return;
        }
        setVisibilityIfAllowed(view, View.VISIBLE);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 18), new float[]{0, 1});
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onAnimationEnd(animation);
            }
        });
        alphaAnim.setDuration(300);
        alphaAnim.start();
    }

    /**
     * Orientation-adjusted cached width; -1 if the cache was never filled.
     */
    public static int getScreenWidth(Context context) {
        refreshScreenMetrics(context);
        return screenWidth;
    }

    /**
     * Two separate try blocks mean a failed options lookup still lets the second call run, with
     * options left null. The inner class is picked by a decoded name prefix, and the last match
     * wins. The declared method is then called with a null first argument and the options.
     */
    private static void forceActivityTransition(Activity activity) {
        Object options = null;
        try {
            Method getActivityOptions = Activity.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 106));
            getActivityOptions.setAccessible(true);
            options = getActivityOptions.invoke(activity);
        } catch (Throwable e) {
        }
        try {
            Class<?>[] innerClasses = Activity.class.getDeclaredClasses();
            Class<?> activityPtTransClass = null;
            for (Class class1 : innerClasses) {
                if (class1.getSimpleName().startsWith(TextDecoder.decode(new byte[]{}, 198))) {
                    activityPtTransClass = class1;
                }
            }
            Method activityPtMethod = Activity.class.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 20), activityPtTransClass, ActivityOptions.class);
            activityPtMethod.setAccessible(true);
            activityPtMethod.invoke(activity, null, options);
        } catch (Throwable e1) {

        }
    }

    /**
     * Returns the view's width and height as {width, height}.
     */
    public static int[] getViewSize(View view) {
        // The values are 0 until the view has been laid out, and a null view returns null.
        if (view != null) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        return null;
    }

    /**
     * INVISIBLE and GONE both count as not visible. Visibility of the parents is not checked.
     */
    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Only works on API 26 and above, and only once the decor view has a positive size. It is true
     * when the real display is taller or wider than the decor. Example: a real height of 2400 with
     * a decor height of 2280 gives 120 > 0, so the result is true.
     */
    private static boolean hasNavigationBar(Activity activity) {
        try {
            // 对比实际高度和可用高度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!(activity.getWindow().getDecorView().getHeight() > 0 && activity.getWindow().getDecorView().getWidth() > 0)) {
                    return false;
                }
                return getRealScreenHeight(activity) - activity.getWindow().getDecorView().getHeight() > 0 || getRealScreenWidth(activity) - activity.getWindow().getDecorView().getWidth() > 0;
            }
        } catch (Exception e) {
            // ignore
        }

        return false;
    }

    /**
     * Asynchronously determines if the screen has a notch/cutout.
     */
    public static void detectNotchAsync(@ForbidWrapParam Activity activity) {
        // Returns at once if a result already exists. post defers the work until the decor view's
        // queue runs it, and TaskExecutor then runs isNotchScreen off that queue. The weak
        // reference lets the activity be collected while the task waits. The second isNotchChecked
        // check skips the write if another call has already stored a result. A null activity
        // throws inside the try, and nothing happens.
        if (isNotchChecked()) {
            return;
        }
        try {
            final android.app.Activity finalActivity = activity;
            final WeakReference<Activity> activityRef = new WeakReference<>(finalActivity);
            finalActivity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    TaskExecutor.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 203)) {
                        @Override
                        public void run() {
                            try {
                                Activity activity1 = activityRef.get();
                                if (activity1 != null && !isNotchChecked()) {
                                    notchState = isNotchScreen(activity1) ? 1 : 0;
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                    });
                }

            });
        } catch (Throwable ignore) {
        }
    }

    /**
     * Replaces the decor's system UI flags with hide-navigation plus immersive. Any exception,
     * such as a null activity, is logged and not rethrown.
     */
    public static void setImmersiveMode(Activity activity) {
        try {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Returns true if the screen has a display cutout/notch.
     */
    public static boolean isNotchScreen(Activity activity) {
        // Short-circuit OR: the first probe that returns true stops the rest, so the order decides
        // which checks run. A detected navigation bar also counts as a notch. Any probe that fails
        // returns false, so the next one is tried.
        boolean result = hasDisplayCutout(activity)
                || getSdkConfigInt(TextDecoder.decode(new byte[]{}, 18), activity) == 1
                || isClassPresent(activity)
                || isReflectiveFlagSet(activity)
                || isDeviceModelMatch(activity)
                || isManufacturerMatch(activity)
                || hasNavigationBar(activity)
                || hasDeviceFeature(activity);
        return result;
    }

    /**
     * Text size in sp, used by createLabelView and showToast through setTextSize(float).
     */
    private static int labelTextSize = 13;

    /**
     * False when the activity is finishing or destroyed. The activity must be non-null.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }

        return !activity.isDestroyed();
    }

    /**
     * Below API 28 it returns false. Root insets are null until the decor is attached, which also
     * gives false. Errors are logged and give false.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        boolean hasDisplayCutout = false;
        try {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            DisplayCutout cutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
            if (cutout != null) {
                hasDisplayCutout = true;
            }
        } catch (Throwable e1) {
            LogUtils.logThrowable(e1);
        }
        return hasDisplayCutout;
    }

    /**
     * Detaches the view from its parent ViewGroup if one is present.
     */
    public static void removeFromParent(View view) {
        // Only a ViewGroup parent can remove the view. For other parents, or no parent, nothing
        // happens.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * True once notchState holds 0 or 1.
     */
    public static boolean isNotchChecked() {
        return notchState != -1;
    }

    /**
     * forceActivityTransition already catches its own errors, and this outer catch covers anything
     * left over.
     */
    public static void tryForceActivityTransition(Activity activity) {
        try {
            forceActivityTransition(activity);
        } catch (Throwable e) {

        }
    }

    /**
     * Returns the view's position on screen as {x, y}.
     */
    public static int[] getLocationOnScreen(View view) {
        // Returns null for a null view. The coordinates are absolute on the screen, not relative
        // to the window.
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return location;
        }
        return null;
    }

    /**
     * Updates margins on the view's layout params, skipping values of -3.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Null params or params that are not MarginLayoutParams are left alone. Passing -3 for a
        // side keeps that side's current margin.
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(view, (ViewGroup.MarginLayoutParams) layoutParams, left, top, right, bottom);
        }
    }

    /**
     * Uses the context's live display metrics, so the font scale applies: 8 sp at scaledDensity 3
     * gives 24.0. Unlike refreshScreenMetrics, this needs a non-null context.
     */
    public static float spToPx(Context context, float spValue) {
        refreshScreenMetrics(context);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * First applies the flags from setImmersiveMode, then adds the translucent-navigation window
     * flag. Errors are logged.
     */
    public static void setTranslucentNavigation(Activity activity) {
        try {
            setImmersiveMode(activity);
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Expands the view's touch area on its parent by the given amounts.
     */
    public static void expandTouchArea(final View bigView, final int top, final int bottom, final int left, final int right) {
        // The hit rect is in the parent's coordinates and grows outward by each amount. Example:
        // (10,10,50,50) with top 5, bottom 5, left 8, right 8 becomes (2,5,58,55). A parent holds
        // one touch delegate, so this replaces any earlier one. The parent must be a non-null
        // View.
        Rect bounds = new Rect();
        bigView.getHitRect(bounds);
        bounds.top -= top;
        bounds.bottom += bottom;
        bounds.left -= left;
        bounds.right += right;

        ExpandedTouchDelegate touchDelegate = new ExpandedTouchDelegate(bounds, bigView);
        ((View) bigView.getParent()).setTouchDelegate(touchDelegate);
    }

    /**
     * Treats "not checked yet" (-1) the same as "notch found" (1), so callers allow for a notch
     * until detection has finished.
     */
    public static boolean mayHaveNotch() {
        return notchState == 1 || notchState == -1;
    }

    /**
     * The outline reads the view's current size each time it is queried, so the rounded corners
     * follow resizes. A null view or a radius of 0 or less leaves the existing outline and
     * clipping unchanged.
     */
    public static void setRoundCorners(final View view, final float radius) {
        if (view == null) {
            return;
        }
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Returns location if view is non-null and visible, otherwise null.
     */
    public static int[] getVisibleLocation(View view) {
        // INVISIBLE and GONE views give null, the same as a null view.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return location;
        }
        return null;
    }

    /**
     * Sets visibility only when it differs and is a valid visibility constant.
     */
    public static void setVisibilityIfAllowed(View view, int visibility) {
        // Skips the call when the visibility is already the requested one, and ignores any value
        // that is not VISIBLE, INVISIBLE or GONE.
        if (view != null) {
            if (view.getVisibility() != visibility) {
                if (isValidVisibility(visibility)) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Sets the alpha value on a view.
     * @param view  The target view
     * @param alpha Alpha value between 0.0 (transparent) and 1.0 (opaque)
     */
    public static void setAlphaValue(View view, float alpha) {
        // The value is passed on as given; nothing here clamps it to 0..1.
        if (view == null) {
            return;
        }
        view.setAlpha(alpha);
    }

    /**
     * Navigates the WebView back if it can go back.
     * @param sSWebView The target WebView
     * @return true if navigated back
     */
    public static boolean goBackIfPossible(SSWebView sSWebView) {
        // Returns false without changing anything when there is no back history.
        if (sSWebView != null && sSWebView.canGoBack()) {
            sSWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Resets the WebView text zoom to 100%.
     * @param loader The resource loader referencing the WebView
     */
    public static void resetWebTextZoom(final ResourceLoader loader) {
        // Work runs through TaskExecutor, so the method returns before the zoom is applied. A null
        // WebView or null settings at that point skip the change.
        if (loader == null) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                WebView mWebView = loader.getWebView();
                if (mWebView == null) {
                    return;
                }
                // 设置WebView的字体大小，调整为不跟随系统进行缩放
                WebSettings webSettings = mWebView.getSettings();
                if (webSettings == null) {
                    return;
                }
                webSettings.setTextZoom(100);
            }
        });
    }

    /**
     * Sets the text only when the text is non-null and non-empty.
     * @param textView The target TextView
     * @param text     The text to display
     */
    public static void setTextIfNotEmpty(TextView textView, CharSequence text) {
        // Null or empty text leaves the current text in place and does not clear it.
        if (textView != null) {
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
        }
    }

    /**
     * Accepts only the three visibility constants.
     */
    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }

    /**
     * Applies only the non-skip margin values (skip sentinel is -3).
     */
    private static void applyMargins(View view, ViewGroup.MarginLayoutParams MarginLayoutParams, int left, int top, int right, int bottom) {
        // The early return compares all four arguments, -3 included, with the current margins.
        // Example: margins 0,0,0,0 and arguments 0,-3,0,0 do not match, so left, right and bottom
        // are written as 0 and top is kept. Calling setLayoutParams again makes the parent lay the
        // view out with the new margins.
        if (view == null || MarginLayoutParams == null) {
            return;
        }
        if (MarginLayoutParams.leftMargin == left && MarginLayoutParams.topMargin == top && MarginLayoutParams.rightMargin == right && MarginLayoutParams.bottomMargin == bottom) {
            return;
        }
        if (left != -3) {
            MarginLayoutParams.leftMargin = left;
        }
        if (top != -3) {
            MarginLayoutParams.topMargin = top;
        }
        if (right != -3) {
            MarginLayoutParams.rightMargin = right;
        }
        if (bottom != -3) {
            MarginLayoutParams.bottomMargin = bottom;
        }
        view.setLayoutParams(MarginLayoutParams);
    }

    /**
     * Returns true if the device is not locked (unlocked state).
     */
    public static boolean isDeviceUnlocked() {
        // A null KeyguardManager or any Throwable gives false, so failures are reported as locked.
        try {
            KeyguardManager km = (KeyguardManager) SdkContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, 108));
            if (km == null) {
                return false;
            }
            return !km.inKeyguardRestrictedInputMode();
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * A null extra is replaced by a new object, and a non-null one is filled in place and
     * returned. Each value is written only when its decoded check key is absent. Background and
     * locked state are stored as 1 or 0, and the token only when it is non-empty. An exception
     * stops filling and is logged, and whatever was added so far is returned.
     */
    public static JSONObject fillDeviceExtras(JSONObject extra, String token) {
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            if (!extra.has(StringDecoder.decode(new byte[]{}, 106))) {
                boolean isBackground = AdSdkManager.getInstance().isAppInBackground();
                extra.put(TextDecoder.decode(new byte[]{}, 29), isBackground ? 1 : 0);
            }
            if (!extra.has(StringDecoder.decode(new byte[]{}, 98))) {
                boolean isLocked = !isDeviceUnlocked();

                extra.put(TextDecoder.decode(new byte[]{}, 101), isLocked ? 1 : 0);
            }
            if (token != null && !token.isEmpty() && !extra.has(StringDecoder.decode(new byte[]{}, 248))) {
                extra.put(StringDecoder.decode(new byte[]{}, 168), token);
            }
        } catch (Throwable e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 138) + e.toString());
        }
        return extra;
    }

    /**
     * A null activity does nothing. Errors from the decor or window calls are logged.
     */
    public static void enterFullscreen(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            setTranslucentNavigation(activity);
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Shifts the container down below the notch/cutout area if applicable.
     */
    public static void applyNotchOffset(View rootView, View containerView) {
        // Reads the cutout's safe top inset on API 28 and above, and only while safeTopInset is
        // still 0. The top margin grows by the larger of the status bar height and that inset: a
        // status bar of 72 with an inset of 88 adds 88. Each call adds it again, so a second call
        // shifts the container twice.
        if (rootView == null || containerView == null) {
            return;
        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                if (safeTopInset == 0) {
                    WindowInsets windowInsets = rootView.getRootWindowInsets();
                    DisplayCutout displayCutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
                    if (displayCutout != null) {
                        safeTopInset = displayCutout.getSafeInsetTop();
                    }
                }
            }
            // 刘海屏效果规避
            if (safeTopInset == 0) {
                return;
            }
            // The float sum is narrowed back to the int margin by the compound assignment below.
            float notchInsetTopMax = Math.max(getStatusBarHeight(containerView.getContext()), safeTopInset);
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();

            // The three layout param classes are unrelated, so at most one branch matches. Other
            // MarginLayoutParams types keep their margin, although setLayoutParams is still
            // called.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
                flp.topMargin += notchInsetTopMax;
            }

            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutParams;
                rlp.topMargin += notchInsetTopMax;
            }

            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
                llp.topMargin += notchInsetTopMax;
            }

            containerView.setLayoutParams(layoutParams);
        } catch (Throwable ignore) {
        }
    }

    /**
     * 0 means no inset has been read. Once a non-zero inset is stored, every later
     * applyNotchOffset call reuses it without reading the insets again.
     */
    private static float safeTopInset = 0;

    /**
     * Returns 0 unless RomInfo.hasVendorClass is true and AutoService provides a ConfigService.
     * The activity argument is not used.
     */
    public static int getSdkConfigInt(String key, Activity activity) {
        if (RomInfo.hasVendorClass()) {
            ConfigService config = AutoService.get(ConfigService.class);
            if (config != null) {
                return config.getInt(key);
            }
        }
        return 0;
    }

    /**
     * Sets click listener only when the view is non-null.
     * @param view The target view
     * @param l    The click listener
     * @param tag  A tag for diagnostic logging
     */
    public static void setClickListenerSafe(View view, View.OnClickListener l, String tag) {
        // A null view logs the tag plus a decoded suffix and does not set a listener.
        if (view == null) {
            LogUtils.logInfo(TextDecoder.decode(new byte[]{}, 185), MessageHelper.newBuilderWithString(tag).append(StringDecoder.decode(new byte[]{}, 39)).toString());
            return;
        }
        view.setOnClickListener(l);
    }

    /**
     * Sets touch listener only when the view is non-null.
     * @param view The target view
     * @param l    The touch listener
     * @param tag  A tag for diagnostic logging
     */
    public static void setTouchListenerSafe(View view, View.OnTouchListener l, String tag) {
        // Same as setClickListenerSafe, but for touch listeners and with its own decoded log
        // texts.
        if (view == null) {
            LogUtils.logInfo(TextDecoder.decode(new byte[]{}, 217), MessageHelper.newBuilderWithString(tag).append(StringDecoder.decode(new byte[]{}, 229)).toString());
            return;
        }
        view.setOnTouchListener(l);
    }

    /**
     * Invokes the callback after the view completes its first layout pass.
     * @param view     The target view
     * @param callback The callback to invoke (may be null)
     */
    public static void runOnLayout(final View view, final LayoutCallback callback) {
        // The listener removes itself before calling back, so the callback runs once, on the next
        // global layout of the tree. That layout may not be the view's first if it was already
        // laid out.
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (callback != null) {
                    callback.onReady(view);
                }
            }
        });
    }

    /**
     * The view is made clickable and focusable so clicks reach it. Any existing click listener is
     * replaced by one that shows DialogHelper with the SDK context rather than the view's own.
     */
    public static void bindClickAction(final View view, final AdInfo3 info) {
        if (view == null || info == null) {
            return;
        }
        view.setClickable(true);
        view.setFocusable(true);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.show(SdkContext.getContext(), info);
            }

        });
    }

    // 标签样式统一管理函数
    public static void styleLabel(TextView labelView, String labelText, Context context) {
        // Does nothing when any input is missing or the text is empty. The value returned by
        // setDrawableColorAndDp is used as the corner radius, and the padding is 2 dp sideways and
        // 3 dp vertically.
        if (labelView == null || TextUtils.isEmpty(labelText) || context == null) {
            return;
        }
        labelView.setText(labelText);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        float cornerRadius = MessageHelper.setDrawableColorAndDp(new byte[]{}, 167, backgroundDrawable, context, 3);
        backgroundDrawable.setCornerRadius(cornerRadius);
        labelView.setBackgroundDrawable(backgroundDrawable);
        labelView.setTextColor(ResUtils.getColor(context, StringDecoder.decode(new byte[]{}, 214)));
        labelView.setGravity(Gravity.CENTER);
        int horizontalPadding = dpToPx(context, 2);
        int verticalPadding = dpToPx(context, 3);
        labelView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Three outcomes. A null view or info only sets the default size. Empty label text sets the
     * default size and binds the click action. Otherwise the label is styled with the text.
     */
    public static void applyDislikeLabel(TextView labelView, AdInfo3 info) {
        if (labelView == null || info == null) {
            setDefaultLabelSize(labelView);
            return;
        }

        String labelText = info.getLabelText();
        if (TextUtils.isEmpty(labelText)) {
            setDefaultLabelSize(labelView);
            bindClickAction(labelView, info);
            return;
        }

        Context context = SdkContext.getContext();
        styleLabel(labelView, labelText, context);
    }

    /**
     * Same three outcomes as applyDislikeLabel. Sizes of 0 or less fall back to 32x14 dp in
     * setLabelSize.
     */
    public static void applyDislikeLabelSized(TextView labelView, AdInfo3 info, int widthDp, int heightDp) {
        if (labelView == null || info == null) {
            setLabelSize(labelView, widthDp, heightDp);
            return;
        }

        String labelText = info.getLabelText();
        if (TextUtils.isEmpty(labelText)) {
            setLabelSize(labelView, widthDp, heightDp);
            bindClickAction(labelView, info);
            return;
        }

        Context context = SdkContext.getContext();
        styleLabel(labelView, labelText, context);
    }

    // 统一尺寸设置函数
    private static void setDefaultLabelSize(TextView labelView) {
        // The view must already have layout params. Example: at density 3, 32 dp becomes 96 px
        // (96.5 truncated) and 14 dp becomes 42 px (42.5 truncated).
        if (labelView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
        layoutParams.width = dpToPx(SdkContext.getContext(), 32f);
        layoutParams.height = dpToPx(SdkContext.getContext(), 14f);
        labelView.setLayoutParams(layoutParams);
    }

    /**
     * Non-positive sizes fall back to the defaults of 32x14 dp. The view must already have layout
     * params.
     */
    private static void setLabelSize(TextView labelView, int widthDp, int heightDp) {
        if (labelView == null) {
            return;
        }
        if (widthDp <= 0) {
            widthDp = 32;
        }
        if (heightDp <= 0) {
            heightDp = 14;
        }
        ViewGroup.LayoutParams layoutParams = labelView.getLayoutParams();
        layoutParams.width = dpToPx(SdkContext.getContext(), widthDp);
        layoutParams.height = dpToPx(SdkContext.getContext(), heightDp);
        labelView.setLayoutParams(layoutParams);
    }

    /**
     * Builds a custom toast view: a rounded LinearLayout holding a TextView with the same padding
     * and text size as createLabelView but no negative margin, centered on screen. Null context or
     * empty message shows nothing.
     */
    @Deprecated
    public static void showToast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }

        Toast toastStart = new Toast(context);
        LinearLayout linearLayout = new LinearLayout(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 193)));
        drawable.setCornerRadius(DislikeUtils.getInstance().dp2px(context, 4.0f));
        linearLayout.setBackground(drawable);

        TextView tv = new TextView(context);
        tv.setClickable(false);
        tv.setFocusable(false);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        int hPadding = dpToPx(context, 20f);
        int vPadding = dpToPx(context, 11f);
        tv.setPadding(hPadding, vPadding, hPadding, vPadding);
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(labelTextSize);
        tv.setGravity(Gravity.CENTER);
        tv.setText(message);

        linearLayout.addView(tv);
        toastStart.setView(linearLayout);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.setDuration(duration);
        toastStart.show();
    }

    /**
     * Called once by runOnLayout with the view whose layout has completed.
     */
    public interface LayoutCallback {
        void onReady(View view);
    }

    /**
     * Divides and rounds half up, with a ratio of 0 or less treated as 1. Example: 100 / 1.5 gives
     * 66.67 + 0.5, which becomes 67.
     */
    public static int computeRatioInt(float ratio, float value) {
        return (int) (value / (ratio <= 0 ? 1.0f : ratio) + 0.5f);
    }

    /**
     * Multiplies and rounds half up: 33.3 × 2 gives 66.6 + 0.5, which becomes 67. Negative
     * products truncate toward zero.
     */
    public static int multiplyRound(float scale, float value) {
        return (int) (value * scale + 0.5f);
    }
}
