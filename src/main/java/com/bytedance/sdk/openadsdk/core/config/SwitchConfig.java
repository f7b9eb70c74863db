/*
 * Holds two integer flags, status and type, which both start at 1, and writes them into a
 * JSONObject; each flag counts as on only when it equals exactly 1.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.runtime.internal.strings.decode.StringDecoder;

import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class SwitchConfig {

    public int status = 1;
    public int type = 1;

    /**
     * A failing put is logged and the object is still returned, so a caller may get it with one or
     * both keys missing.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},207),status);
            json.put(StringDecoder.decode(new byte[]{},208),type);
        }catch (Exception e){
            LogUtils.log(e.toString());
        }
        return json;
    }

    public void setType(int type){
        this.type = type;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public boolean isType(){
        return type==1;
    }

    public boolean isStatus(){
        return status==1;
    }
}
