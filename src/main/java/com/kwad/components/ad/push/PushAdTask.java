/*
 * Loads, holds and shows a single push page for one ad. requestPush fetches one template for the
 * ad's scene and stores a PushPage if the result qualifies. When the matching ad closes,
 * onAdChanged posts this runnable after the ad's push delay, and schedulePush can post it after
 * 500 ms once the manager is idle. Both paths run on the main thread. run waits for any showing
 * overlay to be dismissed, then tryPush shows the page at most once. The static requesting flag is
 * shared by all tasks, so only one load can be in flight at a time.
 */
package com.kwad.components.ad.push;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.base.callback.AdShowCallback;
import com.kwad.components.core.internal.api.AdInstance;
import com.kwad.components.core.page.overlay.AdOverlayPageMgr;
import com.kwad.components.core.page.overlay.OverlayDismissListener;
import com.kwad.components.core.adload.AdRequester;
import com.kwad.components.core.adload.TemplateWrapper;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ConfigFileUtils;

import java.util.List;

public final class PushAdTask implements Runnable {
    /**
     * These what codes tag handler messages; schedulePush checks only for MESSAGE_PUSH, so a push
     * already posted by onAdChanged suppresses the 500 ms post.
     */
    private static final int MESSAGE_PUSH = 1000001;
    private static final int MESSAGE_PUSH_DELAY = 1000002;
    private static final Handler mainHandler;
    /**
     * Set when a load starts. Cleared on an empty result, a rejected ad, an error, or once tryPush
     * passes its idle check. It stays set after a successful load until then.
     */
    private static volatile boolean requesting;
    private final AdTemplate adTemplate;
    /**
     * Delay in milliseconds, read from the ad info, between the ad closing and the push attempt.
     */
    private final long pushInterval;
    private boolean pushed = false;
    @Nullable
    private PushPage pushPage;

    static {
        // Bound to the main looper, so posted runnables execute on the main thread as tryPush
        // requires.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public PushAdTask(@NonNull AdInstance adInstance) {
        this.adTemplate = adInstance.getAdTemplate();
        this.pushInterval = AdInfoHelper.getAdPushShowAfterMillis(AdTemplateHelper.getAdInfo(adTemplate));
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 54), ooO.iLiLLi1I(new byte[]{}, 96) + this.adTemplate.hashCode()
                + iLiLLi1I.iLiLLi1I(new byte[]{}, 67) + this.pushInterval);
    }

    /**
     * Static helpers let the anonymous callbacks set the page and start a push.
     */
    static PushPage setPushPage(PushAdTask pushAdTask, PushPage pushPage) {
        pushAdTask.pushPage = pushPage;
        return pushPage;
    }

    static void runPush(PushAdTask pushAdTask) {
        pushAdTask.tryPush();
    }

    @MainThread
    private void tryPush() {
        // Not idle: nothing changes, including requesting, and a later schedulePush can retry.
        if (!PushAdManager.getInstance().isPushIdle()) {
            Logger2.d(ooO.iLiLLi1I(new byte[]{}, 123), ooO.iLiLLi1I(new byte[]{}, 216));
            return;
        }
        // Cleared before the ready checks, so another task's requestPush can proceed even if this
        // task has no page to show.
        requesting = false;
        if (this.pushed) {
            return;
        }
        PushPage pushPage = this.pushPage;
        if (pushPage == null || !pushPage.isReady()) {
            return;
        }
        // Marked before show, so a second run of this task returns early instead of showing again.
        this.pushed = true;
        this.pushPage.show(new AdShowCallback() {
            @Override
            public final void onShow() {
                ConfigFileUtils.saveLastPushAdShowTime(System.currentTimeMillis());
                PushPageHelper.getInstance().onPushAdShow();
            }

            @Override
            public final void onDismiss() {
                Logger2.d(ooO.iLiLLi1I(new byte[]{}, 28), ooO.iLiLLi1I(new byte[]{}, 174));
                PushPageHelper.getInstance().onPushAdDismiss();
                // Removing the task here keeps later idle checks from scheduling it again.
                PushAdManager.getInstance().removePushTask(PushAdTask.this);
            }
        });
    }

    /**
     * The runnable becomes the message callback, so the handler runs it directly; setting what
     * lets hasMessages find it.
     */
    private static void postMessage(int what, Runnable runnable, long delayMillis) {
        Message message = Message.obtain(mainHandler, runnable);
        message.what = what;
        mainHandler.sendMessageDelayed(message, delayMillis);
    }

    public final void onAdChanged(@NonNull AdInstance adInstance) {
        AdTemplate adTemplate = adInstance.getAdTemplate();
        // Every task receives every close, so only the task built from an equal template reacts.
        if (!adTemplate.equals(this.adTemplate)) {
            Logger2.d(ooO.iLiLLi1I(new byte[]{}, 143), ooO.iLiLLi1I(new byte[]{}, 117));
            return;
        }
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 244), ooO.iLiLLi1I(new byte[]{}, 43) + this.pushInterval
                + iLiLLi1I.iLiLLi1I(new byte[]{}, 221) + adTemplate.hashCode());
        // The push is armed only if the instance still supports push at close time.
        if (adInstance.supportPushAd()) {
            postMessage(MESSAGE_PUSH, this, this.pushInterval);
        }
    }

    public final void requestPush() {
        Logger2.w(iLiLLi1I.iLiLLi1I(new byte[]{}, 210), iLiLLi1I.iLiLLi1I(new byte[]{}, 111) + requesting);
        // While any task's request is in flight, this call simply returns and does not retry,
        // leaving pushPage null for this task.
        if (requesting) {
            return;
        }
        // With a null scene nothing is requested and requesting is left unchanged.
        if (this.adTemplate.mAdScene != null) {
            requesting = true;
            AdRequester.requestSingle(this.adTemplate.mAdScene, new AdRequester.RequestCallback() {
                @Override
                public final void onTemplatesLoaded(@Nullable List<TemplateWrapper> list) {
                    Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 80), iLiLLi1I.iLiLLi1I(new byte[]{}, 199) + list);
                    // Only the first template of a non-empty result is used.
                    if (list == null || list.size() <= 0) {
                        requesting = false;
                        return;
                    }
                    AdTemplate adTemplate = list.get(0).getAdTemplate();
                    if (!AdInfoHelper.shouldPushAd(AdTemplateHelper.getAdInfo(adTemplate))) {
                        requesting = false;
                        Logger2.d(ooO.iLiLLi1I(new byte[]{}, 39), ooO.iLiLLi1I(new byte[]{}, 27));
                        return;
                    }
                    Logger2.d(ooO.iLiLLi1I(new byte[]{}, 254), iLiLLi1I.iLiLLi1I(new byte[]{}, 150));
                    Context context = ServiceProvider.getContext();
                    // requesting is not cleared on success; it stays set until a tryPush passes
                    // its idle check.
                    PushAdTask.setPushPage(PushAdTask.this, new PushPage(context, adTemplate));
                }

                @Override
                public final void onError(int code, String msg) {
                    Logger2.d(ooO.iLiLLi1I(new byte[]{}, 222), ooO.iLiLLi1I(new byte[]{}, 152) + msg);
                    requesting = false;
                }

                @Override
                public final void onRequestResult(int code) {
                }
            });
        }
    }

    public final void schedulePush() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 48), ooO.iLiLLi1I(new byte[]{}, 200));
        // For example, if onAdChanged has already posted the push, calling this does nothing;
        // otherwise the runnable runs after 500 ms.
        if (mainHandler.hasMessages(MESSAGE_PUSH)) {
            return;
        }
        Logger2.d(ooO.iLiLLi1I(new byte[]{}, 200), ooO.iLiLLi1I(new byte[]{}, 211));
        postMessage(MESSAGE_PUSH_DELAY, this, 500L);
    }

    @Override
    public final void run() {
        // While an overlay is showing, the push waits for its dismissal; the listener removes
        // itself so it fires only once.
        if (AdOverlayPageMgr.getInstance().isShowing()) {
            AdOverlayPageMgr.getInstance().addDismissListener(new OverlayDismissListener() {
                @Override
                public final void onDismiss() {
                    AdOverlayPageMgr.getInstance().removeDismissListener(this);
                    PushAdTask.runPush(PushAdTask.this);
                }
            });
        } else {
            tryPush();
        }
    }
}
