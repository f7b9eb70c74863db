/*
 * Async bridge task that loads a list of ads for the web side, either from the playable cache or
 * from the controller, and replies through sendSuccess. register installs a factory, so each
 * bridge request gets a fresh task holding the same controller and ad. execute builds the callback
 * first and then hands it to the cache or to the live load. The callback formats the result and
 * then calls afterAdListLoad on the SDK manager.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import app.strings.app.codec.table.TextDecoder;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.component.jsbridge.RequestTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.listener.AdListCallback;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdListLoadHandler extends RequestTask<JSONObject,JSONObject> {

    private AdListCallback listener;
    /**
     * Weak, so a pending bridge task does not keep the controller alive; a collected controller
     * makes execute fail silently.
     */
    private WeakReference<AdController> adRef;
    private AdInfo3 adInfo;


    public  AdListLoadHandler(AdController adController,AdInfo3 adInfo) {
        adRef = new WeakReference<>(adController);
        this.adInfo = adInfo;
    }


    public static void register(ConfigLoader configLoader, final AdController adController, final AdInfo3 adInfo) {
       configLoader.bindListener(StringDecoder.decode(new byte[0],255),new TaskFactory() {
           @Override
           public RequestTask create() {
               return new AdListLoadHandler(adController,adInfo);
           }
       });

    }

    @Override
    public void execute(JSONObject params, BridgeContext channel) throws Exception {
        AdController adController = adRef.get();
        if(adController == null){
            failSilently();
            return;
        }
       // Captured when execute starts, so the elapsed value reported later measures up to this
       // moment, not up to the callback. Example: a request time of 1000 and a currTime of 1500
       // report 500.
       long currTime = System.currentTimeMillis();
        listener = new AdListCallback() {
            @Override
            public void onResult(boolean success, List<AdInfo3> adInfos, boolean hasMore) {
                try{
                    JSONObject data = new JSONObject();
                    if(success){
                        JSONArray ads = AdController.toJsonArray(adInfos);
                        data.put(TextDecoder.decode(new byte[0],84),ads);
                        data.put(StringDecoder.decode(new byte[0],166),hasMore);
                        // The elapsed time is added only when more ads remain.
                        if(hasMore){
                            data.put(TextDecoder.decode(new byte[0],130),currTime-PlayableManager.getInstance().getRequestTime(adInfo));
                        }
                        sendSuccess(data);
                    }else {
                        // A failed load still replies via sendSuccess, with an empty object.
                        sendSuccess(data);
                    }
                    AdSdkManager.getInstance().afterAdListLoad();
                }catch (Throwable e){
                    LogUtils.error(TextDecoder.decode(new byte[0],247),StringDecoder.decode(new byte[0],224),e);
                }

            }
        };
      // The cache is tried only when params carry the decoded flag set to true. The live load is
      // skipped only when loadFromCache returns true.
      boolean requestCache = false;
        if(params != null && params.optBoolean(StringDecoder.decode(new byte[0],100),false)){
            requestCache = PlayableManager.getInstance().loadFromCache(adInfo,listener);
        }
        if(!requestCache){
            adController.loadAdList(params,listener);
        }


    }

    @Override
    public void onCancel() {

    }
}
