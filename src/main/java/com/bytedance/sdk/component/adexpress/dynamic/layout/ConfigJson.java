/*
 * Looks up a template configuration through TemplateJsonCache.getJson, reads named sections of the
 * resolved object, and merges JSON objects key by key at the top level. applyDefaults fills
 * missing keys into the caller's object, while mergeConfig builds a fresh object in which later
 * sources override earlier ones. resolveUrl chooses how a URL is built depending on
 * AdContextHolder.isEnabled().
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.TemplateJsonCache;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJson {

  /**
   * When enabled, baseUrl must be non-null because indexOf is called on it; a baseUrl without a
   * dot is first rebuilt through iLiLLi1I.ILIi1LllI and then combined with path. When disabled,
   * path is unused and baseUrl goes to UrlPrefixer.addPrefix.
   */
  public static String resolveUrl(String baseUrl, String path) {
    if (AdContextHolder.isEnabled()) {
      if (baseUrl.indexOf('.') < 0) {
        baseUrl = iLiLLi1I.ILIi1LllI(new byte[] {}, 33, iLiLLi1I.i11L111il1L1(baseUrl));
      }
      return iLiLLi1I.il1lili1iLL(new byte[] {}, 185, iLiLLi1I.i11L111il1L1(path), baseUrl);
    } else {
      return UrlPrefixer.addPrefix(baseUrl);
    }
  }

    /**
     * Keys already present in defaults are kept, and only missing ones are copied from one section
     * of the resolved config; nothing happens if the config or that section is absent.
     */
    public static void applyDefaults(String configJson, JSONObject defaults) {
        JSONObject resolvedConfig = TemplateJsonCache.getJson(configJson);
        if (resolvedConfig == null) return;
        if (defaults == null) {
            defaults = new JSONObject();
        }

        JSONObject values = resolvedConfig.optJSONObject(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[] {}, 165));
        if (values == null) return;
        copyMissing(values, defaults);
    }

    public static JSONObject mergeConfig(String configJson, JSONObject paramsJson, JSONObject userJson) {
        JSONObject resolvedConfig = TemplateJsonCache.getJson(configJson);
        if (resolvedConfig == null) return null;
        if (paramsJson == null) {
            paramsJson = new JSONObject();
        }
        JSONObject paramsValue = resolvedConfig.optJSONObject(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[] {}, 136));


        // mergeAll lets later arguments win, so params beat the config section, which beats
        // userJson: userJson {a:1}, section {a:2,b:3} and params {b:4} give {a:2,b:4}. A missing
        // section is skipped.
        return mergeAll(userJson, paramsValue, paramsJson);
    }

    // Copies every key of source that target does not have yet.
    private static void copyMissing(JSONObject source, JSONObject target) {
        if (target == null) {
            target = new JSONObject();
        }
        if (source == null) return;
        Iterator<String> it = source.keys();
        while (it.hasNext()) {
            String key = it.next();
            // The has check gives target priority over source for duplicate keys.
            if (!target.has(key)) {
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        }
    }

    public static JSONObject mergeAll(JSONObject... jsonObjects) {
        JSONObject result = new JSONObject();
        // Null entries are skipped; a key that appears in several objects ends with the value from
        // the last one, and a value that put rejects is logged and left out.
        for (JSONObject j : jsonObjects) {
            if (j == null) continue;
            Iterator<String> it = j.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    result.put(key, j.opt(key));
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        }
        return result;
    }

    public static String getTemplateName(String configJson) {
        JSONObject resolvedConfig = TemplateJsonCache.getJson(configJson);
        if (resolvedConfig == null) return null;
        JSONObject metadata = resolvedConfig.optJSONObject(ooO.iLiLLi1I(new byte[] {}, 204));
        if (metadata == null) return null;
        // Returns null when the config or its section is missing, but optString gives an empty
        // string when only the name key is missing.
        return metadata.optString(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[] {}, 186));
    }

    public static String getFieldValue(String configJson, String fieldName) {
        JSONObject resolvedConfig = TemplateJsonCache.getJson(configJson);
        if (resolvedConfig == null) return null;
        JSONObject condition = resolvedConfig.optJSONObject(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[] {}, 142));
        if (condition == null) return null;
        // Uses the same lookup rule as getTemplateName: null for a missing config or section, and
        // an empty string for a missing field.
        return condition.optString(fieldName);
    }

    public static JSONObject getFirstObject(JSONArray functions) {
        // Only the first element is inspected; a null or empty array, or a first element that is
        // not an object, gives null.
        if (functions != null && functions.length() > 0) {
            JSONObject firstItem = functions.optJSONObject(0);
            if (firstItem == null) return null;
            return firstItem.optJSONObject(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[] {}, 195));
        }
        return null;
    }
}
