/*
 * Plain mutable record for one report entry, filled through setters and serialised with toJson.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.util.strings.codec.impl.PlaceholderStub;

import com.codec.text.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ReportItem {
    private int count;
    private int index;
    private int level;
    private String name;
    /**
     * Kept only through its accessor pair; toJson does not write it.
     */
    private String path;
    private String title;
    private String url;

    /**
     * Writes url, level, index, name, title and count under decoded keys. Any exception stops the
     * remaining puts and is logged, and the partly filled object is still returned rather than
     * null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(PlaceholderStub.decode(new byte[0], 168), getUrl());
            json.put(StringDecoder.decode(new byte[0], 197), getLevel());
            json.put(PlaceholderStub.decode(new byte[0], 15), getIndex());
            json.put(StringDecoder.decode(new byte[0], 74), getName());
            json.put(StringDecoder.decode(new byte[0], 231), getTitle());
            json.put(PlaceholderStub.decode(new byte[0], 112), getCount());
        } catch (Exception e) {
            LogUtils.logMessage(e.toString());
        }
        return json;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
