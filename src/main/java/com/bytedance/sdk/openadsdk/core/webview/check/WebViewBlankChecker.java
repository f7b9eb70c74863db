/*
 * Decides from a JSON config whether to sample a WebView for blank rendering, and reports the ad
 * when nearly all pixels are white. captureAndCheck works on the calling thread up to drawing the
 * parent view into a reduced bitmap, guarded by the config, the API level, the hardware layer and
 * a memory check. It then hands the bitmap to a background task. That task scales the bitmap down,
 * counts white pixels and sends an event through AdEventReporter, recycling the bitmaps it
 * handles.
 */
package com.bytedance.sdk.openadsdk.core.webview.check;

import textshield.runtime.codec.decode.bytes.ByteArrayStringDecoder;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.strcodec.text.decode.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.tracking.SampleUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBlankChecker {

    /**
     * The raw config; null disables checking.
     */
    private JSONObject result;

    /**
     * Empty text or malformed JSON yields null rather than a checker.
     */
    public static WebViewBlankChecker fromJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return fromJson(new JSONObject(content));
        } catch (JSONException e) {
            return null;
        }
    }

    public static WebViewBlankChecker fromJson(JSONObject json) {
        WebViewBlankChecker checker = new WebViewBlankChecker();
        // No validation: a null JSON gives a checker that is never enabled.
        checker.result = json;
        return checker;
    }

    @Override
    public String toString() {
        return result == null ? "" : result.toString();
    }

    public boolean isEnabled() {
        if (result == null) {
            return false;
        }
        // A missing or non-positive flag disables the check before sampling is consulted.
        int enable = result.optInt(StringDecoder.decode(new byte[]{}, 199));
        if (enable <= 0) {
            return false;
        }
        double percent = result.optDouble(ByteArrayStringDecoder.decode(new byte[]{}, 48));
        // When enabled, the configured percentage decides through SampleUtils whether this call is
        // sampled.
        return SampleUtils.isSampled((float) percent, false);
    }

    public void captureAndCheck(WebView webView, final AdInfo3 adInfo) {
        if (!isEnabled()) {
            return;
        }
        if (webView == null) {
            return;
        }
        try {
            System.currentTimeMillis();
            // Capture requires API 28 or later and a hardware-accelerated WebView; otherwise the
            // check is skipped silently.
            if (Build.VERSION.SDK_INT < 28) {
                return;
            }
            if (webView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                //only support hardware acceleration.
                return;
            }

            // The parent view is drawn, not the WebView itself, and a WebView without a parent is
            // skipped.
            View capView = (View) webView.getParent();
            if (capView == null) {
                return;
            }
            // Captured at 60% of the parent's measured size, so 1080 x 1920 gives 648 x 1152. A
            // zero size makes createBitmap throw, which the outer catch absorbs.
            final int width = (int) (capView.getMeasuredWidth() * 0.6);
            final int height = (int) (capView.getMeasuredHeight() * 0.6);
            if (!hasEnoughMemory(SdkContext.getContext(), width, height)) {
                return;
            }
            // RGB_565 holds 2 bytes per pixel; hasEnoughMemory reserves twice that.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            capView.draw(canvas);

            System.currentTimeMillis();
            // Pixel counting runs off the calling thread. The finally block recycles the bitmap if
            // it is not already recycled, and errors are discarded.
            AdLogConfig.execute(new NamedRunnable("") {
                @Override
                public void run() {
                    try {
                        System.currentTimeMillis();
                        checkPixels(WebViewBlankChecker.this, bitmap, adInfo);
                        System.currentTimeMillis();
                    } catch (Throwable e) {
                        e.getMessage();
                    } finally {
                        try {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
            });
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Static entry used by the background task to reach the private check.
     */
    public static void checkPixels(WebViewBlankChecker checker, Bitmap bitmap, AdInfo3 ad) throws JSONException {
        checker.reportIfBlank(bitmap, ad);
    }

    private void reportIfBlank(Bitmap bitmap, AdInfo3 adInfo) throws JSONException {
        final float fScale = 0.4f;
        Matrix matrix = new Matrix();
        matrix.setScale(fScale, fScale);
        final int pixel = Color.WHITE;
        // Scales by 0.4 to shorten the pixel loop, so 648 x 1152 becomes about 259 x 461. The
        // source bitmap is recycled right after.
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try {
            bitmap.recycle();
        } catch (Throwable e) {
            e.getMessage();
        }
        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        float targetSize = width * height;
        float currentSize = 0;
        for (int i = 0; i < scaledBitmap.getWidth(); i++) {
            for (int j = 0; j < scaledBitmap.getHeight(); j++) {
                // Only exact Color.WHITE matches count; near-white pixels do not.
                if (scaledBitmap.getPixel(i, j) == pixel) {
                    currentSize++;
                }
            }
        }
        try {
            scaledBitmap.recycle();
        } catch (Throwable e) {
            e.getMessage();
        }
        // Reports when more than 95% of pixels are white. 19,100 of 20,000 pixels is 95.5% and is
        // reported; 19,000 is exactly 95% and is not.
        float percent = currentSize / targetSize * 100;
        if (percent > 95) {
            JSONObject object = new JSONObject();
            // Without an ad the event is still sent, with an empty JSON object.
            if (adInfo != null) {
                object.put(ByteArrayStringDecoder.decode(new byte[]{}, 187), adInfo.getLogExtra());
                object.put(StringDecoder.decode(new byte[]{}, 58), adInfo.getAdType());
                object.put(ByteArrayStringDecoder.decode(new byte[]{}, 136), adInfo.getUniqueId());
            }
            AdEventReporter.getInstance().reportExtraJson(object);
        }
    }

    /**
     * 检测当前是否有足够的内存，对比当前分辨率。
     */
    public boolean hasEnoughMemory(Context context, int width, int height) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(ByteArrayStringDecoder.decode(new byte[]{}, 128));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            // A system low-memory state fails the check at once.
            if (memoryInfo.lowMemory) {
                return false;
            }
            // reserve the largest of 2% of total memory, 50M and twice the bitmap size
            long reserveSize = Math.max((long) Math.max(memoryInfo.totalMem * 0.02, 50 * 1024 * 1024L), (long) (width * height * 2 * 2.0F));
            // Needs available memory strictly above the reserve. With 4 GiB total, 2% is about 82
            // MiB, more than the 50 MiB floor and the under 3 MB counted for a 648 x 1152 bitmap,
            // so about 82 MiB must be free. Any exception yields false.
            if (memoryInfo.availMem - reserveSize > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
