/*
 * Builds a dislike entry from a JSON object: a status, a show-once flag, a list of filter words
 * parsed through FilterWord.fromJson, and a code and description string. The list can be topped up
 * with a custom word supplied by the caller. Title and tag are not read from the JSON and are set
 * afterwards through setters. writeToJson and toJsonArray turn part of this state back into JSON,
 * and they emit only the FilterWord entries of the list.
 */
package com.bytedance.sdk.openadsdk.core.dislike.model;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.strings.protect.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.shared.dislike.base.FilterNode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DislikeInfo {

    /**
     * Read with a default of 0, so a missing key makes isActive false, because only the value 1
     * counts as active.
     */
    private final int status;
    private final boolean showOnce;
    private final String code;
    private final String description;
    private String title;
    private final List<FilterNode> filterWords = new ArrayList<>();
    private String tag;

    public DislikeInfo(JSONObject json, FilterWord customWord) {
        this.status = json.optInt(StringDecoder.decode(new byte[]{}, 251), 0);
        this.showOnce = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 76), false);
        // With no custom word the empty key is compared against each word, and no valid word can
        // match it because isValid rejects empty keys.
        final String selfKey = customWord != null ? customWord.getKey() : "";
        boolean customIn = false;
        JSONArray arr = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 106));
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                FilterWord filterWord = FilterWord.fromJson(arr.optJSONObject(i));
                // Entries that are not objects, or that lack a key or a name, are dropped
                // silently. Once a match is found, customIn stays true. For example, parsed keys a
                // and b with custom key b give two entries, while custom key c gives a, b, c.
                if (filterWord != null && filterWord.isValid()) {
                    filterWords.add(filterWord);
                    if (!customIn) {
                        customIn = TextUtils.equals(filterWord.getKey(), selfKey);
                    }
                }
            }
        }
        // the custom word is appended only when no parsed word already has its key
        if (customWord != null && !customIn) {
            filterWords.add(customWord);
        }
        this.code = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 21));
        this.description = json.optString(StringDecoder.decode(new byte[]{}, 243));
    }

    public boolean isActive() {
        return status == 1;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up in later
     * toJsonArray output.
     */
    public List<FilterNode> getFilterWords() {
        return filterWords;
    }

    /**
     * Only the status, the word array and the show-once flag are written; code, description, title
     * and tag are left out.
     */
    public void writeToJson(JSONObject json) throws JSONException {
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 239), status);
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 254), toJsonArray());
        json.put(ByteArrayStringDecoder.decode(new byte[]{}, 17), isShowOnce());
    }

    public JSONArray toJsonArray() {
        JSONArray arr = new JSONArray();
        if (filterWords != null) {
            for (FilterNode filterNode : filterWords) {
                // Nodes of other FilterNode types are skipped, and a word whose toJson returns
                // null adds nothing, so the array can be shorter than the list.
                if (filterNode instanceof FilterWord) {
                    JSONObject object = ((FilterWord) filterNode).toJson();
                    if (object != null) arr.put(object);
                }
            }
        }
        return arr;
    }
}
