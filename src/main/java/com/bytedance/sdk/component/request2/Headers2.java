/*
 * Stores header fields as a flat array of alternating names and values, filled through
 * HeadersBuilder. The builder checks each pair, or escapes it, before appending. Pair i is read
 * with its name at slot 2i and its value at slot 2i+1. toMultimap groups the pairs by lowercased
 * name for callers that want a list of values per name.
 */
package com.bytedance.sdk.component.request2;

import android.text.TextUtils;

import com.bytedance.sdk.component.net.request2.util.Util;
import com.bytedance.sdk.component.utils.LogUtils;
import com.textcodec.runtime.core.TextDecoder;

import stringguard.runtime.concat.core.ConcatDecoder;
import stringguard.runtime.decoder.core.impl.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Headers2 {

    /**
     * Even slots hold names and odd slots hold values. With an odd length, size rounds down and
     * the last entry cannot be reached.
     */
    private final String[] namesAndValues;

    public Headers2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public Map<String, List<String>> toMultimap() {
        // Names are lowercased and the map compares keys ignoring case. So "Accept: a" followed by
        // "accept: b" becomes one entry "accept" with [a, b], and values keep their insertion
        // order.
        Map<String, List<String>> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0, size = size(); i < size; i++) {
            String name = name(i).toLowerCase(Locale.US);

            List<String> values = result.get(name);
            if (values == null) {
                values = new ArrayList<>(2);
                result.put(name, values);
            }
            values.add(value(i));
        }
        return result;
    }


    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public static final class HeadersBuilder {

        public final List<String> namesAndValues = new ArrayList<>(20);

        /**
         * Names must be non-empty and use only characters 0x21 to 0x7e. Values may also contain
         * space and tab, but no other control character and nothing at or above 0x7f.
         */
        private void checkNameAndValue(String name, String value) {
            if (name == null) throw new NullPointerException(TextDecoder.decode(new byte[]{}, 212));

            if (name.isEmpty())
                throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 216));

            for (int i = 0, length = name.length(); i < length; i++) {
                char c = name.charAt(i);
                if (c <= '\u0020' || c >= '\u007f') {
                    throw new IllegalArgumentException((String) Util.format(StringDecoder.decode(new byte[]{}, 217), new Object[]{(int) c, i, name}));
                }
            }


            if (value == null) throw new NullPointerException(ConcatDecoder.appendDecoded(new byte[]{}, 203, new StringBuilder(StringDecoder.decode(new byte[]{}, 101)).append(name)));


            for (int i = 0, length = value.length(); i < length; i++) {
                char c = value.charAt(i);
                if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                    throw new IllegalArgumentException((String) Util.format(TextDecoder.decode(new byte[]{}, 204), new Object[]{(int) c, i, name, value}));
                }
            }
        }

        /**
         * If the check fails for any reason, a null or empty name or value drops the pair
         * silently. Otherwise only the value is rewritten: each character the check rejects is
         * URL-encoded on its own and the rest are kept. A tab survives, while a newline becomes an
         * escape sequence. The name is passed on unchanged.
         */
        public HeadersBuilder addLenient(String name, String newValue) {
            try {
                checkNameAndValue(name, newValue);
            } catch (Throwable e) {
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(newValue)) {
                    return this;
                }
                // 如果有问题就需要转译字符
                // 转换的时候，只转换没有通过检测的字符串
                try {
                    StringBuilder chars = new StringBuilder();
                    for (int i = 0, length = newValue.length(); i < length; i++) {
                        char c = newValue.charAt(i);
                        if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                            chars.append(URLEncoder.encode(String.valueOf(c), TextDecoder.decode(new byte[]{}, 32)));
                        } else {
                            chars.append(c);
                        }
                    }
                    newValue = chars.toString();
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    LogUtils.logError(unsupportedEncodingException);
                    return this;
                }
            }
            return add(name, newValue);
        }

        public Headers2 build() {
            return new Headers2(this);
        }


        /**
         * Appends without validation and trims the value. A null value therefore throws
         * NullPointerException here.
         */
        public HeadersBuilder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }
    }

    public Headers2(HeadersBuilder builder) {
        List<String> namesAndValuesList = builder.namesAndValues;
        // Copies the builder's list into a new array, so later builder edits do not affect this
        // instance.
        this.namesAndValues = namesAndValuesList.toArray(new String[namesAndValuesList.size()]);
    }

}
