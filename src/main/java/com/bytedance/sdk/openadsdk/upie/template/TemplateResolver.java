/*
 * Evaluates a templated string against a JSON assets object. A string wrapped in the expected
 * delimiters has its inner expression parsed and evaluated; any other string, and any failure,
 * comes back unchanged.
 */
package com.bytedance.sdk.openadsdk.upie.template;

import android.text.TextUtils;

import com.guard.string.decode.StringDecoder;
import com.bytedance.adsdk.function.FunctionFactory;
import com.bytedance.adsdk.function.parser.ExpressionParser;
import com.bytedance.adsdk.s.invoke.MethodCall;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TemplateResolver {

    /**
     * 解析并计算模板中的表达式，失败时返回原字符串
     */
    public static String resolve(String template, JSONObject assets) {
        // An empty or null template, or null assets, returns the input as given.
        if (TextUtils.isEmpty(template) || assets == null) {
            return template;
        }

        try {
            if (template.startsWith(StringDecoder.decode(new byte[]{-92, -33}, 52))
                    && template.endsWith(StringDecoder.decode(new byte[]{-113}, 105))) {
                // Strips the first two characters and the last one; for example, a 10-character
                // template yields the expression at indices 2 to 8.
                ExpressionParser ep = ExpressionParser.parse(template.substring(2, template.length() - 1));
                if (ep == null) {
                    return template;
                }
                // A MethodCall result is evaluated again through FunctionFactory; a null result
                // becomes the text "null" through String.valueOf.
                Object value = ep.evaluate(assets);
                if (value instanceof String) {
                    return (String) value;
                } else if (value instanceof MethodCall) {
                    return String.valueOf(FunctionFactory.evaluate((MethodCall)value));
                } else {
                    return String.valueOf(value);
                }
            }
        } catch (Throwable e) {
            // Parse, evaluation and substring errors are logged and fall through to returning the
            // original template.
            LogUtils.printException(e);
        }

        return template;
    }
}
