/*
 * Static helpers for Android views: converting between dp, sp and pixels, reading screen,
 * content-view and status-bar sizes, resizing a child view to keep an aspect ratio inside its
 * parent, debouncing clicks, and fitting text with a trailing inline image. The sizing helpers
 * read the parent's current width and height, so they only act after the parent has been laid out
 * and silently do nothing while either size is 0. Two static fields are shared by all callers: a
 * cached status-bar height and the time of the last click check.
 */
package com.kwad.sdk.view.util;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.utils.ReflectUtils;

public final class ViewUtils {
    /**
     * Status-bar height in pixels; 0 means not yet computed, and once getStatusBarHeight stores a
     * positive value it is returned without further lookups.
     */
    private static int cachedStatusBarHeight = 0;
    /**
     * Uptime in milliseconds of the previous isFastDoubleClick call, shared by every caller.
     */
    private static long lastClickTime;

    /**
     * Returns true when called within 500 ms of the previous call; the timestamp is updated on
     * every call, so taps arriving every 400 ms keep returning true, while calls at 1000 and 1600
     * give false for the second.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        if (Math.abs(now - lastClickTime) < 500) {
            lastClickTime = now;
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFullscreenView(View view) {
        // Only the bit with value 1024 of the view's system UI visibility is tested; all other
        // flags are ignored.
        return (view.getSystemUiVisibility() & 1024) == 1024;
    }

    public static void setMatchParent(View view) {
        View parent;
        if (view == null || (parent = (View) view.getParent()) == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; detached views (no parent) are left untouched
        // by the guard above.
        layoutParams.width = -1;
        layoutParams.height = -1;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Every element of the array must be non-null; a null listener is simply passed through to
     * each view.
     */
    public static void setOnClickListeners(View.OnClickListener onClickListener, View... viewArr) {
        for (View view : viewArr) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * Converts with the given TypedValue unit and rounds half away from zero; a nonzero value that
     * rounds to 0 is forced to 1 or -1, e.g. 0.3 at scale 1 gives 1, so small nonzero sizes never
     * vanish.
     */
    private static int applyDimensionToPx(int unit, float value, Context context) {
        float applyDimension = TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
        // Rounding away from zero: 2.5 becomes 3 and -2.5 becomes -3, since the int cast truncates
        // toward zero.
        int rounded = (int) (applyDimension >= 0.0f ? applyDimension + 0.5f : applyDimension - 0.5f);
        if (rounded != 0) {
            return rounded;
        }
        if (value == 0.0f) {
            return 0;
        }
        return value > 0.0f ? 1 : -1;
    }

    public static View inflateLayout(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
        // Inflates the layout into viewGroup and attaches it; when attaching, LayoutInflater
        // returns the root, so the result is viewGroup rather than the new child.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, true);
    }

    @Nullable
    public static int[] getViewCenter(View view) {
        if (view == null) {
            return null;
        }
        // Window coordinates of the top-left corner plus half the size with integer division, e.g.
        // x 100 and width 51 gives 125; before layout the size is 0 and the corner itself is
        // returned.
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        int measuredWidth = view.getWidth();
        int measuredHeight = view.getHeight();
        iArr[0] = iArr[0] + (measuredWidth / 2);
        iArr[1] = iArr[1] + (measuredHeight / 2);
        return iArr;
    }

    private static View getContentView(@NonNull Window window) {
        // 16908290 is android.R.id.content, the container holding the activity's own layout.
        return window.getDecorView().findViewById(16908290);
    }

    /**
     * Sizes the view to cover the parent at height/width = ratioHeight/ratioWidth, overflowing one
     * side: a parent of 1080x1920 with ratio 16:9 gives 9/16 = 0.5625, below 1920/1080, so height
     * becomes 1920 and width 1920/0.5625 = 3413.
     */
    public static void setRatioFitParent(View view, float ratioWidth, float ratioHeight) {
        View parent;
        if (view == null || ratioWidth == 0.0f || ratioHeight == 0.0f || (parent = (View) view.getParent()) == null) {
            return;
        }
        float measuredWidth = parent.getWidth();
        float measuredHeight = parent.getHeight();
        if (measuredWidth == 0.0f || measuredHeight == 0.0f) {
            return;
        }
        float ratio = ratioHeight / ratioWidth;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (ratio > measuredHeight / measuredWidth) {
            layoutParams.width = (int) measuredWidth;
            layoutParams.height = (int) (ratio * measuredWidth);
        } else {
            layoutParams.height = (int) measuredHeight;
            layoutParams.width = (int) (measuredHeight / ratio);
        }
        view.setLayoutParams(layoutParams);
    }

    private static boolean isWindowFullscreen(Window window) {
        return (window.getAttributes().flags & 1024) == 1024;
    }

    public static boolean isActivityFullscreen(Activity activity) {
        return isWindowFullscreen(activity.getWindow());
    }

    /**
     * The branch depends only on the content's orientation: landscape content takes the parent's
     * width and scales height, otherwise the parent's height and scaled width; content 1920x1080
     * in a 1080x1920 parent becomes 1080x607.
     */
    public static void setAspectFillParent(View view, int contentWidth, int contentHeight) {
        View parent;
        if (view == null || contentWidth == 0 || contentHeight == 0 || (parent = (View) view.getParent()) == null) {
            return;
        }
        int measuredWidth = parent.getWidth();
        int measuredHeight = parent.getHeight();
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (contentWidth > contentHeight) {
            layoutParams.width = measuredWidth;
            // Multiplying by 1.0f forces float division; integer division would give 0 for any
            // landscape content.
            layoutParams.height = (int) (contentHeight / (contentWidth * 1.0f) * measuredWidth);
        } else {
            layoutParams.width = (int) (contentWidth / (contentHeight * 1.0f) * measuredHeight);
            layoutParams.height = measuredHeight;
        }
        view.setLayoutParams(layoutParams);
    }

    private static View getContentViewOf(@NonNull Activity activity) {
        return getContentView(activity.getWindow());
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorRes) {
        // The single-argument Resources.getColor resolves the colour without a theme.
        return context.getResources().getColor(colorRes);
    }

    /**
     * Returns 0 until the content view has been laid out.
     */
    public static int getContentWidth(@NonNull Activity activity) {
        return getContentViewOf(activity).getWidth();
    }

    public static int getDimensionPixelSize2(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getContentHeight(@NonNull Activity activity) {
        return getContentViewOf(activity).getHeight();
    }

    /**
     * Converts the pixel height from getStatusBarHeight to dp with px2dip's rounding.
     */
    public static int getStatusBarHeightDp(@Nullable Context context) {
        return px2dip(context, getStatusBarHeight(context));
    }

    @Deprecated
    public static int getScreenRealHeight(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        // getRealMetrics reports the full display including system bar areas, whereas
        // getScreenHeight uses getMetrics on the same display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 172))).getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static float getScreenDensity(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * With a landscape parent, landscape content gets MATCH_PARENT on both sides and other content
     * takes the parent's height with scaled width; with a portrait or square parent, portrait
     * content gets MATCH_PARENT and other content takes the parent's width. For example, a
     * 1920x1080 parent with 720x1280 content becomes 607x1080.
     */
    public static void setAspectFitInParent(View view, int contentWidth, int contentHeight) {
        View parent;
        if (view == null || contentWidth == 0 || contentHeight == 0 || (parent = (View) view.getParent()) == null) {
            return;
        }
        int measuredWidth = parent.getWidth();
        int measuredHeight = parent.getHeight();
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (measuredWidth > measuredHeight) {
            if (contentWidth > contentHeight) {
                layoutParams.width = -1;
                layoutParams.height = -1;
            } else {
                layoutParams.width = (int) (contentWidth / (contentHeight * 1.0f) * measuredHeight);
                layoutParams.height = measuredHeight;
            }
        } else if (contentHeight > contentWidth) {
            layoutParams.width = -1;
            layoutParams.height = -1;
        } else {
            layoutParams.width = measuredWidth;
            layoutParams.height = (int) (contentHeight / (contentWidth * 1.0f) * measuredWidth);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Fits by width when the parent is portrait or square or the content is landscape, otherwise
     * by height; a 1080x1920 parent with 1080x1080 content becomes 1080x1080.
     */
    public static void setAspectFitWidthOrHeight(View view, int contentWidth, int contentHeight) {
        View parent;
        if (view == null || contentWidth == 0 || contentHeight == 0 || (parent = (View) view.getParent()) == null) {
            return;
        }
        int measuredWidth = parent.getWidth();
        int measuredHeight = parent.getHeight();
        if (measuredWidth == 0 || measuredHeight == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (measuredWidth <= measuredHeight || contentWidth > contentHeight) {
            layoutParams.width = measuredWidth;
            layoutParams.height = (int) (contentHeight / (contentWidth * 1.0f) * measuredWidth);
        } else {
            layoutParams.width = (int) (contentWidth / (contentHeight * 1.0f) * measuredHeight);
            layoutParams.height = measuredHeight;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Appends a suffix to the text, shortens it if needed so the suffix and an image fit on the
     * last allowed line, then appends a final character that a BitmapImageSpan draws as the image.
     * The view must already have its width, and the bitmap must have a nonzero height.
     */
    public static void setTextWithImageSuffix(TextView textView, String str, Bitmap bitmap) {
        String suffix = iLiLLi1I.iLiLLi1I(new byte[]{}, 78);
        String str2 = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iLilL1l1i(str, suffix);
        TextPaint paint = textView.getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Image height is one text line from top to descent, rounded up plus 2 px; for a top of
        // -30.2 and a descent of 8.1 this gives 39 + 2 = 41.
        int ceil = ((int) Math.ceil(fontMetrics.descent - fontMetrics.top)) + 2;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getContext().getResources(), bitmap);
        // Keeps the bitmap's aspect ratio at that height; a 60x30 intrinsic size at height 41
        // gives a width of 82.
        int intrinsicWidth = (bitmapDrawable.getIntrinsicWidth() * ceil) / bitmapDrawable.getIntrinsicHeight();
        bitmapDrawable.setBounds(0, dip2px(textView.getContext(), 1.0f), intrinsicWidth, ceil);
        int width = textView.getWidth();
        // Only the whole string's single-line width is compared here; text that fits on one line
        // is never shortened.
        if (paint.measureText(str2) > width) {
            // Walk the text line by line; on the last allowed line, shorten it until the suffix and image fit
            int end = 1;
            int line = 1;
            int lineStart = 0;
            boolean truncating = false;
            do {
                // end is the exclusive end of the candidate slice for the current line, which
                // starts at lineStart.
                float lineWidth = paint.measureText(str2.substring(lineStart, end));
                if (lineWidth < width) {
                    if (line == textView.getMaxLines()) {
                        float withImage = lineWidth + intrinsicWidth;
                        // continue in a do-while jumps to the loop condition, so after dropping
                        // one character the shorter slice is measured again.
                        if (!(paint.measureText(suffix) + withImage < width)) {
                            end--;
                            truncating = true;
                            continue;
                        }
                        // A second, wider check adds another measured string; both this check and
                        // the one above must pass before the slice is accepted.
                        float withExtra = paint.measureText(iLiLLi1I.iLiLLi1I(new byte[]{}, 167)) + withImage;
                        if (!(paint.measureText(suffix) + withExtra < width)) {
                            end--;
                            truncating = true;
                            continue;
                        }
                        // Rewrites the text only if some shortening happened; if the last line
                        // already fits, end keeps growing until the loop ends and the string is
                        // kept whole.
                        if (truncating) {
                            StringBuilder builder = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(str2.substring(0, end));
                            str2 = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.IIL11IiLIiL1i(new byte[]{}, 59, builder, suffix);
                            break;
                        }
                    }
                    end++;
                } else {
                    // The character that overflowed starts the next line, so lines break between
                    // characters rather than at words.
                    lineStart = end - 1;
                    line++;
                }
            } while (end <= str2.length() && line <= textView.getMaxLines());
        }
        StringBuilder builder = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(str2);
        // The final character of the resulting text is the one the image span covers.
        String text = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{-70}, 242, builder);
        SpannableString spannableString = new SpannableString(text);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not added to
        // the span.
        spannableString.setSpan(new com.kwad.sdk.core.view.BitmapImageSpan(textView.getContext(), bitmap), text.length() - 1, text.length(), 33);
        textView.setText(spannableString);
    }

    @Deprecated
    public static int getScreenHeight(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 148))).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adds 0.5 and truncates, which rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int dp2px(Context context, float value) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the value is scaled by the font-scaled density
        // rather than plain density.
        return applyDimensionToPx(2, value, context);
    }

    @Deprecated
    public static int getScreenWidth(@Nullable Context context) {
        if (context == null) {
            return 0;
        }
        // getMetrics gives the app's display area width, which can be smaller than the real
        // display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(ooO.iLiLLi1I(new byte[]{}, 142))).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Lookup order is the cache, then a resource identifier, then a reflective field read, then a
     * 25 dp default. With a null context and an empty cache, 0 is returned and nothing is stored.
     */
    public static int getStatusBarHeight(@Nullable Context context) {
        int cached = cachedStatusBarHeight;
        if (cached > 0) {
            return cached;
        }
        if (context == null) {
            return cached;
        }
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(iLiLLi1I.iLiLLi1I(new byte[]{}, 106), iLiLLi1I.iLiLLi1I(new byte[]{}, 36), ooO.iLiLLi1I(new byte[]{}, 168));
        if (identifier > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        } else {
            try {
                // Any failure here, such as a missing field or a failed cast, is caught and
                // printed, leaving the cache at 0 so the default below applies.
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(((Integer) ReflectUtils.getField(iLiLLi1I.iLiLLi1I(new byte[]{}, 23), ooO.iLiLLi1I(new byte[]{}, 5))).intValue());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (cachedStatusBarHeight <= 0) {
            // After this line the cache is always positive, e.g. 25 dp at density 3 gives 75 px.
            cachedStatusBarHeight = dip2px(context, 25.0f);
        }
        return cachedStatusBarHeight;
    }

    public static void setHeight(View view, int height) {
        // A height of 0 is treated as a no-op, while negative values such as MATCH_PARENT (-1) are
        // applied.
        if (view == null || height == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static void setGravity(View view, int gravity) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only FrameLayout params carry gravity; other layout params are left unchanged.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        }
    }

    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        // Applies only when the params support margins, and requestLayout makes the new values
        // take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, 0);
            view.requestLayout();
        }
    }

    /**
     * Returns 0, which equals Gravity.NO_GRAVITY, for a null view or non-FrameLayout params, so
     * callers cannot tell these cases apart.
     */
    public static int getGravity(View view) {
        if (view == null) {
            return 0;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            return ((FrameLayout.LayoutParams) layoutParams).gravity;
        }
        return 0;
    }

    public static int px2dip(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: 66 px at density 2.75 gives 24 + 0.5, which
        // becomes 24.
        return (int) ((pxValue / context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
