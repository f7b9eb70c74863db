/*
 * Decides, once per ad, whether a reward needs server verification, and reports the outcome
 * through a RewardCallback. start stores the ad and callback and runs decideMode. From the ad's
 * verify options, decideMode picks a status code and either finishes at once or sends a request in
 * mode 1, 2 or 3. The reply goes to handleResponse, while an optional delayed timeoutTask may end
 * the flow first; mDone and mRequested let each side stand down once the other has acted. The
 * finish methods write status and code onto the ad, call the callback, send a timing event and
 * release the callback and the timeout.
 */
package com.bytedance.sdk.openadsdk.core.reward.verify;

import guard.runtime.strings.decode.impl.StringDecoder;
import app.util.message.MessageHelper;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.CacheUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.SystemInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyController {
    // 拿到结果标识，防止多次出发整个流程
    private final AtomicBoolean mDone = new AtomicBoolean(false);

    // 请求是否有返回
    private final AtomicBoolean mRequested = new AtomicBoolean(false);

    /**
     * decideMode sets this to a value from -1 to 7 naming the branch taken; start returns it, and
     * reportTimes copies it to the ad.
     */
    private int status = -1; // 结果，某个状态码
    /**
     * Holds the last code passed to finish or finishWithCode; reportTimes copies it to the ad and
     * the timing event reports it.
     */
    private long duration = -1; // 最终结果码
    /**
     * Set only when the server reports a failed check; otherwise it stays null, and put with a
     * null value leaves that field out of the timing event.
     */
    private String rewardKey;
    private RewardCallback callback;

    private AdInfo3 adModel;

    // 各类时间
    private long startTime = -1;
    /**
     * Filled only through setEndTime; reportTiming measures intervals between startTime, endTime
     * and callbackTime.
     */
    private long endTime = -1;
    /**
     * Stamped with the current time at the start of reportTiming.
     */
    private long callbackTime = -1;

    private int sourceType;

    // 请求超时兜底
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Once a reply has arrived, handleResponse owns the outcome. Otherwise mDone is set
            // first, so a late reply returns early, and the flow ends through onVerifySkipped with
            // 100003.
            if (mRequested.get()) {
                // 请求已有返回，不走超时
                return;
            }


            mDone.set(true); // 标记完成，之后到达的返回不再处理
            finishWithCode(100003);
        }
    };




    /**
     * sourceType is used only to name the event source in reportTiming through
     * SystemInfo.typeToName.
     */
    public VerifyController(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 开始做决策，基于广告配置决定是否校验，结果通过回调返回
     *
     * @param ad 广告内容
     * @param cb 结果回调
     * @return 决策后的状态码
     */
    public long start(AdInfo3 ad, RewardCallback cb) {



        // Callback and ad are stored before decideMode because the finish methods read these
        // fields. The returned status reflects the branch chosen synchronously; when a request is
        // sent, the result arrives later through the callback.
        callback = cb;
        adModel = ad;
        decideMode(ad, cb);
        return status;
    }

    /**
     * 做决策
     */
    private void decideMode(AdInfo3 ad, RewardCallback cb) {
        // ad must be non-null; missing verify options give status -1 and no verification.
        JSONObject rewardVerify = ad.getVerifyOptions();
        if (rewardVerify == null) {
            setStatus(-1);
            finishNoVerify();
            return;
        }

        // All three flags default to 0 when absent, and mustServer is normalised so only the value
        // 1 counts.
        int verify = rewardVerify.optInt(StringDecoder.decode(new byte[]{}, 250), 0);
        int directReward = rewardVerify.optInt(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 148), 0);
        int mustServer = rewardVerify.optInt(StringDecoder.decode(new byte[]{}, 107), 0) == 1 ? 1 : 0;

        if (verify == 0) {
            // 不需要校验，状态 0
            setStatus(0);
            finishNoVerify();
            return;
        }

        if (!TextUtils.isEmpty(ad.getReportMapJson())) {
            // 设置了上报的，直接不校验，状态 1
            setStatus(1);
            finishNoVerify();
            return;
        }

        // Without a direct reward: if the server is required, status 3 and a mode 1 request;
        // otherwise status 2 and an immediate skip with 100002. With a direct reward: inside the
        // time window, status 4 skip or status 6 mode 1; outside it, status 5 mode 2 or status 7
        // mode 3.
        if (directReward == 0) {
            if (mustServer != 0) {
                setStatus(3);
                requestMode1(ad, cb);
                return;
            }
            setStatus(2);
            finishWithCode(100002);
            return;
        }

        boolean directlyDo = false;

        // Window check, for example: with a 30 s window, an ad received at 1000 s and now at 1020
        // s gives |20| ≤ 30, so directlyDo is set. Math.abs lets a receive time in the future
        // count too, and a zero or missing window never allows it.
        long inspireDurationSeconds = rewardVerify.optLong(StringDecoder.decode(new byte[]{}, 115), 0);

        if (inspireDurationSeconds > 0) {

            double clickTime = ad.getReceiveTimeSeconds();
            long now = System.currentTimeMillis() / 1000;
            if (Math.abs(now - clickTime) <= inspireDurationSeconds) {
                // 在指定时间范围内
                directlyDo = true;
            }
        }

        if (directlyDo) {
            if (mustServer == 0) {
                // 直接发励
                setStatus(4);
                finishWithCode(100002);
            } else {
                setStatus(6);
                requestMode1(ad, cb);
            }
            return;
        }

        if (mustServer == 0) {
            setStatus(5);
            requestMode2(ad, cb);
        } else {
            setStatus(7);
            requestMode3(ad, cb);
        }

    }



    private void requestMode1(AdInfo3 ad, RewardCallback cb) {
        requestVerify(1, ad, cb);
    }

    private void requestMode2(AdInfo3 ad, RewardCallback cb) {
        requestVerify(2, ad, cb);
    }

    private void requestMode3(AdInfo3 ad, RewardCallback cb) {
        requestVerify(3, ad, cb);
    }

    /**
     * A timeout of 0 or less, or missing options, schedules no timeout task, so only the reply can
     * end the flow.
     */
    private void requestVerify(int mode, AdInfo3 ad, RewardCallback cb) {
        long requestTimeoutMills;
        JSONObject rewardVerify = ad.getVerifyOptions();
        if (rewardVerify == null) {
            requestTimeoutMills = 0;
        } else {

            requestTimeoutMills = rewardVerify.optLong(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 56), 0);
        }



        if (requestTimeoutMills > 0) {
            // 配置了超时时间；拿到结果就会移除，超时无结果走超时回调
            HandlerHolder.getHandler().postDelayed(timeoutTask, requestTimeoutMills);
        }


        JSONObject buildJson = buildRequestJson(mode, ad);
        int finalMode = mode;
        // Exceptions thrown by handleResponse are logged and not rethrown.
        SdkContext.getInstance().requestRewardVerify(buildJson, new ResultCallback<VerifyConfig>() {
            @Override
            public void onResult(final VerifyConfig config, long code, long timeConsuming) {

                try{
                    handleResponse(finalMode,ad,config,code);
                }catch (Exception e){
                    LogUtils.logError(e);
                    e.getMessage();
                }
            }
        });

    }


    /**
     * Wraps one signed ad object in an array under one key and adds the mode under another; a put
     * failure leaves the object partly filled.
     */
    private JSONObject buildRequestJson(int mode, AdInfo3 adModel) {

        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        JSONObject adJson = buildVerifyJson(adModel, mode);
        try{
            array.put(adJson);
            json.put(StringDecoder.decode(new byte[]{}, 88), array);
            json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 104), mode);
        }catch (JSONException e){
            e.getMessage();
        }
        return json;
    }

    /**
     * Drops the reply if the timeout already finished the flow; otherwise it sets mRequested so a
     * pending timeout does nothing.
     */
    private void handleResponse(int mode, AdInfo3 ad, VerifyConfig config, long code) throws JSONException {
        if (mDone.get()) {
            return;
        }
        mRequested.set(true);

        // 没有配置，或配置 code 处于异常区间，直接按返回码结束
        if (config == null || config.isValid()) {

            // A null config, or one whose code passes isValid, ends through finish with false and
            // the transport code.
            finish(false, code);
            return;
        }

        // Any transport code other than 20000 ends as a skip with 100001.
        if (code != 20000) {
            finishWithCode(100001);
            return;
        }

        // The lookup key is built the same way as in VerifyConfig.parseConfig; if either id is
        // empty the key is null and the result is 100004.
        String key = VerifyConfig.buildKey(ad.getUniqueId(), ad.getSecondaryId());
        Map<String, JSONObject> configs = config.configs;
        JSONObject verifyConfig = null;
        if (!TextUtils.isEmpty(key)) {
            verifyConfig = configs.get(key);
        }

        if (verifyConfig == null) {
            // 后台没下发针对这个广告的校验配置
            finishWithCode(100004);
            return;
        }

        // An entry without one decoded field ends with 100005; otherwise a false flag ends with
        // finish(false, 100007) and keeps the returned reward key for reportTiming.
        if (!verifyConfig.has(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 126))) {
            finishWithCode(100005);
            return;
        }
        boolean passed = verifyConfig.optBoolean(StringDecoder.decode(new byte[]{}, 121));
        if (!passed) {
            rewardKey = verifyConfig.optString(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 82));
            finish(false, 100007);
            return;
        }

        // Modes 2 and 3 must also supply a value and a map JSON string before success 100000; mode
        // 1 succeeds without them.
        if (mode == 2 || mode == 3) {
            String value = verifyConfig.optString(StringDecoder.decode(new byte[]{}, 4));
            String mapJson = verifyConfig.optString(StringDecoder.decode(new byte[]{}, 245));

            // 组装 KV
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(mapJson)) {
                finishWithCode(100006);
                return;
            }

            ad.setVerifyValue(value);
            // An unparsable map string throws here, after setVerifyValue has already run.
            JSONObject json = new JSONObject(mapJson);
            Map<String, Object> adReportMap = ad.getExtraMap();
            ad.setExtraMap(mergeMap(json, adReportMap));
        }

        finish(true, 100000);
    }



    /**
     * Copies each non-empty key of json into the given map, overwriting duplicates, and returns
     * that same map object; a null map is replaced by a new HashMap, and a null json returns the
     * map unchanged. Example: {a:1} merged into {a:0,b:2} gives {a:1,b:2}.
     */
    public static Map<String, Object> mergeMap(JSONObject json, Map<String, Object> adReportMap) {
        if(json == null) {
            return adReportMap;
        }
        final Map<String, Object> map = adReportMap == null ? new HashMap<String, Object>() : adReportMap;
        Iterator<String> keysIterator = json.keys();
        while (keysIterator.hasNext()) {
            final String key = keysIterator.next();
            if(!TextUtils.isEmpty(key)) {
                map.put(key, json.opt(key));
            }
        }

        return map;
    }

    /**
     * The extra map is serialised only when non-empty; a null or empty map sends an empty string.
     * Any exception is ignored, leaving an empty or partial object.
     */
    private JSONObject buildVerifyJson(AdInfo3 adModel, int mode) {
        JSONObject json = new JSONObject();
        try {
            String uniqueId = adModel.getUniqueId();
            String reportValue = adModel.getReportValue();
            Map<String, Object> maps = adModel.getExtraMap();
            String mapString = "";
            if(maps != null) {
                JSONObject mapJson = new JSONObject();
                Set<Map.Entry<String, Object>> mapSet = maps.entrySet();
                if(!mapSet.isEmpty()) {
                    Iterator<Map.Entry<String, Object>> mapIterator = mapSet.iterator();
                    while (mapIterator.hasNext()) {
                        Map.Entry<String, Object> next = mapIterator.next();
                        mapJson.put(next.getKey(), next.getValue());
                    }
                }
                if(mapJson.length() > 0) {
                    mapString = mapJson.toString();
                }
            }

            putSignedFields(uniqueId, reportValue, mapString, adModel.getSecondaryId(), mode, json);
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Through MessageHelper and decoded separators, the signed text joins uniqueId, time,
     * reportValue, the map string and secondaryId in that order. The object carries those five
     * inputs plus the uppercased digest as signature.
     */
    private void putSignedFields(String uniqueId, String reportValue, String maps, String secondaryId, int mode, JSONObject json) throws JSONException {
        int time = (int)(System.currentTimeMillis() / 1000);
        StringBuilder builder = new StringBuilder();
        MessageHelper.appendDecodedStringQuiet(new byte[]{}, 119, builder, uniqueId);
        MessageHelper.appendDecodedIntQuiet(new byte[]{}, 78, builder, time);
        MessageHelper.appendDecodedStringVoid(new byte[]{}, 115, builder, reportValue);
        MessageHelper.appendDecodedStringVoid(new byte[]{}, 125, builder, maps);
        builder.append(StringDecoder.decode(new byte[]{}, 185)).append(secondaryId);

        String str = builder.toString();
        String sign = CacheUtils.digest(str).toUpperCase();
        json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 11), uniqueId);
        json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 83), time);
        json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 76), reportValue);
        json.put(StringDecoder.decode(new byte[]{}, 82), maps);
        json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 39), secondaryId);
        json.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 51), sign);
    }

    /**
     * Records the code, writes status and code to the ad, calls onVerifyResult, sends timing, then
     * releases; after release nulls the callback, a later finish reaches no callback.
     */
    private void finish(boolean result, long finalCode) {

        duration = finalCode;

        reportTimes();
        final AdInfo3 adModel = this.adModel;
        RewardCallback callback = this.callback;


        if (callback != null) {
            callback.onVerifyResult(result, finalCode);
        }
        reportTiming(adModel);
        release();
    }

    /**
     * Follows the same sequence as finish but calls onVerifySkipped; it is used for codes 100001
     * to 100006.
     */
    private void finishWithCode(long finalCode) {

        duration = finalCode;

        reportTimes();
        final AdInfo3 adModel = this.adModel;
        RewardCallback callback = this.callback;


        if (callback != null) {
            callback.onVerifySkipped();
        }
        reportTiming(adModel);
        release();
    }



    /**
     * Status 0 sends no event. Otherwise three intervals go out, each -1 when negative: with start
     * 1000, end 1500 and callback 1800 they are 500, 300 and 800. Exceptions while building or
     * sending are ignored.
     */
    private void reportTiming(AdInfo3 ad) {
        setCallbackTime(System.currentTimeMillis());

        if(status == 0) {
            // 不需要校验了，不打点
            return;
        }
        JSONObject trace = new JSONObject();
        try {
            final String source = SystemInfo.typeToName(sourceType);
            long clickTime = endTime;
            long startTime = this.startTime;
            if (clickTime - startTime < 0) {
                clickTime = -1;
            } else {
                clickTime = clickTime - startTime;
            }
            trace.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 208), clickTime);


            long backTime = this.callbackTime;
            long clickToBack;
            if (backTime - endTime < 0) {
                clickToBack = -1;
            } else {
                clickToBack = backTime - endTime;
            }
            trace.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 153), clickToBack);

            long startToBack;

            if(backTime - startTime < 0) {
                startToBack = -1;
            } else {
                startToBack = backTime - startTime;
            }

            trace.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 70), startToBack);

            trace.put(StringDecoder.decode(new byte[]{}, 14), status);

            trace.put(StringDecoder.decode(new byte[]{}, 71), duration);

            trace.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 53), rewardKey);
            // This field is -1 when the ad has no verify options; otherwise it is a value read
            // from them, defaulting to 0.
            if(ad != null) {
                trace.put(com.shield.text.codec.StringDecoder.decode(new byte[]{}, 179),
                        ad.getVerifyOptions() == null ? -1 : ad.getVerifyOptions().optLong(StringDecoder.decode(new byte[]{}, 5), 0));
            }


            AdEventReporter.sendJsonEvent(ad, source, trace);
        } catch (Exception ignored) {
        }
    }

    /**
     * Start and end times come only from these setters and should be set before the flow finishes,
     * because reportTiming reads them then.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Public, so a caller can drop the callback and any pending timeout early; finish methods that
     * run afterwards still report to the ad and send the event.
     */
    public void release() {
        callback = null;
        HandlerHolder.getHandler().removeCallbacks(timeoutTask);
    }

    /**
     * Ends without verification: duration keeps its earlier value, initially -1, and onNoVerify is
     * called.
     */
    private void finishNoVerify() {
        reportTimes();
        final AdInfo3 adModel = this.adModel;
        RewardCallback callback = this.callback;


        if (callback != null) {
            callback.onNoVerify();
        }
        reportTiming(adModel);
        release();
    }


    private void setStatus(int status) {
        this.status = status;
    }


    private void setCallbackTime(long callbackTime) {
        this.callbackTime = callbackTime;
    }

    /**
     * Copies status and the final code onto the ad; nothing happens when no ad is stored.
     */
    private void reportTimes() {
        if(adModel != null) {
            adModel.setLastShowTimeValue((long)status);
            adModel.setVerifyCode(duration);
        }

    }

}
