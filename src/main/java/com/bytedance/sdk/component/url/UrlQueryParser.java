/*
 * Turns the query part of a URL into a JSONObject. The whole URL is first percent-decoded, then
 * each match of a regex over the text after the first '?' adds a pair, with group 1 as the name
 * and group 2 as the value.
 */
package com.bytedance.sdk.component.url;

import com.secure.strings.codec.StringDecoder;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UrlQueryParser {

    public static JSONObject parseQuery(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            url = URLDecoder.decode(url,StringDecoder.decode(new byte[]{}, 62));
            // Without a '?' there is no query, and the result is an empty object.
            int start = url.indexOf('?');
            if (start == -1) {
                return jsonObject;
            }
            url = url.substring(start + 1);
            String pattern = StringDecoder.decode(new byte[]{},
                    248);
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(url);
            while (m.find()) {
                // A repeated name overwrites the earlier value.
                jsonObject.put(m.group(1), m.group(2));
            }
            return jsonObject;
        } catch (Throwable e) {
            // On any error the object is returned as filled so far, possibly empty.
            return jsonObject;
        }
    }
}
