/*
 * Builds one template item from a JSON object: an id, a priority, a label, a string map of
 * attributes, and three lists of key-and-expression conditions, called rules, preconditions and
 * fallbacks. The constructor calls parse once. Missing sections become empty collections, never
 * null. The getters return the live internal collections, so callers read and can change the same
 * lists. TemplateRoot reads rules in matchItems, preconditions in selectItems and fallbacks in
 * selectFallbackItems.
 */
package com.bytedance.sdk.component.template;

import com.secure.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateItem {

    private List<TemplateCondition> rules = new ArrayList<>();

    private final Map<String, String> attributes = new HashMap<>();

    /**
     * 前置条件
     */
    private final List<TemplateCondition> preconditions = new ArrayList<>();


    private final List<TemplateCondition> fallbacks = new ArrayList<>();

    private int priority;

    private String id;

    private String label;

    public TemplateItem(JSONObject ti) {
        parse(ti);
    }

    public List<TemplateCondition> getPreconditions() {
        return preconditions;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }


    public List<TemplateCondition> getRules() {
        return rules;
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public List<TemplateCondition> getFallbacks() {
        return fallbacks;
    }

    /**
     * parse is public and appends to the lists, so calling it again on the same object duplicates
     * every condition, while id, priority and label are overwritten.
     */
    public void parse(JSONObject ti) {
        // With null input every field keeps its default: the id and label stay null and all
        // collections stay empty.
        if (ti == null) {
            return;
        }
        id = ti.optString(StringDecoder.decode(new byte[]{}, 27));
        priority = ti.optInt(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 7));
        label = ti.optString(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 46));
        JSONObject attr = ti.optJSONObject(StringDecoder.decode(new byte[]{}, 14));
        // A missing attributes object becomes an empty one, so the loop below adds nothing.
        if (attr == null) {
            attr = new JSONObject();
        }
        for (Iterator<String> it = attr.keys(); it.hasNext(); ) {
            String key = it.next();
            // optString turns non-string values into text, so a number such as 5 is stored as "5".
            attributes.put(key, attr.optString(key));
        }
        // 规则
        JSONArray rules = ti.optJSONArray(StringDecoder.decode(new byte[]{}, 218));
        // The array form wins; the single-object form is read only when no array is present. Array
        // elements that are not objects are skipped.
        if (rules != null) {
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null) {
                    this.rules.add(new TemplateCondition(rule.optString(StringDecoder.decode(new byte[]{}, 60)), rule.optString(StringDecoder.decode(new byte[]{}, 73))));
                }
            }
        } else {
            JSONObject rule = ti.optJSONObject(StringDecoder.decode(new byte[]{}, 162));
            if (rule != null) {
                this.rules.add(new TemplateCondition(rule.optString(StringDecoder.decode(new byte[]{}, 151)), rule.optString(StringDecoder.decode(new byte[]{}, 173))));
            }
        }


        // 条件
        JSONObject condition = ti.optJSONObject(StringDecoder.decode(new byte[]{}, 150));
        // With no condition object, both the precondition and fallback arrays below come out
        // empty.
        if (condition == null) {
            condition = new JSONObject();
        }


        JSONArray preconditions = condition.optJSONArray(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 194));
        if (preconditions == null) {
            preconditions = new JSONArray();
        }
        for (int i = 0; i < preconditions.length(); i++) {
            JSONObject precondition = preconditions.optJSONObject(i);
            if (precondition != null) {

                // optString returns an empty string for a missing field, so a condition can have
                // an empty key or expression; TemplateRoot treats an empty expression as true.
                TemplateCondition c = new TemplateCondition(precondition.optString(StringDecoder.decode(new byte[]{}, 41)),
                        precondition.optString(StringDecoder.decode(new byte[]{}, 79)));
                this.preconditions.add(c);
            }
        }
        JSONArray fallbacks = condition.optJSONArray(StringDecoder.decode(new byte[]{}, 14));
        if (fallbacks == null) {
            fallbacks = new JSONArray();
        }
        for (int i = 0; i < fallbacks.length(); i++) {
            JSONObject fallback = fallbacks.optJSONObject(i);
            if (fallback != null) {
                TemplateCondition c = new TemplateCondition(fallback.optString(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{},
                        97)),
                        fallback.optString(StringDecoder.decode(new byte[]{}, 239)));
                this.fallbacks.add(c);
            }
        }
    }

    /**
     * An immutable pair of a target item key and the expression that decides whether that item is
     * chosen.
     */
    public static class TemplateCondition {

        private String key;

        private String expression;

        public TemplateCondition(String key, String expression) {
            this.key = key;
            this.expression = expression;
        }

        public String getExpression() {
            return expression;
        }

        public String getKey() {
            return key;
        }
    }
}
