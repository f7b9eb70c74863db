package com.bytedance.sdk.openadsdk.core.component.splash.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.loader2.SplashAdRequester;
import com.bytedance.sdk.openadsdk.core.component.splash.loader2.SplashPreloader;
import com.bytedance.sdk.openadsdk.core.config.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.log.LogInitializer;
import com.stringguard.runtime.decode.StringDecoder;

import stringcipher.runtime.codec.text.decode.StringCipher;

/**
 * 开屏广告加载器
 */
public class SplashLoader {

    private com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest request;
    private ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial> callback;
    private com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader splashConfig;
    private com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 adData;
    private SplashMaterial cachedResult;

    public volatile boolean cacheLoaded;
    public volatile boolean primaryReady;
    public volatile boolean cancelled;
    public volatile boolean resultSent;

    /**
     * 构造函数
     */
    public SplashLoader(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest request, ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial> callback, com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader splashConfig) {
        if (request == null || callback == null) {
            return;
        }
        this.request = request;
        this.callback = callback;
        this.splashConfig = splashConfig;
    }

    /**
     * 开始加载广告数据
     *
     * @param type 加载类型: 0=只用 SplashAdRequester, 1=先 SplashPreloader、收到素材回调后再用 SplashAdRequester,
     *             2=两者并行并各自回调, 3=两者并行、先到的广告生效, 4=只用 SplashPreloader
     */
    public void load(final int type) {
        if (request == null || callback == null) {
            return;
        }
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 233).concat(String.valueOf(type)));
        switch (type) {
            case 0: // 只用 SplashAdRequester
                new SplashAdRequester().request(request, callback);
                break;
            case 1: // 先 SplashPreloader，素材回调后再请求
                new SplashPreloader(splashConfig).request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        callback.onAdLoaded(data);
                        if (com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader.isTypeEnabled(type) && splashConfig != null && request != null) {
                            splashConfig.requestSplash(request.getAdSlot(), request.getLoadParams());
                        }
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        if (material != null && request != null) {
                            request.setInfo(material.getInfo());
                            request.setStatus(material.getStatus());
                        }
                        new SplashAdRequester().request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                            @Override
                            public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                                if (cancelled) {
                                    if (splashConfig != null && request != null) {
                                        splashConfig.handleCachedSplash(data, request.getAdSlot(), true, 1);
                                    }
                                    return;
                                }
                                callback.onAdLoaded(data);
                            }

                            @Override
                            public void onMaterialLoaded(SplashMaterial material) {
                                callback.onMaterialLoaded(material);
                                if (com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader.isTypeEnabled(type) && splashConfig != null && request != null) {
                                    splashConfig.requestSplash(request.getAdSlot(), request.getLoadParams());
                                }
                            }
                        });
                    }
                });
                break;
            case 2: // 并行加载，各自回调
                new SplashAdRequester().request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        adData = data;
                        if (cachedResult != null && data != null) {
                            data.setInfo(cachedResult.getInfo());
                            data.setStatus(cachedResult.getStatus());
                        }
                        LogInitializer.logError(StringCipher.decode(new byte[]{}, 176), StringCipher.decode(new byte[]{}, 189) + data.getAdInfo());
                        callback.onAdLoaded(data);
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 172));
                        callback.onMaterialLoaded(material);
                    }
                });
                new SplashPreloader(splashConfig).request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 94), StringCipher.decode(new byte[]{}, 25) + data.getAdInfo());
                        callback.onAdLoaded(data);
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        cachedResult = material;
                        LogInitializer.logError(StringCipher.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 11));
                        if (adData != null && material != null) {
                            adData.setInfo(material.getInfo());
                            adData.setStatus(material.getStatus());
                        }
                        callback.onMaterialLoaded(material);
                    }
                });
                break;
            case 3: // 并行加载，先到的广告生效
                new SplashAdRequester().request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        adData = data;
                        if (SplashLoader.this.resultSent || SplashLoader.this.cancelled) {
                            if (splashConfig != null && request != null) {
                                splashConfig.handleCachedSplash(data, request.getAdSlot(), true, 3);
                            }
                            return;
                        }
                        if (cachedResult != null && data != null) {
                            data.setInfo(cachedResult.getInfo());
                            data.setStatus(cachedResult.getStatus());
                        }
                        SplashLoader.this.resultSent = true;
                        callback.onAdLoaded(data);
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        primaryReady = true;
                        if (cacheLoaded) {
                            callback.onMaterialLoaded(material);
                        }
                        if (com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader.isTypeEnabled(type) && splashConfig != null && request != null) {
                            splashConfig.requestSplash(request.getAdSlot(), request.getLoadParams());
                        }
                    }
                });
                new SplashPreloader(splashConfig).request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        if (resultSent) {
                            return;
                        }
                        SplashLoader.this.resultSent = true;
                        callback.onAdLoaded(data);
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        cachedResult = material;
                        if (adData != null && material != null) {
                            adData.setInfo(material.getInfo());
                            adData.setStatus(material.getStatus());
                        }
                        cacheLoaded = true;
                        if (primaryReady) {
                            callback.onMaterialLoaded(material);
                        }
                    }
                });
                break;
            case 4: // 只用 SplashPreloader
                new SplashPreloader(splashConfig).request(request, new ResultCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, SplashMaterial>() {
                    @Override
                    public void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 data) {
                        callback.onAdLoaded(data);
                    }

                    @Override
                    public void onMaterialLoaded(SplashMaterial material) {
                        callback.onMaterialLoaded(material);
                    }
                });
                break;
            default:
                // 未知类型保持默认行为
                break;
        }
    }

    /**
     * 取消当前加载请求
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * 判断广告是否有效
     */
    public static boolean isValidAd(com.bytedance.sdk.openadsdk.api.model.entity.AdDisplaySize entity, AdSessionInfo info) {
        if (entity == null || info == null) {
            return false;
        }
        if (TextUtils.isEmpty(entity.getIdentifier())) {
            return false;
        }
        if (info.status > 0) {
            return false;
        }
        return true;
    }
}
