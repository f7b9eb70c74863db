/*
 * Parses a media-type header into a lowercased type and subtype, plus at most one chosen parameter
 * value. The whole input string is kept as the identity for equals, hashCode and toString. charset
 * and charsetOr turn the stored name into a Charset only when asked, and fall back when the name
 * is absent or unsupported.
 */
package com.bytedance.sdk.component.request2;

import com.textcodec.runtime.core.TextDecoder;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentType {

    private static final Pattern TYPE_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, 157));
    private final String mimeType ;
    /**
     * Group 1 is the parameter name. The value is group 2, or group 3 when group 2 did not take
     * part in the match.
     */
    private static final Pattern PARAM_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, 105));
    private final String type;
    private final String subtype;
    private final String charsetName;

    public ContentType(String mimeType, String type, String subtype, String charsetName) {
        this.mimeType = mimeType;
        this.type = type;
        this.subtype = subtype;
        this.charsetName = charsetName;
    }

    /**
     * 根据给定的内容-类型标头进行解析，如果内容-类型标头已格式错
     * 或无法识别，则返回 null。 请注意，尽管如此，仍会返回一些格式错
     * 的内容-类型标头。 用于媒体类型的类型和子类型令牌始终返回为
     * 小写。
     *
     * @param string 内容类型字符串
     * @return 返回解析后的对象
     */
    public static ContentType parse(String string) {
        Matcher typeMatcher = TYPE_PATTERN.matcher(string);
        if (!typeMatcher.lookingAt()) {
            return null;
        }

        String type = typeMatcher.group(1).toLowerCase(Locale.US);
        String subtype = typeMatcher.group(2).toLowerCase(Locale.US);

        String charset = null;
        Matcher parameter = PARAM_PATTERN.matcher(string);
        // Each pass anchors the matcher at the end of the previous match. Any text that no
        // parameter match covers therefore rejects the whole header with null.
        for (int s = typeMatcher.end(); s < string.length(); s = parameter.end()) {
            parameter.region(s, string.length());
            if (!parameter.lookingAt()) {
                return null;
            }

            String name = parameter.group(1);
            // Parameters with no name or with any other name are skipped; the comparison ignores
            // case.
            if (name == null || !name.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 148))) {
                continue;
            }

            String charsetParameter;
            String token = parameter.group(2);
            if (token != null) {

                // A token of three or more characters that starts and ends with the two delimiter
                // strings loses its first and last character. Shorter tokens are kept whole.
                charsetParameter = (token.startsWith(TextDecoder.decode(new byte[]{}, 24)) && token.endsWith(TextDecoder.decode(new byte[]{}, 169)) && token.length() > 2) ? token.substring(1, token.length() - 1) : token;
            } else {

                charsetParameter = parameter.group(3);
            }

            // A repeated parameter must equal the earlier value, ignoring case, or the whole
            // header is rejected.
            if (charset != null && !charsetParameter.equalsIgnoreCase(charset)) {
                return null;
            }

            charset = charsetParameter;
        }

        return new ContentType(string, type, subtype, charset);
    }

    public boolean equals(Object o) {
        return (o instanceof ContentType) && ((ContentType) o).mimeType.equals(mimeType);
    }

    public int hashCode() {
        return mimeType.hashCode();
    }


    /**
     * 返回此媒体类型的字符集：Content-type标头中“ charset”参数的值。 如果这种
     * 媒体类型没有“ charset”参数，则返回null。
     */
    public Charset charset() {
        return charsetOr(null);
    }


    /**
     * 返回此媒体类型的Subtype。 例如，“ html”在媒体类型“ text/html”中。
     */
    public String getSubtype() {
        return subtype;
    }

    /**
     * 返回媒体类型的完整字符串。
     */
    public String toString() {
        return mimeType;
    }


    /**
     * 返回此媒体类型的类型：的值。 例如，“文本”在媒体类型“ text/html”中。
     */
    public String getType() {
        return type;
    }


    /**
     * 返回此媒体类型的字符集：Content-type标头中“ charset”参数的值。
     * 如果此媒体类型没有“ charset”参数，则返回“ charset”。
     */
    public Charset charsetOr(Charset defaultValue) {
        try {
            // Charset.forName reports bad or unknown names with subclasses of
            // IllegalArgumentException, so those names also return defaultValue.
            return charsetName != null ? Charset.forName(charsetName) : defaultValue;
        } catch (IllegalArgumentException e) {
            // Unsupported charset.
            return defaultValue;
        }
    }
}
