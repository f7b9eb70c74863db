/*
 * Adds a brand value to URLs and request headers, reads a text file from a fixed directory, and
 * replaces a placeholder in strings. Brand data is added only when isAllowed holds, which needs
 * debug logging on and brand passing enabled in the SDK config.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import app.strings.app.codec.text.TextDecoder;
import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Map;

public class WebUtils {

	private static String cachedKey;
	
	/**
	 * return uri with some params
	 */
	public static String appendParams(String orig) {
		// Returns orig unchanged when brand passing is off, when the brand is empty, or when any
		// step throws. Otherwise it appends the brand under getKey() plus one fixed parameter
		// pair.
		try {
			if (!isAllowed()) {
				return orig;
			}
			String brand = AdSdkManager.getConfig().getBrand();
			if (TextUtils.isEmpty(brand)) {
				return orig;
			}
			Uri uri = Uri.parse(orig);
			String url = uri.buildUpon().appendQueryParameter(getKey(), brand)
					.appendQueryParameter(StringDecoder.decode(new byte[]{}, 115), TextDecoder.decode(new byte[]{}, 167)).toString();
			return url;
		} catch (Throwable e) {
			return orig;
		}
	}	

	/**
	 * Returns null when the file does not exist. Lines are joined with their line breaks dropped.
	 * A read error is logged, and the text read so far is returned.
	 */
	public static String readFileText(String fileName) {
		// read file
		StringBuilder sb = new StringBuilder();
		FileReader fr = null;
		BufferedReader reader = null;
		try {
			String dir = TextDecoder.decode(new byte[]{}, 207);
			File fe = new File(new StringBuilder(TextDecoder.decode(new byte[]{}, 109)).append(dir).append(StringDecoder.decode(new byte[]{}, 22)).append(fileName).toString());
			if(!fe.exists()){
				return null;
			}
			fr = new FileReader(fe);
			reader = new BufferedReader(fr);
			String line;

			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

		} catch (Exception e) {
			LogUtils.logException(e);
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (Throwable t) {
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Throwable t) {
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Base64-decodes a fixed string with default flags and caches it; an empty result is decoded
	 * again on the next call.
	 */
	public static String getKey() {
		if (TextUtils.isEmpty(cachedKey)) {
			String orig = TextDecoder.decode(new byte[]{}, 43);
			byte[] keyData = Base64.decode(orig, 0);
			cachedKey = new String(keyData);
		}
		return cachedKey;
	}

	/**
	 * 返回是否允许传递品牌值
	 */
	public static boolean isAllowed() {
		if (!LogUtils.isDebug()) {
			return false;
		}
		return AdSdkManager.getConfig().isBrandEnabled();
	}

	/**
	 * 替换成获取的值
	 */
	public static String replacePlaceholder(String orig, String replaceValue) {
		if (orig.contains(TextDecoder.decode(new byte[]{}, 68))) {
			return orig.replace(StringDecoder.decode(new byte[]{}, 72), replaceValue);
		}
		return orig;
	}

	/**
	 * The fixed custom header is added whenever isAllowed holds; the brand header is added only
	 * when the brand is non-empty.
	 */
	public static void addHeaders(Map<String, String> target) {
		if (!isAllowed()) {
			return;
		}
		String custom = StringDecoder.decode(new byte[]{}, 167);
		target.put(TextDecoder.decode(new byte[]{}, 51), custom);
		String brand = AdSdkManager.getConfig().getBrand();
		if (TextUtils.isEmpty(brand)) {
			return;
		}
		target.put(StringDecoder.decode(new byte[]{}, 105), brand);
	}
}
