/*
 * Measures screen sizes in dp. getAvailableScreenHeight switches the activity to an immersive
 * layout with translucent navigation and reads the real display metrics. It then checks for a
 * cutout: through DisplayCutout on Android P and later, or else through a chain of reflective and
 * system-feature checks that stops at the first positive result. The status bar height is
 * subtracted only when a cutout is found. getStatusBarHeight looks up a dimension resource by
 * name, and getScreenWidthDp converts the width in pixels.
 */
package app.splash.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.adlog.util.AdLogTags;
import com.shield.text.codec.StringDecoder;

import app.device.util.NativeLogger;
import app.text.codec.bytes.decoder.ByteArrayStringDecoder;

import java.lang.reflect.InvocationTargetException;

public class ScreenUtils {
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // A zero or negative density falls back to 1, so the value is only rounded; for example,
        // 99.6 px gives 100.
        if (scale <= 0) {
            return (int) (pxValue / 1.0f + 0.5f);    // from Px to Dp
        } else {
            return (int) (pxValue / scale + 0.5f);    // from Px to Dp
        }
    }

    public static float getAvailableScreenHeight(Activity mActivity) {
        if (mActivity != null) {
            try {
                // These flags let content lay out under the status and navigation bars and hide
                // navigation; a failure is only printed, and measurement goes on.
                int v = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(v);
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 获得屏幕尺寸（含被系统装饰拿去的）
        WindowManager manager = (WindowManager) mActivity.getSystemService(ByteArrayStringDecoder.decode(new byte[]{}, 81));
        Display display = manager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);

        boolean isSub = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // getRootWindowInsets can return null when the decor view is not attached, so the
                // result is checked; an exception also leaves isSub false, and the fallback checks
                // then run.
                WindowInsets insets = mActivity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = insets != null ? insets.getDisplayCutout() : null;
                if (null != displayCutout) {
                    isSub = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each fallback check below runs only if every earlier one found nothing.
        if (!isSub) {
            // Fall back to reflective and system feature checks
            String reflectArg = StringDecoder.decode(new byte[]{}, 254);
            // Class.forName only probes whether the class exists; the reflective call below loads
            // it through the activity's class loader.
            boolean classFound = false;
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, 6));
                classFound = true;
            } catch (Exception e) {
            }
            int reflectResult = 0;
            if (classFound) {
                try {
                    Class cls = mActivity.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 173));
                    // A static getter is called with a decoded key and a default of 0; only a
                    // result of exactly 1 counts as a cutout, and any reflection failure leaves 0.
                    reflectResult = (Integer) cls.getMethod(StringDecoder.decode(new byte[]{}, 220), String.class, int.class)
                            .invoke(cls, reflectArg, 0);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            if (reflectResult == 1) {
                isSub = true;
            } else {
                boolean firstFeature = false;
                Class firstClass = null;
                try {
                    firstClass = mActivity.getClassLoader().loadClass(ByteArrayStringDecoder.decode(new byte[]{}, 51));
                } catch (Throwable t) {
                }
                if (firstClass != null) {
                    String methodName = StringDecoder.decode(new byte[]{}, 88);
                    try {
                        // A static no-argument boolean method is invoked; any throwable, including
                        // a missing method, leaves firstFeature false.
                        firstFeature = (Boolean) firstClass.getMethod(methodName).invoke(firstClass);
                    } catch (Throwable t) {
                    }
                }
                if (firstFeature) {
                    isSub = true;
                } else {
                    String featureSource = ByteArrayStringDecoder.decode(new byte[]{}, 52);
                    String featureName;
                    // featureName comes from featureSource by replacing a token chosen by which
                    // marker the source contains; if the source is empty or has neither marker,
                    // the empty string is passed to hasSystemFeature.
                    if (!TextUtils.isEmpty(featureSource)) {
                        String firstReplacement = ByteArrayStringDecoder.decode(new byte[]{}, 54);
                        String secondReplacement = StringDecoder.decode(new byte[]{}, 2);
                        if (featureSource.contains(StringDecoder.decode(new byte[]{}, 129))) {
                            featureName = featureSource.replace(
                                    ByteArrayStringDecoder.decode(new byte[]{73, 87, 48, 106, 90, 81, 61, 61, 10}, 237),
                                    firstReplacement);
                        } else if (featureSource.contains(
                                ByteArrayStringDecoder.decode(new byte[]{97, 119, 100, 112, 68, 119, 61, 61, 10}, 72))) {
                            featureName = featureSource.replace(StringDecoder.decode(new byte[]{}, 212), secondReplacement);
                        } else {
                            featureName = "";
                        }
                    } else {
                        featureName = "";
                    }
                    if (mActivity.getPackageManager().hasSystemFeature(featureName)) {
                        isSub = true;
                    } else {
                        boolean secondFeature = false;
                        Class secondClass = null;
                        try {
                            secondClass = mActivity.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 179));
                        } catch (Throwable t) {
                        }
                        if (secondClass != null) {
                            String methodName = ByteArrayStringDecoder.decode(new byte[]{}, 125);
                            try {
                                // A static boolean method is invoked with the int argument 32;
                                // true marks a cutout, and any throwable leaves it false.
                                secondFeature = (Boolean) secondClass.getMethod(methodName, int.class).invoke(secondClass, 32);
                            } catch (Throwable t) {
                            }
                        }
                        if (secondFeature) {
                            isSub = true;
                        }
                    }
                }
            }
        }

        if (isSub) {//只有刘海屏才需要减去状态栏高度
            // The bar height in px is subtracted before conversion: 2340 px tall, an 80 px bar and
            // density 3 give (2260 / 3 + 0.5) = 753.8, cast to 753.
            return pxToDp(mActivity, dm.heightPixels - getStatusBarHeight(mActivity));
        } else {
            return pxToDp(mActivity, dm.heightPixels);
        }
    }

    /**
     * Returns 0 when the identifier lookup fails and yields id 0; otherwise it returns the
     * dimension's pixel size from the application context's resources.
     */
    public static float getStatusBarHeight(Context context) {
        float result = 0;
        int resourceId = context.getApplicationContext().getResources().getIdentifier(
                StringDecoder.decode(new byte[]{}, 251),
                ByteArrayStringDecoder.decode(new byte[]{}, 212),
                StringDecoder.decode(new byte[]{}, 191));
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static float getScreenWidthDp(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        float width = context.getResources().getDisplayMetrics().widthPixels;
        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 61) + scale
                + StringDecoder.decode(new byte[]{}, 189) + width);

        // Unlike pxToDp, the result is not cast to int, so the +0.5 stays in it: 1080 px at
        // density 2.75 gives about 393.2.
        if (scale <= 0) {
            return (float) (width / 1.0f + 0.5f);
        } else {
            return (float) (width / scale + 0.5f);
        }
    }
}
