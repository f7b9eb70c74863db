/*
 * Records, per page load, which URLs a web view requests, and reports them as one JSON text event.
 * The shared state is the inherited `data` object. `begin` puts the source tag and an empty record
 * array into it. `send` appends a record stamped with the listener's current load count.
 * `dispatch` files each request URL under its content subtype in the matching record. `release`
 * posts `sendRecords`, which reports the whole object. `begin` has to run before `send` or
 * `dispatch` so that the array exists.
 */
package com.bytedance.sdk.openadsdk.p.intercept;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.ContentType;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.webcache.CacheHost;
import com.bytedance.sdk.openadsdk.webcache.WebRequestInfo;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UrlRecorder extends AdJsBridge{
    /**
     * Key under which `data` holds the record array; `begin` writes a fresh array there, and
     * `send` and `findMatchingEntry` read it.
     */
    private String recordsKey = iLiLLi1I.iLiLLi1I(new byte[]{}, 206);

    public UrlRecorder(CacheHost cacheHost, String webviewId,
                       String adId, JSONObject reportJson, String materialMetaId,String jsSDK){
        super(cacheHost,webviewId,adId,reportJson,materialMetaId,jsSDK);
    }

    // Returns the record whose id matches the host's current request index.
    public JSONObject findMatchingEntry(){
        try {
            // The load count is read on every call, so records stamped with earlier counts never
            // match once the count has moved on.
            int id = listener.getLoadCount().get();
            JSONArray records = data.optJSONArray(recordsKey);
            // The array is absent before `begin` has run; returning null makes `dispatch` log the
            // miss instead of throwing.
            if(records == null){
                return null;
            }
            for(int i=0;i < records.length();i++){
                JSONObject item = records.getJSONObject(i);
                int requestRef = item.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 208), -1);
                // The default of -1 marks items without the field, so they are never returned,
                // even when the count itself is -1.
                if(requestRef != -1 && requestRef == id){
                    return item;
                }
            }
        }catch (Exception e){
            LogUtils.logException(e);
        }
        return null;
    }


    @Override
    public boolean attach(WebView webView) {
        // Needs no setup on the view, so attaching always succeeds.
        return true;
    }

    @Override
    public boolean canHandle(ContentType ctype) {
        // Accepting every content type lets `dispatch` see every request, whatever its type.
        return true;
    }

    @Override
    public void interceptRequest(Context context, String url, WebRequestInfo http, WebResourceResponse originRes, ContentType ctype, Map<String,Object> meta) {

    }

    @Override
    public void handleResponse(Context context,String webviewId,WebRequestInfo http,WebResourceResponse originRes,ContentType ctype,Map<String,Object> meta){

    }

    @Override
    public void begin(){
        try {
            // `putOpt` skips a null `sourceTag`, leaving the key unset rather than failing.
            data.putOpt(ooO.iLiLLi1I(new byte[]{}, 51),sourceTag);
            // Replaces any earlier array, so calling `begin` again discards all records gathered
            // so far.
            data.put(recordsKey, new JSONArray());
        }catch (Exception e){
            LogUtils.logException(e);
        }
    }

    @Override
    public void sendEvent(String eventtype,String content){

    }

    @Override
    public void release(){
        // The report runs later, through the listener's `post`, rather than inside `release`
        // itself.
        listener.post(new Runnable() {
            @Override
            public void run() {
                sendRecords();
            }
        });
    }

    public void sendRecords(){
        if(data == null){
            return;
        }
        String data = this.data.toString();
        // Sends the full JSON text; the second argument is read from `data` and is an empty string
        // when that key is missing.
        AdEventReporter.getInstance().reportTextEvent(data, this.data.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 185)));
    }

    @Override
    public void send(String url) {
        // Stamps the new record with the load count current at the time of the call.
        int id = listener.getLoadCount().get();
        JSONArray records = data.optJSONArray(recordsKey);
        try {
            JSONObject item = new JSONObject();
            item.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 222), id);
            item.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 34), url);
            records.put(item);
            data.put(ooO.iLiLLi1I(new byte[]{}, 208), records);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void report(JSONObject data, String contentType, ContentType ctype, String tag,String webviewid,Map<String,String> respHeaders,Map<String,Object> meta){

    }

    // Adds the request url to the matching record, grouped by content subtype.
    @Override
    public void dispatch(WebRequestInfo webRequest, WebResourceResponse originRes, ContentType contentType, ResultCallback callback){
        Uri url = webRequest.getUri();
        if(url != null) {
            try {
                String urlstr = url.toString();
                // Fallback bucket name, used when the content type or its subtype is missing.
                String subType = ooO.iLiLLi1I(new byte[]{}, 129);
                if(contentType != null && contentType.getSubtype() != null) {
                    // Normalising means " HTML" and "html" land in the same array for one record.
                    subType = contentType.getSubtype().trim().toLowerCase();
                }
                JSONObject entry = findMatchingEntry();
                if (entry != null) {
                    JSONArray items = entry.optJSONArray(subType);
                    // The first URL of a subtype creates its array; later URLs append to the same
                    // array, and `putOpt` stores it again.
                    if(items == null) {
                        items = new JSONArray();
                    }
                    items.put(urlstr);
                    entry.putOpt(subType, items);
                } else {
                    LogUtils.log(ooO.iLiLLi1I(new byte[]{}, 125),
                            ooO.iLiLLi1I(new byte[]{}, 75));
                }
            }catch (Exception e){
                LogUtils.logException(e);
                LogUtils.logError(ooO.iLiLLi1I(new byte[]{}, 74),
                        ooO.iLiLLi1I(new byte[]{}, 206), e);
            }
        }
        // The recorder only observes: it reports false with no result, including after an
        // exception, so the request is never answered from here.
        callback.onResult(false,null);
    }
}
