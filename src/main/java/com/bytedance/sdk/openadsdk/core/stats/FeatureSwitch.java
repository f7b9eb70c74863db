/*
 * Decides whether a feature is on by treating the value stored under its key in the SDK switch
 * config as a sampling rate, and turns it on when there is no config, when the value is out of
 * range, when the key is reserved, or when the check fails.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import android.text.TextUtils;

import com.shield.string.codec.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.report.ReservedKeys;
import com.bytedance.sdk.openadsdk.core.tracking.SampleUtils;

import org.json.JSONObject;

/**
 * 根据配置字段判断功能开关，无配置、取值不在 [0,1) 内或出错时默认开启
 */
public class FeatureSwitch {

    public static boolean isSwitchOn(String switchKey, double defaultView){

        JSONObject switchConfig = SdkContext.getInstance().getSwitchConfig();
        if(switchConfig == null || TextUtils.isEmpty(switchKey)){
            return true;
        }


        try {
            // defaultView is used only when the key is absent from the config.
            double switchValue = switchConfig.optDouble(switchKey, defaultView);
            // Example: 1.0 or -0.2 means always on, while 0.3 is passed on to sampling.
            if(switchValue >= 1.0 || switchValue <0.0){
                return true;
            }
            if(ReservedKeys.keys.contains(switchKey)){
                return true;
            }
            // The rate is narrowed to float before sampling.
            return SampleUtils.isSampled((float) switchValue,false);
        }catch (Throwable throwable){
            // After a failure the exception is logged and control falls through to the final true.
            LogUtils.e(new StringBuilder(StringDecoder.decode(new byte[]{}, 193)).append(throwable.getMessage()).toString());
        }
        return true;
    }

}
