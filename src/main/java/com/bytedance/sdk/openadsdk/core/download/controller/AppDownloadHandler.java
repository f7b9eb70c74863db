/*
 * Connects one app-download ad to a download service reached through eventHandler, and turns that
 * service's progress callbacks into state codes and listener calls. A refresh call fills the
 * shared extra-parameter map and registers the download listener. A cancel call unregisters it and
 * then runs refresh again. When several processes are in use, each progress callback is reported
 * as an event and the local callbackHolder is skipped. sendEvent builds the full parameter map for
 * a request to ConfigLoader from the ad model, the stored extras and per-ad values from
 * ParamStore.
 */
package com.bytedance.sdk.openadsdk.core.download.controller;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.param.ParamStore;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.bridge.wrapper.ListenerWrapper;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.loader.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ActionHandler;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.download.common.DownloadListener;
import com.bytedance.sdk.openadsdk.core.download.common.SlotInfo;
import com.bytedance.sdk.openadsdk.core.fc.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.event.EventTracker;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.JsonBuilder;
import com.shield.text.codec.StringDecoder;
import app.util.message.MessageHelper;
import shared.runtime.text.codec.strings.ByteDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles app download ads: forwards download progress to the callback or,
 * in multi-process mode, reports it as an event instead.
 */
public class AppDownloadHandler extends BaseAdHandler {

    /**
     * Extras shared by refresh, the setters and sendEvent. setVisibility replaces this with an
     * empty map, so values from earlier setter calls are dropped until they are set again or
     * refresh runs.
     */
    private Map<String, Object> extraParams = new HashMap<>();
    /**
     * Every callback first records a numeric state: 1 idle, 2 start, 3 active, 4 paused, 5 failed,
     * 6 finished, 7 installed. When AdProcessHelper reports multi-process mode, the callback ends
     * after reportEvent and callbackHolder is never called.
     */
    private final DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadIdle() {
            state.set(1);
            // The idle and start callbacks send zero progress with null names. Outside
            // multi-process mode both of them reach callbackHolder.onStart.
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(ByteDecoder.decode(new byte[]{}, 192), 0, 0, null, null);
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onStart();
            }
        }

        @Override
        public void onDownloadStart() {
            state.set(2);
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(StringDecoder.decode(new byte[]{}, 111), 0, 0, null, null);
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onStart();
            }
        }

        @Override
        public void onDownloadActive(long current, long total, String apkName) {
            state.set(3);
            // An active or paused download clears the handled flag. Only onInstalled sets it back
            // to true.
            handled.set(false);
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(ByteDecoder.decode(new byte[]{}, 19), current, total, apkName, adConfig.getLogExtra());
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onActive(current, total, apkName, adConfig.getLogExtra());
                // Tracked events for the ad's tag are flushed only when the holder is not silent
                // and an ad model exists.
                if (!callbackHolder.isSilent() && adModel != null) {
                    EventTracker.flushEvent(adModel.getEventTag());
                }
            }
        }

        @Override
        public void onDownloadFailed(long current, long total, String apkName) {
            state.set(5);
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(StringDecoder.decode(new byte[]{}, 42), current, total, apkName, adConfig.getLogExtra());
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onFailed(current, total, apkName, adConfig.getLogExtra());
            }
        }

        @Override
        public void onDownloadFinished(long current, long total, String apkName) {
            // The finished callback passes only the current byte count on to the holder. The total
            // is used only in the multi-process report.
            state.set(6);
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(StringDecoder.decode(new byte[]{}, 165), current, total, apkName, adConfig.getLogExtra());
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onFinished(current, apkName, adConfig.getLogExtra());
            }
        }

        @Override
        public void onDownloadPaused(long current, long total, String apkName) {
            state.set(4);
            handled.set(false);
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(StringDecoder.decode(new byte[]{}, 130), current, total, apkName, adConfig.getLogExtra());
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onPaused(current, total, apkName, adConfig.getLogExtra());
            }
        }

        @Override
        public void onInstalled(long current, long total, String name) {
            state.set(7);
            handled.set(true);
            // A null or empty package name is passed on as an empty string, so receivers never get
            // null here.
            final String appName = TextUtils.isEmpty(name) ? "" : name;
            if (AdProcessHelper.isMultiProcess()) {
                reportEvent(ByteDecoder.decode(new byte[]{}, 118), current, total, appName, adConfig.getLogExtra());
                return;
            }
            if (callbackHolder != null) {
                callbackHolder.onInstalled(appName, adConfig.getLogExtra());
            }
        }
    };

    public AppDownloadHandler(Context context, AdInfo3 adModel, String logTag, boolean closeDialog) {
        super(context, adModel, logTag, closeDialog);
    }

    /**
     * Fills extraParams with the report item's name (when there is one), the download listener,
     * the log tag, a click handler that tries to open the landing page, the helper and this
     * handler's hash code. Each entry overwrites any earlier value under the same key.
     */
    private void flushPendingRequests() {
        ReportItem item = adModel.getReportItem();
        if (item != null) {
            extraParams.put(ByteDecoder.decode(new byte[]{}, 87), item.getName());
        }
        extraParams.put(ByteDecoder.decode(new byte[]{}, 232), downloadListener);
        extraParams.put(ByteDecoder.decode(new byte[]{}, 113), logTag);
        extraParams.put(ByteDecoder.decode(new byte[]{}, 152), new ActionHandler() {
            @Override
            public boolean handle(Map<String, Object> extras) {
                return tryOpenLanding(getContext(), adModel, logTag);
            }
        });
        extraParams.put(StringDecoder.decode(new byte[]{}, 25), getOrCreateHelper());
        extraParams.put(StringDecoder.decode(new byte[]{}, 67), hashCode());
    }

    @Override
    public Map<String, Object> getExtras() {
        return extraParams;
    }

    @Override
    public void setVisibility(boolean visible) {
        // Reports the ad event and the video visibility before the stored extras are thrown away.
        EventReporter.reportEvent(logTag, adModel, null, getId());
        EventReporter.reportVideo(adModel, getId(), visible);
        extraParams = new HashMap<>();
    }

    @Override
    public synchronized void clearEventIds() {
        if (adConfig == null) {
            return;
        }
        // The null slot report is made only when an event handler exists, SdkInfo.version is at
        // least 6400 and SdkInfo.isSupported() is false.
        if (eventHandler != null && SdkInfo.version >= 6400 && !SdkInfo.isSupported()) {
            EventReporter.reportSlot((SlotInfo) null, getId());
        }
        // An unregister request (action 4) is sent only if refresh has run since the last clear or
        // cancel. Resetting the flag first stops a second call from sending it again. openAd below
        // runs in every case where adConfig is not null.
        if (initialized != null && initialized.get()) {
            initialized.set(false);
            if (eventHandler != null) {
                final JsonBuilder builder = new JsonBuilder().put(StringDecoder.decode(new byte[]{}, 160), getId());
                final CallParams params = CallParams.create().setAction(4).setResultClass(Void.class).addParam(0, builder).build();
                eventHandler.apply(params);
            }
        }
        openAd();
    }

    @Override
    public boolean isInterstitial() {
        // Asks the event handler for an integer keyed by this handler's id. Only the value 2
        // counts as interstitial, and it is false when there is no handler.
        return eventHandler != null && EventReporter.queryInt(eventHandler, getId()) == 2;
    }

    @Override
    public synchronized void refresh() {
        // The extras are rebuilt before the flag is set and before the listener is registered
        // through action 5. Because the listener is wrapped, callbacks can cross the handler
        // boundary.
        flushPendingRequests();
        initialized.set(true);
        if (eventHandler != null) {
            final JsonBuilder builder = new JsonBuilder()
                    .put(StringDecoder.decode(new byte[]{}, 4), getId())
                    .put(StringDecoder.decode(new byte[]{}, 239), ListenerWrapper.wrap(downloadListener));
            final CallParams params = CallParams.create().setAction(5).setResultClass(Void.class).addParam(0, builder).build();
            eventHandler.apply(params);
        }
    }

    @Override
    public void cancelDownload() {
        if (adConfig == null) {
            return;
        }
        // The flag is cleared before action 8 is sent. refresh then sets it again and registers
        // the listener, so a cancel always ends with the handler registered and the extras
        // rebuilt.
        initialized.set(false);
        if (eventHandler != null) {
            final JsonBuilder builder = new JsonBuilder()
                    .put(StringDecoder.decode(new byte[]{}, 229), true)
                    .put(StringDecoder.decode(new byte[]{}, 97), getId());
            final CallParams params = MessageHelper.buildWithClass(8, Void.class).addParam(0, builder).build();
            eventHandler.apply(params);
        }
        refresh();
    }

    @Override
    public void updateAdInfo(AdInfo3 adInfo, boolean reset) {
        // Without a context nothing is sent. Otherwise the ad info is converted to JSON and
        // sendEvent gets reset as its forceScreenClick argument.
        if (getContext() == null) {
            return;
        }
        final JSONObject adExtras = AdUtils.toJsonObject(adInfo);
        sendEvent(adExtras, reset);
    }

    @Override
    public void setDirectAd(boolean direct) {
        extraParams.put(StringDecoder.decode(new byte[]{}, 7), direct);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        extraParams.put(ByteDecoder.decode(new byte[]{}, 188), autoPlay);
    }

    @Override
    public void setActionType(int actionType) {
        extraParams.put(ByteDecoder.decode(new byte[]{}, 186), actionType);
    }

    @Override
    public boolean openLandingPage() {
        return false;
    }

    @Override
    public void sendEvent(JSONObject cacheEvents, boolean forceScreenClick) {
        // Put order decides which value wins for a repeated key. The model, context and
        // interstitial flag come first and can be overwritten by extraParams. The listener, log
        // tag, click handler, helper and anything placed after them overwrite the stored extras.
        AdUtils.ensureReady();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put(ByteDecoder.decode(new byte[]{}, 186), adModel);
        extras.put(ByteDecoder.decode(new byte[]{}, 107), getContext());
        extras.put(StringDecoder.decode(new byte[]{}, 78), isInterstitial());
        ReportItem item = adModel.getReportItem();
        if (item != null) {
            extras.put(StringDecoder.decode(new byte[]{}, 42), item.getName());
        }
        // extraParams is reassigned in setVisibility but never set to null in this class, so this
        // check only guards against a null from elsewhere.
        if (extraParams != null) {
            extras.putAll(extraParams);
        }
        extras.put(StringDecoder.decode(new byte[]{}, 23), downloadListener);
        extras.put(StringDecoder.decode(new byte[]{}, 60), logTag);
        extras.put(StringDecoder.decode(new byte[]{}, 4), AdUtils.buildLogExtras(logTag));
        // A new click handler is built for each request. It closes over adModel and logTag as they
        // are at the moment the handler runs.
        extras.put(StringDecoder.decode(new byte[]{}, 36), new ActionHandler() {
            @Override
            public boolean handle(Map<String, Object> extras) {
                return tryOpenLanding(getContext(), adModel, logTag);
            }
        });
        extras.put(StringDecoder.decode(new byte[]{}, 26), getOrCreateHelper());
        // Per-ad parameters are looked up by the model's hash code combined with its ad tag. They
        // can overwrite any entry put before this line, but the entries put after it take
        // priority.
        extras.putAll(ParamStore.getInstance().getParams(adModel.hashCode() + adModel.getAdTag()));
        extras.put(StringDecoder.decode(new byte[]{}, 201), true);
        extras.put(ByteDecoder.decode(new byte[]{}, 245), getId());
        extras.put(StringDecoder.decode(new byte[]{}, 144), forceScreenClick);
        // The headers map and the event map are always empty when passed to ConfigLoader. Any
        // filling of them happens inside sendRequest.
        final HashMap<String, Object> headers = new HashMap<>();
        extras.put(StringDecoder.decode(new byte[]{}, 205), getId());
        final HashMap<String, Object> event = new HashMap<>();
        ConfigLoader.sendRequest(adModel, headers, ByteDecoder.decode(new byte[]{}, 251), extras, logTag, event);
    }

    @Override
    public void setHandled(boolean handled) {
        // The flag is stored both in the field and in extraParams, so the next sendEvent carries
        // it unless setVisibility has reset the map in between.
        this.isHandled = handled;
        extraParams.put(StringDecoder.decode(new byte[]{}, 40), handled);
    }

    @Override
    public boolean handleAdClick(JSONObject adExtras, boolean forceClick) {
        return false;
    }

    @Override
    public boolean canDownload() {
        return false;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
