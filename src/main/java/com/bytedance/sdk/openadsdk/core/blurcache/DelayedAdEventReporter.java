/*
 * Reports an ad event after a delay through the download manager's interaction listener,
 * rate-limited by allowShow. reportEvent checks the cache flag, the listener and the quota, then
 * posts a runnable after getDelaySeconds. The runnable sends the ad fields plus an encrypted JSON
 * of the extra fields as event 102 or 101. The quota is a delimited list of timestamps in the
 * key-value store, read by getRecords and written by saveRecords.
 */
package com.bytedance.sdk.openadsdk.core.blurcache;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.appdownload.AdDownloadManager;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.strings.decode.util.StringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

import shield.strings.shield.text.text.StringCipher;

public class DelayedAdEventReporter implements AdEventHandler {
    /**
     * Supplies the cache flag, the delay and the max count, read fresh on every reportEvent call.
     */
    private PreloadSettings settings;

    public DelayedAdEventReporter(PreloadSettings preloadSettings) {
        this.settings = preloadSettings;
    }


    /**
     * Returns true once the event is scheduled, and false when caching is off, there is no
     * listener or the quota refuses. The listener is captured now, so later replacing it does not
     * affect a pending event.
     */
    @Override
    public boolean reportEvent(final String adType, final String adSdkVersion, final String adRit, final int adCount, final String prePackage, String requestType, int requestCount, final String extraMessage, final String extraData) {
        if (!this.settings.isCacheEnabled()) {
            return false;
        }
        long delaySeconds = this.settings.getDelaySeconds();
        final TTAdInteractionListener listener = AdDownloadManager.getInteractionListener();
        if (listener == null) {
            return false;
        }
        // Sets a window of 24 * 60 minutes, one day, capped at getMaxCount events. The quota is
        // used up when the event is scheduled, even if the delayed runnable never runs.
        if (!allowShow(24 * 60L, this.settings.getMaxCount())) {
            return false;
        }
        HandlerHolder.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(new byte[]{}, 112), adType);
                hashMap.put(StringDecoder.decode(new byte[]{}, 235), adSdkVersion);
                hashMap.put(StringCipher.decode(new byte[]{}, 114), adCount);
                hashMap.put(StringCipher.decode(new byte[]{}, 181), adRit);
                JSONObject jsonObject = new JSONObject();
                // JSON errors are swallowed, so the event is still sent with whichever fields were
                // added before the failure.
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 225), extraData);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 174), prePackage);
                    jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 248), extraMessage);
                } catch (Exception e) {
                }
                // Checks whether adRit can be launched: a launchable adRit yields event 102,
                // otherwise 101.
                boolean launchable = AdUtils.canLaunch(SdkContext.getContext(), adRit);
                String encrypted = CipherUtils.encrypt(jsonObject.toString());
                hashMap.put(StringDecoder.decode(new byte[]{}, 32), encrypted);
                listener.onAdEvent(launchable ? 102 : 101, hashMap);
            }
        }, delaySeconds * 1000);
        return true;
    }


    // Keeps a list of event times; allows the event while fewer than maxLength are stored,
    // otherwise only if the oldest kept one is more than max minutes old.
    public boolean allowShow(long max, int maxLength) {
        try {
            Long windowMillis = -1L;
            int limit = maxLength;
            long millis = max * 60 * 1000;
            try {
                windowMillis = Long.valueOf(millis);
            } catch (Exception e) {
                LogUtils.warn(StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 172), e.getMessage());
                limit = -1;
            }
            // A zero or negative window or count refuses without touching the store; an
            // overflowing max * 60 * 1000 can also go negative and refuse.
            if (windowMillis.longValue() >= 0 && limit >= 0 && windowMillis.longValue() != 0 && limit != 0) {
                StringBuilder sb = new StringBuilder();
                long currentTimeMillis = System.currentTimeMillis();
                String storeResult = getRecords();
                if (TextUtils.isEmpty(storeResult)) {
                    sb.append(currentTimeMillis);
                    saveRecords(sb.toString());
                    return true;
                }
                String[] split = storeResult.split(StringDecoder.decode(new byte[]{}, 177));
                int length = split.length;
                if (length < limit) {
                    // The newest record is parsed only as a check. A malformed value throws, and
                    // the outer catch returns false without saving.
                    Long.parseLong(split[length - 1]);
                    for (int index = 0; index < length; index++) {
                        sb.append(split[index]);
                        sb.append(StringDecoder.decode(new byte[]{}, 154));
                    }
                    sb.append(currentTimeMillis);
                    saveRecords(sb.toString());
                    return true;
                }
                // Example with limit 3 and stored [t1,t2,t3]: a call at t4 compares t4 - t1 with
                // the window, stores [t2,t3,t4] and returns that result. A refused call is
                // therefore still recorded and pushes the oldest entry out.
                int startIndex = length - limit;
                boolean expired = currentTimeMillis - Long.valueOf(Long.parseLong(split[startIndex])).longValue() > windowMillis.longValue();
                for (int index = startIndex; index < length; index++) {
                    String record = split[index];
                    // Skips the oldest of the last limit entries and any empty fields, so the
                    // saved list holds at most limit entries, with the new time last.
                    if (index != startIndex && !TextUtils.isEmpty(record)) {
                        sb.append(record);
                        sb.append(StringDecoder.decode(new byte[]{}, 85));
                    }
                }
                sb.append(currentTimeMillis);
                saveRecords(sb.toString());
                return expired;
            }
            return false;
        } catch (Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }

    /**
     * Returns an empty string when nothing is stored, which allowShow treats as the first event
     * and allows.
     */
    public static String getRecords() {
        return AdCoreManager.getStore().getString(StringDecoder.decode(new byte[]{}, 114), "");
    }

    public static void saveRecords(String value) {
        AdCoreManager.getStore().putString(StringCipher.decode(new byte[]{}, 16), value);
    }

    /**
     * Never reports a download event; it always returns false.
     */
    @Override
    public boolean reportDownloadEvent(String adType, String adSdkVersion, String adRit, String requestType, int adCount, String prePackage, String extraMessage) {
        return false;
    }
}
