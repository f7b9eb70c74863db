package com.bytedance.sdk.openadsdk.core.settings;

import app.stringdecoder.app.stub.ByteArrayStringDecoder;

import com.textcodec.util.text.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.utils.RewardTypeResolver;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

// Per-slot ad settings: flag and limit readers, and setters that store changed values.
public class AdConfig implements ConfigSource {
    private String appName2;

    private int batchSize = Integer.MAX_VALUE;

    private int fcLimit = Integer.MAX_VALUE;

    private int maxPriority = Integer.MAX_VALUE;

    private int bannerHeight = Integer.MIN_VALUE;

    private int batchSize3 = Integer.MIN_VALUE;

    private int ageRestriction = -1;

    private int exposureLimit = Integer.MAX_VALUE;

    private boolean autoPlay2 = true;

    private volatile int batchLimit = Integer.MAX_VALUE;

    private Map<String, Object> extras = new HashMap<>();

    private ReportInfo2 adModel;

     public int getLevel(int adAdapterId) {
         int level = getEntry(String.valueOf(adAdapterId)).level;
         if (level >0 && level <=5) {
             return level;
         }
         return 1;
     }

    public boolean isEnabledFor(String s) {
        return getEntry(String.valueOf(s)).enabledFlag == 1;
    }

    public boolean isBlocked(String blockedAdAdapterIds) {
        if (blockedAdAdapterIds == null) {
            return true;
        }
        ConfigItem tnCfg =  SdkContext.getConfig().findEntry(blockedAdAdapterIds);
        return tnCfg.blockFlag == 0;
    }

    public int getLimit(String key) {
        return getEntry(key).limit;
    }

    public boolean isFlagged(int id) {
        return getEntry(String.valueOf(id)).flagged;
    }

    public boolean isRequired(String s) {
        return getEntry(s).getRequiredFlag() == 1;
    }

    public int getWeight(int id) {
        return Math.max(getEntry(String.valueOf(id)).weight, 0);
    }

    public int getOrder(int adaptId) {
        return getEntry(String.valueOf(adaptId)).order;
    }

    public int getTimeout2(String adaptId) {
       if(adaptId == null) {
           return 1500;
       }
        ConfigItem tnCfg =  SdkContext.getConfig().getEntry(adaptId);
        return tnCfg.timeout;
    }

    public int getMode(int id) {
        int mode = findEntry(String.valueOf(id)).mode;
        if (mode != 0 && mode != 1 && mode != 2 && mode != 3 && mode != 4) {
            return 2;
        }
        return mode;
    }

    public int getDuration(String adaptId) {
        return findEntry(adaptId).duration;
    }

    public int getOffset(int second) {
        return Math.max(getEntry(String.valueOf(second)).offset, 0);
    }

    public boolean isPreloaded(int id) {
        return getEntry(String.valueOf(id)).preloadFlag == 1;
    }

    public boolean isNetworkAllowed(String id) {
        ConfigItem tn =  SdkContext.getConfig().getEntry(String.valueOf(id));
        switch (tn.networkMode) {
            case 2:
                return NetworkUtils.getNetworkType(SdkContext.getContext()) !=0;
            case 1:
                return NetworkUtils.isWifi(SdkContext.getContext());
            default:
                return false;
        }
    }


    public long getExpireTime(String id) {
        return getEntry(id).expireTime;
    }

    public void setReportedStatus(int m) {
        if(m != this.batchLimit) {
            this.batchLimit = m;
            getStore().putInt(ByteArrayStringDecoder.decode(new byte[]{}, 187), this.batchLimit);
        }
    }

    @Override
    public void parse(JSONObject json) {
        if(json ==null) {
            return;
        }
        JSONObject winObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 124));
        if(winObj != null) {
            autoPlay2 = winObj.optBoolean(StringDecoder.decode(new byte[]{}, 190),
                    true);
        }

        if(autoPlay2){
            JSONObject reportInfo = json.optJSONObject(StringDecoder.decode(new byte[]{}, 64));
            if(reportInfo != null) {
                adModel = ReportInfo2.fromJson(reportInfo);
                com.bytedance.sdk.openadsdk.core.live.LiveRoomManager.getInstance().sync();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtra(String key, T or) {
        try {
            if (extras.containsKey(key)) {
                Object extra = extras.get(key);
                if (extra != null) {
                    return (T) extra;
                }
            }
        } catch (Exception e) {
        }
        return or;
    }

    public void setTimeoutMs(int timeout) {
        this.exposureLimit = timeout;
    }
    public boolean isCached(String adaptId) {
        return getEntry(adaptId).cached;
    }

    public boolean isVisibleFor(AdInfo3 model, int osSwitch) {
        ConfigItem cfg = SdkContext.getConfig().getEntry(String.valueOf(osSwitch));
        int type = RewardTypeResolver.resolveType(model);
        if (type == 4) {
            return cfg.preloadFlag == 1;
        } else {
            return cfg.visibleFlag == 1;
        }
    }
    public int getThreshold(String adaptId,int threshold) {
        if(threshold != 0 && threshold != 9) {
            return getRequestTimeout(adaptId);
        }
        return getTimeout(adaptId);
    }

    public boolean isEnabledMode(int id) {
        return getMode(id) != 0;
    }

    public boolean isSticky(String s) {
        return getEntry(s).sticky;
    }

    private static boolean isValidMode(int mode) {
        return mode == 0 || mode == 1 || mode == 2;
    }

}
