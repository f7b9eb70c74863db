/*
 * Chooses a CacheStrategy for each ad request and starts it. loadAd runs on the dispatch pool and
 * reads the position's CacheConfig, then shows that config on the UI thread through DebugUtils. It
 * picks a strategy from the SparseArray by the config's strategy index and tags the request with a
 * label derived from the strategy's name. Finally it reports the scene and calls loadAsync.
 * Strategies 0, 1 and 2 are registered once, in the singleton's constructor.
 */
package com.kwad.components.core.cache;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.util.text.codec.bytes.ByteArrayStringDecoder;
import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.AdRequest;
import com.kwad.sdk.commercial.detail.SceneReporter;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;

/**
 * 根据缓存配置，选择对应的API接口
 */
public class CacheDispatcher {
    @NonNull
    private final SparseArray<CacheStrategy> strategies = new SparseArray<>();
    private static volatile CacheDispatcher instance;

    /**
     * Once set to false, this stays false for the process, because probeAvailability returns
     * early. Only a ClassNotFoundException sets it false; a registered component returns false
     * without touching it.
     */
    private static boolean available = true;

    private CacheDispatcher() {
        strategies.append(0, new NetworkStrategy());
        strategies.append(1, new LocalStrategy());
        strategies.append(2, new CacheFirstStrategy());
    }

    private static boolean probeAvailability() {
        if (!available) {
            return false;
        }
        try {
            if (ComponentRegistry.isRegistered(ByteArrayStringDecoder.decode(new byte[]{}, 28))) {
                return false;
            }
            Class.forName(ByteArrayStringDecoder.decode(new byte[]{}, 100));
            available = true;
        } catch (ClassNotFoundException classNotFoundException) {
            available = false;
        }
        return available;
    }

    /**
     * Maps the strategy name to a request tag. Any name that matches neither of the first two
     * compared names gets the third tag.
     */
    private static void applyStrategyScene(AdRequest adRequest, CacheStrategy cacheStrategy) {
        String name = cacheStrategy.getName();
        if (name.equals(StringDecoder.decode(new byte[]{}, 118))) {
            adRequest.setStrategyTag(StringDecoder.decode(new byte[]{}, 86));
        } else if (name.equals(StringDecoder.decode(new byte[]{}, 4))) {
            adRequest.setStrategyTag(ByteArrayStringDecoder.decode(new byte[]{}, 195));
        } else {
            adRequest.setStrategyTag(StringDecoder.decode(new byte[]{}, 183));
        }
    }

    public static CacheDispatcher getInstance() {
        if (instance == null) {
            synchronized (CacheDispatcher.class) {
                if (instance == null) {
                    instance = new CacheDispatcher();
                }
            }
        }
        return instance;
    }

    public final void loadAd(final AdRequest adRequest) {
        GlobalThreadPools.getDispatchPool().submit(new Task() {
            @Override
            public final void doTask() {
                final CacheConfig config = CacheConfig.getByPosId(adRequest.getPosId());

                HandlerUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        DebugUtils.showEntry(config);
                    }
                });

                CacheStrategy cacheStrategy;
                // The configured index is used only when isAvailable reports false and the config
                // is either the shared default or enabled; otherwise index 0 is used. For example,
                // an enabled stored config with strategy 2 and a false probe selects
                // CacheFirstStrategy, while a true probe selects NetworkStrategy.
                if (!isAvailable(CacheDispatcher.this)
                    && (config.isDefault() || config.isEnable())) {
                    cacheStrategy = strategies.get(config.getCacheStrategy());
                } else {
                    cacheStrategy = strategies.get(0);
                }
                // An index with no registered entry, such as 5 from a stored config, falls back to
                // index 1.
                if (cacheStrategy == null) {
                    cacheStrategy = strategies.get(1);
                }
                AdRequestListener requestListener = adRequest.getRequestListener();
                if (requestListener != null) {
                    cacheStrategy.getName();
                    requestListener.onStrategySelected();
                }
                // The tag is set before loadAsync, so the strategy already carries it when the
                // request runs.
                bindStrategy(CacheDispatcher.this, adRequest, cacheStrategy);
                SceneReporter.reportSceneWithType(adRequest.requestParams.adScene, adRequest.getRequestType());
                cacheStrategy.loadAsync(adRequest);
            }
        });
    }

    /**
     * Delegates to probeAvailability, so each call re-runs the check unless an earlier check has
     * already set the flag false.
     */
    public static boolean isAvailable(CacheDispatcher dispatcher) {
        return probeAvailability();
    }

    public static void bindStrategy(CacheDispatcher dispatcher, AdRequest adRequest,
                                    CacheStrategy cacheStrategy) {
        applyStrategyScene(adRequest, cacheStrategy);
    }

    /**
     * Returns the live array itself, so changes made through it affect later dispatching.
     */
    public static SparseArray getStrategies(CacheDispatcher dispatcher) {
        return dispatcher.strategies;
    }
}
