/*
 * Adds a signature to a URL's query string. signUrl parses the query into an ordered map of
 * decoded names to value lists and pulls five fixed names out in a set order. It joins those names
 * and values without encoding into the string that is signed, Base64-encodes the result, and
 * rebuilds the URL with the signature first and the remaining parameters re-encoded after it. The
 * static SignOptions decide whether picked parameters stay in the rebuilt query, whether the
 * signature enters the query and whether it is also added to the caller's list. Any failure,
 * missing options, the disabled flag or an empty URL returns the input unchanged.
 */
package com.bytedance.urlsign;

import stringprotect.runtime.decode.bytes.cipher.StringDecoder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import app.util.message.MessageHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UrlParamSigner {
    /**
     * Static, so every signUrl call in the process reads the same options and flag.
     */
    private static SignOptions options;
    private static boolean disabled;

    public static String signUrl(String url, List<Pair<String, String>> list) {
        Uri uri;
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (options == null) {
            return url;
        }
        if (disabled) {
            return url;
        }
        // 使用LinkedHashMap保证解析后的参数顺序和之前一样, key raw string -> value list string
        LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap();
        try {
            uri = Uri.parse(url);
            // 解析成带顺序的 key value 对，方便处理
            parseQuery(uri, linkedHashMap);
            // Collects the picked pairs; the order of the five calls below fixes their order in
            // the signed string, and a name absent from the query is skipped.
            LinkedList linkedList = new LinkedList();
            moveParam(linkedHashMap, linkedList, StringDecoder.decode(new byte[]{}, 167));
            moveParam(linkedHashMap, linkedList, com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 146));
            moveParam(linkedHashMap, linkedList, com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 1));
            moveParam(linkedHashMap, linkedList, com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 175));
            moveParam(linkedHashMap, linkedList, com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 239));

            // 预定义的参数按固定顺序取出，拼接成待签名的串
            String queryString = joinParams(linkedList, false, StringDecoder.decode(new byte[]{}, 20));
            // Empty when none of the five names occur in the query, so nothing is signed.
            if (TextUtils.isEmpty(queryString)) {
                return url;
            }
            // 签名
            byte[] bytes = queryString.getBytes();
            byte[] sign = TTEncryptUtils.a(bytes, bytes.length);
            // A null result leaves the URL unchanged.
            if (sign == null) {
                return url;
            }
            // Flag 2 is Base64.NO_WRAP, so no line break enters the signature value.
            String signStr = Base64.encodeToString(sign, 2);
            LinkedList newParams = new LinkedList();
            // The signature goes into newParams ahead of every remaining parameter, under the same
            // name as the fourth picked parameter; if isKeepParams left that name in the map, its
            // old values follow later.
            if (options.isSignEnabled()) {
                LinkedList<String> newParamValue = new LinkedList<>();
                newParamValue.add(signStr);
                newParams.add(new Pair(StringDecoder.decode(new byte[]{}, 175), newParamValue));
            }
            // Encoded here for the caller's list but left raw in newParams, because joinParams
            // encodes that list itself.
            if (options.isAppendSign() && list != null) {
                list.add(new Pair(com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 7), encodeValue(signStr, StringDecoder.decode(new byte[]{}, 232))));
            }
            // 拼接所有值
            if (!linkedHashMap.isEmpty()) {
                // LinkedHashMap iteration keeps the remaining parameters in their original query
                // order.
                for (Map.Entry<String, List<String>> entry : linkedHashMap.entrySet()) {
                    if (entry != null) {
                        newParams.add(new Pair(entry.getKey(), entry.getValue()));
                    }
                }
            }
            // Names and values are URL-encoded here, unlike in the signing string.
            String ret = joinParams(newParams, true, StringDecoder.decode(new byte[]{}, 114));
            // The URL is rebuilt from its parsed parts, so user info in the authority is not
            // carried over; getPort gives -1 when absent, which buildUri leaves out.
            return buildUri(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), ret, uri.getFragment()).toString();
        } catch (Throwable th) {
            // Any exception, including parse failures from parseQuery, is logged and the original
            // URL is returned.
            LogUtils.logThrowable(th);
            return url;
        }
    }

    // 把指定参数从 map 移到 list，是否从 map 中删除由配置决定
    private static boolean moveParam(Map<String, List<String>> map, List<Pair<String, List<String>>> list, String s) throws UnsupportedEncodingException {
        // Returns whether the name was found; when it is kept, the map and the list share the same
        // value list object.
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (list == null) {
            return false;
        }
        if (map.containsKey(s)) {
            list.add(new Pair<>(s, map.get(s)));
            // Kept names are signed and also written again into the rebuilt query; removed ones
            // appear only in the signing input.
            if (options.isKeepParams()) {
                return true;
            }
            map.remove(s);
            return true;
        }
        return false;
    }

    /**
     * Decodes each part's name and value and appends the value to that name's list, so repeated
     * names collect all their values in order. Example: parts x with value 1, x with value 2 and
     * bare y give x -> [1, 2] and y -> [""].
     */
    public static void parseQuery(Uri uri, Map<String, List<String>> map) throws IOException {
        // A null uri raises IOException; a null map turns the call into a no-op.
        if (uri == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 150));
        }
        if (map != null) {
            try {
                String query = uri.getQuery();
                // A URL without a query leaves the map untouched.
                if (query != null) {
                    for (String str : query.split(com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 85))) {
                        int indexOf = str.indexOf(StringDecoder.decode(new byte[]{}, 130));
                        List linkedList = null;
                        // Only the first separator splits the part, so any later ones stay inside
                        // the value.
                        if (indexOf >= 0) {
                            String substring = str.substring(0, indexOf);
                            String ret = URLDecoder.decode(substring, com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 73));
                            List list2 = (List) map.get(ret);
                            if (list2 == null) {
                                linkedList = new LinkedList();
                            } else {
                                linkedList = list2;
                            }
                            linkedList.add(URLDecoder.decode(str.substring(indexOf + 1), com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 249)));
                            map.put(ret, linkedList);
                        } else {
                            String ret2 = URLDecoder.decode(str, StringDecoder.decode(new byte[]{}, 66));
                            List list3 = (List) map.get(ret2);
                            if (list3 != null) {
                                linkedList = list3;
                            }
                            if (linkedList == null) {
                                linkedList = new LinkedList();
                            }
                            linkedList.add("");
                            map.put(ret2, linkedList);
                        }
                    }
                }
            } catch (Throwable th) {
                // Entries added before the failure stay in the map; the rethrown IOException makes
                // signUrl return the original URL.
                LogUtils.logThrowable(th);
                throw new IOException(com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 221));
            }
        }
    }

    /**
     * Writes scheme and port only when a host exists, and the port only when it is positive.
     */
    private static Uri buildUri(String str, String str2, int i, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder();
        if (str2 != null) {
            if (str != null) {
                sb.append(str);
                sb.append(StringDecoder.decode(new byte[]{}, 69));
            }
            sb.append(str2);
            if (i > 0) {
                sb.append(':');
                sb.append(i);
            }
        }
        // A null path still yields a slash, so the query never directly follows the authority.
        if (str3 == null || !str3.startsWith(com.stringmask.text.codec.TextDecoder.decode(new byte[]{}, 225))) {
            sb.append('/');
        }
        if (str3 != null) {
            sb.append(str3);
        }
        // signUrl always passes a non-null query, so a '?' is written even when the join is empty.
        if (str4 != null) {
            sb.append('?');
            sb.append(str4);
        }
        if (str5 != null) {
            sb.append('#');
            sb.append(str5);
        }
        return Uri.parse(sb.toString());
    }

    /**
     * z selects URL-encoding of names and values with charset str. Pairs with null or empty value
     * lists add nothing, and each value adds its own name and value segment, with a separator
     * before every segment but the first.
     */
    private static String joinParams(List<Pair<String, List<String>>> list, boolean z, String str) {
        StringBuilder sb = new StringBuilder();
        for (Pair<String, List<String>> pair : list) {
            String str2 = (String) pair.first;
            if (z) {
                str2 = encodeValue((String) pair.first, str);
            }
            List<String> list2 = pair.second;
            if (list2 != null && list2.size() > 0) {
                for (String str3 : list2) {
                    if (z) {
                        // When encoding, null values become empty strings; without encoding they
                        // are passed on as they are.
                        str3 = str3 != null ? encodeValue(str3, str) : "";
                    }
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode(new byte[]{}, 187));
                    }
                    sb.append(str2);
                    MessageHelper.appendDecodedStringVoid(new byte[]{-121}, 37, sb, str3);
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null charset falls back to a default name; an unsupported one becomes an unchecked
     * IllegalArgumentException, which signUrl catches and answers with the original URL.
     */
    private static String encodeValue(String str, String str2) {
        try {
            return URLEncoder.encode(str, str2 == null ? StringDecoder.decode(new byte[]{}, 105) : str2);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Read on every signUrl call: isSignEnabled puts the signature into the query, isAppendSign
     * adds it to the caller's list, and isKeepParams leaves picked parameters in the rebuilt
     * query.
     */
    public interface SignOptions {
        boolean isAppendSign();

        boolean isKeepParams();

        boolean isSignEnabled();
    }
}
