/*
 * Checks whether an ad's material carries the fields needed for handling, picks a display name for
 * an ad, maps the ad's check switch and check mode to an interaction type, and shows a toast on
 * the main thread. getInteractionType relies on isValidAd, which rejects a null ad before
 * hasRequiredFields reads its extra info. The naming and toast helpers stand alone.
 */
package com.bytedance.sdk.openadsdk.core.download.controller;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;

/**
 * 广告素材校验工具类
 */
public class AdMaterialChecker {

    /**
     * 判断广告素材信息是否完整
     *
     * @param adModel 广告数据对象
     * @return true: 完整, false: 为空或不完整
     */
    public static boolean isValidAd(AdInfo3 adModel) {
        // A null ad counts as incomplete, so callers may pass unchecked input.
        if (adModel == null) {
            return false;
        }
        return hasRequiredFields(adModel);
    }

    /**
     * 检查广告数据必要字段完整性
     */
    public static boolean hasRequiredFields(AdInfo3 adModel) {
        // Precondition: adModel must be non-null, because only isValidAd checks for null.
        AdExtraInfo extraInfo = adModel.getAdExtraInfo();
        if (extraInfo == null) {
            return false;
        }

        // Each check returns false at the first missing item, and TextUtils.isEmpty treats an
        // empty string the same as null.
        if (TextUtils.isEmpty(extraInfo.getCoverUrl())) {
            return false;
        }

        if (TextUtils.isEmpty(extraInfo.getDownloadUrl())) {
            return false;
        }

        if (TextUtils.isEmpty(extraInfo.getDeepLinkMd5())) {
            return false;
        }

        // The URL list must be non-null and hold at least one entry, but its elements are not
        // inspected.
        if (extraInfo.getDownloadUrls() == null) {
            return false;
        }

        if (extraInfo.getDownloadUrls().size() <= 0) {
            return false;
        }

        if (TextUtils.isEmpty(extraInfo.getAppName())) {
            return false;
        }

        if (TextUtils.isEmpty(extraInfo.getPackageName())) {
            return false;
        }

        // Reached only when all seven conditions above pass.
        return true;
    }

    /**
     * 获取广告名称
     *
     * @param adModel 广告数据对象
     * @return 广告名称，如果无法获取则返回空字符串
     */
    public static String getAdName(AdInfo3 adModel) {
        if (adModel == null) {
            return "";
        }
        
        // Example: with an empty report name, adId "" and uniqueId "u1", the chain below returns
        // "u1". If every source is empty, the initial "" is returned.
        ReportItem reportItem = adModel.getReportItem();
        String adName = "";
        
        // 优先从ReportItem获取，其次依次取广告ID、唯一ID、创意ID
        if (reportItem != null && !TextUtils.isEmpty(reportItem.getName())) {
            adName = reportItem.getName();
        } else if (!TextUtils.isEmpty(adModel.getAdId())) {
            adName = adModel.getAdId();
        } else if (!TextUtils.isEmpty(adModel.getUniqueId())) {
            adName = adModel.getUniqueId();
        } else if (!TextUtils.isEmpty(adModel.getCreativeId())) {
            adName = adModel.getCreativeId();
        }
        
        return adName;
    }

    /**
     * 获取广告交互类型
     *
     * @param adModel 广告数据对象
     * @return 校验开关未开启、或校验模式为 1 且素材完整时返回 0；
     *         校验模式为 2 时返回 2；其余情况返回 1
     */
    public static int getInteractionType(AdInfo3 adModel) {
        // A switch other than 1 gives 0 whatever the mode. Example: with switch 1, mode 1 and an
        // empty cover URL, isValidAd returns false, so the result is 1.
        if (adModel == null || adModel.getCheckSwitch() != 1) {
            return 0;
        } else if (adModel.getCheckMode() == 0) {
            return 1;
        } else if (adModel.getCheckMode() == 1) {
            return isValidAd(adModel) ? 0 : 1;
        } else if (adModel.getCheckMode() == 2) {
            return 2;
        }
        // Any mode other than 0, 1 or 2, such as 3 or a negative value, ends here.
        return 1;
    }

    /**
     * 显示提示，不在主线程时切换到主线程
     */
    public static void showToast(Context context) {
        if (context == null) {
            // A null context falls back to the SDK-wide context.
            context = AdSdkContext.getContext();
        }
        // Matching loopers means the caller is on the main thread, so the toast is shown at once.
        // The return stops it from also being posted.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.show(context,
                    ooO.iLiLLi1I(new byte[]{}, 238), 1);
            return;
        }
        // Copied into a local because context is reassigned above and cannot be captured by the
        // anonymous runnable as it is.
        Context appContext = context;
        // Otherwise the toast is posted to the AdLaunchState handler and shown when that handler
        // runs it.
        AdLaunchState.getHandler().post(new NamedRunnable(ooO.iLiLLi1I(new byte[]{}, 33)) {
            @Override
            public void run() {
                ToastUtils.show(appContext, ooO.iLiLLi1I(new byte[]{}, 136), 1);
            }
        });
    }
}
