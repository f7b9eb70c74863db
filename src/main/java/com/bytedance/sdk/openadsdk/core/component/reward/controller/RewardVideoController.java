/*
 * Coordinates the download and playback controllers behind a rewarded video ad screen.
 * initWithMaterial stores the ad material and slot id once and creates a play controller only when
 * the material's interaction type is 4. Per-URL sub controllers are created lazily by
 * switchSubController when the inner DownloadHandler receives a download start. resume and destroy
 * fan out to the play controller and to every stored sub controller, and resume also queues a
 * background dispatch of the stored web URL through a binder-backed remote service. Listener
 * wrappers throttle each kind of status callback against its own timestamp and route interceptor
 * events and view clicks to an ActionCallback.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.RemoteAdService;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.blurcache.DownloadHandlerFactory;
import com.bytedance.sdk.openadsdk.core.download.api.DownloadController;
import com.bytedance.sdk.openadsdk.core.download.api.StatusListener;
import com.bytedance.sdk.openadsdk.core.download.controller.AdMaterialChecker;
import com.bytedance.sdk.openadsdk.core.download.controller.AppDownloadHandler;
import com.bytedance.sdk.openadsdk.core.download.controller.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.download.event.listener.DownloadEventInterceptor;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.BinderPool;
import com.bytedance.sdk.openadsdk.core.multipro.state.StateHolder;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.guard.text.codec.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

import app.util.message.MessageHelper;
import protect.runtime.strings.codec.bytes.ByteArrayStringDecoder;

/**
 * Holds per-screen state for one activity: the material, the slot id, controllers and throttle
 * timestamps, all of them read by the nested handler and the anonymous listeners through
 * RewardVideoController.this.
 */
public class RewardVideoController {
    private TTBaseVideoActivity activity;

    /**
     * Handed to ActionCallback.onViewClick by the interceptor installed in setActionListener and
     * reset to null right after that use; the shown code only reads and clears it, so callers
     * assign it.
     */
    public View pendingView = null;
    private AdInfo3 material;
    /**
     * Millisecond timestamps from System.currentTimeMillis, one per callback kind, recording the
     * last callback that passed the throttle in setProgressListener. Starting at 0 means the first
     * callback of each kind passes whenever the clock value exceeds EVENT_INTERVAL.
     */
    private long lastClickTime = 0;
    private long lastPauseTime = 0;
    private long lastSkipTime = 0;
    private long lastPlayTime = 0;
    private long lastCompleteTime = 0;
    private long lastCloseTime = 0;
    /**
     * Set on the first initWithMaterial call and re-sent through loadWebUrl on every resume.
     */
    private String webUrl;

    public DownloadHandler getDownloadHandler() {
        return this.downloadHandler;
    }

    /**
     * Makes initWithMaterial a one-shot, so later calls cannot swap the material or slot id under
     * existing controllers.
     */
    private boolean initialized = false;
    /**
     * Stays null unless the material has interaction type 4; most methods check for null, but
     * setActionListener dereferences it directly, so callers must check hasPlayController first.
     */
    public DownloadController playController;

    public RewardVideoController(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    private String slotId;

    /**
     * Keyed by download URL; destroy and resume iterate its entries, and nothing in the shown code
     * removes them.
     */
    public final Map<String, DownloadController> subControllers = MessageHelper.newSynchronizedMap();

    /**
     * Called only from initWithMaterial after material and slotId are set, because the factory
     * call reads both fields.
     */
    private void initPlayController() {
        AdInfo3 info = this.material;
        if (info != null && info.getInteractionType() == 4) {
            this.playController = DownloadHandlerFactory.createPlayController(this.activity, this.material, this.slotId, false);
        }
    }

    /**
     * Copied into the config of each sub controller when switchSubController configures it.
     */
    private boolean enabled = true;
    /**
     * One instance per controller, returned by getDownloadHandler; as an
     * android.webkit.DownloadListener it can be given to a WebView to receive download requests.
     */
    private final DownloadHandler downloadHandler = new DownloadHandler();

    public class DownloadHandler implements DownloadListener {
        private boolean pendingDownload = true;

        public void setPendingDownload(boolean pendingDownload) {
            this.pendingDownload = pendingDownload;
        }

        /**
         * Each download start routes the URL to switchSubController with the material check
         * applied, then tells the activity to update its download state with value 1.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            setPendingDownload(this.pendingDownload);
            RewardVideoController.this.switchSubController(url, true);
            RewardVideoController.this.activity.updateDownloadState(1);
        }
    }

    public void refreshSubControllers() {
        for (Map.Entry<String, DownloadController> entry : this.subControllers.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue();
            }
        }
    }

    public boolean hasPlayController() {
        return this.playController != null;
    }

    /**
     * The play controller is unbound from the activity before it is released; sub controllers are
     * only released, and the map keeps its entries afterwards.
     */
    public void destroy() {
        DownloadController controller = this.playController;
        if (controller != null) {
            controller.unbind(this.activity);
            this.playController.release();
        }
        for (Map.Entry<String, DownloadController> entry : this.subControllers.entrySet()) {
            DownloadController subController = entry.getValue();
            if (subController != null) {
                subController.release();
            }
        }
    }

    public DownloadController getPlayController() {
        return this.playController;
    }

    /**
     * The static setters store the value and also return it, so a caller can assign a timestamp
     * and use it in the same expression.
     */
    public static long setLastClickTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastClickTime = value;
        return value;
    }

    public static long setLastCloseTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastCloseTime = value;
        return value;
    }

    /**
     * Only the first call has any effect. material and slotId must be assigned before
     * initPlayController runs, since it reads them; webUrl is assigned last.
     */
    public void initWithMaterial(AdInfo3 adInfo, String slotId, String webUrl) {
        if (!this.initialized) {
            this.initialized = true;
            this.material = adInfo;
            this.slotId = slotId;
            initPlayController();
            this.webUrl = webUrl;
        }
    }

    /**
     * Resumes the play controller first, then every non-null sub controller, then re-sends the web
     * URL. Any Throwable from scheduling that dispatch is logged and not rethrown, so resume still
     * returns normally.
     */
    public void resume() {
        DownloadController controller = this.playController;
        if (controller != null) {
            controller.resume();
        }
        for (Map.Entry<String, DownloadController> entry : this.subControllers.entrySet()) {
            DownloadController subController = entry.getValue();
            if (subController != null) {
                subController.resume();
            }
        }
        try {
            loadWebUrl(this.webUrl);
        } catch (Throwable throwable) {
            LogUtils.e(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 238), throwable);
        }
    }

    /**
     * Uses the same type-4 test as initPlayController but keeps an existing controller. For
     * example, a material with interaction type 3 leaves playController null, and a second call
     * after a successful one creates nothing.
     */
    public void ensurePlayController() {
        if (this.playController == null) {
            AdInfo3 info = this.material;
            if (info != null && info.getInteractionType() == 4) {
                this.playController = DownloadHandlerFactory.createPlayController(this.activity, this.material, this.slotId, false);
            }
        }
    }

    public static AdInfo3 getMaterial(RewardVideoController controller) {
        return controller.material;
    }

    /**
     * Runs the dispatch off the calling thread through AdLogConfig.execute. Inside, the remote
     * service for binder code 3 receives the URL with zero sizes and empty strings. Any Throwable,
     * including the NullPointerException from a missing service, is caught and logged inside the
     * task.
     */
    private void loadWebUrl(String url) {
        AdLogConfig.execute(new NamedRunnable(ByteArrayStringDecoder.decode(new byte[]{}, 78)) {
            @Override
            public void run() {
                try {
                    RewardVideoController.this.getRewardInfo(3).dispatchDownloadEvent(url, StringDecoder.decode(new byte[]{}, 16), 0L, 0L, "", "");
                } catch (Throwable throwable) {
                    LogUtils.e(ByteArrayStringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 79), throwable);
                }
            }
        }, 5);
    }

    /**
     * Looks up a binder by code in the process-wide BinderPool and wraps it with the AIDL
     * Stub.asInterface, which returns null for a null binder and otherwise a local object or a
     * proxy.
     */
    public RemoteAdService getRewardInfo(int code) {
        return RemoteAdService.Stub.asInterface(BinderPool.getInstance(SdkContext.getContext()).queryBinder(code));
    }

    public static long getLastPlayTime(RewardVideoController controller) {
        return controller.lastPlayTime;
    }

    public static long setLastSkipTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastSkipTime = value;
        return value;
    }

    public static long getLastPauseTime(RewardVideoController controller) {
        return controller.lastPauseTime;
    }

    public static long getLastSkipTime(RewardVideoController controller) {
        return controller.lastSkipTime;
    }

    public static long getLastCompleteTime(RewardVideoController controller) {
        return controller.lastCompleteTime;
    }

    public static long getLastCloseTime(RewardVideoController controller) {
        return controller.lastCloseTime;
    }

    public static long setLastPauseTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastPauseTime = value;
        return value;
    }

    public static long getLastClickTime(RewardVideoController controller) {
        return controller.lastClickTime;
    }

    public static long setLastCompleteTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastCompleteTime = value;
        return value;
    }

    public static TTBaseVideoActivity getActivity(RewardVideoController controller) {
        return controller.activity;
    }

    public static long setLastPlayTime(RewardVideoController controller, long time) {
        long value = time;
        controller.lastPlayTime = value;
        return value;
    }

    // Each callback reports whether enough time has passed since the previous callback of the same kind.
    public void setProgressListener(final ProgressListener progressListener) {
        // The listener is attached only if a play controller exists at call time; calling this
        // before initWithMaterial or ensurePlayController attaches nothing.
        DownloadController controller = this.playController;
        if (controller != null) {
            controller.setStatusListener(new StatusListener() {
                @Override
                public void onComplete() {
                    // The window runs from the last passing call, not from the last call. If one
                    // onComplete passes at time t, a second one before t plus EVENT_INTERVAL gets
                    // false and leaves the stamp at t, so a third one just after t plus
                    // EVENT_INTERVAL passes again.
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastCompleteTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastCompleteTime = System.currentTimeMillis();
                    }
                    // The listener is still invoked when the throttle fails; it receives false and
                    // decides for itself what to skip.
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoComplete(shouldNotify);
                    }
                }

                @Override
                public void onPause(long total, long current, String first, String second) {
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastPauseTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastPauseTime = System.currentTimeMillis();
                    }
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoPause(shouldNotify, total, current, first, second);
                    }
                }

                @Override
                public void onPlay(long total, long current, String first, String second) {
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastPlayTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastPlayTime = System.currentTimeMillis();
                    }
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoPlay(shouldNotify, total, current, first, second);
                    }
                }

                @Override
                public void onProgress(long total, long current, String first, String second) {
                    // Progress callbacks are throttled against lastSkipTime, the same field that
                    // setLastSkipTime and getLastSkipTime read and write.
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastSkipTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastSkipTime = System.currentTimeMillis();
                    }
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoProgress(shouldNotify, total, current, first, second);
                    }
                }

                @Override
                public void onEvent(String first, String second) {
                    // Generic events share lastClickTime with the setLastClickTime and
                    // getLastClickTime accessors.
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastClickTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastClickTime = System.currentTimeMillis();
                    }
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoEvent(shouldNotify, first, second);
                    }
                }

                @Override
                public void onClose(long total, String first, String second) {
                    boolean shouldNotify = System.currentTimeMillis() - RewardVideoController.this.lastCloseTime > NativeExpressView.EVENT_INTERVAL;
                    if (shouldNotify) {
                        RewardVideoController.this.lastCloseTime = System.currentTimeMillis();
                    }
                    ProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onVideoClose(shouldNotify, total, first, second);
                    }
                }
            });
        }
    }

    /**
     * Reuses the controller already stored for a URL, or creates, stores and binds a new one. In
     * both paths it sets the check result when applyCheck is true, copies the enabled flag into
     * whichever handler config type applies, and binds the material's download info.
     */
    public void switchSubController(String url, boolean applyCheck) {
        DownloadController controller;
        if (this.subControllers.containsKey(url)) {
            controller = this.subControllers.get(url);
            if (controller != null) {
                if (applyCheck) {
                    controller.setCheckResult(AdMaterialChecker.getInteractionType(this.material));
                }
                if (controller instanceof BaseAdHandler) {
                    ((BaseAdHandler) controller).getConfig().setEnabled(this.enabled);
                } else if (controller instanceof AppDownloadHandler) {
                    ((AppDownloadHandler) controller).getDownloadConfig().setEnabled(this.enabled);
                }
                controller.bindDownload(AdUtils.getDownloadInfo(this.material), false);
                return;
            }
            // A URL mapped to null ends here, because containsKey is true, so no controller is
            // created for it.
            return;
        }
        DownloadController created = DownloadHandlerFactory.createSubController(this.activity, url, this.material, this.slotId);
        if (applyCheck) {
            created.setCheckResult(AdMaterialChecker.getInteractionType(this.material));
        }
        if (created instanceof BaseAdHandler) {
            ((BaseAdHandler) created).getConfig().setEnabled(this.enabled);
        } else if (created instanceof AppDownloadHandler) {
            ((AppDownloadHandler) created).getDownloadConfig().setEnabled(this.enabled);
        }
        // The controller is stored before bindDownload, so a repeated download start for the same
        // URL takes the reuse branch.
        this.subControllers.put(url, created);
        controller = created;
        controller.bindDownload(AdUtils.getDownloadInfo(this.material), false);
    }

    /**
     * Installs an interceptor for event type 1 on the play controller. Every path returns true. It
     * acts only on code 1 with non-empty id, tag and label, and then either forwards a click with
     * pendingView or reports an event through AdEventReporter.
     */
    public void setActionListener(final ActionCallback actionCallback) {
        this.playController.setEventInterceptor(1, new DownloadEventInterceptor() {
            @Override
            public boolean onEvent(int code, String id, String tag, String label, Object extra) {
                if (code != 1) {
                    return true;
                }
                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(label)) {
                    // A matching tag and label pair turns the event into a view click with fresh
                    // AdEventParams. pendingView is cleared afterwards, so a repeated event passes
                    // null.
                    if ((tag.equals(StringDecoder.decode(new byte[]{}, 124)) || tag.equals(StringDecoder.decode(new byte[]{}, 29))) && label.equals(StringDecoder.decode(new byte[]{}, 128))) {
                        actionCallback.onViewClick(RewardVideoController.this.pendingView, new AdEventParams());
                        RewardVideoController.this.pendingView = null;
                        return true;
                    } else if (!tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 217)) && !tag.equals(StringDecoder.decode(new byte[]{}, 120))) {
                        return true;
                    } else {
                        // 65535 marks no matching label. The hashCode test is only a fast
                        // pre-check, and equals confirms the match because different strings can
                        // share a hash.
                        char c = 65535;
                        int hashCode = label.hashCode();
                        if (hashCode != -1297985154) {
                            if (hashCode == 1682049151 && label.equals(StringDecoder.decode(new byte[]{}, 43))) {
                                c = 0;
                            }
                        } else if (label.equals(ByteArrayStringDecoder.decode(new byte[]{}, 205))) {
                            c = 1;
                        }
                        if (c == 0) {
                            // The event report carries the stored material and the incoming tag,
                            // with a fixed event name per matched label and no extra map.
                            AdEventReporter.sendEventWithMap(RewardVideoController.getMaterial(RewardVideoController.this), tag, ByteArrayStringDecoder.decode(new byte[]{}, 116), (Map<String, Object>) null);
                            return true;
                        } else if (c != 1) {
                            return true;
                        } else {
                            AdEventReporter.sendEventWithMap(RewardVideoController.getMaterial(RewardVideoController.this), tag, ByteArrayStringDecoder.decode(new byte[]{}, 218), (Map<String, Object>) null);
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            }
        });
    }

    /**
     * With no play controller or no view, the click goes straight to onViewClick with the given
     * params. Otherwise four specific view ids each map to a named onAction call with null params,
     * and any other id produces no callback at all.
     */
    public void handleClick(View view, ActionCallback actionCallback, AdEventParams adEventParams) {
        DownloadController controller = this.playController;
        if (controller == null || view == null) {
            actionCallback.onViewClick(view, adEventParams);
        } else if (view.getId() == 2114387615) {
            actionCallback.onAction(ByteArrayStringDecoder.decode(new byte[]{}, 2), (JSONObject) null);
        } else if (view.getId() == 2114387636) {
            actionCallback.onAction(ByteArrayStringDecoder.decode(new byte[]{}, 0), (JSONObject) null);
        } else if (view.getId() == 2114387881) {
            actionCallback.onAction(ByteArrayStringDecoder.decode(new byte[]{}, 156), (JSONObject) null);
        } else if (view.getId() == 2114387799) {
            actionCallback.onAction(StringDecoder.decode(new byte[]{}, 210), (JSONObject) null);
        }
    }

    /**
     * Forwards the state holder only when a play controller exists; otherwise the call has no
     * effect.
     */
    public void setProcessState(StateHolder stateHolder) {
        DownloadController controller = this.playController;
        if (controller != null) {
            controller.setStateHolder(stateHolder);
        }
    }

    /**
     * Receives either a plain view click with its event params or a named action with optional
     * JSON params, as chosen by handleClick and the interceptor.
     */
    public interface ActionCallback {
        void onViewClick(View view, AdEventParams adEventParams);

        void onAction(String action, JSONObject params);
    }

    /**
     * The boolean passed first to every method is the throttle result computed in
     * setProgressListener: true only when the interval since the last passing callback of that
     * kind has elapsed.
     */
    public interface ProgressListener {
        void onVideoClose(boolean notify, long total, String first, String second);

        void onVideoComplete(boolean notify);

        void onVideoEvent(boolean notify, String first, String second);

        void onVideoPause(boolean notify, long total, long current, String first, String second);

        void onVideoPlay(boolean notify, long total, long current, String first, String second);

        void onVideoProgress(boolean notify, long total, long current, String first, String second);
    }
}
