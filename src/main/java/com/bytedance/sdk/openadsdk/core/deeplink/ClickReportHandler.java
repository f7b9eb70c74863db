/*
 * Sends an ad record to the SDK as a one-off request, reads the JSON reply and turns its success
 * flag and action string into numeric report events and listener calls. loadAd is the entry point:
 * it shows the record's extra text as a toast on a background executor and sends the request. It
 * then posts the completion callback 500 ms later on the AdLaunchState handler, whatever the
 * request's outcome. The notSent flag is state shared by the callbacks: after a network error or
 * an unusable reply, reportFailure runs and sendIfFirst sends the request again, at most once per
 * handler. Reply handling reads listener and adTag when the reply arrives, so they should be set
 * before then.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import strings.runtime.internal.codec.text.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRecord;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.strings.bytes.codec.ByteStringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ClickReportHandler {
    private final Context context;
    private final AdInfo3 adWrapper;
    /**
     * Starts true; getAndSet claims it atomically, so even concurrent failure callbacks can start
     * only one repeat request.
     */
    private final AtomicBoolean notSent;
    private ActionListener listener;
    private String adTag;

    public interface CompletionCallback {
        void onComplete();
    }
    
    public interface ActionListener {
        void onAction(String action, boolean success);
        void onDismiss();
    }

    public ClickReportHandler(AdInfo3 wrapper, Context context) {
        this.notSent = new AtomicBoolean(true);
        this.adWrapper = wrapper;
        this.context = context;
    }

    /**
     * 发送请求（只发送一次）
     */
    private void sendIfFirst(AdRecord record) {
        // loadAd calls requestAd directly, so the first send does not consume this flag; only the
        // first failure does. A second failure finds it false and stops, so there are at most two
        // sends.
        if (notSent.getAndSet(false)) {
            requestAd(record);
        }
    }

    /**
     * 请求广告
     */
    private void requestAd(AdRecord record) {
        // A missing wrapper or record sends nothing and reports no failure.
        if (record == null) {
            return;
        }
        
        try {
            JSONObject params = record.toJson();
            SdkContext.getInstance().sendRequest(params, new AdRequestDispatcher.Callback<CacheResponse>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Transport error: report code 4, then repeat the request once if not already
                    // repeated.
                    reportFailure();
                    sendIfFirst(record);
                }

                @Override
                public void onSuccess(CacheResponse response) {
                    if (response != null && response.isSuccessful() && !TextUtils.isEmpty(response.getBody())) {
                        // A body that is not valid JSON is dropped silently, with no failure event
                        // and no retry.
                        try {
                            JSONObject json = new JSONObject(response.getBody());
                            parseResponse(json);
                        } catch (Throwable throwable) {
                        }
                    } else {
                        reportFailure();
                        sendIfFirst(record);
                    }
                }
            });
        } catch (Throwable throwable) {
            LogUtils.e(throwable);
        }
    }

    /**
     * 设置广告标签
     */
    public ClickReportHandler setAdTag(String tag) {
        this.adTag = tag;
        return this;
    }

    /**
     * 处理响应
     */
    private void handleResponse(JSONObject json) {
        boolean success = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 8));
        // Both values default when their keys are absent (false and empty), so a reply without the
        // flag counts as a failure. Event codes: 1 or 2 for the two recognised successful actions,
        // 3 for any unsuccessful reply; a successful reply with another action sends no event.
        String action = json.optString(ByteStringDecoder.decode(new byte[]{}, 127));

        // 记录事件
        if (success && StringDecoder.decode(new byte[]{}, 239).equals(action)) {
            AdEventReporter.sendIntCodeEvent(adWrapper, adTag, 1);
        } else if (success && StringDecoder.decode(new byte[]{}, 126).equals(action)) {
            AdEventReporter.sendIntCodeEvent(adWrapper, adTag, 2);
        } else if (!success) {
            AdEventReporter.sendIntCodeEvent(adWrapper, adTag, 3);
        }

        // 触发回调
        if (listener != null) {
            // One particular successful action becomes onDismiss; every other outcome, failures
            // included, goes to onAction with the raw action and flag.
            if (success && ByteStringDecoder.decode(new byte[]{}, 215).equals(action)) {
                listener.onDismiss();
            } else {
                listener.onAction(action, success);
            }
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public static boolean checkAdReady(AdInfo3 wrapper, boolean checkMd5) {
        // A null wrapper, a missing record or a record that reports itself unavailable for the
        // given md5 check all give false.
        AdRecord record = wrapper != null ? wrapper.getAdRecord() : null;

        if (record != null && record.isAvailable(checkMd5)) {
            return true;
        }
        return false;
    }

    /**
     * 加载广告
     */
    public int loadAd(final CompletionCallback callback) {
        AdRecord record = adWrapper != null ? adWrapper.getAdRecord() : null;
        
        // 显示消息提示
        showMessage(record);
        
        // 请求广告
        requestAd(record);

        // 延迟回调
        AdLaunchState.getHandler().postDelayed(new Runnable() {
            // Fires after 500 ms on the AdLaunchState handler, independent of whether the request
            // has answered yet.
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }, 500L);
        
        // The return value is always 1.
        return 1;
    }

    /**
     * 显示消息提示
     */
    private void showMessage(AdRecord record) {
        // No toast when there is no record or its extra text is empty.
        if (record == null || TextUtils.isEmpty(record.getExtraInfo())) {
            return;
        }
        
        final String message = record.getExtraInfo();
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the application context rather than the one passed to the constructor.
                    ToastUtils.show(context.getApplicationContext(), message, 0, 17, 0, 0);
                } catch (Throwable throwable) {
                    LogUtils.e(throwable);
                }
            }
        });
    }

    /**
     * 报告失败事件
     */
    private void reportFailure() {
        // Code 4 marks a failed request or handling error; the listener then gets a fixed action
        // string with false.
        AdEventReporter.sendIntCodeEvent(adWrapper, adTag, 4);
        
        if (listener != null) {
            listener.onAction(ByteStringDecoder.decode(new byte[]{}, 51), false);
        }
    }

    /**
     * 解析响应
     */
    private void parseResponse(JSONObject json) {
        try {
            // Replies without the expected key are ignored with no event. Any exception while
            // handling, including one thrown by the listener, becomes a failure report, but this
            // path does not retry.
            if (json.has(StringDecoder.decode(new byte[]{}, 54))) {
                handleResponse(json);
            }
        } catch (Throwable throwable) {
            reportFailure();
        }
    }
}
