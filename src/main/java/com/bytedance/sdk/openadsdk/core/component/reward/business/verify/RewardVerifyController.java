/*
 * Runs the reward-verification step of an ad host. It gates user actions, can show a dialog end
 * card, requests another reward ad, and keeps reward state that can be written to JSON and
 * restored from JSON or a Bundle. performAction sends actions 1 and 3 to a progress bar plus
 * fetchRewardAd, and action 2 to showRewardDialog. The requesting flag blocks further actions
 * while a request is pending and is cleared only on failure paths. syncRewardState either disables
 * the flow and pulls state from a remote binder service, or enables it only when playCount is
 * zero.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.verify;

import app.StringDecoder.lib.text.decode.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.runtime.text.codec.EncodedStrings;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.api.ad.load.callback.AdRequestCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.business.endcard.BaseEndCard;
import com.bytedance.sdk.openadsdk.core.component.reward.business.endcard.DialogEndCard;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.AdCacheManager;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData;
import com.bytedance.sdk.openadsdk.core.component.reward.request.RewardAdCallbackWrapper;
import com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequestManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.RemoteAdService;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlManager;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdDisplaySize;
import com.bytedance.sdk.openadsdk.ads.model.result.AdResult;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.widget.TTProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVerifyController implements RewardPresenter {

    /**
     * Supplies the activity, ad model and reward key, and receives view and state updates; when it
     * is null, performAction and syncRewardState do nothing.
     */
    private final RewardHost host;
    private int rewardCount;
    /**
     * Set at the start of fetchRewardAd and cleared only on an error, a thrown exception or a
     * non-reward result, so after a successful reward result performAction keeps returning false.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Stays null until showRewardDialog runs, which is why release and isRewardShowing check it
     * first.
     */
    private BaseEndCard rewardDialog;
    private boolean playable;
    /**
     * Becomes true only when a reward result is received in fetchRewardAd; release() itself does
     * not set it.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Sent with each ad request, and the received result is stamped with playCount + 1; when not
     * playable, the flow is enabled only while this is zero.
     */
    private int playCount = 0;
    private boolean enabled = true;
    /**
     * Copied into a reward result only when both rewardId and userId are non-empty; either may
     * become null after a Bundle restore.
     */
    private String rewardId = "";
    private String userId = "";
    private String extra = "";
    private String sessionId = "";
    /**
     * Filled only by restoreState and handed to each new dialog end card.
     */
    private String tag = "";

    public RewardVerifyController(RewardHost host) {
        this.host = host;
    }

    @Override
    public boolean isRewardShowing() {
        return rewardDialog != null && rewardDialog.isShowing();
    }

    @Override
    public void setPlayable(boolean value) {
        this.playable = value;
    }

    /**
     * The remote notification is scheduled even when no dialog was ever created.
     */
    @Override
    public void release() {
        if (rewardDialog != null) {
            rewardDialog.release();
        }
        reportRewardAsync();
    }

    @Override
    public boolean isReleased() {
        return released.get();
    }

    @Override
    public boolean isRewardGranted() {
        return rewardGranted.get();
    }

    @Override
    public String toJsonString() {
        // Each put can throw; the catch discards the failure, so the string may hold only the
        // fields written before it, and tag is never written.
        JSONObject json = new JSONObject();
        try {
            json.put(EncodedStrings.decode(new byte[]{}, 2), rewardGranted.get());
            json.put(EncodedStrings.decode(new byte[]{}, 212), rewardCount);
            json.put(EncodedStrings.decode(new byte[]{}, 16), playCount);
            json.put(EncodedStrings.decode(new byte[]{}, 58), playable);
            json.put(EncodedStrings.decode(new byte[]{}, 104), enabled);
            json.put(EncodedStrings.decode(new byte[]{}, 15), rewardId);
            json.put(StringDecoder.decode(new byte[]{}, 231), userId);
            json.put(StringDecoder.decode(new byte[]{}, 144), extra);
            json.put(StringDecoder.decode(new byte[]{}, 231), sessionId);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    @Override
    public boolean performAction(int action) {
        // Without an activity or ad model nothing can be shown or requested, so the action is
        // refused.
        if (host == null || host.getActivity() == null || host.getAdModel() == null) {
            return false;
        }
        // A request is already pending; refusing here prevents a second concurrent fetch.
        if (this.requesting.get()) {
            return false;
        }
        if (!enabled) {
            return false;
        }
        // Actions 1 and 3 differ only in the event strings they report; action values other than
        // 1, 2 and 3 return true without doing anything.
        if (action == 1) {
            // The spinner is added before the fetch; the request callbacks later call
            // updateView(8, null).
            host.updateView(0, createProgressBar(host.getActivity()));
            fetchRewardAd();
            AdEventReporter.sendStrEvent(host.getAdModel(), StringDecoder.decode(new byte[]{}, 13), EncodedStrings.decode(new byte[]{}, 40), StringDecoder.decode(new byte[]{}, 192));
        } else if (action == 2) {
            return showRewardDialog();
        } else if (action == 3) {
            host.updateView(0, createProgressBar(host.getActivity()));
            fetchRewardAd();
            AdEventReporter.sendStrEvent(host.getAdModel(), EncodedStrings.decode(new byte[]{}, 198), EncodedStrings.decode(new byte[]{}, 27), EncodedStrings.decode(new byte[]{}, 56));
        }
        return true;
    }

    @Override
    public void syncRewardState() {
        // Same guards as performAction, and nothing happens unless the ad model passes
        // AdConfig5.isAvailable.
        if (host == null || host.getActivity() == null || host.getAdModel() == null) {
            return;
        }
        if (!AdConfig5.isAvailable(host.getAdModel())) {
            return;
        }
        // When playable, the flow is disabled locally and on the host first, and may be enabled
        // again only by the state that the remote call returns.
        if (playable) {
            enabled = false;
            host.updateRewardState(enabled, rewardId, userId);
            // Captured as a final local so the scheduled runnable sends the count that was current
            // at scheduling time, for example 2 gives 3.
            final int nextPlayCount = playCount + 1;
            AdLogConfig.schedule(new NamedRunnable(StringDecoder.decode(new byte[]{}, 144)) {

                @Override
                public void run() {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt(EncodedStrings.decode(new byte[]{}, 6), nextPlayCount);
                        RemoteAdService service = RemoteAdService.Stub.asInterface(AidlManager.getInstance(SdkContext.getContext()).getBinder(5));
                        Bundle response = service.call(AdConfig5.processText(host.getRewardKey()), EncodedStrings.decode(new byte[]{}, 215), bundle);
                        // A null response makes restoreState throw on getBoolean; the catch below
                        // swallows it and leaves the state disabled.
                        restoreFromBundle(RewardVerifyController.this, response);
                    } catch (Throwable ignored) {
                    }
                }
            }, 5);
        } else {
            // For example, playCount 0 enables the flow, while playCount 1 disables it; either way
            // the host receives null ids.
            boolean nextEnabled = playCount == 0;
            host.updateRewardState(nextEnabled, null, null);
            enabled = nextEnabled;
        }
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public void setPlayCount(int count) {
        this.playCount = count;
    }

    @Override
    public void setRewardCount(int count) {
        this.rewardCount = count;
    }

    @Override
    public void setRewardGranted(boolean value) {
        this.rewardGranted.set(value);
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void restoreFromJson(String json) {
        // rewardGranted uses getBoolean, so a missing key throws before any other field changes,
        // and invalid JSON also leaves every field untouched; the opt calls default to 0, false or
        // "".
        try {
            JSONObject jsonObject = new JSONObject(json);
            rewardGranted.set(jsonObject.getBoolean(StringDecoder.decode(new byte[]{}, 205)));
            rewardCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 202));
            playCount = jsonObject.optInt(EncodedStrings.decode(new byte[]{}, 216));
            playable = jsonObject.optBoolean(EncodedStrings.decode(new byte[]{}, 125));
            enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 211));
            rewardId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 219));
            userId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 166));
            extra = jsonObject.optString(StringDecoder.decode(new byte[]{}, 144));
            sessionId = jsonObject.optString(EncodedStrings.decode(new byte[]{}, 96));
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies the Bundle returned by the remote call; a missing string key yields null for
     * rewardId, userId or tag.
     */
    private void restoreState(Bundle state) {
        final boolean restoreEnabled = state.getBoolean(StringDecoder.decode(new byte[]{}, 89));
        rewardId = state.getString(StringDecoder.decode(new byte[]{}, 39));
        userId = state.getString(StringDecoder.decode(new byte[]{}, 174));
        tag = state.getString(StringDecoder.decode(new byte[]{}, 209));
        enabled = restoreEnabled;
        // The host is told only when the restored state is enabled, because syncRewardState has
        // already reported the disabled state.
        if (enabled) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    host.updateRewardState(restoreEnabled, rewardId, userId);
                }
            });
        }
    }

    private boolean showRewardDialog() {
        // Returns false when the ad model does not allow the dynamic display, so performAction
        // reports the action as not handled.
        if (!AdConfig5.isDynamicDisplay(host.getAdModel())) {
            return false;
        }
        // A pending request counts as handled, and no second dialog is built.
        if (requesting.get()) {
            return true;
        }
        // Both handlers ignore taps while a request is pending. Close reports an event and
        // dismisses through the host. Confirm releases the dialog and starts a new fetch.
        RewardCallback callback = new RewardCallback() {
            @Override
            public void onClose() {
                if (requesting.get()) {
                    return;
                }
                AdEventReporter.sendStrEvent(host.getAdModel(), EncodedStrings.decode(new byte[]{}, 255), EncodedStrings.decode(new byte[]{}, 82), (String) null);
                host.onDismiss();
            }

            @Override
            public void onConfirm() {
                if (requesting.get()) {
                    return;
                }
                if (rewardDialog != null) {
                    rewardDialog.onRelease();
                }
                fetchRewardAd();
                AdEventReporter.sendStrEvent(host.getAdModel(), EncodedStrings.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 231), EncodedStrings.decode(new byte[]{}, 67));
            }
        };
        // Each call creates a new end card and overwrites the reference without releasing the
        // previous one.
        this.rewardDialog = new DialogEndCard(host.getActivity(), host.getAdModel());
        rewardDialog.setRewardId(rewardId);
        rewardDialog.setUserId(userId);
        rewardDialog.setTag(tag);
        // The host is prepared before show(), and the result of show() becomes the return value of
        // the action.
        host.onPrepare();
        return rewardDialog.setCallback(callback).show();
    }

    /**
     * Builds a 240 by 240 pixel spinner centred in a FrameLayout (17 is the value of
     * Gravity.CENTER), with a rounded background and 10 dp padding converted to pixels for the
     * given context.
     */
    private TTProgressBar createProgressBar(Context context) {
        TTProgressBar progressBar = new TTProgressBar(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(240, 240);
        layoutParams.gravity = 17;
        progressBar.setLayoutParams(layoutParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 220)));
        drawable.setCornerRadius(ScreenUtils.dpToPx(context, 2.0f));
        progressBar.setBackground(drawable);
        int padding = ScreenUtils.dpToPx(context, 10.0f);
        progressBar.setPadding(padding, padding, padding, padding);
        progressBar.setIndeterminateDrawable(ResUtils.getDrawable(context, StringDecoder.decode(new byte[]{}, 45)));
        return progressBar;
    }

    /**
     * The flag is set before any work, so a failure anywhere below must clear it, either in the
     * callbacks or in the catch.
     */
    private void fetchRewardAd() {
        try {
            this.requesting.set(true);
            String extraString = AdConfig5.getExtra(host.getAdModel());
            // When the ad model has no extra, the key falls back to rewardCount as decimal text,
            // for example 3 gives "3".
            if (TextUtils.isEmpty(extraString)) {
                extraString = String.valueOf(this.rewardCount);
            }
            if (TextUtils.isEmpty(extraString)) {
                extraString = String.valueOf(AdUtils.getAdId(host.getAdModel()));
            }
            AdDisplaySize displaySize = AdCacheManager.getInstance().loadAd(extraString);
            String ritString = AdConfig5.getContent(host.getAdModel());
            // The request uses the cached display size, the ad content string and the current
            // playCount, and every callback moves its work onto TaskExecutor before it touches the
            // host or the dialog.
            RewardRequestManager.getInstance().requestAd(displaySize, ritString, playCount, new RewardAdCallbackWrapper(new AdRequestCallback(null) {
                @Override
                public void onSuccess(final AdResult resultData) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A reward result is marked valid and given the counters, the reward
                            // key, playable and the host activity. The host is then told the
                            // reward is ready and released is set, while requesting stays true.
                            if (resultData instanceof RewardResultData) {
                                RewardResultData data = (RewardResultData) resultData;
                                data.setValid(true);
                                data.setRewardCount(rewardCount);
                                data.setPlayCount(playCount + 1);
                                data.setRewardKey(host.getRewardKey());
                                if (!TextUtils.isEmpty(rewardId) && !TextUtils.isEmpty(userId)) {
                                    data.setUserId(userId);
                                    data.setRewardId(rewardId);
                                }
                                data.setPlayable(playable);
                                data.setActivity(host.getActivity());
                                host.onRewardReady();
                                released.set(true);
                            } else {
                                showMessage(RewardVerifyController.this, EncodedStrings.decode(new byte[]{}, 213));
                                requesting.set(false);
                            }
                            host.updateView(8, null);
                        }
                    });
                }

                @Override
                public void onStart() {
                }
                @Override
                public void onCache(AdResult input) {
                }

                @Override
                public void onError(int code, String message) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            showMessage(RewardVerifyController.this, EncodedStrings.decode(new byte[]{}, 106));
                            requesting.set(false);
                            if (rewardDialog != null) {
                                rewardDialog.reset();
                            }
                            host.updateView(8, null);
                        }
                    });
                }
            }));
        } catch (Throwable e) {
            // Covers failures thrown while the request is being built, before any callback exists.
            this.requesting.set(false);
            showToast(StringDecoder.decode(new byte[]{}, 171));
        }
    }

    /**
     * Does nothing without an activity; otherwise the toast is posted through TaskExecutor.
     */
    private void showToast(final String message) {
        if (host == null || host.getActivity() == null) {
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(host.getActivity(), message, 0);
            }
        });
    }

    // Notifies the remote process through the binder service.
    private void reportRewardAsync() {
        // Sends a null Bundle and ignores the response, and any binder failure is swallowed.
        AdLogConfig.schedule(new NamedRunnable(EncodedStrings.decode(new byte[]{}, 129)) {
            @Override
            public void run() {
                try {
                    AidlManager manager = AidlManager.getInstance(SdkContext.getContext());
                    RemoteAdService service = RemoteAdService.Stub.asInterface(manager.getBinder(5));
                    service.call(AdConfig5.processText(host.getRewardKey()), StringDecoder.decode(new byte[]{}, 102), null);
                } catch (Throwable ignored) {
                }
            }
        }, 5);
    }

    /**
     * These static helpers expose private fields and methods to other code; they read or call live
     * state without copying it.
     */
    public static void showMessage(RewardVerifyController controller, String message) {
        controller.showToast(message);
    }

    public static int getRewardCount(RewardVerifyController controller) {
        return controller.rewardCount;
    }

    public static RewardHost getHost(RewardVerifyController controller) {
        return controller.host;
    }

    public static AtomicBoolean getReleased(RewardVerifyController controller) {
        return controller.released;
    }

    public static void triggerFetchRewardAd(RewardVerifyController controller) {
        controller.fetchRewardAd();
    }

    public static BaseEndCard getRewardDialog(RewardVerifyController controller) {
        return controller.rewardDialog;
    }

    public static AtomicBoolean getRequesting(RewardVerifyController controller) {
        return controller.requesting;
    }

    public static String getRewardId(RewardVerifyController controller) {
        return controller.rewardId;
    }

    public static int getPlayCount(RewardVerifyController controller) {
        return controller.playCount;
    }

    public static boolean getPlayable(RewardVerifyController controller) {
        return controller.playable;
    }

    /**
     * Applies a Bundle to the controller's state, as done with the remote response in
     * syncRewardState.
     */
    public static void restoreFromBundle(RewardVerifyController controller, Bundle bundle) {
        controller.restoreState(bundle);
    }

    public static String getUserId(RewardVerifyController controller) {
        return controller.userId;
    }
}
