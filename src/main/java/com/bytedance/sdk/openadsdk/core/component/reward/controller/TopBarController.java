/*
 * Builds and drives the top bar of a reward video screen. setup stores the ad info and event
 * tracker, then initViews finds a placeholder view and swaps it for a concrete top layout chosen
 * from the ad config. setup also creates three listeners (video, card, end card) and attaches the
 * video one; switchLayout later picks among them. Most other public methods forward to the active
 * layout and do nothing when no placeholder was found.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.controller;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.top.CardTopLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.top.EndCardTopLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.top.RewardBrowserMixTopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutImpl;
import com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutListener;
import com.bytedance.sdk.openadsdk.core.component.reward.top.VideoTopLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.view.ugen.UgenBanner;
import com.bytedance.sdk.openadsdk.core.event.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.model.AdConfig;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.widget.TopProxyLayout;

/**
 * 控制顶部栏的显示/隐藏
 */
public class TopBarController {
    
    /**
     * Host screen, used to look up views and passed to every listener.
     */
    private final TTBaseVideoActivity activity;

    /**
     * Active top bar. It stays null when the placeholder is missing, which turns every forwarding
     * method into a no-op.
     */
    private TopLayout topLayout;

    /**
     * Set by setup and read by replaceTopLayout and showBanner.
     */
    private AdInfo material;

    private AdEventTracker adSlot;

    /**
     * The three listeners are built together in setup, and switchLayout attaches one of them to
     * topLayout.
     */
    private VideoTopLayout videoLayout;
    private CardTopLayout cardLayout;
    private EndCardTopLayout endCardLayout;
    /**
     * Banner and hint view are optional. Each method that uses them returns early when the lookup
     * returned null.
     */
    private UgenBanner banner;
    private TextView countdownText;

    public void setShowSound(boolean show) {
        if (topLayout != null) {
            topLayout.setShowSound(show);
        }
    }

    public void setDislikeLeft(boolean show) {
        if (topLayout != null) {
            topLayout.setDislikeLeft(show);
        }
    }

    public void setSoundMute(boolean isMute) {
        if (topLayout != null) {
            topLayout.setSoundMute(isMute);
        }
    }

    public void setShowDislike(boolean show) {
        if (topLayout != null) {
            topLayout.setShowDislike(show);
        }
    }

    public void setShowAgain(boolean show) {
        if (topLayout != null) {
            topLayout.setShowAgain(show);
        }
    }

    public void setShowBack(boolean show) {
        if (topLayout != null) {
            topLayout.setShowBack(show);
        }
    }


    public TopBarController(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    private void initViews() {
        // The placeholder is looked up by resource id and replaced only when present.
        TopProxyLayout topProxyLayout = activity.findViewById(2114387727);

        if (topProxyLayout != null) {
            replaceTopLayout(topProxyLayout);
        }

        countdownText =  activity.findViewById(2114387807);

        banner = activity.findViewById(2114387907);
    }

    /**
     * 绑定素材与上报对象，初始化视图并创建各模式的顶部栏监听
     */
    public void setup(AdInfo material,
                      TopBarActionHandler actionHandler,
                      boolean muteEnable,
                      AdEventTracker adSlot) {
        // material has to be assigned before initViews runs, because replaceTopLayout reads it to
        // choose the layout class.
        this.material = material;
        this.adSlot = adSlot;
        initViews();
        // All three listeners share the same action handler, this controller and the mute flag.
        videoLayout = new VideoTopLayout(activity, material, actionHandler, this, muteEnable);
        cardLayout = new CardTopLayout(activity, material, actionHandler, this, muteEnable);
        endCardLayout =
                new EndCardTopLayout(activity, material, actionHandler, this, muteEnable);

        // Starts in video mode, the same choice switchLayout makes for type 1.
        switchLayout(1);

    }

    /**
     * Returns false when no top layout exists.
     */
    public boolean isSkipOrCloseVisible() {
        if (topLayout != null) {
            return topLayout.getSkipOrCloseVisible();
        }
        return false;
    }

    public void release() {
        if (topLayout != null) {
            topLayout.release();
        }
    }

    /**
     * Returns null when no top layout exists, so callers must check the result.
     */
    public View getCloseButton() {
        if (topLayout != null) {
            return topLayout.getCloseButton();
        }
        return null;
    }


    public void pause() {
        if (topLayout != null) {
            topLayout.pause();
        }
    }

    public void hideBanner() {
        if (banner == null) {
            return;
        }
        banner.hide();
    }

    public void showBanner() {
        if (banner == null) {
            return;
        }
        // Passes the ad info and tracker stored by setup. Before setup both are still null.
        banner.show(material, adSlot);
    }

    public void showHint(String hint) {
        if (countdownText != null) {
            countdownText.setText(hint);
            countdownText.setVisibility(View.VISIBLE);
            // The hint is hidden again 3000 ms after it is posted.
            countdownText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countdownText.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * 动态替换顶部区域的组件
     */
    public void replaceTopLayout(TopProxyLayout topProxyLayout) {
        FrameLayout top;
        TopLayout topLayout;

        // Ads in mode three with text get the mixed browser layout, and all others get the default
        // one. Both classes are used as a FrameLayout and as a TopLayout.
        if (AdConfig.isModeThreeWithText(material)) {
            RewardBrowserMixTopLayoutImpl topLayoutImpl =
                    new RewardBrowserMixTopLayoutImpl(topProxyLayout.getContext())
                            .bind(material);
            top = topLayoutImpl;
            topLayout = topLayoutImpl;
        } else {
            TopLayoutImpl topLayoutImpl = new TopLayoutImpl(topProxyLayout.getContext()).bind(material);
            top = topLayoutImpl;
            topLayout = topLayoutImpl;
        }

        if (top != null) {
            this.topLayout = topLayout;
        } else {
            LogUtils.e(iLiLLi1I.iLiLLi1I(new byte[]{}, 181),
                    ooO.iLiLLi1I(new byte[]{}, 106));
        }

        // The swap happens only if the placeholder is attached to a ViewGroup. Otherwise topLayout
        // is set but the new view is never added to the screen.
        ViewParent parent = topProxyLayout.getParent();
        if (parent instanceof ViewGroup) {
            replaceView(topProxyLayout, top, (ViewGroup) parent);
        }
    }

    private void replaceView(TopProxyLayout oldView, View newView, ViewGroup parent) {
        // The index is read before removal so the new view takes the same slot and keeps the
        // placeholder's drawing order among its siblings.
        int indexOfChild = parent.indexOfChild(oldView);
        // removeViewInLayout skips the layout request, and the addView call below requests one
        // afterwards.
        parent.removeViewInLayout(oldView);

        // The placeholder's layout params are reused so the new bar keeps its size and margins.
        // Without them, addView applies the parent's default params.
        final ViewGroup.LayoutParams layoutParams = oldView.getLayoutParams();
        if (layoutParams != null) {
            parent.addView(newView, indexOfChild, layoutParams);
        } else {
            parent.addView(newView, indexOfChild);
        }
    }

    public void setVisible(boolean visible) {
        if (topLayout != null) {
            topLayout.setVisible(visible);
        }
    }

    public void updateInfo(boolean progress,
                           String hint,
                           String hint2,
                           boolean canSkip,
                           boolean muteEnable) {
        if (topLayout != null) {
            topLayout.updateInfo(progress, hint, hint2, canSkip, muteEnable);
        }
    }

    public void refresh() {
        if (topLayout != null) {
            topLayout.refresh();
        }
    }

    public void switchLayout(int templateType) {
        // Maps the template type to a listener. 4 selects the card listener, 2 the end card
        // listener, and 1 or any other value, such as 3, the video listener.
        switch (templateType) {
            case 4:
                setLayoutListener(cardLayout);
                break;
            case 2:
                setLayoutListener(endCardLayout);
                break;
            case 1:
            default:
                setLayoutListener(videoLayout);
                break;
        }
    }

    /**
     * Replaces whatever listener the active layout had. If setup has not run yet, the argument may
     * still be null.
     */
    public void setLayoutListener(TopLayoutListener layoutListener) {
        if (topLayout != null) {
            topLayout.setListener(layoutListener);
        }
    }

    public void setPlayAgainText(String text) {
        if (topLayout != null) {
            topLayout.setPlayAgainEntranceText(text);
        }
    }
}
