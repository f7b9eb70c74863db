/*
 * Connects an app-download library to the ad SDK by implementing AppDownloadBridge, mostly through
 * stateless calls to SDK helpers for enablement, file deletion, permissions, events, uploads,
 * dialogs and config. The two gate methods read fields from a download model, look up that model's
 * stored extra JSON by its numeric id, and pull an outer text, an inner text and a nested option
 * integer from it. They then pass these values, with the model's fields, to a new DownloadGate and
 * return its verdict. The class has no fields, so every instance from create() behaves the same.
 */
package com.bytedance.sdk.openadsdk.core.appdownload;

import textguard.runtime.core.decode.impl.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.textcipher.runtime.core.StringCipher;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.blurcache.AdDownloadHelper;
import com.bytedance.sdk.openadsdk.core.appdownload.DownloadGate;
import com.bytedance.sdk.openadsdk.core.appdownload.model.report.ReportInfo;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public class AppDownloadHelper implements AppDownloadBridge {
    /**
     * Callers get instances only through create(), which builds a new object on each call.
     */
    private AppDownloadHelper() {
    }

    public static AppDownloadBridge create() {
        return new AppDownloadHelper();
    }

    @Override
    public boolean isAdEnabled() {
        return AdSdkManager.getInstance().isEnabled();
    }

    @Override
    public void deleteFile(String path) {
        // A null or empty path is skipped, so no File is built from it.
        if (!TextUtils.isEmpty(path)) {
            FileUtils.delete(new File(path));
        }
    }

    @Override
    public void handleAdInfo(JSONObject json, String downloader) {
        // The ad object sits under a decoded key, and optJSONObject gives null when it is missing,
        // so nothing happens.
        JSONObject adObj = json.optJSONObject(StringCipher.decode(new byte[0], 125));
        // The download starts only while the device reports unlocked; otherwise the payload is
        // dropped, not queued.
        if (adObj != null && ScreenUtils.isDeviceUnlocked()) {
            ReportInfo info = ReportInfo.fromJson(adObj);
            // fromJson may return null or an info without adInfo, and either case skips the
            // download.
            if (info != null && info.adInfo != null) {
                AdDownloadHelper.startDownload(downloader, info.adInfo);
            }
        }
    }

    @Override
    public boolean startDownloadTask(com.ss.android.vf.vf.m.m file, com.ss.android.socialbase.downloader.uv.m task) {
        // If file or task is null, the method returns false. If the extra JSON lacks its nested
        // parts, the gate still runs with optionValue 0 and null texts.
        boolean result = false;
        int optionValue = 0;
        String innerText = null;
        String outerText = null;
        String label = "";
        String source = "";
        String appName = "";
        long sign = 0L;
        int status = 0;
        String regx = "";
        String taskInfo = "";
        if (file != null && task != null) {
            label = file.yq();
            source = file.i();
            appName = file.ei();
            regx = file.f();
            taskInfo = task.g();
            sign = file.qv();
            status = task.uv();
            // The extra JSON is looked up in the library's shared store by the model's id. When it
            // yields null, the defaults above stay.
            JSONObject extra = com.ss.android.downloadlib.addownload.s.x.vf().qv(sign).uv();
            if (extra != null) {
                JSONObject jdata = extra.optJSONObject(StringDecoder.decode(new byte[0], 251));
                if (jdata != null) {
                    outerText = jdata.optString(StringDecoder.decode(new byte[0], 236));
                    // jdata is reassigned to the inner object, so the label fallback below reads
                    // the inner level, not the outer one.
                    jdata = jdata.optJSONObject(StringDecoder.decode(new byte[0], 255));
                    if (jdata != null) {
                        JSONObject option = jdata.optJSONObject(StringCipher.decode(new byte[0], 135));
                        if (option != null) {
                            // A missing option key yields 0 through the default argument.
                            optionValue = option.optInt(StringDecoder.decode(new byte[0], 202), 0);
                        }

                        innerText = jdata.optString(StringCipher.decode(new byte[0], 62));
                    }

                    // Fall back to the nested value when the model carries none
                    if (jdata != null && TextUtils.isEmpty(label)) {
                        label = jdata.optString(StringCipher.decode(new byte[0], 218));
                    }
                }
            }

            // A fresh gate is built for each call. This overload also receives the task status and
            // task info, which submitDownloadInfo does not pass.
            DownloadGate gate = new DownloadGate();
            result = gate.check(appName, source, regx, status, label, taskInfo, optionValue, outerText, innerText);
        }

        return result;
    }

    @Override
    public JSONObject getExtraInfo() {
        // The helper's config object is changed in place and then returned.
        JSONObject obj = AdDownloadHelper.getDownloadConfig();
        try {
            // While the SDK context is not ready, a decoded key is forced to 0.
            if (!SdkContext.getInstance().isReady()) {
                obj.put(StringCipher.decode(new byte[0], 41), 0);
            }

            // -1 means the value is absent or not an integer. Only then is the default written, so
            // an existing value, even 0, is kept.
            if (obj.optInt(StringDecoder.decode(new byte[0], 179), -1) == -1) {
                obj.put(StringCipher.decode(new byte[0], 211), SdkContext.getInstance().getDefaultValue());
            }
        } catch (Exception e) {
        }
        // If put throws, the object is returned with whatever changes were made before the
        // failure.
        return obj;
    }

    @Override
    public String getInfoString(boolean flag) {
        // The flag is passed straight to the path helper, and its string is returned unchanged.
        return AdDownloadHelper.getDownloadPath(flag);
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        LogUtils.requestPermissions(activity, permissions, callback);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return LogUtils.hasPermission(context, permission);
    }

    @Override
    public void sendEvent(int type, String content, Map<String, Object> map, ResultCallback callback) {
        // Events and uploads both go through EventSender, and uploads always pass 0 as the fourth
        // argument.
        EventSender.send(type, content, map, callback);
    }

    @Override
    public void uploadData(String url, byte[] data, String key, ResultCallback callback) {
        EventSender.upload(url, data, key, 0, callback);
    }

    @Override
    public AlertDialog showDialog(Activity context, boolean isRetry, DialogCallback callback) {
        return DialogHelper.show(context, isRetry, callback);
    }

    @Override
    public void showDialogAsync(WeakReference<Context> context, boolean isRetry, DialogCallback callback) {
        DialogHelper.showAsync(context, isRetry, callback);
    }

    @Override
    public boolean isAppInstalled(String marker) {
        return ReportHelper.hasMarker(marker);
    }

    @Override
    public void downloadIfValid(DownloadModel model, boolean isStart) {
        // A report task is queued only when the model's extra passes hasValidExtra.
        if (hasValidExtra(model)) {
            // Throwables from building or submitting the task are discarded, so the caller never
            // sees a failure.
            try {
                AdLogConfig.submit(ReportHelper.ReportTask.create(model, isStart), 5);
            } catch (Throwable e) {
            }

        }
    }

    @Override
    public boolean submitDownloadInfo(com.ss.android.vf.vf.m.m task) {
        // Starts as true, so a null task is allowed through.
        boolean flag = true;
        if (task != null) {
            String appName = task.ei();
            String regx = task.f();
            long sign = task.qv();
            String label = task.yq();
            String source = task.i();
            JSONObject obj = com.ss.android.downloadlib.addownload.s.x.vf().qv(sign).uv();
            String outerText = null;
            String innerText = null;
            int optionValue = 0;
            if (obj != null) {
                // The extraction mirrors startDownloadTask, with its own decoded keys and the same
                // label fallback to the inner object.
                JSONObject jdata = obj.optJSONObject(StringDecoder.decode(new byte[0], 112));
                if (jdata != null) {
                    outerText = jdata.optString(StringCipher.decode(new byte[0], 206));
                    jdata = jdata.optJSONObject(StringDecoder.decode(new byte[0], 231));
                    if (jdata != null) {
                        JSONObject option = jdata.optJSONObject(StringCipher.decode(new byte[0], 80));
                        if (option != null) {
                            optionValue = option.optInt(StringDecoder.decode(new byte[0], 190), 0);
                        }

                        innerText = jdata.optString(StringCipher.decode(new byte[0], 124));
                    }

                    // Fall back to the nested value when the model carries none
                    if (jdata != null && TextUtils.isEmpty(label)) {
                        label = jdata.optString(StringDecoder.decode(new byte[0], 129));
                    }
                }
            }

            DownloadGate gate = new DownloadGate();
            // This overload takes no task status or task info.
            flag = gate.check(appName, source, regx, label, optionValue, outerText, innerText);
        }

        return flag;
    }

    // The extra must hold a JSON string that contains the expected nested object
    private boolean hasValidExtra(DownloadModel model) {
        // Returns false for a null model, a null extra, an empty string, text that fails to parse,
        // or parsed JSON without the nested object. For example, an extra string of {} parses, but
        // the nested lookup gives null, so the result is false.
        if (model == null) {
            return false;
        }
        JSONObject param = model.getExtra();
        if (param == null) {
            return false;
        }
        String script = param.optString(StringCipher.decode(new byte[0], 70));
        if (!TextUtils.isEmpty(script)) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(script);
                obj = obj.optJSONObject(StringCipher.decode(new byte[0], 188));
            } catch (Throwable e) {
                return false;
            }
            return obj != null;
        } else {
            return false;
        }
    }

    @Override
    public boolean canDownload(com.ss.android.vf.vf.m.m file, com.ss.android.socialbase.downloader.uv.m task) {
        // Always returns true and ignores both arguments.
        return true;
    }

    @Override
    public DownloadCallback getCallback() {
        // No callback is supplied, so callers always get null.
        return null;
    }

}
