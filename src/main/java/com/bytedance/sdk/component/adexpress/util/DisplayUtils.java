/*
 * Converts between dp and pixels, reads screen sizes and the device language, and packs float
 * colour components into an ARGB int. Every size method falls back to the context from
 * CacheDbHolder's provider when given null, and all dp conversions take their factor from
 * getDensity. getDensity uses the display metrics density unless reflectionEnabled is set; in that
 * case it reads a dpi value through reflection, divides it by 160, and falls back to the metrics
 * on any exception. getLanguage reads the first configured locale and passes the language through
 * mapLanguageCode, which rewrites five fixed codes.
 */
package com.bytedance.sdk.component.adexpress.util;

import app.strings.app.decoder.decoder.StringDecoder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.text.codec.core.TextDecoder;

import java.lang.reflect.Method;
import java.util.Locale;

public class DisplayUtils {

    /**
     * Defaults to false, so the metrics density is used unless this is set.
     */
    private static boolean reflectionEnabled;

    private static float getDensity(Context context) {
        try {
            if (reflectionEnabled) {
                // 通过反射读取 dpi 并换算为密度
                final java.lang.Class<?> clazz =
                        context.getClassLoader().loadClass(TextDecoder.decodeText(new byte[]{}, 150));
                final Method densityMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 156));

                densityMethod.setAccessible(true);
                final int myDensity = (int) densityMethod.invoke(clazz);

                // 160 dpi is the density-1.0 baseline, so for example 480 dpi gives 3.0.
                return myDensity / 160.0f;
            }
        } catch (Exception ignored) {
        }
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp 转 px
     */
    public static float dpToPx(Context context, float sp) {
        if (context == null) context = CacheDbHolder.getInstance().getContextProvider().getContext();
        final float v = getDensity(context);
        // For example, 10 dp at density 2.75 gives 27.5 px, returned without rounding.
        return sp * v;
    }

    public static String getLanguage(Context context) {
        String language = "";
        try {
            // Only the first locale of the resource configuration is used; any failure keeps the
            // language read so far, possibly empty, and it is still mapped below.
            Locale locale = ResUtils.getResources(context).getConfiguration().getLocales().get(0);
            language = locale.getLanguage();
            String country = locale.getCountry();
            // One specific country overrides the language code read from the locale.
            if (country.equals(TextDecoder.decodeText(new byte[]{}, 115))) {
                language = StringDecoder.decode(new byte[]{}, 67);
            }
        } catch (Throwable e) {

        }
        language = mapLanguageCode(language);
        return language;
    }

    /**
     * px 转 dp
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) context = CacheDbHolder.getInstance().getContextProvider().getContext();
        float density = getDensity(context);
        // A zero or negative density is treated as 1, so the division below never gives infinity
        // or a negative dp.
        if (density <= 0) density = 1.0f;
        // Adding 0.5 before truncation rounds to nearest for positive input: 50 px at density 3.0
        // is 16.67, plus 0.5 is 17.17, returned as 17.
        return (int) (px / density + 0.5f);
    }

    /**
     * dp 转 px，四舍五入
     */
    public static float dpToPxRound(Context context, float sp) {
        if (context == null) context = CacheDbHolder.getInstance().getContextProvider().getContext();
        final float v = getDensity(context);
        // The 0.5 rounds only once the caller truncates to int: 10 dp at 1.75 gives 17.5 + 0.5 =
        // 18.0, which becomes 18.
        return sp * v + 0.5F;
    }

    public static int getRealScreenHeight(Context context) {
        if (context == null) context = CacheDbHolder.getInstance().getContextProvider().getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(TextDecoder.decodeText(new byte[]{}, 135));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size, which can include areas such as system bars
        // that the resource metrics used by getScreenHeight leave out.
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return (context != null ? context : CacheDbHolder.getInstance().getContextProvider().getContext())
                .getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return (context != null ? context : CacheDbHolder.getInstance().getContextProvider().getContext())
                .getResources().getDisplayMetrics().widthPixels;
    }

    private static String mapLanguageCode(String language) {
        // A language that matches none of the five branches is returned unchanged.
        if (language.equals(TextDecoder.decodeText(new byte[]{}, 73))) {
            language = TextDecoder.decodeText(new byte[]{}, 234);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, 218))) {
            language = TextDecoder.decodeText(new byte[]{}, 61);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, 106))) {
            language = TextDecoder.decodeText(new byte[]{}, 109);
        } else if (language.equals(TextDecoder.decodeText(new byte[]{}, 138))) {
            language = StringDecoder.decode(new byte[]{}, 113);
        } else if (language.equals(StringDecoder.decode(new byte[]{}, 86))) {
            language = StringDecoder.decode(new byte[]{}, 17);
        }
        return language;
    }

    public static int toArgb(float f, float f2, float f3, float f4) {
        // Each component is expected in the range 0..1 and is scaled to 0..255 with rounding, with
        // alpha in the top byte: (1, 0.5, 0, 0) gives 0xFF800000. A value above 1 spills into the
        // next component's bits.
        return (((int) ((f * 255.0f) + 0.5f)) << 24)
                | (((int) ((f2 * 255.0f) + 0.5f)) << 16)
                | (((int) ((f3 * 255.0f) + 0.5f)) << 8)
                | ((int) ((f4 * 255.0f) + 0.5f));
    }


}
