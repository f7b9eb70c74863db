/*
 * Resolves attribute strings against bound JSON data. A string is evaluated only when it has the
 * expected prefix and suffix: its inner text is parsed with the ExpressionParser held by
 * ComponentFactory and then evaluated. Every failure path returns the input unchanged. The
 * JSONObject overload applies this to each string attribute and copies all other values as they
 * are.
 */
package com.bytedance.adsdk.ugeno.expression;

import android.text.TextUtils;

import com.strings.text.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.ComponentFactory;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressionEvaluator {

    public static String evaluate(String content, JSONObject data) {
        if (TextUtils.isEmpty(content) || data == null) {
            return content;
        }
        try {
            // Only content wrapped in the expression prefix and suffix is evaluated
            if (content.startsWith(StringDecoder.decode(new byte[]{14, 117}, 13))
                    && content.endsWith(StringDecoder.decode(new byte[]{-37}, 107))) {
                ExpressionParser evaluator = ComponentFactory.getInstance().getExpressionParser();
                if (evaluator == null) return content;
                // Drops the first two characters and the last one. Example: content of 10
                // characters gives substring(2, 9), an inner text of 7 characters.
                String key = content.substring(2, content.length() - 1);
                ExpressionParser.Expression expression = evaluator.parse(key);
                if (expression == null) return content;
                // A result that is not a String throws ClassCastException, which the catch below
                // turns into a return of the original content.
                return (String) expression.evaluate(data);
            } else {
                return content;
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
            return content;
        }
    }

    // Evaluates every string value of a node's attributes against the bound data.
    public static JSONObject evaluate(JSONObject attributes, JSONObject data) {
        if (attributes == null) {
            return null;
        }
        // The result is a new object, so attributes is never modified; values that are not strings
        // are put by reference.
        JSONObject result = new JSONObject();
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = attributes.opt(key);
            try {
                result.put(key, value instanceof String ? evaluate((String) value, data) : value);
            } catch (JSONException e) {
                // A failed put is logged, and that key is left out of the result.
                LogUtils.logError(e);
            }
        }
        return result;
    }

}
