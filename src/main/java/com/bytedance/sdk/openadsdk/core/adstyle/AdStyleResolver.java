/*
 * Picks an ad style by comparing the device's Android ID with five fixed strings, and falls back
 * to DEFAULT when none match. It also exposes two enablement flags through the base provider's
 * overrides: one read from the SDK manager singleton, the other passed through from the base class
 * unchanged.
 */
package com.bytedance.sdk.openadsdk.core.adstyle;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.device.AdStyle;
import com.bytedance.sdk.openadsdk.device.BaseAdStyleProvider;

public class AdStyleResolver extends BaseAdStyleProvider {

    @Override
    public AdStyle getAdType() {
        return resolveAdType();
    }

    @Override
    public boolean isConfigEnabled() {
        return AdSdkManager.getInstance().isFeatureEnabled();
    }

    @Override
    public boolean isBaseEnabled() {
        return super.isBaseEnabled();
    }

    // Each known value maps to its own style; anything else falls back to the default.
    private AdStyle resolveAdType() {
        // The ID is the receiver of every equals call, so a null value here would throw instead of
        // reaching the DEFAULT branch.
        String appId = AppInfo.getAndroidId();
        // The checks run top to bottom and the first match wins, so a later style is only
        // reachable when no earlier string equals the ID.
        if (appId.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 170))) {
            return AdStyle.LEVEL_1;
        } else if (appId.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 137))) {
            return AdStyle.LEVEL_2;
        } else if (appId.equals(ooO.iLiLLi1I(new byte[]{}, 203))) {
            return AdStyle.LEVEL_3;
        } else if (appId.equals(ooO.iLiLLi1I(new byte[]{}, 63))) {
            return AdStyle.LEVEL_4;
        } else if (appId.equals(ooO.iLiLLi1I(new byte[]{}, 67))) {
            return AdStyle.LEVEL_5;
        } else {
            return AdStyle.DEFAULT;
        }
    }
}
