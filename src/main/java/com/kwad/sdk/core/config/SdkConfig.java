/*
 * Static facade over the SDK's configuration: most methods read one ConfigCenter item and return
 * its raw value or a derived flag, such as equal to 1, greater than 0, or one of two allowed
 * values. Shared state is an AtomicBoolean that marks finished initialization and a volatile
 * SdkConfigData parsed from the locally stored config JSON, with mLock serializing loads off the
 * main thread. init runs once, on a worker thread, and performs its steps in a fixed order before
 * marking the class loaded. Before that, getConfigValue and the typed getters built on it load the
 * requested item on demand and schedule init in the background; the direct ConfigCenter readers do
 * not trigger loading.
 */
package com.kwad.sdk.core.config;

import codec.runtime.strings.bytes.decoder.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.stringcodec.text.decoder.StringDecoder;
import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.exposure.AdExposureInit;
import com.kwad.components.ad.feed.config.FeedConfig;
import com.kwad.components.ad.fullscreen.config.FullscreenConfig;
import com.kwad.components.ad.interstitial.b.InterstitialConfig;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.splashscreen.config.SplashInit;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.appinfo.AppInfoHelper;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.PreloadConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.logging.Logger;
import com.kwad.sdk.core.network.idc.model.IdcInfo;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class SdkConfig {
    /**
     * Becomes true only as the last step of init, so isLoaded stays false while any init step is
     * still running or has thrown.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Volatile so a reference stored by one thread is seen by readers that check it without taking
     * mLock, as getSdkConfigData and getGoodIdcThresholdMs do.
     */
    private static volatile SdkConfigData sdkConfigData;
    /**
     * Guards the load path taken off the main thread and setSdkConfigData, so those two cannot
     * interleave; the main-thread load path does not take it.
     */
    private static final Object mLock = new Object();

    public static boolean isIntConfigAfEnabled() {
        // The "== 1" checks here and below treat only exactly 1 as on, so 0, 2 or a negative value
        // all read as off.
        return ConfigCenter.intConfigAf.getIntValue().intValue() == 1;
    }

    public static boolean isIntConfigAgEnabled() {
        return ConfigCenter.intConfigAg.getIntValue().intValue() == 1;
    }

    public static boolean isIntConfigAeEnabled() {
        return ConfigCenter.intConfigAe.getIntValue().intValue() == 1;
    }

    public static String getDeviceImei() {
        return ConfigCenter.sdkConfig.getImei();
    }

    public static String getDeviceOaid() {
        return ConfigCenter.sdkConfig.getOaid();
    }

    public static List<String> getListConfigA() {
        return ConfigCenter.listConfigA.getStringList();
    }

    public static List<String> getListConfigC() {
        return ConfigCenter.listConfigC.getStringList();
    }

    @NonNull
    public static List<String> getListConfigB() {
        return ConfigCenter.listConfigB.getStringList();
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return ConfigCenter.listConfigD.getStringList();
    }

    public static boolean isIntConfigAqEnabled() {
        return ConfigCenter.intConfigAq.getIntValue().intValue() == 1;
    }

    public static boolean isBoolConfigO() {
        return ConfigCenter.boolConfigO.getBooleanValue();
    }

    public static boolean isIntConfigArEnabled() {
        return ConfigCenter.intConfigAr.getIntValue().intValue() == 1;
    }

    public static boolean isBoolConfigX() {
        return ConfigCenter.boolConfigX.getBooleanValue();
    }

    public static boolean isBoolConfigY() {
        return ConfigCenter.boolConfigY.getBooleanValue();
    }

    public static int getGoodIdcThresholdMs() {
        // Falls back to 200 while no data has been loaded and, unlike getSdkConfigData, never
        // starts a load itself.
        return sdkConfigData != null ? sdkConfigData.goodIdcThresholdMs : 200;
    }

    public static int getIntConfigBa() {
        return ConfigCenter.intConfigBa.getIntValue();
    }

    public static double getFloatConfigD() {
        return ConfigCenter.floatConfigD.getFloatValue();
    }

    public static boolean isBoolConfigAb() {
        return ConfigCenter.boolConfigAb.getBooleanValue();
    }

    public static int getIntConfigB() {
        return ConfigCenter.intConfigB.getIntValue();
    }

    public static boolean isIntConfigGEnabled() {
        ComponentManager.get(DevelopMangerComponents.class);
        return ConfigCenter.intConfigG.getIntValue().intValue() == 1;
    }

    public static boolean isBoolConfigAh() {
        return ConfigCenter.boolConfigAh.getBooleanValue();
    }

    @Deprecated
    public static int getIntConfigV() {
        return ConfigCenter.intConfigV.getIntValue();
    }

    public static boolean isIntConfigBo() {
        return ConfigCenter.intConfigBo.isEnabled();
    }

    public static boolean isBoolConfigAn() {
        return ConfigCenter.boolConfigAn.getBooleanValue();
    }

    public static int getIntConfigBy() {
        return ConfigCenter.intConfigBy.getIntValue();
    }

    public static boolean isIntConfigBzIn2Or3() {
        // Shares intConfigBz with isIntConfigBzIn1Or3: 2 turns on only this check, 1 only the
        // other, and 3 turns on both.
        int intValue = ConfigCenter.intConfigBz.getIntValue();
        return intValue == 2 || intValue == 3;
    }

    public static boolean isIntConfigBv() {
        return ConfigCenter.intConfigBv.isEnabled();
    }

    public static boolean isIntConfigLEnabled() {
        return ConfigCenter.intConfigL.getIntValue().intValue() == 1;
    }

    public static int getIntConfigM() {
        return ConfigCenter.intConfigM.getIntValue();
    }

    public static int getIntConfigN() {
        return ConfigCenter.intConfigN.getIntValue();
    }

    public static boolean hasIntConfigP() {
        // Zero and negative values both count as absent; only values of 1 or more return true.
        return ConfigCenter.intConfigP.getIntValue().intValue() > 0;
    }

    public static boolean isIntConfigNTwo() {
        // Reads the same item as getIntConfigN and is true only when it holds exactly 2.
        return ConfigCenter.intConfigN.getIntValue().intValue() == 2;
    }

    public static int getIntConfigO() {
        return ConfigCenter.intConfigO.getIntValue();
    }

    public static boolean isIntConfigAoEnabled() {
        return ConfigCenter.intConfigAo.getIntValue().intValue() == 1;
    }

    public static int getIntConfigAp() {
        return ConfigCenter.intConfigAp.getIntValue();
    }

    @NonNull
    public static SdkConfigData getSdkConfigData() {
        // Fast path: once the data exists it is returned without locking or checking the thread.
        if (sdkConfigData != null) {
            return sdkConfigData;
        }
        // On the main thread the file is loaded directly without mLock; other threads go through
        // the locked, re-checked path below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger.d(StringDecoder.decode(new byte[]{}, 58),
                    StringDecoder.decode(new byte[]{}, 169));
            sdkConfigData = loadSdkConfigData();
        } else {
            synchronized (mLock) {
                // Re-checked inside the lock because another thread may have loaded or set the
                // data while this one waited, in which case the stored value is returned at the
                // end.
                if (sdkConfigData == null) {
                    return loadSdkConfigData();
                }
            }
        }
        return sdkConfigData;
    }

    private static SdkConfigData loadSdkConfigData() {
        // The new object is stored in the shared field before parsing, so it is already visible to
        // other readers while parseJson is still filling it in.
        sdkConfigData = new SdkConfigData();

        String configJson = ConfigFileUtils.loadConfigJson(ServiceProvider.getContext());
        // A null or empty config string leaves the freshly constructed SdkConfigData with its own
        // initial field values.
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                // A parse error is logged and swallowed, so the object keeps whatever fields were
                // set before the failure and is still returned.
                sdkConfigData.parseJson(jsonObject);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        } else {
            Logger.d(StringDecoder.decode(new byte[]{}, 175),
                    StringDecoder.decode(new byte[]{}, 13));
        }

        return sdkConfigData;
    }

    public static boolean isIntConfigSEnabled() {
        return ConfigCenter.intConfigS.getIntValue().intValue() == 1;
    }

    public static boolean isIntConfigTEnabled() {
        return ConfigCenter.intConfigT.getIntValue().intValue() == 1;
    }

    public static boolean isBoolConfigB() {
        return ConfigCenter.boolConfigB.getBooleanValue();
    }

    public static boolean isIntConfigAyEnabled() {
        return ConfigCenter.intConfigAy.getIntValue().intValue() == 1;
    }

    public static int getIntConfigU() {
        return ConfigCenter.intConfigU.getIntValue();
    }

    public static int getIntConfigAt() {
        return ConfigCenter.intConfigAt.getIntValue();
    }

    public static int getIntConfigAs() {
        return ConfigCenter.intConfigAs.getIntValue();
    }

    public static boolean isIntConfigAuEnabled() {
        return ConfigCenter.intConfigAu.getIntValue().intValue() == 1;
    }

    public static boolean isBoolConfigP() {
        return ConfigCenter.boolConfigP.getBooleanValue();
    }

    public static float getFloatConfigAOrDefault() {
        float floatValue = ConfigCenter.floatConfigA.getFloatValue();
        // Only values in (0, 1] pass: 0.5 returns 0.5 and 1 returns 1, while 0, -0.2 or 1.5 all
        // return 0.3.
        return floatValue > 0 && floatValue <= 1 ? floatValue : 0.3f;
    }

    public static float getFloatConfigC() {
        return ConfigCenter.floatConfigC.getFloatValue();
    }

    public static float getFloatConfigB() {
        return ConfigCenter.floatConfigB.getFloatValue();
    }

    public static boolean isBoolConfigQ() {
        return ConfigCenter.boolConfigQ.getBooleanValue();
    }

    public static boolean isBoolConfigT() {
        return ConfigCenter.boolConfigT.getBooleanValue();
    }

    public static boolean hasIntConfigAw() {
        return ConfigCenter.intConfigAw.getIntValue().intValue() > 0;
    }

    public static boolean isIntConfigAxEnabled() {
        return ConfigCenter.intConfigAx.getIntValue().intValue() == 1;
    }

    public static long getLongConfigF() {
        return ConfigCenter.longConfigF.getLongValue();
    }

    public static boolean isIntConfigAz() {
        return ConfigCenter.intConfigAz.isEnabled();
    }

    public static IdcInfo getPlayConfig() {
        return ConfigCenter.playConfig.getValue();
    }

    public static int getIntConfigBb() {
        return ConfigCenter.intConfigBb.getIntValue();
    }

    public static long getJsonConfigBLong() {
        return ConfigCenter.jsonConfigB.getLongValue();
    }

    public static int getIntConfigBc() {
        return ConfigCenter.intConfigBc.getIntValue();
    }

    public static boolean hasIntConfigQ() {
        return ConfigCenter.intConfigQ.getIntValue().intValue() > 0;
    }

    public static boolean isIntConfigREnabled() {
        return ConfigCenter.intConfigR.getIntValue().intValue() == 1;
    }

    public static int getIntConfigQ() {
        return ConfigCenter.intConfigQ.getIntValue();
    }

    @ForInvoker(methodId = "initConfigList")
    private static void initComponentConfigs() {
        AdExposureInit.init();
        FeedConfig.init();
        FullscreenConfig.init();
        InterstitialConfig.init();
        RewardConfig.init();
        SplashInit.init();
    }

    public static int getIntConfigBe() {
        return ConfigCenter.intConfigBe.getIntValue();
    }

    public static int getIntConfigBf() {
        return ConfigCenter.intConfigBf.getIntValue();
    }

    public static String getStringConfigB() {
        return ConfigCenter.stringConfigB.getValue();
    }

    public static String getStringConfigC() {
        return ConfigCenter.stringConfigC.getValue();
    }

    public static boolean isIntConfigHEnabled() {
        return ConfigCenter.intConfigH.getIntValue().intValue() == 1;
    }

    public static int getIntConfigI() {
        return ConfigCenter.intConfigI.getIntValue();
    }

    public static boolean isIntConfigJEnabled() {
        return ConfigCenter.intConfigJ.getIntValue().intValue() == 1;
    }

    public static int getIntConfigK() {
        return ConfigCenter.intConfigK.getIntValue();
    }

    public static int getIntConfigX() {
        return ConfigCenter.intConfigX.getIntValue();
    }

    public static int getIntConfigY() {
        return ConfigCenter.intConfigY.getIntValue();
    }

    public static int getIntConfigZ() {
        return ConfigCenter.intConfigZ.getIntValue();
    }

    public static long getIntConfigAaAsMillis() {
        // Multiplying by the long literal makes the product a long, so large item values do not
        // overflow int; for example 5 gives 5 × 60000 = 300000 ms, i.e. five minutes.
        return ConfigCenter.intConfigAa.getIntValue().intValue() * 60000L;
    }

    public static boolean isIntConfigAiEnabled() {
        return ConfigCenter.intConfigAi.getIntValue().intValue() == 1;
    }

    public static boolean isIntConfigAjEnabled() {
        // Compares an Integer with an int, which unboxes it first; the result matches the
        // intValue() form used by the other checks.
        return ConfigCenter.intConfigAj.getIntValue() == 1;
    }

    public static int getIntConfigAn() {
        return ConfigCenter.intConfigAn.getIntValue();
    }

    public static boolean isBoolConfigG() {
        return ConfigCenter.boolConfigG.getBooleanValue();
    }

    public static boolean isAppInfoAvailable() {
        return AppInfoHelper.isAvailable();
    }

    public static AppInfoHelper.StringListHolder getAppInfoConfig() {
        // Goes through getSdkConfigData, so it loads the config file on first use instead of
        // returning null.
        return getSdkConfigData().appInfoConfig;
    }

    public static boolean isBoolConfigK() {
        // Goes through getBoolValue and so getConfigValue, which can start lazy initialization,
        // unlike the readers that call getBooleanValue directly.
        return getBoolValue(ConfigCenter.boolConfigK);
    }

    public static boolean isNotBoolConfigL() {
        // Inverted: returns true when the item is false.
        return !ConfigCenter.boolConfigL.getBooleanValue();
    }

    public static boolean isBoolConfigJ() {
        return getBoolValue(ConfigCenter.boolConfigJ);
    }

    public static boolean isFloatConfigE() {
        // Exact float comparison, so only a stored value of exactly 1.0 returns true.
        return ConfigCenter.floatConfigE.getFloatValue() == 1;
    }

    public static boolean isIntConfigBd() {
        return ConfigCenter.intConfigBd.isEnabled();
    }

    public static boolean isIntConfigBg() {
        return ConfigCenter.intConfigBg.isEnabled();
    }

    public static String getStringConfigJ() {
        return ConfigCenter.stringConfigJ.getValue();
    }

    public static String getStringConfigK() {
        return ConfigCenter.stringConfigK.getValue();
    }

    public static String getStringConfigL() {
        return ConfigCenter.stringConfigL.getValue();
    }

    public static boolean isBoolConfigAa() {
        return ConfigCenter.boolConfigAa.getBooleanValue();
    }

    public static int getIntConfigBh() {
        return ConfigCenter.intConfigBh.getIntValue();
    }

    public static int getIntConfigBi() {
        return ConfigCenter.intConfigBi.getIntValue();
    }

    public static boolean isBoolConfigAc() {
        return ConfigCenter.boolConfigAc.getBooleanValue();
    }

    public static int getIntConfigBm() {
        return ConfigCenter.intConfigBm.getIntValue();
    }

    public static boolean isIntConfigBs() {
        return ConfigCenter.intConfigBs.isEnabled();
    }

    public static boolean isIntConfigBu() {
        return ConfigCenter.intConfigBu.isEnabled();
    }

    public static boolean isBoolConfigAm() {
        return ConfigCenter.boolConfigAm.getBooleanValue();
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static int getIntConfigBx() {
        return ConfigCenter.intConfigBx.getIntValue();
    }

    public static int getIntConfigBw() {
        return ConfigCenter.intConfigBw.getIntValue();
    }

    public static long getLongConfigB() {
        return ConfigCenter.longConfigB.getLongValue();
    }

    public static long getLongConfigC() {
        return ConfigCenter.longConfigC.getLongValue();
    }

    public static boolean isEnableBoolA() {
        return ConfigCenter.enableBoolA.getBooleanValue();
    }

    public static Long getDurationLongA() {
        return ConfigCenter.durationLongA.getLongValue();
    }

    public static boolean isIntConfigBzIn1Or3() {
        int intValue = ConfigCenter.intConfigBz.getIntValue();
        return intValue == 1 || intValue == 3;
    }

    public static long getLongConfigH() {
        return ConfigCenter.longConfigH.getLongValue();
    }

    public static String getObjectConfigC() {
        return ConfigCenter.objectConfigC.getValue();
    }

    public static JSONObject getPreloadJson(PreloadConfigItem preloadConfigItem) {
        JSONObject configValue = getConfigValue(preloadConfigItem);
        // Falls back to the item's default when getConfigValue yields null.
        return configValue != null ? configValue : preloadConfigItem.getDefaultValue();
    }

    /**
     * Initializes the config items and loads the SDK config data.
     *
     * @param context Context
     */
    @WorkerThread
    public static synchronized void init(Context context) {
        // The method is synchronized on the class, so concurrent callers, including tasks queued
        // by getConfigValue, wait here and then return once the first has finished.
        if (initialized.get()) {
            return;
        }

        Logger.d(StringDecoder.decode(new byte[]{}, 6),
                ByteArrayStringDecoder.decode(new byte[]{}, 200));

        // Steps run in order: ConfigCenter.init, then the component configs, then loadAll to read
        // stored values, then getSdkConfigData to read the config file. If any step throws, the
        // flag stays false and a later call repeats the whole sequence.
        ConfigCenter.init();
        initComponentConfigs();
        ConfigManager.loadAll(context);
        getSdkConfigData();

        // Set only after every step has succeeded, so isLoaded never reports true for a
        // half-finished init.
        initialized.set(true);
    }

    public static boolean hasLongConfigDFlag(long flags) {
        // Bitmask test: flags 0b0100 against a stored 0b0110 gives 0b0100, so true; against a
        // stored 0b0001 it gives 0, so false.
        return (flags & ConfigCenter.longConfigD.getLongValue().longValue()) != 0;
    }

    public static <T> T getConfigValue(@NonNull ConfigItem<T> configItem) {
        // Each call made before init has finished loads this single item synchronously and queues
        // another init task; the extra tasks return at once from init's check of the flag.
        if (!isLoaded()) {
            final Context context = ServiceProvider.getContext();
            // Not initialized yet: load this item now and finish the full init in the background
            ConfigManager.loadItem(context, configItem);

            TaskExecutor.execute(new Task() {
                @Override
                public final void doTask() {
                    init(context);
                }
            });
        }
        T value = configItem.getValue();
        // A null item value is replaced by the item's default, so callers see the default before
        // anything has been loaded.
        return value != null ? value : configItem.getDefaultValue();
    }

    public static int getRangeConfigValue(String str) {
        // The lookup of the given key is left to the item's getValueFor.
        return ConfigCenter.rangeConfig.getValueFor(str);
    }

    public static int getGenericConfigA(String str) {
        Integer value = ConfigCenter.genericConfigA.getValue(str);
        // A missing entry for the key reads as 0.
        return value != null ? value.intValue() : 0;
    }

    public static void setSdkConfigData(@NonNull SdkConfigData configData) {
        synchronized (mLock) {
            // Replaces the data under mLock; a load already in progress on the main thread does
            // not take the lock and may overwrite this value.
            sdkConfigData = configData;
        }
    }

    public static boolean isBoolConfigS() {
        return ConfigCenter.boolConfigS.getBooleanValue();
    }

    public static String getLogObiwanData() {
        return ConfigCenter.objectConfigB.getValue();
    }

    public static int getTKErrorDetailCount() {
        return ConfigCenter.intConfigBt.getIntValue();
    }

    public static String getUserAgent() {
        return ConfigCenter.stringConfigI.getValue();
    }

    public static boolean isLoaded() {
        // True only after init has completed all its steps; getConfigValue uses it to decide
        // whether to load on demand.
        return initialized.get();
    }

    public static boolean isBoolConfigZ() {
        return ConfigCenter.boolConfigZ.getBooleanValue();
    }

    public static int getIntValue(IntConfigItem intConfigItem) {
        Integer num = getConfigValue(intConfigItem);
        // getConfigValue has already substituted the default for null; this second check applies
        // the same default before unboxing.
        return num == null ? intConfigItem.getDefaultValue().intValue() : num.intValue();
    }

    public static long getLongValue(LongConfigItem longConfigItem) {
        Long l = getConfigValue(longConfigItem);
        return l == null ? longConfigItem.getDefaultValue().longValue() : l.longValue();
    }

    public static boolean isIntValuePositive(IntConfigItem intConfigItem) {
        Integer num = getConfigValue(intConfigItem);
        // With no stored value and a default of 3 this returns true; a stored 0 returns false
        // whatever the default.
        return num != null ? num.intValue() > 0 : intConfigItem.getDefaultValue().intValue() > 0;
    }

    public static double getDoubleValue(DoubleConfigItem doubleConfigItem) {
        Double d = getConfigValue(doubleConfigItem);
        return d == null ? doubleConfigItem.getDefaultValue().doubleValue() : d.doubleValue();
    }

    public static boolean getBoolValue(BoolConfigItem boolConfigItem) {
        Boolean bool = getConfigValue(boolConfigItem);
        // Same pattern as the other typed getters: a null value falls back to the item's default
        // before unboxing.
        return bool == null ? boolConfigItem.getDefaultValue().booleanValue() : bool.booleanValue();
    }

    public static String getStringValue(StringConfigItem stringConfigItem) {
        String str = getConfigValue(stringConfigItem);
        return str != null ? str : stringConfigItem.getDefaultValue();
    }

    // Called by the SDK code but absent from this copy. The generic ones read the item handed in; the named ones
    // have no config key here, so they answer the unset value.
    public static <T> T getValue(ConfigItem<T> configItem) { return getConfigValue(configItem); }
    /**
     * getBoolean, isEnabled and isConfigEnabled are alternative names that all return exactly what
     * getBoolValue returns.
     */
    public static boolean getBoolean(BoolConfigItem configItem) { return getBoolValue(configItem); }
    public static boolean isEnabled(BoolConfigItem configItem) { return getBoolValue(configItem); }
    public static boolean isConfigEnabled(BoolConfigItem configItem) { return getBoolValue(configItem); }
    /**
     * Returns null until data has been loaded or set, and never starts a load itself, unlike
     * getSdkConfigData.
     */
    public static JSONObject getConfig() { return sdkConfigData == null ? null : sdkConfigData.toJson(); }
    public static String getArm64SoUrl() { return ""; }
    public static String getArmSoUrl() { return ""; }
    public static int getBannerCarouselInterval() { return 0; }
    public static float getBannerVisibleRatio() { return 0f; }
    public static float getVisibleRatio() { return 0f; }
    public static int getDefaultCountdownDuration() { return 0; }
    public static int getInstallTipsSwitch() { return 0; }
    public static int getLandingPageRewardCountdown() { return 0; }
    public static int getLimitHours() { return 0; }
    public static int getLimitCount() { return 0; }
    public static int getNsTaskId() { return 0; }
    /**
     * Collections.emptyList is immutable, so a caller that tries to add to the returned list gets
     * UnsupportedOperationException.
     */
    public static List<String> getRemoteHosts() { return java.util.Collections.emptyList(); }
    public static boolean isBannerVisibilityCheckDisabled() { return false; }
    public static boolean isCacheDedupEnabled() { return false; }
    public static boolean isEgidRefreshForced() { return false; }
    public static boolean isFraudCheckEnabled() { return false; }
    public static boolean isH5PreloadEnabled() { return false; }
    public static boolean isPosEventReportEnabled() { return false; }
    public static boolean isTkEnabled() { return false; }
}
