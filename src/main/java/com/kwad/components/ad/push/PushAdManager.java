/*
 * Tracks which ad instances are showing and which proxy pages are open, and decides when a pending
 * push ad may appear. When a bound ad shows and supports push, a PushAdTask is created and starts
 * loading its push content. When an ad closes or the last proxy page is destroyed, the manager
 * re-checks whether it is idle: no tracked push-style ad and no open proxy page. If it is idle, it
 * asks every task to schedule its push. Ads must first be passed to bindAd so that their show and
 * close callbacks reach this listener.
 */
package com.kwad.components.ad.push;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.components.core.internal.api.AdInstance;
import com.kwad.components.core.internal.api.AdLifecycleListener;
import com.kwad.components.core.proxy.ProxyListener;
import com.kwad.components.core.proxy.ProxyManager;
import com.kwad.components.core.proxy.ProxyPage;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PushAdManager implements AdLifecycleListener {
    /**
     * Lazily created singleton using double-checked locking; volatile ensures other threads see a
     * fully constructed instance.
     */
    private static volatile PushAdManager instance;
    // Placeholder value stored in the weak maps.
    private static final Object lock = new Object();

    /**
     * Ads currently shown; the keys are weak, so an instance that is otherwise unreachable drops
     * out without a close callback.
     */
    private Map<AdInstance, Object> adRefs;
    /**
     * adStyle values treated as push styles; any tracked ad with one of these styles keeps the
     * manager from being idle.
     */
    private Set<Integer> pushStyles;
    /**
     * Open proxy pages; while this is non-empty, isPushIdle returns false.
     */
    private Map<ProxyPage, Object> proxyRefs;
    /**
     * One task per shown ad that supports push; a task leaves the list when its push page is
     * dismissed.
     */
    private List<PushAdTask> pushTasks;
    private ProxyListener proxyListener;

    private PushAdManager() {
        pushStyles = new HashSet<>();
        pushTasks = new ArrayList<>();
        adRefs = new WeakHashMap<>();
        proxyRefs = new WeakHashMap<>();
        // Runs once per singleton, so the listener is registered with ProxyManager only once; the
        // generic callbacks cast their argument and forward to the typed ones.
        proxyListener = new ProxyListener() {
            @Override
            public final void onPageCreated(ProxyPage proxyPage) {
                super.onPageCreated(proxyPage);
                proxyRefs.put(proxyPage, lock);
            }

            @Override
            public final void onPageDestroyed(ProxyPage proxyPage) {
                super.onPageDestroyed(proxyPage);
                proxyRefs.remove(proxyPage);
                // Only the last page closing can turn the page check from busy to idle, so the
                // state is re-evaluated only then.
                if (proxyRefs.isEmpty()) {
                    updatePushState();
                }
            }

            @Override
            public final void onDestroyed(Object obj) {
                onPageDestroyed((ProxyPage) obj);
            }

            @Override
            public final void onCreated(Object obj) {
                onPageCreated((ProxyPage) obj);
            }
        };
        ProxyManager.getInstance().addListener(proxyListener);
        pushStyles.add(2);
        pushStyles.add(3);
        pushStyles.add(13);
        pushStyles.add(6);
    }

    /**
     * A null template never counts as push style.
     */
    private boolean isPushStyle(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return false;
        }
        int adStyle = adTemplate.adStyle;
        return pushStyles.contains(Integer.valueOf(adStyle));
    }

    /**
     * The ad is tracked whether or not it supports push, because isPushIdle must see push-style
     * ads either way; a supported ad also starts its content load immediately.
     */
    private void addAd(AdInstance adInstance) {
        adRefs.put(adInstance, lock);
        if (isPushSupported(adInstance)) {
            PushAdTask pushAdTask = new PushAdTask(adInstance);
            pushAdTask.requestPush();
            pushTasks.add(pushAdTask);
        }
    }

    /**
     * Each task compares the closed ad's template with its own and arms its delayed push only on a
     * match. Idle state is re-checked only for push-style ads, since closing any other ad cannot
     * change isPushIdle.
     */
    private void removeAd(AdInstance adInstance) {
        adRefs.remove(adInstance);
        for (PushAdTask pushAdTask : pushTasks) {
            pushAdTask.onAdChanged(adInstance);
        }
        if (isPushStyle(adInstance.getAdTemplate())) {
            updatePushState();
        }
    }

    public static PushAdManager getInstance() {
        if (instance == null) {
            synchronized (PushAdManager.class) {
                if (instance == null) {
                    instance = new PushAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * If the manager is idle, every task is asked to schedule its push; if not, nothing is
     * scheduled and the next close or page destruction triggers another check.
     */
    private synchronized void updatePushState() {
        boolean idle = isPushIdle();
        Logger2.d(ooO.iLiLLi1I(new byte[]{}, 109), iLiLLi1I.iLiLLi1I(new byte[]{}, 218) + idle);
        if (idle) {
            for (PushAdTask pushAdTask : pushTasks) {
                pushAdTask.schedulePush();
            }
        }
    }

    /**
     * Both the instance's own flag and a push template in its ad info are required.
     */
    private static boolean isPushSupported(AdInstance adInstance) {
        if (!adInstance.supportPushAd()) {
            return false;
        }
        return AdInfoHelper.hasPushTemplate(AdTemplateHelper.getAdInfo(adInstance.getAdTemplate()));
    }

    @Override
    public final void onAdShow(AdInstance adInstance) {
        addAd(adInstance);
    }

    @Override
    public final void onAdClose(AdInstance adInstance) {
        // The ad is untracked and its tasks are notified before the listener is unregistered.
        removeAd(adInstance);
        unbindAd(adInstance);
    }

    /**
     * For example, tracked ads with styles 2 and 5 give false because 2 is a push style; a single
     * ad with style 5 and no open page gives true.
     */
    public final synchronized boolean isPushIdle() {
        Iterator<AdInstance> it = adRefs.keySet().iterator();
        while (it.hasNext()) {
            if (isPushStyle(it.next().getAdTemplate())) {
                return false;
            }
        }
        return proxyRefs.isEmpty();
    }

    /**
     * Registration makes onAdShow and onAdClose reach this manager; a null argument is ignored.
     */
    public final void bindAd(AdInstance adInstance) {
        if (adInstance != null) {
            adInstance.registerAdListener(this);
        }
    }

    public final void unbindAd(AdInstance adInstance) {
        if (adInstance != null) {
            adInstance.unregisterAdListener(this);
        }
    }

    /**
     * Called when a push page is dismissed, so later idle checks no longer schedule that task.
     */
    public final void removePushTask(PushAdTask pushAdTask) {
        if (pushAdTask != null) {
            pushTasks.remove(pushAdTask);
        }
    }
}
