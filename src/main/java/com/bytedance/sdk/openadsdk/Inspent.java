/*
 * Pulls ad fields out of a JSON payload by scanning its text for marker strings, classifies the ad
 * into a numeric type, and records one AdInfo2 per distinct ad key in a shared static list.
 * emdance fills that list, using styles stored earlier by setAdStyle and looked up through
 * getadStyle, so setAdStyle must run before emdance for a style to be attached. tjEvent and
 * tjShowEvent later match an AdRequest's extras against the stored ad keys and report the matching
 * entry's fields. tjShowEvent also trims the list once it grows past 500 entries.
 */
package com.bytedance.sdk.openadsdk;

import app.device.util.NativeEventReporter;
import app.device.util.NativeLogger;
import app.core.hooks.NativeHost;
import app.registry.ClassRegistry;
import app.splash.ad.AdInfo2;
import app.splash.ad.AssetCopier;
import app.util.codec.ByteArrayStringDecoder;
import app.util.message.MessageHelper;
import ad.agent.AdRequest;

import android.text.TextUtils;

import com.codec.text.decoder.StringDecoder;
import com.adlog.uts.AdLogTags;
import com.gnry.NativeLoaderBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    /**
     * Shared by every static method: emdance appends to it, tjEvent and tjShowEvent read it, and
     * tjShowEvent removes its oldest entries; entries are never updated after being added.
     */
    private static List<AdInfo2> htAdInfos = new ArrayList();
    /**
     * Maps a style key to an ad style; written by setAdStyle and read by getadStyle, with a later
     * put for the same key replacing the earlier value.
     */
    public static HashMap<String, String> adStyleMap = new HashMap<>();

    /**
     * Logs the payload, then derives each field by locating a decoded marker in
     * jsonObject.toString() and cutting the text from a fixed offset past the match up to a
     * decoded terminator.
     */
    public static void emdance(JSONObject jsonObject, String str) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 74))
                .append(jsonObject.toString());
        String message = MessageHelper.buildMessage(new byte[]{}, 189, builder, str);
        AssetCopier.logLongMessage(ByteArrayStringDecoder.decode(new byte[]{}, 165), message);
        // If the nested object is absent, optJSONObject returns null and the next line throws a
        // NullPointerException out of this method.
        JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 222));
        String optString = optJSONObject.optString(StringDecoder.decode(new byte[]{}, 146));
        String optString2 = optJSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 141));
        String str2 = "";
        // The last occurrence of the first marker is used; only when it is absent does the second
        // marker become the source of the style key.
        int lastIndexOf = jsonObject.toString().lastIndexOf(StringDecoder.decode(new byte[]{}, 158));
        if (lastIndexOf != -1) {
            String substring = jsonObject.toString().substring(lastIndexOf + 4);
            try {
                // If the terminator is missing, indexOf returns -1 and substring(0, -1) throws;
                // the catch logs the tail and str2 stays empty.
                str2 = substring.substring(0, substring.indexOf(StringDecoder.decode(new byte[]{}, 85)));
                AssetCopier.logLongMessage(ByteArrayStringDecoder.decode(new byte[]{}, 106), ByteArrayStringDecoder.decode(new byte[]{}, 203) + str2);
            } catch (Throwable th) {
                AssetCopier.logLongMessage(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 191) + substring);
            }
        } else {
            int indexOf = jsonObject.toString().indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 125));
            if (indexOf != -1) {
                String substring2 = jsonObject.toString().substring(indexOf + 7);
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{98, 11, 125, 3, 114, 108, 67}, 130));
                    sb.append(substring2);
                    AssetCopier.logLongMessage(StringDecoder.decode(new byte[]{}, 119), sb.toString());
                    // Takes exactly the first 9 characters after the marker; a shorter tail
                    // throws, which is caught, so str2 stays empty.
                    str2 = substring2.toString().substring(0, 9);
                    AssetCopier.logLongMessage(ByteArrayStringDecoder.decode(new byte[]{}, 245), ByteArrayStringDecoder.decode(new byte[]{80, 70, 85, 106, 88, 83, 119, 121, 72, 81, 61, 61, 10}, 119) + str2);
                } catch (Throwable th2) {
                    AssetCopier.logLongMessage(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 139) + substring2);
                }
            }
        }
        String str3 = "";
        int indexOf2 = jsonObject.toString().indexOf(StringDecoder.decode(new byte[]{}, 128));
        if (indexOf2 != -1) {
            String substring3 = jsonObject.toString().substring(indexOf2 + 12);
            // Unlike the style-key branches, this cut is not in a try, so a missing terminator
            // throws StringIndexOutOfBoundsException to the caller.
            str3 = substring3.substring(0, substring3.indexOf(StringDecoder.decode(new byte[]{}, 34)));
            StringBuilder sb2 = new StringBuilder();
            String message2 = MessageHelper.composeMessage(new byte[]{}, 1, sb2, str3);
            AssetCopier.logLongMessage(ByteArrayStringDecoder.decode(new byte[]{}, 238), message2);
        }
        String str4 = "";
        int indexOf3 = jsonObject.toString().indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 130));
        if (indexOf3 != -1) {
            String substring4 = jsonObject.toString().substring(indexOf3 + 15);
            str4 = substring4.substring(0, substring4.indexOf(StringDecoder.decode(new byte[]{}, 41)));
            StringBuilder sb3 = new StringBuilder();
            String message3 = MessageHelper.composeMessage(new byte[]{}, 206, sb3, str4);
            AssetCopier.logLongMessage(StringDecoder.decode(new byte[]{}, 90), message3);
        }
        String str5 = "";
        int indexOf4 = jsonObject.toString().indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 172));
        // This fallback value is only taken when the nested object gave an empty optString, so
        // str5 stays empty whenever optString has text.
        if (indexOf4 != -1 && TextUtils.isEmpty(optString)) {
            String substring5 = jsonObject.toString().substring(indexOf4 + 10);
            String substring6 = substring5.substring(0, substring5.indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 169)));
            StringBuilder sb4 = new StringBuilder();
            String message4 = MessageHelper.buildMessage(new byte[]{}, 21, sb4, substring6);
            AssetCopier.logLongMessage(ByteArrayStringDecoder.decode(new byte[]{}, 94), message4);
            str5 = substring6;
        }
        int indexOf5 = jsonObject.toString().indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 214));
        String str7 = "";
        // 6 is kept when no other type matches below
        int i = 6;
        if (indexOf5 != -1) {
            String substring7 = jsonObject.toString().substring(indexOf5 + 14);
            // str7 becomes the ad key that decides whether an AdInfo2 is stored; as above, a
            // missing terminator throws out of the method.
            str7 = substring7.substring(0, substring7.indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 174)));
            StringBuilder sb5 = new StringBuilder();
            String message5 = MessageHelper.buildMessage(new byte[]{}, 160, sb5, str7);
            AssetCopier.logLongMessage(StringDecoder.decode(new byte[]{}, 139), message5);
        }
        // The type is taken from str4: empty gives 8, the first decoded value gives 7, the second
        // keeps 6, the third or fourth gives 2, the fifth gives 1, and anything else gives 0.
        if (!TextUtils.isEmpty(str4)) {
            if (str4.equals(ByteArrayStringDecoder.decode(new byte[]{}, 17))) {
                i = 7;
            } else if (!str4.equals(ByteArrayStringDecoder.decode(new byte[]{}, 103))) {
                if (str4.equals(ByteArrayStringDecoder.decode(new byte[]{}, 204)) || str4.equals(ByteArrayStringDecoder.decode(new byte[]{}, 71))) {
                    i = 2;
                } else if (str4.equals(ByteArrayStringDecoder.decode(new byte[]{}, 63))) {
                    i = 1;
                } else {
                    i = 0;
                }
            }
        } else {
            i = 8;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, 195), optString2);
        hashMap.put(StringDecoder.decode(new byte[]{}, 195), str5);
        hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 254), optString);
        // getadStyle returns null when str2 has no entry in adStyleMap, so the style can be null
        // here and in the stored AdInfo2.
        String str8 = getadStyle(str2);
        hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 90), str8);
        hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 119), Integer.valueOf(i));
        hashMap.put(StringDecoder.decode(new byte[]{}, 215), "" + str2);
        hashMap.put(StringDecoder.decode(new byte[]{}, 29), str7);
        // Nothing is stored when no ad key was found; only a log line is written.
        if (!TextUtils.isEmpty(str7)) {
            AdInfo2 adInfo2 = null;
            // With an empty list the entry is always created; otherwise it is created only if no
            // stored entry has the same adKey, so the first record for a key is kept and later
            // ones are dropped.
            if (htAdInfos.size() == 0) {
                adInfo2 = new AdInfo2();
                adInfo2.primaryValue = optString2;
                adInfo2.fallbackValue = str5;
                adInfo2.secondaryValue = optString;
                adInfo2.adStyle = getadStyle(str2);
                adInfo2.adType = "" + i;
                adInfo2.styleKey = MessageHelper.concat(new StringBuilder(), str2, "");
            } else {
                boolean z = false;
                for (int i3 = 0; i3 < htAdInfos.size(); i3++) {
                    if (htAdInfos.get(i3).adKey.equals(str7)) {
                        z = true;
                    }
                }
                if (!z) {
                    adInfo2 = new AdInfo2();
                    adInfo2.primaryValue = optString2;
                    adInfo2.fallbackValue = str5;
                    adInfo2.secondaryValue = optString;
                    adInfo2.adStyle = getadStyle(str2);
                    adInfo2.adType = "" + i;
                    adInfo2.styleKey = MessageHelper.concat(new StringBuilder(), str2, "");
                }
            }
            // adKey is assigned here for both creation paths, so every stored entry has the
            // non-empty key that tjEvent and tjShowEvent match on.
            if (adInfo2 != null) {
                adInfo2.adKey = str7;
                htAdInfos.add(adInfo2);
            }
        } else {
            NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 84));
        }
    }

    /**
     * Builds one report map for the request whose extras value equals a stored entry's adKey, adds
     * the caller's str, and reports it.
     */
    public static void tjEvent(AdRequest adSlot, String str) {
        HashMap hashMap = new HashMap();
        try {
            // Every entry is checked and each match overwrites the same map keys, so with
            // duplicates the last matching entry in the list wins.
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo2 = htAdInfos.get(i);
                if (adInfo2 == null) {
                    continue;
                }
                if (adSlot.getExtras() != null && adSlot.getExtras().get(ByteArrayStringDecoder.decode(new byte[]{}, 122)) != null && ((String) adSlot.getExtras().get(ByteArrayStringDecoder.decode(new byte[]{}, 46))).equals(adInfo2.adKey)) {
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 218), adInfo2.primaryValue);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 48), adInfo2.fallbackValue);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 193), adInfo2.secondaryValue);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 175), adInfo2.adStyle);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 151), adInfo2.adType);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 25), adInfo2.styleKey);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 36), str);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 232), adInfo2.adKey);
                }
            }
            // Reports only when the remote flag is on, a screenLayout target exists, and at least
            // one entry matched; any exception in the loop or report is printed and swallowed.
            if (isReportData() && ClassRegistry.screenLayout != null && hashMap.size() != 0) {
                NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 9) + hashMap);
                ClassRegistry.screenLayout.report(NativeHost.networkClient().getApplication(), ByteArrayStringDecoder.decode(new byte[]{}, 3), hashMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like tjEvent, but adds the request id, reports inside the loop once per matching entry, and
     * returns the map, which holds the last match's fields or is empty when nothing matched.
     */
    public static HashMap tjShowEvent(AdRequest adSlot) {
        HashMap hashMap = new HashMap();
        try {
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo2 = htAdInfos.get(i);
                if (adInfo2 != null && adSlot.getExtras() != null && adSlot.getExtras().get(StringDecoder.decode(new byte[]{}, 212)) != null && ((String) adSlot.getExtras().get(ByteArrayStringDecoder.decode(new byte[]{}, 128))).equals(adInfo2.adKey)) {
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 36), adInfo2.primaryValue);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 144), adInfo2.fallbackValue);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 255), adInfo2.secondaryValue);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 60), adInfo2.adStyle);
                    hashMap.put(ByteArrayStringDecoder.decode(new byte[]{}, 90), adInfo2.adType);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 126), adInfo2.styleKey);
                    hashMap.put(StringDecoder.decode(new byte[]{}, 93), adSlot.getRequestId());
                    hashMap.put(StringDecoder.decode(new byte[]{}, 225), adInfo2.adKey);
                    NativeEventReporter.reportEvent(NativeHost.networkClient().getApplication(), ByteArrayStringDecoder.decode(new byte[]{}, 30), hashMap);
                }
            }
            NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 49) + htAdInfos.size());
            // Trim example: at 501 entries, 501 / 3 = 167 are removed from index 0, leaving 334;
            // the check runs only here, so the list can grow unbounded if tjShowEvent is never
            // called.
            if (htAdInfos.size() > 500) {
                // drop the oldest third of the entries
                int removeCount = htAdInfos.size() / 3;
                for (int i2 = 0; i2 < removeCount; i2++) {
                    htAdInfos.remove(0);
                }
                NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 215) + htAdInfos.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Returns the style stored for str, or null when absent; the four log calls before the lookup
     * record the map's size, the key, the whole map and whether the key is present.
     */
    private static String getadStyle(String str) {
        String sizeMessage = StringDecoder.decode(new byte[]{}, 45) + adStyleMap.size();
        NativeLogger.logInfo(StringDecoder.decode(new byte[]{}, 246), sizeMessage);
        String keyMessage = MessageHelper.buildMessage(new byte[]{}, 164, new StringBuilder(), str);
        NativeLogger.logInfo(ByteArrayStringDecoder.decode(new byte[]{}, 102), keyMessage);
        String mapMessage = StringDecoder.decode(new byte[]{}, 72) + adStyleMap;
        NativeLogger.logInfo(StringDecoder.decode(new byte[]{}, 120), mapMessage);
        String containsMessage = ByteArrayStringDecoder.decode(new byte[]{}, 5) + adStyleMap.containsKey(str);
        NativeLogger.logInfo(ByteArrayStringDecoder.decode(new byte[]{}, 0), containsMessage);
        return adStyleMap.get(str);
    }

    /**
     * Reads a JSON config string and returns true only when it contains the checked key and the
     * read integer equals 1.
     */
    private static boolean isReportData() {
        String config = NativeLoaderBridge.getConfigValue(ByteArrayStringDecoder.decode(new byte[]{}, 91));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jSONObject = new JSONObject(config);
                if (jSONObject.has(StringDecoder.decode(new byte[]{}, 210))) {
                    // getInt can throw if the value is missing or not numeric; that JSONException,
                    // like a parse failure, is printed and the method returns false.
                    int i = jSONObject.getInt(StringDecoder.decode(new byte[]{}, 123));
                    NativeLogger.logDebug(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 9) + i);
                    return i == 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // An empty or null config also yields false, so reporting in tjEvent stays off by
            // default.
            NativeLogger.logDebug(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 182));
        }
        return false;
    }

    /**
     * Logs the key and stores the pair; emdance only finds a style for ads whose style key was set
     * here beforehand.
     */
    public static void setAdStyle(String str, String str2) {
        StringBuilder builder = new StringBuilder();
        String message = MessageHelper.composeMessage(new byte[]{}, 183, builder, str);
        NativeLogger.logInfo(ByteArrayStringDecoder.decode(new byte[]{}, 169), message);
        adStyleMap.put(str, str2);
    }
}
