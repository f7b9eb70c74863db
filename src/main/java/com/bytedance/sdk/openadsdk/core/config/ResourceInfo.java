/*
 * Holds one resource entry (id, url, name, md5, priority, duration, status and an error message),
 * with fromJson and toJson mapping it to and from a JSONObject and toString printing the toJson
 * form. Status has a getter and a setter but is part of neither JSON mapping, so it is lost on a
 * round trip through JSON.
 */
package com.bytedance.sdk.openadsdk.core.config;

import textguard.runtime.cipher.internal.impl.StringCipher;

import com.stringprotect.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class ResourceInfo {

    public int getStatus() {
        return status;
    }

    private int status;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * The text comes from toJson, so status never appears in it.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Each getter value goes under its own key, and org.json drops a key whose value is null, so
     * unset strings are simply absent. On any failure the error is logged and the fields put so
     * far stay in the returned object.
     */
    public  JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 160), getPriority());
            jsonObject.put(StringCipher.decrypt(new byte[]{}, 108), getId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 236), getUrl());
            jsonObject.put(StringCipher.decrypt(new byte[]{}, 240), getName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 174), getDuration());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 76), getMd5());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 23), getErrorMessage());
        } catch (Throwable t) {
            LogUtils.log(StringCipher.decrypt(new byte[]{}, 0) + t.getMessage());
        }
        return jsonObject;
    }

    public String getId() {
        return id;
    }

    private String url;
    private String errorMessage;
    private String name;
    private String md5;
    private int priority;
    private String id;

    public int getDuration() {
        return duration;
    }

    private int duration;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Null input yields null. Otherwise a new instance is filled from the object, where missing
     * keys give 0 for numbers and an empty string for text, so the string fields are not null
     * after parsing. If a step throws, the error is logged and the partly filled instance is still
     * returned.
     */
    public static ResourceInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ResourceInfo info = new ResourceInfo();
        try {
            info.setPriority(json.optInt(StringDecoder.decode(new byte[]{}, 0)));
            info.setId(json.optString(StringDecoder.decode(new byte[]{}, 46)));
            info.setUrl(json.optString(StringDecoder.decode(new byte[]{}, 198)));
            info.setName(json.optString(StringCipher.decrypt(new byte[]{}, 54)));
            info.setDuration(json.optInt(StringCipher.decrypt(new byte[]{}, 233)));
            info.setMd5(json.optString(StringCipher.decrypt(new byte[]{}, 234)));
            info.setErrorMessage(json.optString(StringCipher.decrypt(new byte[]{}, 123)));
        }catch (Throwable t){
            LogUtils.log(StringCipher.decrypt(new byte[]{}, 215) + t.getMessage());
        }

        return info;
    }
}
