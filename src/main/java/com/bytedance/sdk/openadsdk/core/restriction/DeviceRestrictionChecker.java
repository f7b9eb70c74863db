package com.bytedance.sdk.openadsdk.core.restriction;

import android.os.Build;

import com.strcodec.alt.impl.SecondaryStringDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.refresh.ColdStartRefresh;
import com.bytedance.sdk.openadsdk.core.refresh.HandlerRefresh;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceRestrictionChecker {
    private static DeviceRestrictionChecker INSTANCE = new DeviceRestrictionChecker();

    private volatile int state = -1;       // 策略状态
    private volatile long startTime = 0;
    private volatile long duration = 0;

    private DeviceRestrictionChecker() {
    }

    public static DeviceRestrictionChecker getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed() {
        return state == 0 || state == 3;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * 根据配置确定策略状态
     */
    public void resolveState() {
        JSONObject config = SdkContext.getInstance().getRestrictionConfig();
        if (config == null) {
            state = 1;
        }
        if (matchesPrimaryRules(config)) {
            ColdStartRefresh coldStartRefresh = new ColdStartRefresh();
            coldStartRefresh.refresh(config, state);
        } else if (matchesSecondaryRules(config)) {
            HandlerRefresh handlerRefresh = new HandlerRefresh();
            handlerRefresh.refresh(config, state);
        } else {
            state = 1;
        }
    }

    public int getState() {
        if (!AdSdkManager.getSdkConfig().isEnabled()) {
            return 0;
        }
        if (state == -1) {
            int storedState = ConfigStore.getInstance().getStoredVersionCode();
            if (storedState == -1) {
                // 没有存储过状态，按是否有配置决定
                if (SdkContext.getInstance().getRestrictionConfig() == null) {
                    state = 1;
                } else {
                    state = 2;
                }
            } else {
                // 使用已存储的状态
                state = storedState;
            }
        }

        return state;
    }

    public void setTimeRange(long startTime, long duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setState(int state) {
        if (this.state != state) {
            ConfigStore.getInstance().setLastVersionCode(state);
        }
        this.state = state;
    }

    public boolean matchesPrimaryRules(JSONObject config) {
        if (config == null) {
            return false;
        }
        JSONArray primaryRules = config.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 16));

        if (primaryRules == null || primaryRules.length() == 0) {
            return false;
        }

        for (int i = 0; i < primaryRules.length(); i++) {
            String rule = primaryRules.optString(i);
            if (matchesManufacturerOrBrand(rule)) {
                return true;
            }
        }

        return false;
    }

    public boolean matchesManufacturerOrBrand(String rule) {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;

        if (manufacturer == null || brand == null) {
            if (manufacturer != null) {
                return manufacturer.equalsIgnoreCase(rule);
            }
            if (brand != null) {
                return brand.equalsIgnoreCase(rule);
            }
            return false;
        }
        return manufacturer.equalsIgnoreCase(rule) || brand.equalsIgnoreCase(rule);
    }

    public boolean matchesSecondaryRules(JSONObject config) {
        if (config == null) {
            return false;
        }

        JSONArray secondaryRules = config.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 20));

        if (secondaryRules == null || secondaryRules.length() == 0) {
            return false;
        }

        for (int i = 0; i < secondaryRules.length(); i++) {
            String rule = secondaryRules.optString(i);
            if (matchesManufacturerOrBrand(rule)) {
                return true;
            }
        }

        return false;
    }
}
