/*
 * Controls a reward video page that shows one or more ads as swipeable pages. createLayout builds
 * the SwiperRewardLayout and stores it in the inherited layout field. initSwipePages then fills
 * swiperPages with the main ad's item, plus extra items parsed from the ad's extra-ads JSON when
 * the display config allows it. Most lifecycle callbacks call the base class first and then pause,
 * resume or sync video on that layout, so createLayout must run before them. The reporting hooks
 * add the current page's display interval, and isSwipeEligible decides whether an ad may use this
 * page, reporting it when its show limit is reached.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardDialogAlt;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItemHolder;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.SwiperRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.swiper.SwiperItem;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.config.AdBlocker;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.stats.EventSender;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.stringprotect.codec.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stringprotect.runtime.codec.legacy.LegacyStringDecoder;

public class RewardSwiperPage extends RewardBaseController {

    /**
     * Pages in swipe order. Index 0 is always the main ad's item, and positions match the layout's
     * getCurrentIndex as read in currentPageCount.
     */
    private final List<SwiperItem> swiperPages = new ArrayList<>();

    /**
     * Subtracted from both counts and returned by getOffset. It stays 0 in this class, so the
     * counts equal the AdBlocker values.
     */
    private int skipOffset = 0;

    public RewardSwiperPage(TTBaseVideoActivity activity, AdInfo3 adInfo) {
        super(activity, adInfo);
    }

    @Override
    public RewardLayout createLayout(boolean fullScreen) {
        // Several lifecycle methods cast the layout field to SwiperRewardLayout without checking,
        // so the layout must be stored here.
        SwiperRewardLayout l = new SwiperRewardLayout(activity, adInfo, fullScreen);
        // The scales are passed as a two-element array, width first and height second.
        l.setScales(new float[]{widthScale, heightScale});
        layout = l;
        return l;
    }

    @Override
    public View createContentView() {
        // An empty, full-size, transparent container that the layout content is placed into.
        FrameLayout container = new FrameLayout(activity);
        container.setId(2114387959);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(Color.TRANSPARENT);
        return container;
    }

    @Override
    public void initSwipePages() {
        super.initSwipePages();
        // The final true marks the main ad's item. Extra items built below pass false.
        SwiperItem item = new SwiperItem(activity, adInfo, slotTag, shouldAutoPlay(),
                true);
        item.setResult(result);
        swiperPages.add(item);
        // When the display config rejects the ad, the page has only the main item.
        if (!DisplayConfig.shouldShow(adInfo)) {
            return;
        }
        try {
            // If any element fails to parse, a JSONException ends the loop before any extra item
            // is added, so only the main item remains.
            JSONArray adsArray = new JSONArray(adInfo.getExtraAdsJson());
            List<AdInfo3> extraInfos = new ArrayList<>();
            for (int i = 0; i < adsArray.length(); ++i) {
                JSONObject que = adsArray.getJSONObject(i);
                AdInfo3 info = AdParser.parse(que);
                extraInfos.add(info);
            }
            List<AdInfo3> allInfos = new ArrayList<>();
            allInfos.add(adInfo);
            allInfos.addAll(extraInfos);
            // The ratio check covers the main ad and all extras, for example three infos for one
            // main and two extras. If the ratios are not mixed, the parsed extras are dropped.
            if (DisplayConfig.hasMixedRatios(allInfos)) {
                for (int i = 0; i < extraInfos.size(); ++i) {
                    AdInfo3 extra = extraInfos.get(i);
                    SwiperItem exItem = new SwiperItem(activity, extra, slotTag,
                            shouldAutoPlay(), false);
                    exItem.setResult(result);
                    swiperPages.add(exItem);
                }
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onRewardComplete() {
        // The completed flag is set even when the layout is not a SwiperRewardLayout. The page
        // list is handed over only when it is.
        layout.setCompleted(true);
        if (getRewardLayout() != null) {
            getRewardLayout().setPages(swiperPages);
        }
        activity.updateViewState(false, true);
    }

    @Override
    public RenderResult createEndCard(RewardCallback callback) {
        // The activity prepares the end card before the dialog is built and shown.
        activity.prepareEndCard();
        RewardDialogAlt dialog = new RewardDialogAlt(activity, adInfo);
        dialog.setConfig(getEndCardConfig());
        // The wrapper forwards each event to the caller's callback when that callback is non-null.
        // It tells the activity the end card was dismissed on confirm and cancel, but not on
        // error.
        return dialog.showDialog(new RewardCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (callback != null) {
                    callback.onConfirm();
                }
                activity.onEndCardDismissed();
                // After confirming, an event is tracked with 0 and an empty string as arguments.
                activity.getEventTracker().track(StringDecoder.decode(new byte[]{}, 199), 0, "");
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.onCancel();
                }
                activity.onEndCardDismissed();
            }
        });
    }

    @Override
    public boolean canSkipOnEnd() {
        // Skipping is not offered at the end of this page type.
        return false;
    }

    @Override
    public int getStyleId() {
        return getSwipeStyle(adInfo);
    }

    public void pauseLayout() {
        ((SwiperRewardLayout) layout).pauseVideo();
    }

    public void resumeLayout() {
        ((SwiperRewardLayout) layout).resumeVideo();
    }

    @Override
    public void attachView(View contentView) {
        super.attachView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((SwiperRewardLayout) layout).syncVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SwiperRewardLayout) layout).refreshVideo();
    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        if (layout instanceof SwiperRewardLayout) {
            ((SwiperRewardLayout) layout).clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (layout instanceof SwiperRewardLayout) {
            ((SwiperRewardLayout) layout).pauseVideo();
        }
    }

    @Override
    public void onLayoutChanged(boolean fullScreen) {
        super.onLayoutChanged(fullScreen);
        ((SwiperRewardLayout) layout).refreshVideo();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((SwiperRewardLayout) layout).syncVideo();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public int getMaxCount() {
        // Example: an AdBlocker max of 5 with the offset at 0 gives 5.
        return AdBlocker.getMaxCount(adInfo) - skipOffset;
    }

    @Override
    public int getTotalCount(boolean includePlus) {
        // When includePlus is true the max count is returned instead of the total count.
        if (includePlus) {
            return getMaxCount();
        }
        return AdBlocker.getTotalCount(adInfo) - skipOffset;
    }

    @Override
    public int getOffset() {
        return skipOffset;
    }

    @Override
    public boolean isFinishOnBack() {
        return false;
    }

    @Override
    public boolean shouldAutoPlay() {
        return true;
    }

    @Override
    public boolean isPageLoadable() {
        return true;
    }

    @Override
    public void release() {
        super.release();
        // The layout is cleared first, then every page item is released.
        layout.clear();
        if (swiperPages != null) {
            for (DrawItemHolder page : swiperPages) {
                page.release();
            }
        }
    }

    @Override
    public void cleanup() {
        // do nothing
    }

    @Override
    public void resetFlags() {
        // Only these three page-state flags are reset. cleanup deliberately does nothing.
        pageState.setPlayFlag(false);
        pageState.setSkipFlag(false);
        pageState.setCloseFlag(false);
    }

    private SwiperRewardLayout getRewardLayout() {
        // Returns null instead of throwing when the layout is of another type.
        return layout instanceof SwiperRewardLayout ? (SwiperRewardLayout) layout : null;
    }

    @Override
    public void putPageInfo(Map<String, Object> info) {
        super.putPageInfo(info);
        info.put(StringDecoder.decode(new byte[]{}, 109), currentPageCount());
    }

    @Override
    public void putPageExtras(Map<String, Object> info) {
        super.putPageExtras(info);
        info.put(StringDecoder.decode(new byte[]{}, 129), currentPageCount());
    }

    @Override
    public void fillJsonExtras(JSONObject jsonObj) {
        super.fillJsonExtras(jsonObj);
        try {
            jsonObj.put(StringDecoder.decode(new byte[]{}, 217), currentPageCount());
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Returns the display interval of the page now shown. It returns 0 when there is no layout,
     * the index is out of range (for example index 3 with three pages), or the item, its ad info
     * or its display config is null.
     */
    private int currentPageCount() {
        SwiperRewardLayout l = (SwiperRewardLayout) layout;
        if (l == null) {
            return 0;
        }
        int idx = l.getCurrentIndex();
        if (0 <= idx && idx < swiperPages.size()) {
            SwiperItem p = swiperPages.get(idx);
            if (p == null) {
                return 0;
            }
            AdInfo3 i = p.getAdInfo();
            if (i == null) {
                return 0;
            }
            DisplayConfig config = i.getDisplayConfig();
            if (config == null) {
                return 0;
            }
            return config.getInterval();
        }
        return 0;
    }

    /**
     * Ignores its argument and returns the same style for every ad.
     */
    public static int getSwipeStyle(AdInfo3 adInfo) {
        return 11;
    }

    /**
     * Returns false for null or not-native-ready ads. It also returns false, after reporting, when
     * the show limit is reached. Otherwise it returns true.
     */
    public static boolean isSwipeEligible(AdInfo3 info) {
        if (info == null) {
            return false;
        }
        if (DisplayConfig.isNativeReady(info)) {
            // The limiter is keyed by the ad key converted to a string.
            if (ShowLimiter.isLimitReached(String.valueOf(AdUtils.getAdKey(info)))) {
                JSONObject jo = new JSONObject();
                try {
                    // If putting the extra data fails, the error is logged and the report still
                    // goes out with whatever the JSON holds.
                    jo.put(LegacyStringDecoder.decode(new byte[]{}, 40), info.getExtraData());
                } catch (JSONException e) {
                    LogUtils.logError(e);
                }
                // The limit hit is reported twice, once as an ad JSON report and once as a tagged
                // event, before the ad is rejected.
                AdEventReporter.getInstance().reportAdJson(info, StringDecoder.decode(new byte[]{}, 43), jo);
                EventSender.sendEvent(info, AdUtils.getEventTag(info), StringDecoder.decode(new byte[]{}, 36), null);
                return false;
            }
            return true;
        }
        return false;
    }

}
