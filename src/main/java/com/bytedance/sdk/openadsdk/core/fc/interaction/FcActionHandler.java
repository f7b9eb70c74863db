/*
 * Carries out an ad click: it gathers a download URL, a name and dialog data from either an
 * AdPayload or the ad model, reports events, and then shows a template dialog or a plain dialog
 * through DialogHelper. A BaseFcController bound with attachHandler or bindHandler supplies the
 * status value put into every event JSON, and applyHandlerState configures it and runs it. Dialog
 * and delegate callbacks report confirm, cancel, success and failure events, and a confirm sets
 * the shared FcShowState.confirmed flag. setDialogEnabled only reaches the controller if it is
 * called before binding, because the flag is copied at bind time.
 */
package com.bytedance.sdk.openadsdk.core.fc.interaction;

import guard.text.runtime.codec.impl.StringDecoder;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdPayload;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.download.controller.AdMaterialChecker;
import com.bytedance.sdk.openadsdk.core.fc.interaction.callback.ActionCallback;
import com.bytedance.sdk.openadsdk.core.fc.interaction.callback.MaterialInfo;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.view.DelegateCallback;
import com.bytedance.sdk.openadsdk.core.util.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class FcActionHandler {


    /**
     * May be null; event JSON then carries status 0 and applyHandlerState returns true.
     */
    private BaseFcController actionHandler;

    private Context context;
    private AdInfo3 adModel;
    private MaterialInfo materialInfo;
    /**
     * Copied into the controller only in bindHandler, so changing it later has no effect until the
     * handler is bound again.
     */
    private boolean dialogEnabled = true;
    private boolean skipFlag = false;
    private int sourceType = 0;
    private boolean forceShow = false;

    public FcActionHandler(Context context, AdInfo3 adModel) {
        this.context = context;
        this.adModel = adModel;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    /**
     * Divides by 1048576 as a double, so 5242880 bytes gives 5.0 before formatting; zero or
     * negative input returns a fixed string instead.
     */
    public String formatMegabytes(long bytes) {
        if (bytes <= 0)
            return com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 196);

        double mb = (double) bytes / (1024 * 1024);

        // 统一使用 MB 表示
        return String.format(
                com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 7),
                mb);
    }

    /**
     * Rounds to the nearest unit: 150000 gives 15, 155000 gives 15.5 and rounds to 16, and
     * 99995000 stays in the 10000 branch and rounds 9999.5 to 10000; counts of zero or less return
     * a fixed string.
     */
    public String formatCountRounded(long count) {
        long value;
        if (count >= 100000000) { // 不小于 1 亿，包含亿的计数
            value = Math.round((double) count / 100000000.0);
            return String.format(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 136), value);
        } else if (count >= 10000) { // 包含万的计数
            value = Math.round((double) count / 10000.0);
            return String.format(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 49), value);
        } else if (count > 0) {
            return String.valueOf(count);
        } else {
            return StringDecoder.decode(new byte[]{}, 189);
        }
    }

    /**
     * Truncates rather than rounds: 155000 gives 15 and 199999999 gives 1 in the 100000000 branch.
     */
    public String formatCount(long count) {
        long value;
        if (count >= 100000000) { // 不小于 1 亿，包含亿的计数
            value = count / 100000000;
            return String.format(StringDecoder.decode(new byte[]{}, 188), value);
        } else if (count >= 10000) { // 包含万的计数
            value = count / 10000;
            return String.format(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 15), value);
        } else if (count > 0) {
            return String.valueOf(count);
        } else {
            return com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 157);
        }
    }


    public void setSkipFlag(boolean skipFlag) {
        this.skipFlag = skipFlag;
    }


    /**
     * 使用当前广告数据绑定 handler
     *
     * @param actionHandler 要绑定的 handler
     */
    public void attachHandler(BaseFcController actionHandler) {
        this.bindHandler(actionHandler, adModel);
    }

    /**
     * A null handler clears the binding and skips setup; the model given here may differ from
     * adModel, which events still use.
     */
    public void bindHandler(BaseFcController actionHandler, AdInfo3 material) {
        this.actionHandler = actionHandler;
        if (this.actionHandler == null) {
            return;
        }
        this.actionHandler.setContext(context);
        this.actionHandler.setModel(material);
        this.actionHandler.setEnabled(dialogEnabled);
    }

    public void performAction(String tag, ActionCallback callback) {
        if (adModel == null) return;
        // Always takes the model path, because a null payload makes executeClick read its fields
        // from adModel.
        executeClick(null, tag, callback);
    }

    public boolean applyHandlerState(boolean isVisible) {
        if (actionHandler == null) {
            return true;
        }
        // Only a VideoHandler receives the visibility, skip and source-type settings, and
        // forceShow makes it visible even when isVisible is false.
        if (actionHandler instanceof VideoHandler) {
            VideoHandler handler = (VideoHandler) actionHandler;
            handler.setVisible((isVisible || forceShow));
            handler.setSkipFlag(skipFlag);
            handler.setSourceType(sourceType);
        }
        boolean isShow = actionHandler.tryShow();
        return isShow;
    }

    public void handleClick(AdPayload info, String tag, final String jsonPayload, final ActionCallback callback) {
        if (adModel == null) return;

        // The click is deferred only when there is no payload, the download mode is 2 and the
        // handler is not an ImageHandler; the payload is then parsed off the calling thread and
        // executeClick runs on that background task.
        if (info == null && adModel.getDownloadMode() == 2 && !(actionHandler instanceof ImageHandler)) {
            final AdPayload[] off = new AdPayload[1];
            AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 217)) {
                @Override
                public void run() {
                    off[0] = SdkContext.get().parsePayload(adModel, jsonPayload);
                    dispatchAction(FcActionHandler.this, off[0], tag, callback);
                }
            });
            return;
        }
        executeClick(info, tag, callback);
    }

    private void executeClick(AdPayload info, String tag, final ActionCallback callback) {
        // The listener is built before either dialog path so that both report through the same
        // callbacks.
        final DialogHelper.DialogCallback dialogCallback = createDialogListener(tag, callback);
        try {
            String adName;
            String playUrl;
            String adLink;
            if (info != null) {
                // Copies the ad's extra config and data into the passed payload before its fields
                // are read, which changes the caller's object.
                AdExtraInfo extra = adModel.getExtraInfo();
                if (extra != null) {
                    info.setExtraConfig(extra.getConfig());
                    info.setExtraData(extra.getData());
                }
                adLink = info.getDialogData();
                playUrl = info.getDownloadUrl();
                adName = info.getName();
            } else {
                adLink = adModel.getDialogData();
                playUrl = AdMaterialChecker.getDownloadUrl(adModel);
                AdMaterial material = adModel.getPrimaryMaterial();
                // An ad without a primary material gets an empty name.
                adName = material != null ? material.getName() : "";
            }

            // For UGeno-capable ads, a status event is reported only when the ad is not ready;
            // other ads always send a fixed event with the base JSON.
            if (UGenoUtils.isSupported(adModel)) {
                if (!UGenoUtils.isReady(context, adModel, playUrl)) {
                    reportDownload(adModel, tag, UGenoUtils.getStatus(context, adModel, playUrl), 0, "");
                }
            } else {
                AdEventReporter.sendEventWithJson(adModel, tag, StringDecoder.decode(new byte[]{}, 27), createBaseJson());
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 70), playUrl);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 242), adName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 113), adModel.getAdExtra());
            String playInfo = appendPlayInfo(adLink);
            // Registers the delegate callback before any dialog opens, and only in cache mode 4.
            openDelegate(tag);
            // Readiness is checked again here: a ready ad gets the template dialog, otherwise the
            // plain dialog is shown with the same listener.
            if (UGenoUtils.isReady(context, adModel, playUrl)) {
                sendWebRequest(tag, dialogCallback, playInfo, adName, jsonObject);
            } else {
                DialogHelper.showDialog(context, adModel.getDialogType(), playInfo,
                        jsonObject.toString(), dialogCallback, adModel);
            }
        } catch (JSONException e) {
            // A JSONException from building the payload is logged and no dialog is shown.
            LogUtils.error(e);
        }
    }

    private void openDelegate(String tag) {
        int mode = AdConfig2.getCacheMode(adModel);
        if (mode != 4) {
            return;
        }
        // The callback is held statically by TTDelegateActivity and cleared after the first
        // result, so each registration reports at most once.
        TTDelegateActivity.setDelegateCallback(new DelegateCallback() {
            @Override
            public void onFailure(int l, String error) {
                reportStatus(FcActionHandler.this, tag, 1, error);
                TTDelegateActivity.setDelegateCallback(null);
            }

            @Override
            public void onSuccess(BaseWidget<View> view) {
                reportStatus(FcActionHandler.this, tag, 0, "");
                TTDelegateActivity.setDelegateCallback(null);
            }
        });
    }

    /**
     * reportStatus calls this with status 0 on success and 1 on failure.
     */
    private void reportResult(String tag, int status, String errorMsg) {
        JSONObject extra = createBaseJson();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, 95), errorMsg);
            extra.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 46), status);
        } catch (Exception ignored) {
        }
        AdEventReporter.sendEventWithJson(adModel, tag, com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 59), extra);
    }

    private String appendPlayInfo(String adLink) {
        int cacheMode = AdConfig2.getCacheMode(adModel);
        try {
            String newUrl = adLink;
            // Mode 4 adds a title, a track URL and a rounded download count; mode 3 adds one fixed
            // key and value; every other mode returns the link unchanged.
            if (cacheMode == 4) {
                JSONObject config = new JSONObject(adLink);
                config.put(StringDecoder.decode(new byte[]{}, 128), AdConfig2.getTitle(adModel));
                config.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 130), AdConfig2.getTrackUrl(adModel));
                config.put(StringDecoder.decode(new byte[]{}, 101), formatCountRounded(adModel.getDownloadCount()));
                ReportItem reportItem = adModel.getReportItem();
                // Without a report item, the JSON returned has no size or count keys.
                if (reportItem == null) {
                    return config.toString();
                }
                config.put(StringDecoder.decode(new byte[]{}, 187), formatMegabytes(reportItem.getSize()));
                // The report count is truncated by formatCount, whereas the download count above
                // is rounded.
                config.put(StringDecoder.decode(new byte[]{}, 249), formatCount(reportItem.getCount()));
                newUrl = config.toString();
            } else if (cacheMode == 3) {
                JSONObject config = new JSONObject(adLink);
                config.put(StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 20));
                newUrl = config.toString();
            }
            return newUrl;
        } catch (JSONException ignored) {
        }
        // A link that is not valid JSON is returned as it was given.
        return adLink;
    }

    public void setDialogEnabled(boolean enabled) {
        this.dialogEnabled = enabled;
    }

    private DialogHelper.DialogCallback createDialogListener(String tag, final ActionCallback callback) {
        return new DialogHelper.DialogCallback() {
            @Override
            public void onDialogBtnYes() {
                if (callback != null) {
                    callback.onConfirm();
                }
                if (materialInfo != null) {
                    materialInfo.onConfirm();
                }
                FcShowState.confirmed = true;
                AdEventReporter.sendEventWithJson(adModel, tag, com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 247), getBaseJson(FcActionHandler.this));
            }

            @Override
            public void onDialogCancel() {
                AdEventReporter.sendEventWithJson(adModel, tag, com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 41), getBaseJson(FcActionHandler.this));
            }

            @Override
            public void onDialogBtnNo() {

            }

        };
    }

    private void sendWebRequest(String tag, DialogHelper.DialogCallback dialogCallback, String playInfo, String adName, JSONObject jsonObject) throws JSONException {
        // The flag is added before the JSON is serialised for the template dialog, and the play
        // info is rebuilt by UGenoUtils.
        jsonObject.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 233), true);
        playInfo = UGenoUtils.buildDialogData(context, playInfo, adModel, adName);
        DialogHelper.showTemplateDialog(context, adModel.getDialogType(), playInfo,
                jsonObject.toString(), dialogCallback, createDelegateCallback(tag), adModel);
    }

    public void setMaterialInfo(MaterialInfo materialInfo) {
        this.materialInfo = materialInfo;
    }

    /**
     * Failures are reported as result 6 with their error code and success as result 5; each clears
     * the static delegate callback afterwards.
     */
    private DelegateCallback createDelegateCallback(String tag) {
        return new DelegateCallback() {
            @Override
            public void onFailure(int l, String error) {
                reportEvent(FcActionHandler.this, adModel, tag, 6, l, error);
                TTDelegateActivity.setDelegateCallback(null);
            }

            @Override
            public void onSuccess(BaseWidget<View> view) {
                reportEvent(FcActionHandler.this, adModel, tag, 5, 0, "");
                TTDelegateActivity.setDelegateCallback(null);
            }
        };
    }

    private void reportDownload(AdInfo3 adModel, String tag, int result, int errorCode, String errorMsg) {
        JSONObject extra = createBaseJson();
        try {
            // Only result 6 adds the error code, plus the message and a stored value when a model
            // is given; an exception here is caught, so the event is still sent with whatever keys
            // were added.
            if (6 == result) {
                extra.put(StringDecoder.decode(new byte[]{}, 99), errorCode);
                if (adModel != null) {
                    String api = adModel.getAppInfo().getKey();
                    extra.put(StringDecoder.decode(new byte[]{}, 83), errorMsg);
                    extra.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 78), getConfigValue(api));
                }
            }
            extra.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 223), result);
        } catch (Exception ignored) {
        }
        // The event always goes out under the field adModel, even though the parameter of the same
        // name may differ.
        AdEventReporter.sendEventWithJson(this.adModel, tag, com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 172), extra);
    }

    private String getConfigValue(String api) {
        KeyValueStore storage = AdCoreManager.getKeyValueStore();
        // Returns null when there is no store, and an empty string when the key is absent.
        if (storage == null) {
            return null;
        }
        return storage.getString(api, "");
    }

    private JSONObject createBaseJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each call builds a fresh object whose only key holds the bound handler's status, or
            // 0 when no handler is bound.
            int status = actionHandler != null ? actionHandler.getStatus() : 0;
            jsonObject.put(com.protect.strings.codec.StringDecoder.decode(new byte[]{}, 82), status);
        } catch (Exception e) {
            LogUtils.error(e);
        }

        return jsonObject;
    }


    /**
     * These static forwarders call private instance methods; the anonymous runnable and callbacks
     * above call them with FcActionHandler.this.
     */
    public static void dispatchAction(FcActionHandler actionHandler, AdPayload item, String tag, ActionCallback callback) {
        actionHandler.executeClick(item, tag, callback);
    }

    public static void reportEvent(FcActionHandler actionHandler, AdInfo3 material, String step, int result, int errorCode, String errorMsg) {
        actionHandler.reportDownload(material, step, result, errorCode, errorMsg);
    }

    public static JSONObject getBaseJson(FcActionHandler actionActionHandler1) {
        return actionActionHandler1.createBaseJson();
    }

    public static void reportStatus(FcActionHandler fcActionHandler, String step, int result, String errorMsg) {
        fcActionHandler.reportResult(step, result, errorMsg);
    }

    public static MaterialInfo getMaterialInfo(FcActionHandler fcActionHandler) {
        return fcActionHandler.materialInfo;
    }

    public static AdInfo3 getAdModel(FcActionHandler fcActionHandler) {
        return fcActionHandler.adModel;
    }

    public void setSourceType(int state) {
        this.sourceType = state;
    }
}
