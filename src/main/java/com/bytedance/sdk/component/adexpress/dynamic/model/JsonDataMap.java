/*
 * Flattens the top-level entries of a JSON object into one HashMap keyed by compound strings built
 * from the entry key, fixed separators, nested keys and array indexes. flatten() walks the source
 * and fills the map, while hasValue and getValue only read it, so they find nothing until flatten
 * has run. Two specific top-level keys get special handling, other object values are expanded one
 * level, and any other value is stored under its own key. The map is never cleared, so running
 * flatten again rewrites the same keys.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import app.guard.builder.concat.StringAppender;
import app.guard.strings.cipher.core.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.shield.text.codec.TextDecoder;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataMap {
	/**
	 * Holds the results of flatten(); a later put with the same compound key replaces the earlier
	 * value.
	 */
	private HashMap<String, Object> values = new HashMap<>();
	private JSONObject source;

	public JsonDataMap(JSONObject source) {
		this.source = source;
	}

	public boolean hasValue(String key) {
		return values.containsKey(key);
	}

	public Object getValue(String key) {
		if (values.containsKey(key)) {
			return values.get(key);
		} else {
			return null;
		}
	}

	public void flatten() {
		Iterator<String> keys = source.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object o = source.opt(key);
			// For this key only a JSONArray is expanded: element i's entries go under key, index
			// i, a separator and the sub key. Non-object elements, and any value that is not an
			// array, add nothing.
			if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 7), key)) {
				if (o instanceof JSONArray) {
					JSONArray dataArray = (JSONArray) o;
					for (int i = 0; i < dataArray.length(); i++) {
						JSONObject item = dataArray.optJSONObject(i);
						if (item != null) {
							Iterator<String> subKeys = item.keys();
							while (subKeys.hasNext()) {
								String subKey = subKeys.next();
								Object subValue = item.opt(subKey);
								StringBuilder builder = StringAppender.newBuilder(key);
								StringAppender.appendIndex(new byte[]{}, 152, builder, i);
								values.put(builder.append(StringDecoder.decode(new byte[]{}, 74)).append(subKey).toString(), subValue);
							}
						}
					}
				}
			} else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 132), key)) {
				// Here the value is a JSON document held as a string; if it does not parse, the
				// error is logged and nothing from this entry is stored.
				if (o instanceof String) {
					try {
						JSONObject item = new JSONObject((String) o);
						Iterator<String> subKeys = item.keys();
						while (subKeys.hasNext()) {
							String subKey = subKeys.next();
							Object subValue = item.opt(subKey);
							// Arrays are stored one element per compound key ending in the index,
							// except under two excluded sub keys; those arrays fall through to the
							// last branch and are stored whole.
							if (subValue instanceof JSONArray && !TextUtils.equals(subKey, TextDecoder.decode(new byte[]{}, 149))
									&& !TextUtils.equals(subKey, StringDecoder.decode(new byte[]{}, 17))) {
								for (int i = 0; i < ((JSONArray) subValue).length(); i++) {
									values.put(key + StringDecoder.decode(new byte[]{}, 148) + subKey + StringDecoder.decode(new byte[]{}, 50) + i, ((JSONArray) subValue).opt(i));
								}
							} else if (subValue instanceof JSONObject && TextUtils.equals(subKey, TextDecoder.decode(new byte[]{}, 45))) {
								Iterator<String> interfaceKeys = ((JSONObject) subValue).keys();
								while (interfaceKeys.hasNext()) {
									String subKey2 = interfaceKeys.next();
									Object subValue2 = ((JSONObject) subValue).opt(subKey2);
									values.put(key + StringDecoder.decode(new byte[]{}, 94) + subKey + StringDecoder.decode(new byte[]{}, 79) + subKey2, subValue2);
								}
							} else if (subValue instanceof JSONObject && TextUtils.equals(subKey, StringDecoder.decode(new byte[]{}, 68))) {
								// Objects under this one sub key go two levels deep through
								// flattenNestedObject, whereas objects under the earlier sub key
								// are copied only one level.
								flattenNestedObject(key, subKey, subValue);
							} else {
								values.put(key + StringDecoder.decode(new byte[]{}, 181) + subKey, subValue);
							}
						}

					} catch (JSONException e) {
						LogUtils.logError(e);
					}
				}
			} else if (o instanceof JSONObject) {
				// Any other object value is copied one level down as key, separator and inner key;
				// deeper objects stay whole as values.
				if (o != null) {
					JSONObject item = (JSONObject) o;
					Iterator<String> interfaceKeys = item.keys();
					while (interfaceKeys.hasNext()) {
						String interfaceKey = interfaceKeys.next();
						Object interfaceValue = item.opt(interfaceKey);
						values.put(StringAppender.newBuilder(key).append(StringDecoder.decode(new byte[]{}, 64)).append(interfaceKey).toString(), interfaceValue);
					}
				}
			} else {
				values.put(key, o);
				if (o instanceof String) {
					values.put(key, o);
				}
			}
		}
	}

	/**
	 * Expands one object found inside the string-encoded entry. An array under one specific inner
	 * key becomes one compound key per field of each object element, built from prefix, key, inner
	 * key, index and field, and non-object elements are skipped. Any other inner value is stored
	 * under prefix, key and inner key. The caller has already checked that o is a JSONObject.
	 */
	private void flattenNestedObject(String prefix, String key, Object o) {
		JSONObject item = (JSONObject) o;
		Iterator<String> interfaceKeys = item.keys();
		while (interfaceKeys.hasNext()) {
			String interfaceKey = interfaceKeys.next();
			Object interfaceValue = item.opt(interfaceKey);
			if (interfaceValue instanceof JSONArray && TextUtils.equals(interfaceKey, TextDecoder.decode(new byte[]{}, 142))) {
				for (int i = 0; i < ((JSONArray) interfaceValue).length(); i++) {
					JSONObject interfaceItem = ((JSONArray) interfaceValue).optJSONObject(i);
					if (interfaceItem == null) {
						continue;
					}
					Iterator<String> interfaceItemKeys = interfaceItem.keys();
					while (interfaceItemKeys.hasNext()) {
						String interfaceItemKey = interfaceItemKeys.next();
						Object interfaceItemValue = interfaceItem.opt(interfaceItemKey);
						StringBuilder builder = StringAppender.newBuilder(prefix);
						StringAppender.appendString(new byte[]{-66}, 82, builder, key);
						StringAppender.appendString(new byte[]{46}, 120, builder, interfaceKey);
						StringAppender.appendInt(new byte[]{-66}, 210, builder, i);
						values.put(builder.append(TextDecoder.decode(new byte[]{}, 27)).append(interfaceItemKey).toString(), interfaceItemValue);
					}
				}
			} else {
				StringBuilder builder = StringAppender.newBuilder(prefix);
				StringAppender.appendString(new byte[]{46}, 64, builder, key);
				values.put(builder.append(StringDecoder.decode(new byte[]{}, 177)).append(interfaceKey).toString(), interfaceValue);
			}
		}
	}
}
