/*
 * Decides whether a blurred ad image may be shown or preloaded, fetches it and reports the
 * outcome. Each request method runs a validator that returns null to proceed or a decoded reason;
 * a reason is sent through sendReport and the method returns false. Both validators end in
 * checkFrequencyLimit, which reads and rewrites a stored timestamp list, so a passing validation
 * already counts as one use. Accepted requests go to loadBlurredImage, whose BlurImageLoader$2
 * callback rounds the bitmap and reports again.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import protect.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;

import com.protect.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.event.listener.AdReportListener;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.bytedance.sdk.openadsdk.settings.model.entity.AdPayload;

import org.json.JSONException;
import org.json.JSONObject;

public class BlurImageLoader implements BlurImageHandler {

    private PreloadSettings settings;

    public BlurImageLoader(PreloadSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean requestShow(final String placementId, final String imageUrl, final String adId, final int sceneCode, final String appId, final String slotId, final int platformId, final String extra, final String cacheKey) {
        String errorMsg = validateShowRequest(placementId, imageUrl, adId, sceneCode, appId, slotId, platformId, extra, cacheKey);
        // An empty string is treated like null, so either one counts as approval.
        if (TextUtils.isEmpty(errorMsg)) {
            // The load runs on the shared handler after getDelaySeconds times 1000 ms, which is
            // 300000 ms with the default of 300 s. A true result only means the load was
            // scheduled.
            HandlerHolder.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadBlurredImage(placementId, imageUrl, adId, sceneCode, appId, extra, cacheKey, StringDecoder.decode(new byte[]{}, 22));
                }
            }, settings.getDelaySeconds() * 1000L);
            return true;
        } else {
            sendReport(StringDecoder.decode(new byte[]{}, 127), cacheKey, appId, StringDecoder.decode(new byte[]{}, 238), adId, StringDecoder.decode(new byte[]{}, 119), errorMsg, StringDecoder.decode(new byte[]{}, 104));
            return false;
        }
    }

    /**
     * Checks run in order and the first failure returns its reason: the show switch, the AdPayload
     * switch when a payload exists, a zero platformId, the permission gate, and last the frequency
     * limit.
     */
    private String validateShowRequest(String placementId, String imageUrl, String adId, int sceneCode, String appId, String slotId, int platformId, String extra, String cacheKey) {
        if (!settings.isShowEnabled()) {
            return StringDecoder.decode(new byte[]{}, 119);
        }
        AdPayload adPayload = AdSdkManager.getInstance().getAdPayload();
        if (adPayload != null && !adPayload.isEnabled()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 123);
        }
        if (platformId == 0) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 123);
        } else if (AdSdkContext.getContext() == null
                || AdSdkContext.getContext().getApplicationInfo() == null
                || AdSdkContext.getContext().getApplicationInfo().targetSdkVersion < 33
                || Build.VERSION.SDK_INT < 33
                || PermissionChecker.getInstance().hasPermission(AdSdkContext.getContext(), StringDecoder.decode(new byte[]{}, 124))) {
            // This branch is reached when the context or its application info is missing, when the
            // device or the app target is below API 33, or when the permission is granted. The
            // 1440-minute window is paired with getTimeoutSeconds converted to ms.
            if (checkFrequencyLimit(1440L, settings.getFrequency(), settings.getTimeoutSeconds() * 1000L)) {
                return null;
            }
            return ByteArrayStringDecoder.decode(new byte[]{}, 46);
        } else {
            return ByteArrayStringDecoder.decode(new byte[]{}, 60);
        }
    }

    @Override
    public boolean requestPreload(final String placementId, final String imageUrl, final String adId, final String appId, final int sceneCode, final String extra, final String cacheKey) {
        String errorMsg = validatePreloadRequest(placementId, imageUrl, adId, appId, sceneCode, extra, cacheKey);
        if (TextUtils.isEmpty(errorMsg)) {
            // Unlike requestShow, the load starts at once. The loader receives adId.hashCode() as
            // its scene code instead of the caller's sceneCode, so adId must be non-null here.
            loadBlurredImage(placementId, imageUrl, adId, adId.hashCode(), appId, extra, cacheKey, StringDecoder.decode(new byte[]{}, 166));
            return true;
        } else {
            sendReport(StringDecoder.decode(new byte[]{}, 111), cacheKey, appId, StringDecoder.decode(new byte[]{}, 205),
                    adId, StringDecoder.decode(new byte[]{}, 169), errorMsg,
                    StringDecoder.decode(new byte[]{}, 126));
            return false;
        }
    }


    private void loadBlurredImage(final String placementId, final String imageUrl, final String adId, final int sceneCode, final String appId, final String extra, final String cacheKey, final String tag) {
        // Requests an ARGB_4444 bitmap, which roundCorners later redraws into an ARGB_8888 one.
        // Each load gets its own callback object carrying that request's fields.
        ImageLoader.from(imageUrl).bitmapConfig(Bitmap.Config.ARGB_4444).resultType(2).into(new BlurImageLoader$2(this, adId, cacheKey, appId, tag, placementId, imageUrl, sceneCode, extra), 4);
    }

    /**
     * Same shape as validateShowRequest, but without the AdPayload and platformId checks; a zero
     * sceneCode is rejected instead.
     */
    private String validatePreloadRequest(String placementId, String imageUrl, String adId, String appId, int sceneCode, String extra, String cacheKey) {
        if (!settings.isPreloadEnabled()) {
            return ByteArrayStringDecoder.decode(new byte[]{}, 197);
        }
        if (sceneCode == 0) {
            return StringDecoder.decode(new byte[]{}, 82);
        } else if (AdSdkContext.getContext() == null
                || AdSdkContext.getContext().getApplicationInfo() == null
                || AdSdkContext.getContext().getApplicationInfo().targetSdkVersion < 33
                || Build.VERSION.SDK_INT < 33
                || PermissionChecker.getInstance().hasPermission(AdSdkContext.getContext(), StringDecoder.decode(new byte[]{}, 175))) {
            if (checkFrequencyLimit(1440L, settings.getFrequency(), settings.getTimeoutSeconds() * 1000L)) {
                return null;
            }
            return StringDecoder.decode(new byte[]{}, 81);
        } else {
            return ByteArrayStringDecoder.decode(new byte[]{}, 54);
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size. An opaque rounded rectangle is drawn as a
     * mask, then the source is drawn with SRC_IN, which keeps source pixels only where the mask is
     * opaque. The corners outside radius pixels therefore become transparent.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only this colour's alpha matters, since SRC_IN takes the colour from the source bitmap.
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Posts one event whose reporter receives media, actionType, scenario and slotId in that
     * order. The other values are written later, when the reporter calls appendParams.
     */
    public static void sendReport(String media, String scenario, String slotId, final String type, final String adId, String actionType, final String errorMessage, final String extra) {
        AdEventReporter.postEventRequest(media, actionType, scenario, slotId, new AdReportListener() {
            @Override
            public void appendParams(JSONObject jsonObject) throws JSONException {
                JSONObject params = new JSONObject();
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 101), type);
                params.put(ByteArrayStringDecoder.decode(new byte[]{}, 20), adId);

                // An empty or null errorMessage or extra is left out rather than written as an
                // empty value.
                if (!TextUtils.isEmpty(errorMessage)) {
                    params.put(StringDecoder.decode(new byte[]{}, 86), errorMessage);
                }
                if (!TextUtils.isEmpty(extra)) {
                    params.put(ByteArrayStringDecoder.decode(new byte[]{}, 63), extra);
                }
                // The nested object goes under one decoded key; with a null jsonObject nothing is
                // added.
                if (jsonObject != null) {
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 189), params);
                }
            }
        });
    }

    // Returns true and records the current time when the stored timestamps still allow another request.
    public boolean checkFrequencyLimit(long timeOutTime, int frequencyCount, long limitTime) {
        try {
            Long timeOutTime_mecond = -1l;
            int frequencyCount_final = -1;
            try {
                // timeOutTime is in minutes: 1440 becomes 60 × 1440 × 1000 = 86400000 ms, the age
                // the window-start entry must exceed.
                timeOutTime_mecond = 60 * timeOutTime * 1000;
                frequencyCount_final = frequencyCount;
            } catch (Exception e) {
                LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 106),
                        e.getMessage());
            }
            // A zero or negative window or count always refuses, and no timestamp is written.
            if (timeOutTime_mecond < 0
                    || frequencyCount_final < 0
                    || timeOutTime_mecond == 0
                    || frequencyCount_final == 0) {
                return false;
            }
            String timeRecord = loadTimestamps();
            StringBuilder timeRecordNext = new StringBuilder();
            long timeNow = System.currentTimeMillis();
            // With no stored record the request is allowed, and the list starts with the current
            // time.
            if (TextUtils.isEmpty(timeRecord)) {
                saveTimestamps(timeRecordNext.append(timeNow).toString());
                return true;
            } else {
                String[] timeList = timeRecord.split(StringDecoder.decode(new byte[]{}, 49));
                int count = timeList.length;
                if (count < frequencyCount_final) {
                    // Below the count limit, a request only needs to come more than limitTime ms
                    // after the newest entry (1800000 ms by default). It then keeps the whole list
                    // and appends now. A blank or non-numeric entry makes parseLong throw, which
                    // ends in false.
                    if (timeNow - Long.parseLong(timeList[count - 1]) > limitTime) {
                        for (int i = 0; i < count; i++) {
                            timeRecordNext.append(timeList[i]).append(StringDecoder.decode(new byte[]{}, 188));
                        }
                        saveTimestamps(timeRecordNext.append(timeNow).toString());
                        return true;
                    }
                    return false;
                } else {
                    // At or above the limit, the entry frequencyCount_final places from the end
                    // starts the window. For a count of 2 and the list [t1, t2], timeStartIndex is
                    // 0 and t1 starts it.
                    int timeStartIndex = count - frequencyCount_final;
                    Long durationOfFrequency = Long.parseLong(timeList[timeStartIndex]);
                    // True here means allowed: the newest entry is older than limitTime and the
                    // window-start entry is older than the window.
                    boolean isTooFrequently = (timeNow - Long.parseLong(timeList[count - 1]) > limitTime) && (timeNow - durationOfFrequency > timeOutTime_mecond);
                    if (isTooFrequently) {
                        // The rewritten list drops the window-start entry and any empty strings,
                        // then appends now. In the example it becomes t2 then now, so it stays at
                        // frequencyCount_final entries.
                        for (int j = timeStartIndex; j < count; j++) {
                            String timeStr = timeList[j];
                            if (j != timeStartIndex && !TextUtils.isEmpty(timeStr)) {
                                timeRecordNext.append(timeStr).append(StringDecoder.decode(new byte[]{}, 233));
                            }
                        }
                        saveTimestamps(timeRecordNext.append(timeNow).toString());
                        return true;
                    }
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed parse or a storage error, is logged and the request
            // is refused.
            LogUtils.printStackTrace(e);
            LogUtils.error(StringDecoder.decode(new byte[]{}, 79),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 98)).append(e.getMessage()).toString());
        }
        return false;
    }

    /**
     * Reads the stored timestamp list from AdCoreManager string storage, giving an empty string
     * when nothing is stored.
     */
    public static String loadTimestamps() {
        return AdCoreManager.getInstance().getString(ByteArrayStringDecoder.decode(new byte[]{}, 128), "");
    }

    public static void saveTimestamps(String timestamp) {
        AdCoreManager.getInstance().putString(ByteArrayStringDecoder.decode(new byte[]{}, 155), timestamp);
    }

}
