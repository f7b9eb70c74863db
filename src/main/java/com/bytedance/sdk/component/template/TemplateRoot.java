/*
 * Holds a named group of TemplateItem objects keyed by their id, built from a JSON object whose
 * first key is the group's name. Items are parsed in the constructor, or, when the inner object's
 * lazy flag is set, from the stored raw JSON on each getItem and getSelectedItem call. matchItems,
 * selectItems and selectFallbackItems take a parent item's rules, preconditions or fallbacks, look
 * up each target item by key, and keep the items whose expression evaluates to true.
 */
package com.bytedance.sdk.component.template;

import android.text.TextUtils;

import com.secure.strings.codec.StringDecoder;
import com.bytedance.adsdk.function.parser.ExpressionParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateRoot {

    private final Map<String, TemplateItem> itemsByName;

    private String name;

    private String templateId;

    private JSONObject rawJson;

    private TemplateItem selectedItem;

    private boolean lazy = false;

    /**
     * jo needs at least one key: only the first key is used as the name, and its value must be a
     * JSON object for the reads below.
     */
    public TemplateRoot(JSONObject jo) {
        itemsByName = new HashMap<>();
        name = jo.keys().next();
        JSONObject inner = jo.optJSONObject(name);
        templateId = inner.optString(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{},
                164));
        lazy = inner.optBoolean(StringDecoder.decode(new byte[]{}, 150));
        if (!lazy) {
            parseItems(inner);
        } else {
            // 延迟解析
            rawJson = inner;
        }
    }

    /**
     * The items array must be present, since its length is read directly. Items with the same id
     * replace earlier ones in the map.
     */
    private void parseItems(JSONObject inner) {
        JSONArray items = inner.optJSONArray(StringDecoder.decode(new byte[]{}, 252));
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            TemplateItem ti = new TemplateItem(item);
            itemsByName.put(ti.getId(), ti);
            // The selected id is read again on each pass but is the same value each time; the last
            // item whose id matches it becomes the selected item.
            String selectedItem = inner.optString(StringDecoder.decode(new byte[]{}, 24));
            if (ti.getId().equals(selectedItem)) {
                this.selectedItem = ti;
            }
        }
    }

    /**
     * Unlike collectItems, a rule whose key names no item still adds an entry here, and that entry
     * is null.
     */
    public List<TemplateItem> matchItems(TemplateItem parent, JSONObject data, Map<String, Object> values) {
        List<TemplateItem.TemplateCondition> rules = parent.getRules();
        List<TemplateItem> items = new ArrayList<>();
        for (TemplateItem.TemplateCondition rule : rules) {
            if (rule != null) {
                if (checkCondition(rule.getExpression(), data, values)) {
                    items.add(getItem(rule.getKey()));
                }
            }
        }
        return items;
    }

    public String getName() {
        return name;
    }

    public List<TemplateItem> selectFallbackItems(TemplateItem item, JSONObject data, Map<String, Object> globalValues) {
        List<TemplateItem.TemplateCondition> preconditions = item.getFallbacks();
        return collectItems(data, globalValues, preconditions);
    }

    /**
     * lazy is never reset, so in lazy mode every call parses rawJson again and returns a freshly
     * built item.
     */
    public TemplateItem getItem(String key) {
        if (lazy) {
            parseItems(rawJson);
        }
        return itemsByName.get(key);
    }

    public TemplateItem getSelectedItem() {
        if (lazy) {
            parseItems(rawJson);
        }
        return selectedItem;
    }

    public List<TemplateItem> selectItems(TemplateItem item, JSONObject data, Map<String, Object> globalValues) {
        List<TemplateItem.TemplateCondition> preconditions = item.getPreconditions();
        return collectItems(data, globalValues, preconditions);
    }

    private List<TemplateItem> collectItems(JSONObject data, Map<String, Object> globalValues, List<TemplateItem.TemplateCondition> preconditions) {
        List<TemplateItem> items = new ArrayList<>();
        // With no conditions the result is an empty list.
        if (preconditions.isEmpty()) {
            return items;
        }
        for (TemplateItem.TemplateCondition precondition : preconditions) {
            if (precondition != null) {
                TemplateItem item = getItem(precondition.getKey());
                if (item != null) {
                    // The expression is checked only when the key names an existing item.
                    if (checkCondition(precondition.getExpression(), data, globalValues)) {
                        items.add(item);
                    }
                }
            }
        }
        return items;
    }

    /**
     * An empty expression, or a null values map, counts as a match. For example, a non-empty
     * expression with null globalValues still returns true without being evaluated.
     */
    private static boolean checkCondition(String expression, JSONObject data, Map<String, Object> globalValues) {
        if (TextUtils.isEmpty(expression) || globalValues == null) {
            return true;
        }
        try {
            // The values are written into the caller's data object, so later checks, and the
            // caller, see those keys. If data is null the put throws and the check returns false.
            for (Map.Entry<String, Object> entry : globalValues.entrySet()) {
                String key = entry.getKey();
                if (!TextUtils.isEmpty(key)) {
                    data.put(key, entry.getValue());
                }
            }

            // The expression must start and end with fixed markers. substring then drops two
            // leading characters and one trailing one, so an expression 10 characters long yields
            // characters 2 to 8.
            if (expression.startsWith(StringDecoder.decode(new byte[]{}, 138)) && expression.endsWith(StringDecoder.decode(new byte[]{}, 25))) {
                String expr = expression.substring(2, expression.length() - 1);
                // The result's text is parsed, so only "true", in any letter case, counts as a
                // match.
                return Boolean.parseBoolean(ExpressionParser.parse(expr).evaluate(data).toString());
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }

    }
}
