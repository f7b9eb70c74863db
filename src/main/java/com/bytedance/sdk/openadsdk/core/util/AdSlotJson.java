/*
 * Converts ad slot descriptions between AdDisplaySize objects and JSON, and builds slots from an
 * ad type, from a key and view size, or from a PluginValueSet. fromJson and defaultBuilder share
 * the fallbacks for ad count, image size, ad style and the two support flags, so a slot read from
 * sparse JSON matches one built from defaults. The getBoolean, getLong and getInt helpers read a
 * JSON key and fall back to the SDK settings extras when the key is absent.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.util.SparseArray;

import app.strings.app.codec.text.TextDecoder;
import com.guard.strings.codec.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.SizedAdModel;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;

import org.json.JSONObject;

public class AdSlotJson {
	
	/**
	 * Starts a builder seeded from an existing slot, so callers can change a few fields and build
	 * a new slot.
	 */
	public static final AdDisplaySize.Builder toBuilder(AdDisplaySize adSlot) {
		return new AdDisplaySize.Builder(adSlot);
	}
	
	/**
	 * Parses a slot from a JSON string and returns null if parsing or building throws. Absent keys
	 * take the default in each opt call: for example, no image size gives 640 wide by 320 high,
	 * and no ad count gives 1.
	 */
	public static AdDisplaySize fromJson(String slotJson) {
		try {
			JSONObject jo = new JSONObject(slotJson);			
			AdDisplaySize.Builder b = new AdDisplaySize.Builder();
			b.setCodeId(jo.optString(StringDecoder.decode(new byte[]{}, 13), ""));
			b.setUserId(jo.optString(TextDecoder.decode(new byte[]{}, 226), ""));
			b.setGroupId(jo.optString(StringDecoder.decode(new byte[]{}, 136), ""));
			b.setSlotKey(jo.optString(StringDecoder.decode(new byte[]{}, 48), ""));
			b.setExtraParams(jo.optString(TextDecoder.decode(new byte[]{}, 92)));
			
			b.setDeepLinkSupported(jo.optBoolean(TextDecoder.decode(new byte[]{}, 10), true));
			
			int iw = jo.optInt(StringDecoder.decode(new byte[]{}, 251), 640);
			int ih = jo.optInt(StringDecoder.decode(new byte[]{}, 91), 320);
			b.setImageHeight(ih).setImageWidth(iw);
			
			double eh = jo.optDouble(StringDecoder.decode(new byte[]{}, 48), 0);
			double ew = jo.optDouble(TextDecoder.decode(new byte[]{}, 243), 0);
			b.setViewHeight((float)eh);
			b.setViewWidth((float)ew);
			b.setRenderControlSupported(jo.optBoolean(StringDecoder.decode(new byte[]{}, 226), true));
			b.setAdCount(jo.optInt(TextDecoder.decode(new byte[]{}, 18), 1));			
			b.setMediaExtra(jo.optString(TextDecoder.decode(new byte[]{}, 194),
					""));
			b.setUserData(jo.optString(StringDecoder.decode(new byte[]{}, 25), ""));
			b.setAdStyle(jo.optInt(TextDecoder.decode(new byte[]{}, 77),
					2));
			b.setRewardAmount(jo.optInt(TextDecoder.decode(new byte[]{}, 24)));

			// Orientation is stored as text and mapped by SystemInfo.parseOrientation, which gets
			// an empty string when the key is absent.
			String orientation = jo.optString(TextDecoder.decode(new byte[]{}, 45) , "");
			b.setOrientation(SystemInfo.parseOrientation(orientation));

			b.setLoadMode(jo.optInt(TextDecoder.decode(new byte[]{}, 94),
					0));
			b.setBidPayload(jo.optString(TextDecoder.decode(new byte[]{}, 63), ""));
			b.setExtInfo(jo.optString(StringDecoder.decode(new byte[]{}, 214)));
			b.setSlotMode(jo.optInt(TextDecoder.decode(new byte[]{}, 233), 0));
			b.setLinkId(jo.optString(StringDecoder.decode(new byte[]{}, 46), ""));
			return b.build();
		}catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Serializes the slot and writes the given key in place of the slot's own slot key. All puts
	 * share one try block, so an exception stops the filling and the object built up to that point
	 * is returned.
	 */
	public static JSONObject toJsonWithKey(AdDisplaySize adSlot, String key) {
		JSONObject jo = new JSONObject();
		try {
			jo.put(StringDecoder.decode(new byte[]{}, 12), adSlot.getCodeId());
			jo.put(StringDecoder.decode(new byte[]{}, 133), adSlot.getUserId());
			jo.put(StringDecoder.decode(new byte[]{}, 81), adSlot.getGroupId());
			jo.put(TextDecoder.decode(new byte[]{}, 28), key);
			jo.put(StringDecoder.decode(new byte[]{}, 65), adSlot.getAdCount());
			jo.put(TextDecoder.decode(new byte[]{}, 254), adSlot.getMediaExtra());
			jo.put(TextDecoder.decode(new byte[]{}, 46), adSlot.getImageWidth());
			jo.put(TextDecoder.decode(new byte[]{}, 255), adSlot.getImageHeight());
			jo.put(TextDecoder.decode(new byte[]{}, 103), adSlot.getViewWidth());
			jo.put(StringDecoder.decode(new byte[]{}, 110), adSlot.getViewHeight());
			jo.put(StringDecoder.decode(new byte[]{}, 191), adSlot.getUserData());
			jo.put(TextDecoder.decode(new byte[]{}, 80), adSlot.getAdStyle());
			// The reward amount is written only when SdkInfo.versionCode is at least 5900.
			if (SdkInfo.versionCode >= 5900) {
				jo.put(StringDecoder.decode(new byte[]{}, 211), adSlot.getRewardAmount());
			}
			jo.put(StringDecoder.decode(new byte[]{}, 243), adSlot.getScene());
			jo.put(StringDecoder.decode(new byte[]{}, 111), adSlot.getAdType());
			jo.put(TextDecoder.decode(new byte[]{}, 233), adSlot.getSlotMode());
			jo.put(StringDecoder.decode(new byte[]{}, 60), adSlot.getExtraParams());
			jo.put(StringDecoder.decode(new byte[]{}, 141), adSlot.getBidPayload());
			jo.put(TextDecoder.decode(new byte[]{}, 216), SystemInfo.orientationToString(adSlot.getOrientation()));
			jo.put(StringDecoder.decode(new byte[]{}, 153), adSlot.getExtInfo());
			jo.put(TextDecoder.decode(new byte[]{}, 158), adSlot.getLoadMode());
			jo.put(StringDecoder.decode(new byte[]{}, 17), adSlot.getLinkId());
			jo.put(TextDecoder.decode(new byte[]{}, 101), adSlot.getSlotExtra());
			jo.put(StringDecoder.decode(new byte[]{}, 166), adSlot.getExtraSettings());
		} catch(Exception e) {

		}
		return jo;
	}
	
	public static JSONObject toJson(AdDisplaySize adSlot) {
		return toJsonWithKey(adSlot, adSlot.getSlotKey());
	}
	
	/**
	 * Builds a default slot with the given slot key and ad type, and a view size taken as width ow
	 * and height oh.
	 */
	public static AdDisplaySize createSlot(int type, String pankkey, float ow, float oh) {
		return defaultBuilder().setSlotKey(pankkey).setAdType(type).setViewHeight(oh).setViewWidth(ow).build();
	}

	public static AdDisplaySize createSlotByType(int type) {
		return defaultBuilder().setAdType(type).build();
	}

	/**
	 * Builds a slot from plugin values, using an empty SparseArray when values is null. It then
	 * adjusts the view size and wraps the result in a SizedAdModel with the given ad type.
	 */
	public static AdDisplaySize createSlotFromValues(int type, PluginValueSet values) {
		AdDisplaySize src = new AdDisplaySize(values != null ? values.sparseArray() : new SparseArray<Object>());
		AdDisplaySize.Builder b = new AdDisplaySize.Builder(src);
		float w = src.getViewWidth();
		float h = src.getViewHeight();

		// When the view width is zero or negative, both width and height are replaced by the image
		// size converted from pixels to dp.
		if (!(w <= 0)) {
			// NOOP
		} else {
			w = ScreenUtils.pxToDp(SdkContext.getContext(), src.getImageWidth());
			h = ScreenUtils.pxToDp(SdkContext.getContext(), src.getImageHeight());
		}

		// Caps the view at 1.3 times the screen size in dp, truncated to int. For example, a 360
		// by 800 dp screen gives max 1040 and min 468, so a requested 300 by 2000 view is taller
		// than 1040 and becomes 468 by 1040.
		if (w > 0 || h > 0) {
			float h1 = ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenHeight(SdkContext.getContext()));
			float w1 = ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenWidth(SdkContext.getContext()));

			h1 = (int) (h1 * 1.3);
			w1 = (int) (w1 * 1.3);

			int max = (int) Math.max(h1, w1);
			int min = (int) Math.min(h1, w1);

			// A view that is not wider than tall is checked only on height and gets the portrait
			// cap; a wider view is checked only on width and gets the landscape cap.
			if (!(w > h)) {
				// at most (min, max)
				if (h1 > 0 && h > max) {
					w = min;
					h = max;
				}
			} else {
				// at most (max, min)
				if (w1 > 0 && w > max) {
					h = min;
					w = max;
				}
			}
		}

		b.setViewWidth(w).setViewHeight(h);

		AdDisplaySize slot = b.build();
		return new SizedAdModel(
				AdSlotJson.toBuilder(slot).setAdType(type).build()
		);
	}
	
	/**
	 * Shared defaults for the create methods: one ad, a 640 by 320 image, render control and deep
	 * link support on, ad style 2, and a fixed user data string.
	 */
	private static final AdDisplaySize.Builder defaultBuilder() {
		return new AdDisplaySize.Builder()
				.setAdCount(1)
				.setImageHeight(320).setImageWidth(640)
				.setRenderControlSupported(true).setUserData(StringDecoder.decode(new byte[]{}, 198))
				.setAdStyle(2).setDeepLinkSupported(true);
	}

	/**
	 * When the key is present, returns its JSON value, or defaultVal if that value is not a
	 * boolean. Otherwise asks the SDK settings extras for the key with the same default. getLong
	 * and getInt follow the same rule.
	 */
	public static boolean getBoolean(JSONObject object, String key, boolean defaultVal) {
		if (!object.has(key)) {
			return SdkContext.getSettings().getExtra(key, defaultVal);
		}
		return object.optBoolean(key, defaultVal);
	}

	public static long getLong(JSONObject object, String key, long defaultVal) {
		if (!object.has(key)) {
			return SdkContext.getSettings().getExtra(key, defaultVal);
		}
		return object.optLong(key, defaultVal);
	}

	public static int getInt(JSONObject object, String key, int defaultVal) {
		if (!object.has(key)) {
			return SdkContext.getSettings().getExtra(key, defaultVal);
		}
		return object.optInt(key, defaultVal);
	}
}
