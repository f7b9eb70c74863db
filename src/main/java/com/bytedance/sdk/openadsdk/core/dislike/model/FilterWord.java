/*
 * Represents a filter word as a key and name pair with a selected flag and an optional list of
 * child nodes. fromJson builds it recursively from JSON, and toJson writes it back recursively.
 * Validity means a non-empty key and a non-empty name, and it gates both directions: fromJson
 * drops invalid children, and toJson returns null for an invalid word. Children are created lazily
 * through addOption, so getOptions returns null until the first child is added.
 */
package com.bytedance.sdk.openadsdk.core.dislike.model;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.strings.protect.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.shared.dislike.base.FilterNode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterWord extends FilterNode {

    private String name;
    private String key;
    private boolean selected;
    private List<FilterNode> children;

    @Override
    public boolean isValid() {
        // fromJson reads with optString, so a missing key or name arrives as an empty string and
        // fails this check.
        return !TextUtils.isEmpty(key) && !TextUtils.isEmpty(name);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean hasOptions() {
        return children != null && !children.isEmpty();
    }

    @Override
    public List<FilterNode> getOptions() {
        return children;
    }

    @Override
    public void addOption(FilterNode child) {
        // Null children are ignored, and the list is allocated only on the first real child, so a
        // childless word keeps a null list.
        if (child == null) return;
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        children.add(child);
    }

    public JSONObject toJson() {
        try {
            // Any failure while building, including one inside a child, is swallowed and makes the
            // whole word return null.
            if (isValid()) {
                JSONObject args = new JSONObject();
                args.put(StringDecoder.decode(new byte[]{}, 118), getKey());
                args.put(StringDecoder.decode(new byte[]{}, 105), getName());
                args.put(ByteArrayStringDecoder.decode(new byte[]{}, 56), isSelected());
                if (hasOptions()) {
                    JSONArray arr = new JSONArray();
                    for (FilterNode filterNode : getOptions()) {
                        // Only FilterWord children are serialized. The children key is written
                        // only when at least one of them was, so a word whose children are all
                        // other node types looks childless in JSON.
                        if (filterNode instanceof FilterWord) {
                            arr.put(((FilterWord) filterNode).toJson());
                        }
                    }
                    if (arr.length() > 0) {
                        args.put(ByteArrayStringDecoder.decode(new byte[]{}, 255), arr);
                    }
                }
                return args;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public FilterWord() {
        super(null);
    }

    public FilterWord(String key, String name) {
        super(null);
        this.key = key;
        this.name = name;
    }

    public static FilterWord fromJson(JSONObject json) {
        if (json == null) return null;
        try {
            // The root is returned even if it is invalid; callers such as DislikeInfo check
            // isValid themselves.
            FilterWord root = new FilterWord();
            root.setKey(json.optString(ByteArrayStringDecoder.decode(new byte[]{97, 81, 48, 61, 10}, 88)));
            root.setName(json.optString(StringDecoder.decode(new byte[]{}, 58)));
            root.setSelected(json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 73)));
            JSONArray arr = json.optJSONArray(StringDecoder.decode(new byte[]{}, 170));
            // Each child is parsed by this same method, so nesting of any depth is followed, and
            // invalid or non-object entries are dropped at every level.
            if (arr != null && arr.length() > 0) {
                for (int i = 0; i < arr.length(); i++) {
                    FilterWord filterWord = fromJson(arr.optJSONObject(i));
                    if (filterWord != null && filterWord.isValid()) {
                        root.addOption(filterWord);
                    }
                }
            }
            return root;
        } catch (Throwable ignored) {
        }
        // Any exception during parsing yields null instead of a partly filled word.
        return null;
    }
}
