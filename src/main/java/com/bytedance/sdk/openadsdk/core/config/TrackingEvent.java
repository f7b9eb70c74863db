/*
 * Records one tracking event with a name, tag, type and extra string, plus an optional page url
 * and extra data, and serializes it to a JSONObject through toJson; toString returns that JSON
 * text or an empty string. update reassigns the four core fields on an existing instance, while
 * the page url and extra data are set separately and only reach the JSON for one type.
 */
package com.bytedance.sdk.openadsdk.core.config;

import textguard.runtime.cipher.internal.impl.StringCipher;

import android.text.TextUtils;

import com.stringprotect.runtime.decode.StringDecoder;

import org.json.JSONObject;

public class TrackingEvent {
    private String extra;
    private String tag;
    private String eventName;
    private String type;
    private String extraData;
    private String pageUrl;
    public TrackingEvent(String eventName, String extra, String tag, String type) {
        this.tag = tag;
        this.extra = extra;
        this.eventName = eventName;
        this.type = type;
    }

    /**
     * A null tag, name, type or extra leaves its key out, because org.json removes a key put with
     * a null value. Any exception is dropped and the object built so far is returned.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 121), tag)
                    .put(StringCipher.decrypt(new byte[]{}, 182), eventName)
                    .put(StringCipher.decrypt(new byte[]{}, 101), type)
                    .put(StringCipher.decrypt(new byte[]{}, 165), extra);
            // page url and extra data are only sent for this one event type
            if(!TextUtils.isEmpty(type) && type.equals(StringCipher.decrypt(new byte[]{}, 178))){
                if(!TextUtils.isEmpty(pageUrl)){
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 63), pageUrl);
                }
                if(!TextUtils.isEmpty(extraData)){
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 151), extraData);
                }
            }

        } catch (Exception e) {
        }
        return jsonObject;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = toJson();
        // An object with no keys, as when all four core fields are null and no extras apply,
        // becomes "" instead of "{}".
        if(jsonObject.length() > 0){
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * Only the four core fields change. pageUrl and extraData keep their earlier values and appear
     * in the JSON again if the new type is the one toJson checks for.
     */
    public void update(String eventName, String extra, String tag, String type){
        this.tag = tag;
        this.extra = extra;
        this.eventName = eventName;
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
