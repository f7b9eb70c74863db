/*
 * Holds the extra-reward play state for the whole process and shares it between native reward code
 * and web page handlers. updateState stores the latest event and fires the verification callback
 * and log report once per reset, then pushes the current state to every registered JS handler that
 * is still alive. updateStatus changes the status on the shared event and goes through
 * updateState, while getState creates a default event lazily. reset clears the state, the flags
 * and the caller context for the next ad, and showRewardToast shows a toast once after
 * verification.
 */
package com.kwad.components.ad.reward.extrareward;

import app.util.text.codec.core.StringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.message.MessageHelper;
import com.appkit.strings.codec.EncodedStrings;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.listener.RewardListenerStore;
import com.kwad.components.core.webview.jshandler.JsCallbackHandler;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardStateManager {
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile RewardStateManager instance;
    @Nullable
    private RewardPlayEvent currentState;
    private RewardAdInfo callerContext;

    /**
     * Weak references let handlers be collected without unregistering, and copy-on-write lets
     * updateState remove cleared entries while it iterates.
     */
    private List<WeakReference<JsCallbackHandler>> jsListeners = new CopyOnWriteArrayList<>();
    /**
     * Guards the one-time verification callback and report; only reset clears it.
     */
    private volatile boolean rewardVerified = false;
    /**
     * Guards the one-time reward toast; only reset clears it.
     */
    private volatile boolean toastShown = false;

    private RewardStateManager() {

    }

    public static RewardStateManager getInstance() {
        if (instance == null) {
            synchronized (RewardStateManager.class) {
                if (instance == null) {
                    instance = new RewardStateManager();
                }
            }
        }
        return instance;
    }

    private synchronized boolean isRewardReady() {
        return currentState != null && currentState.status == RewardPlayEvent.STATUS_VERIFIED;
    }

    /**
     * Reads the caller context, so setCallerContext must have run before a verified update reaches
     * this point.
     */
    private boolean isNeoScan() {
        AdGlobalConfigInfo adGlobalConfigInfo = callerContext.mAdResultData.adGlobalConfigInfo;
        return adGlobalConfigInfo != null && adGlobalConfigInfo.neoPageType == 1;
    }

    public final synchronized void updateState(AdTemplate adTemplate, RewardPlayEvent newState) {
        if (adTemplate == null) {
            return;
        }
        Logger2.d(EncodedStrings.decode(new byte[]{}, 224), new StringBuilder(StringDecoder.decode(new byte[]{}, 213)).append(newState.toJson().toString()).toString());

        this.currentState = newState;

        // When several verified updates arrive, the listener and the report fire only for the
        // first one until reset.
        if (newState.status == RewardPlayEvent.STATUS_VERIFIED) {
            if (!rewardVerified) {
                rewardVerified = true;

                RewardCallbacks.notifyExtraRewardVerify(currentState, RewardListenerStore.getListener(adTemplate.getUniqueId()));
                AdLogReporter.reportRewardVerified(adTemplate, isNeoScan());
            }
        }

        // Cleared references are pruned here, and each live handler receives getState(), which is
        // the event just stored.
        for (WeakReference<JsCallbackHandler> ref : jsListeners) {
            if (ref.get() == null) {
                jsListeners.remove(ref);
            } else {
                JsonModel model = getState();
                Logger2.d(StringDecoder.decode(new byte[]{}, 13), new StringBuilder(EncodedStrings.decode(new byte[]{}, 243)).append(model.toJson().toString()).toString());
                ref.get().send(model);
            }
        }
    }

    public final synchronized void updateStatus(AdTemplate adTemplate, int status) {
        Logger2.d(StringDecoder.decode(new byte[]{}, 3), new StringBuilder(StringDecoder.decode(new byte[]{}, 240)).append(status).toString());
        // A NONE status is ignored while the caller context keeps the current status
        if (callerContext != null && callerContext.isStatusLocked() && status == RewardPlayEvent.STATUS_NONE) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 137));
            return;
        }

        // The shared event is changed in place, so anyone holding it from getState sees the new
        // status, and updateState then stores the same object again. For example, the first
        // STATUS_VERIFIED status after reset fires the listener and the report.
        RewardPlayEvent rewardState = getInstance().getState();
        rewardState.setStatus(status);
        getInstance().updateState(adTemplate, rewardState);
    }

    @NonNull
    public final synchronized RewardPlayEvent getState() {
        // Creates the event lazily from createState with status forced to 0, so callers never
        // receive null.
        if (currentState == null) {
            currentState = RewardCallbacks.createState();
            currentState.status = 0;
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 26), new StringBuilder(StringDecoder.decode(new byte[]{}, 96)).append(currentState.status).toString());
        return currentState;
    }

    public final synchronized void reset() {
        // Clearing both flags lets the verification callback and the toast fire again for the next
        // ad.
        currentState = null;
        toastShown = false;
        rewardVerified = false;
        callerContext = null;
    }

    public final void showRewardToast(Context context) {
        boolean isRewardReady = isRewardReady();
        MessageHelper.logBooleanMessage(new StringBuilder(EncodedStrings.decode(new byte[]{}, 52)).append(isRewardReady).append(StringDecoder.decode(new byte[]{}, 35)), toastShown, StringDecoder.decode(new byte[]{}, 78));
        // The toast appears only after a verified status has been stored, and only once between
        // resets.
        if (!toastShown && isRewardReady) {
            toastShown = true;
            ToastUtil.showToast(context, EncodedStrings.decode(new byte[]{}, 175));
        }
    }

    public final void setCallerContext(RewardAdInfo callerContext) {
        this.callerContext = callerContext;
    }

    public final void addJsListener(JsCallbackHandler rewardStatusHandler) {
        Logger2.d(EncodedStrings.decode(new byte[]{}, 74), new StringBuilder(EncodedStrings.decode(new byte[]{}, 78)).append(rewardStatusHandler).toString());
        // Null handlers are ignored; a handler added twice is kept twice and gets each update
        // twice.
        if (rewardStatusHandler != null) jsListeners.add(new WeakReference<>(rewardStatusHandler));
    }
}
