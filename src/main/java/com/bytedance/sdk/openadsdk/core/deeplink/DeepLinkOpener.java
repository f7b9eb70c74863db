/*
 * Decides what an ad click does when the ad carries a deep link, fetching the link from the server
 * first when needed. handleClick reads the ad's ResourceInfo, caching it in adModel, and branches
 * on its priority. Priority 1 acts only with forceOpen set; priority 2 tries tryOpenInApp and, if
 * that is unsupported, requests a link with a 2000 ms timeout. Both fetch paths show a loading
 * toast and call SdkContext.requestDeepLink. On reply they either pass the link to ModuleLoader
 * (mode 1) or open it as a VIEW-style Intent through openDeepLink (mode 2), updating the model's
 * status to 1 or 0 and calling the DeepLinkCallback. The builder setters should be called before
 * handleClick because fallbackUrl, forceOpen and adType are read during the fetch and open steps.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import strings.runtime.internal.codec.text.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.component.utils.IntentUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ResourceInfo;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.strings.bytes.codec.ByteStringDecoder;

import java.util.HashMap;

import org.json.JSONObject;

public class DeepLinkOpener {
    /**
     * Volatile so a value written on one thread is visible to others; within this class it is only
     * read and written through its two static accessors.
     */
    private static volatile boolean enabled = false;
    
    private final Context context;
    private final AdInfo3 adWrapper;
    private ResourceInfo adModel;
    private int adType;
    private Toast toast;
    private String fallbackUrl;
    private boolean forceOpen;

    public DeepLinkOpener(AdInfo3 wrapper, Context context) {
        this.adWrapper = wrapper;
        this.context = context;
    }

    public DeepLinkOpener setForceOpen(boolean forceOpen) {
        this.forceOpen = forceOpen;
        return this;
    }

    /**
     * 尝试打开 App
     * @return 0-无法打开, 1-不支持, 2-打开中/已打开
     */
    private int tryOpenInApp(final DeepLinkCallback callback) {
        // Return codes: 0 cannot open (no wrapper, no info, or module available but md5 empty), 1
        // not supported (duration is not 1 or module unavailable), 2 fetch started. It reads the
        // wrapper's info afresh instead of the cached adModel.
        if (adWrapper == null) {
            return 0;
        }

        ResourceInfo model = adWrapper.getDynamicInfo();
        if (model == null) {
            return 0;
        }

        // Example: duration 1, module available and md5 "abc" leads to fetchDeepLink and a return
        // of 2; the same with an empty md5 returns 0.
        if (model.getDuration() == 1) {
            if (ModuleLoader.getInstance().isAvailable()) {
                if (!TextUtils.isEmpty(model.getMd5())) {
                    fetchDeepLink(callback, model);
                    return 2;
                }
                return 0;
            } else {
                return 1;
            }
        }
        return 1;
    }

    public static void openUrlWithCallback(DeepLinkOpener opener, String url, ResourceInfo model, DeepLinkCallback callback) {
        // Lets the inner ResultCallback reach the private openDeepLink once a link arrives.
        opener.openDeepLink(url, model, callback);
    }

    public interface DeepLinkCallback {
        void onSuccess();
        void onFail();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public DeepLinkOpener setFallbackUrl(String url) {
        this.fallbackUrl = url;
        return this;
    }

    public DeepLinkOpener setAdType(int type) {
        this.adType = type;
        return this;
    }

    /**
     * 处理广告点击
     * @return true-已处理, false-未处理
     */
    public boolean handleClick(DeepLinkCallback callback) {
        // Cached on the first click; later clicks reuse it even if the wrapper's info changes.
        if (adModel == null) {
            adModel = adWrapper != null ? adWrapper.getDynamicInfo() : null;
        }
        
        if (adModel == null) {
            return false;
        }

        int linkType = adModel.getPriority();
        
        if (linkType == 1) {
            // Priority 1 without forceOpen falls through to false. With forceOpen, an empty error
            // message returns true without any fetch; otherwise tryOpenInApp runs and only a
            // started fetch (2) counts as handled.
            if (forceOpen) {
                boolean shouldWait = TextUtils.isEmpty(adModel.getErrorMessage()) || 
                    tryOpenInApp(callback) == 2;
                return shouldWait;
            }
        } else if (linkType == 2) {
            // 尝试直接打开
            int result = tryOpenInApp(callback);
            // Priority 2: 0 means not handled, 2 means a module fetch is under way, and 1 falls
            // through to the timed server fetch if the model has an id.
            if (result == 0) {
                return false;
            } else if (result == 2) {
                return true;
            }
            
            // 需要获取 DeepLink
            if (TextUtils.isEmpty(adModel.getId())) {
                return false;
            }
            // Mode 2 with a 2000 ms timeout; the plain ResultCallback then opens any returned link
            // as an Intent.
            fetchDeepLinkWithTimeout(callback, adModel, 2000);
            return true;
        }
        
        return false;
    }

    /**
     * 显示加载提示
     */
    private void showLoadingToast() {
        // Runs on the TaskExecutor thread, cancelling any earlier toast before replacing the
        // field, so at most one loading toast stays shown.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ToastUtils.makeText(context, 
                            ByteStringDecoder.decode(new byte[]{}, 51), 
                            Toast.LENGTH_LONG, 17, 0, 0);
                    toast.show();
                } catch (Throwable throwable) {
                    LogUtils.e(new StringBuilder(
                            ByteStringDecoder.decode(new byte[]{}, 212))
                            .append(throwable.getMessage())
                            .toString());
                }
            }
        });
    }

    /**
     * 获取 DeepLink
     */
    private void fetchDeepLink(DeepLinkCallback callback, ResourceInfo model) {
        showLoadingToast();
        
        // Overrides success to read a link and a source; an empty link is routed to onError with
        // code 605, which sets status 0, cancels and calls onFail.
        ResultCallback resultCallback = new ResultCallback(callback, model, toast) {
            @Override
            public void onSuccess(JSONObject json) {
                String link = json.optString(StringDecoder.decode(new byte[]{}, 83));
                String source = json.optString(StringDecoder.decode(new byte[]{}, 161));
                
                if (TextUtils.isEmpty(link)) {
                    onError(605, StringDecoder.decode(new byte[]{}, 85));
                    return;
                }

                // Once a link exists, ModuleLoader takes over opening it, together with the
                // caller's callback, fallbackUrl and forceOpen.
                if (toast != null) {
                    toast.cancel();
                }
                
                // 使用 ModuleLoader 处理 DeepLink
                ModuleLoader.getInstance().runWithCallback(
                    adWrapper, link, source, callback, fallbackUrl, forceOpen
                );
            }
        };

        // Mode 1 with a fixed 2000 ms timeout; adWrapper is non-null here because tryOpenInApp
        // returned early otherwise.
        SdkContext.getInstance().requestDeepLink(model, adWrapper.getPlacementId(), 
                adWrapper.getTraceId(), resultCallback, 1, 2000L);
    }

    /**
     * 获取 DeepLink（带超时）
     */
    private void fetchDeepLinkWithTimeout(DeepLinkCallback callback, ResourceInfo model, long timeout) {
        showLoadingToast();
        
        ResultCallback resultCallback = new ResultCallback(callback, model, toast);

        // Same request in mode 2 with the caller's timeout.
        SdkContext.getInstance().requestDeepLink(model, adWrapper.getPlacementId(), 
                adWrapper.getTraceId(), resultCallback, 2, timeout);
    }

    /**
     * 打开 DeepLink
     */
    private void openDeepLink(final String url, final ResourceInfo model, final DeepLinkCallback callback) {
        // 取消加载提示
        if (toast != null) {
            toast.cancel();
        }
        
        // 创建意图并添加 URL
        Uri uri = Uri.parse(url);
        // NEW_TASK is required by Android when starting an activity from a context that may not be
        // an Activity.
        Intent intent = new Intent(ByteStringDecoder.decode(new byte[]{}, 176));
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 确定广告类型
        final String adType;
        // The label attached to every success event is fallbackUrl when AdCheckUtils asks for it,
        // otherwise the name mapped from the numeric adType.
        if (AdCheckUtils.shouldUseFallback(adWrapper)) {
            adType = this.fallbackUrl;
        } else {
            adType = AdUtils.getAdTypeName(this.adType);
        }

        // 尝试打开意图
        IntentUtils.openIntent(context, intent, new IntentUtils.Callback() {
            @Override
            public void onSuccess() {
                // 更新状态为已打开
                model.setStatus(1);
                
                // 报告成功事件
                AdEventReporter.sendErrorEvent(adWrapper, adType, ByteStringDecoder.decode(new byte[]{}, 81), (Throwable) null);
                
                // One fixed key and value are attached as extras to the second success event.
                HashMap<String, Object> extras = new HashMap<>();
                extras.put(StringDecoder.decode(new byte[]{}, 96), ByteStringDecoder.decode(new byte[]{}, 231));
                AdEventReporter.sendEventWithMapParams(adWrapper, adType, StringDecoder.decode(new byte[]{}, 178), extras);
                
                // On success: status becomes 1, two events and an async report are sent, and only
                // then is the caller told.
                AdEventReporter2.getInstance().reportAsync(adWrapper, adType, false);
                
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // 更新状态为未打开
                model.setStatus(0);
                
                // Failure only resets status to 0 and informs the caller; no events are sent.
                if (callback != null) {
                    callback.onFail();
                }
            }
        }, TextUtils.equals(StringDecoder.decode(new byte[]{}, 152), ByteStringDecoder.decode(new byte[]{}, 40)));
    }

    /**
     * 请求回调
     */
    public class ResultCallback implements AdRequestDispatcher.Callback<JSONObject> {
        private final DeepLinkCallback callback;
        private final ResourceInfo adModel;
        /**
         * The toast reference is captured when the callback is built and is the one cancelled on
         * error.
         */
        private final Toast toast;

        public ResultCallback(DeepLinkCallback callback, ResourceInfo adModel, Toast toast) {
            this.callback = callback;
            this.adModel = adModel;
            this.toast = toast;
        }

        /**
         * Handles both server errors and the code 605 used for an empty link: logs the code and
         * message, resets status to 0, cancels the toast and calls onFail.
         */
        @Override
        public void onError(int errorCode, String errorMsg) {
            // 输出错误日志
            LogUtils.d(StringDecoder.decode(new byte[]{}, 85),
                    new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 182))
                            .append(errorCode)
                            .append(StringDecoder.decode(new byte[]{}, 167))
                            .append(errorMsg)
                            .toString());
            
            // 更新状态
            adModel.setStatus(0);
            
            // 取消加载提示
            if (toast != null) {
                toast.cancel();
            }
            
            // 触发回调
            if (callback != null) {
                callback.onFail();
            }
        }

        @Override
        public void onSuccess(JSONObject json) {
            // A non-empty link is opened as an Intent; an empty one becomes error 605.
            String link = json.optString(StringDecoder.decode(new byte[]{}, 210));
            
            if (!TextUtils.isEmpty(link)) {
                // 打开 DeepLink
                openUrlWithCallback(DeepLinkOpener.this, link, adModel, callback);
            } else {
                onError(605, ByteStringDecoder.decode(new byte[]{}, 122));
            }
        }
    }
}
