/*
 * Splits a URL string into a base part and a key-to-value map, and rebuilds a string from them
 * with one parameter moved to the front. appendParams runs parse, copies the parameters into a
 * LinkedHashMap that keeps insertion order, and hands it to buildUrl. buildUrl chooses the first
 * separator by checking whether the base already contains either of two markers. The split
 * patterns, separators and the moved key all come from the string helpers.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParser {

    /**
     * Both fields stay null for null or blank input, and params also stays null when the URL has
     * no second piece.
     */
    public static class ParsedUrl {
        public String baseUrl;
        public Map<String, String> params;
    }

    // Rebuilds the URL, placing one specific parameter ahead of the others when present
    public static String appendParams(String url) {
        ParsedUrl parsedUrl = parse(url);
        // parse fills a HashMap, so the parameters after the promoted one come out in no defined
        // order; only the promoted entry's place is fixed.
        LinkedHashMap orderedParams = new LinkedHashMap();
        if (parsedUrl.params != null) {
            if (parsedUrl.params.containsKey(iLiLLi1I.iLiLLi1I(new byte[]{}, 18))) {
                String firstKey = ooO.iLiLLi1I(new byte[]{-92}, 185);
                Map<String, String> map = parsedUrl.params;
                orderedParams.put(firstKey, map.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 52)));
                // Removing the key from the parsed map keeps the loop below from copying it a
                // second time.
                parsedUrl.params.remove(ooO.iLiLLi1I(new byte[]{-10}, 84));
            }
            for (Map.Entry<String, String> entry : parsedUrl.params.entrySet()) {
                orderedParams.put(entry.getKey(), entry.getValue());
            }
        }
        return buildUrl(parsedUrl.baseUrl, orderedParams);
    }

    public static ParsedUrl parse(String url) {
        ParsedUrl parsedUrl = new ParsedUrl();
        if (url != null) {
            String trimmed = url.trim();
            // For a blank URL both fields stay null, and appendParams then returns the empty
            // string from buildUrl.
            if (trimmed.equals("")) {
                return parsedUrl;
            }
            // String.split takes a regular expression. Only parts[0] and parts[1] are used, and
            // any further pieces are dropped.
            String[] parts = trimmed.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 131));
            parsedUrl.baseUrl = parts[0];
            if (parts.length == 1) {
                return parsedUrl;
            }
            String[] pairs = parts[1].split(ooO.iLiLLi1I(new byte[]{0}, 171));
            parsedUrl.params = new HashMap();
            for (String pair : pairs) {
                // A pair that splits into fewer than two pieces, such as a bare key, is dropped.
                // Pieces after the second are ignored. For a repeated key, the last value wins.
                String[] keyValue = pair.split(iLiLLi1I.iLiLLi1I(new byte[]{}, 156));
                if (keyValue.length >= 2) {
                    parsedUrl.params.put(keyValue[0], keyValue[1]);
                }
            }
            return parsedUrl;
        }
        return parsedUrl;
    }

    private static String buildUrl(String baseUrl, LinkedHashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (baseUrl == null) {
            return sb.toString();
        }
        sb.append(baseUrl);
        // If the base already contains either marker, even the first parameter gets the
        // continuation separator.
        boolean hasQuery = baseUrl.contains(ooO.iLiLLi1I(new byte[]{-127}, 31)) || baseUrl.contains(ooO.iLiLLi1I(new byte[]{80}, 99));
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                if (!hasQuery) {
                    sb.append(ooO.iLiLLi1I(new byte[]{-113}, 166));
                    hasQuery = true;
                } else {
                    sb.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 246));
                }
                // Keys and values are appended without encoding, and a null value appends the text
                // null. For a base without a marker and params k1=v1, k2=v2, the result is base,
                // first separator, k1, joiner, v1, second separator, k2, joiner, v2.
                sb.append(key);
                sb.append(ooO.iLiLLi1I(new byte[]{103}, 21));
                sb.append(params.get(key));
            }
        }
        return sb.toString();
    }
}
