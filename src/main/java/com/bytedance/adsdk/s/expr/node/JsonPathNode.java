/*
 * Reads a value out of JSON data by a path. evaluate takes one data-map entry by a fixed key and
 * hands it to resolve. resolve splits the path and walks it one segment at a time through
 * resolveSegment. A segment is a plain key or a key followed by an integer index between a start
 * and an end marker. Middle values may be JSONObjects or strings holding JSON, which are parsed on
 * the way.
 */
package com.bytedance.adsdk.s.expr.node;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.type.BasicType;
import com.bytedance.adsdk.expr.core.type.NodeType;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json路径表达式
 */
public class JsonPathNode implements ExpressionNode {
    private final String path;

    public JsonPathNode(String path) {
        this.path = path;
    }

    @Override
    public String describe() {
        return path;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 117)).append(path);
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{109}, 182, sb);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        // An empty or null map gives null before any lookup is made.
        if (dataMap == null || dataMap.size() <= 0) {
            return null;
        }
        Object result = resolve(path, dataMap.get(ooO.iLiLLi1I(new byte[]{}, 45)));
        // JSONObject.NULL found at the end of the path is turned into Java null for callers.
        if (result == JSONObject.NULL) {
            return null;
        }
        return result;
    }

    @Override
    public NodeType getType() {
        return BasicType.JSON_PATH;
    }

    public Object resolve(String jsonPath, JSONObject data) {
        if (TextUtils.isEmpty(jsonPath)) {
            return null;
        }
        // String.split reads its argument as a regular expression, so the separator is matched as
        // a pattern.
        return resolveSegment(jsonPath.split(ooO.iLiLLi1I(new byte[]{}, 0)), 0, data);
    }

    /**
     * 逐段匹配json
     */
    private Object resolveSegment(String[] funcs, int index, JSONObject jsonObject) {
        // Gives null once the segments are used up or the current object is missing, for example
        // when a key in the middle of the path is absent.
        if (funcs == null || funcs.length <= 0 || index >= funcs.length || jsonObject == null) {
            return null;
        }
        String path = funcs[index];
        Object resultObject = null;
        int start = path.indexOf(iLiLLi1I.iLiLLi1I(new byte[]{}, 138));
        int end = path.indexOf(iLiLLi1I.iLiLLi1I(new byte[]{}, 7));
        String pathWithNoIndex;
        // The segment counts as indexed only when both markers are present and the start comes no
        // later than the end. For example, with start 4 and end 6, the key is the first four
        // characters and the index is the character at position 5.
        if (start >= 0 && end >= 0 && start <= end) {
            pathWithNoIndex = path.substring(0, start);
            int i;
            try {
                String indexStr = path.substring(start + 1, end);
                i = Integer.parseInt(indexStr);
            } catch (NumberFormatException e) {
                LogUtils.logThrowable(e);
                return resultObject;
            }
            Object array = jsonObject.opt(pathWithNoIndex);
            // If the key does not hold an array, or the index is out of range, opt leaves the
            // result null.
            if (array instanceof JSONArray) {
                resultObject = ((JSONArray) array).opt(i);
            }
        } else {
            pathWithNoIndex = path;
            resultObject = jsonObject.opt(pathWithNoIndex);
        }
        // The last segment returns whatever was found, JSONObject.NULL included, and evaluate then
        // converts that to null.
        if (index == funcs.length - 1) {
            return resultObject;
        } else {
            try {
                // String values are parsed as JSON so a path can continue through JSON stored as
                // text.
                if (resultObject instanceof String) {
                    resultObject = new JSONObject((String) resultObject);
                    return resolveSegment(funcs, index + 1, (JSONObject) resultObject);
                } else if (resultObject instanceof JSONObject) {
                    return resolveSegment(funcs, index + 1, (JSONObject) resultObject);
                }
                // Any other middle value, such as an array or a number, ends the walk with null.
                return null;
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
                return resultObject;
            }
        }
    }
}
