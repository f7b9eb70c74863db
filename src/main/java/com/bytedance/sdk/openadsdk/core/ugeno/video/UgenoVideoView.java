/*
 * Drives a video ad view: it loads ad data, builds render components from a template, wires up the
 * video widget and runs a timed on-screen hint through main-thread messages. loadData first offers
 * the ad to PlayableManager's preload path and falls back to AdLoader; a non-empty result goes to
 * applyAdList, which builds components and renders them once the template loads. Failed or empty
 * loads retry while pendingCount stays positive, otherwise error codes -2 or -3 reach
 * loadCallback. Message 10081 starts the hint after five seconds idle and 10082 repeats it every
 * six seconds while tipShowing is true; scrolling, release and reportPlayDuration cancel these.
 * muted and videoComponent are shared by applyVideoSettings, setMuted and controlVideo, so
 * controlVideo does nothing until applyVideoSettings has found a VideoComponent.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.video;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MessageHandler;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.listener.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.loader.AdLoader;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdTimingTracker;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.component.item.ComponentItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.view.TemplateLoader;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoBaseView;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoRenderer;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.event.callback.AdReportListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class UgenoVideoView extends UgenoBaseView implements MessageHandler.Callback {

    /**
     * Kept so that a video component found later by applyVideoSettings starts with the same mute
     * state the caller last set.
     */
    private boolean muted = false;
    /**
     * Bound to the main looper with this class as callback, so every delayed message lands in
     * handleMessage on the UI thread, where toasts and listener calls are made.
     */
    private final Handler handler;
    private VideoComponent videoComponent;
    private AdLoadListener adLoadCallback;

    /**
     * Starts true and is cleared by the first reportPlayDuration call, so the duration event goes
     * out at most once per instance.
     */
    private boolean pendingReport; // 是否需要上报时长

    /**
     * Shared flag between handleMessage and handleScrollState that says whether the hint loop is
     * active; the 10082 repeat stops once it is false.
     */
    private AtomicBoolean tipShowing;

    /**
     * Creation timestamp in milliseconds, used as the start of the span sent by
     * reportPlayDuration.
     */
    private long createTime;

    public UgenoVideoView(Context context, ViewGroup container, AdTimingTracker adTimingTracker, AdInfo3 adInfo, String requestId, int limit) {
        super(context, container, adTimingTracker, adInfo, requestId, limit);
        this.handler = new MessageHandler(Looper.getMainLooper(), this);
        this.pendingReport = true;
        this.tipShowing = new AtomicBoolean();
        this.createTime = System.currentTimeMillis();
    }


    /**
     * 倒计时开启
     */
    public void startAutoPlayTimer() {
        if (!UGenoUtils.isVideoAd(adInfo)) {
            return;
        }
        // Only video ads get the hint; handleMessage receives 10081 after five seconds and starts
        // the hint loop.
        handler.sendEmptyMessageDelayed(10081, 5 * 1000L);
    }

    /**
     * 构建覆盖视图
     */
    public void buildOverlayView() {
        // Builds a ScrollView holding a vertical stack of two full-width images, each with 10dp
        // top, left and right margins, and adds it to fill the whole container.
        ScrollView scrollView = new ScrollView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final ImageView imageView = new ImageView(context);
        ResUtils.loadImage(context, ooO.iLiLLi1I(new byte[]{}, 239), imageView);
        // FIT_XY stretches each image to its view bounds without keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgParams.topMargin = ScreenUtils.dpToPx(context, 10.0F);
        imgParams.leftMargin = ScreenUtils.dpToPx(context, 10.0F);
        imgParams.rightMargin = ScreenUtils.dpToPx(context, 10.0F);
        layout.addView(imageView, imgParams);

        ImageView imageView2 = new ImageView(context);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        ResUtils.loadImage(context, iLiLLi1I.iLiLLi1I(new byte[]{}, 7), imageView2);
        LinearLayout.LayoutParams img2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img2Params.topMargin = ScreenUtils.dpToPx(context, 10.0F);
        img2Params.leftMargin = ScreenUtils.dpToPx(context, 10.0F);
        img2Params.rightMargin = ScreenUtils.dpToPx(context, 10.0F);
        layout.addView(imageView2, img2Params);

        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(scrollView, lp);
    }


    @Override
    public void release() {
        // Base cleanup runs first, then preload playback for this ad is stopped, then both timers
        // are removed so no hint message fires after teardown.
        super.release();
        PlayableManager.getInstance().stop(adInfo);
        cancelTimers();
    }

    public void cancelPlayTimeout() {
        // Removes only the repeating hint; a pending 10081 start message stays queued.
        handler.removeMessages(10082);
    }

    public void cancelTimers() {
        if (handler != null) {
            // 取消倒计时
            handler.removeMessages(10081);
            // 取消重复提示
            handler.removeMessages(10082);
        }
    }

    /**
     * Cancels both timers, then sends a duration event once, carrying createTime and the current
     * time; created at 1000 ms and called at 6000 ms, the two values span 5000 ms. The flag is
     * cleared before sending so a second call does nothing.
     */
    public void reportPlayDuration() {
        // 先取消计时器
        cancelTimers();
        // 统计播放时长
        if (pendingReport) {
            pendingReport = false;
            JSONObject json = new JSONObject();
            try {
                json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 192), createTime);
                json.put(ooO.iLiLLi1I(new byte[]{}, 42), System.currentTimeMillis());
            } catch (JSONException e) {
                // A JSONException here is only logged, and the event is still sent with whatever
                // fields were already added.
                LogUtils.logError(e);
            }
            AdEventReporter.sendEventWithCallback(adInfo, iLiLLi1I.iLiLLi1I(new byte[]{}, 47), iLiLLi1I.iLiLLi1I(new byte[]{}, 241), new AdReportListener() {
                @Override
                public void onReport(JSONObject object) throws JSONException {
                    // The report listener nests the timing object into the outgoing event JSON
                    // under its own key.
                    object.put(ooO.iLiLLi1I(new byte[]{}, 75), json);
                }
            });
        }
    }

    //广告数据处理
    private void applyAdList(final @NonNull List<AdInfo3> list) {
        // Both counts take the list size; the caller only passes a non-empty list, so list.get(0)
        // below cannot go out of range.
        currentCount = list.size();
        totalCount = list.size();
        position = getRemainingCount();
        AdInfo3 adInfo3 = list.get(0);
        if (adInfo3 != null) {
            // Extra data comes from the first ad alone and overwrites the previous value only when
            // that ad is non-null.
            extraData = adInfo3.getExtraData();
        }
        //渲染信息
        components = buildComponents(list);
        // The template loads asynchronously; a null template reports -1 and notifies loadCallback,
        // and anything else renders the components built just above.
        TemplateLoader.load(templateInfo, new TemplateLoader.Callback() {
            @Override
            public void onResult(JSONObject templateObj) {
                if (templateObj == null) {
                    adSlot.reportError(-1, ooO.iLiLLi1I(new byte[]{}, 94));
                    if (loadCallback != null) {
                        loadCallback.onError(-1);
                    }
                } else {
                    renderComponents(templateObj, components);
                }
            }
        });
    }

    @Override
    public void applyVideoSettings(BaseWidget<View> videoContainer) {

        // Looks up the video child by an id made of a fixed prefix plus the index from the
        // container JSON (optInt gives 0 when the key is missing, so index 2 yields prefix plus
        // "2"). It then stores the component, applies the current mute state and prepares it.
        if (videoContainer == null) return;
        JSONObject json = videoContainer.getJsonData();
        if (json == null) return;
        int index = json.optInt(ooO.iLiLLi1I(new byte[]{}, 238));
        String videoId = iLiLLi1I.iLiLLi1I(new byte[]{}, 55).concat(String.valueOf(index));
        BaseWidget<View> video = videoContainer.getChild(videoId);
        if (video instanceof VideoComponent) {
            videoComponent = (VideoComponent) video;
            videoComponent.setMuted(muted);
            videoComponent.prepare();
        }
    }

    public void setMuted(boolean mute) {
        // Stored even when no component exists yet, so applyVideoSettings can apply it later.
        this.muted = mute;
        if (videoComponent != null) {
            videoComponent.setMuted(mute);
        }
    }


    @Override
    public List<ComponentItem> createComponents() {
        // Replaces components with a single item made of the ad JSON plus device info; if the put
        // fails, the exception is logged and the item is added without device info.
        components = new ArrayList<>();
        JSONObject json = adInfo.toJson();
        JSONObject ext = UGenoUtils.getDeviceInfo();
        try {
            json.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 252), ext);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        components.add(new ComponentItem(json, ooO.iLiLLi1I(new byte[]{}, 234).hashCode()));
        return components;
    }


    @Override
    public void loadData() {

        try {
            // The limit is recomputed from the ad on every attempt, including retries.
            limit = UGenoUtils.getLimit(this.adInfo);
            JSONObject extraData = this.adInfo.getExtraData();
            this.adLoadCallback = new AdLoadListener() {
                @Override
                public void onAdLoad(boolean isSuccessful, List<AdInfo3> adInfoList, boolean hasMoreContent) {
                    // Successful non-empty results are rendered; an empty success retries or ends
                    // with -2, and a failure retries or ends with a reported -3.
                    if (isSuccessful) {
                        if (adInfoList != null && adInfoList.size() > 0) {
                            // 广告获取成功，刷新广告列表
                            applyAdList(adInfoList);
                        } else {
                            // 广告获取成功，但广告列表为空
                            if (pendingCount.get() <= 0) {
                                if (loadCallback != null) {
                                    loadCallback.onError(-2);
                                }
                            } else {
                                pendingCount.get();
                                // Each retry lowers pendingCount before calling loadData again, so
                                // with pendingCount at 2 there are two more attempts before the
                                // error reaches loadCallback.
                                pendingCount.decrementAndGet();
                                loadData();
                            }
                        }
                    } else {
                        // 广告加载失败
                        if (pendingCount.get() <= 0) {
                            adSlot.reportError(-3, ooO.iLiLLi1I(new byte[]{}, 150));
                            if (loadCallback != null) {
                                loadCallback.onError(-3);
                            }
                        } else {
                            pendingCount.get();
                            pendingCount.decrementAndGet();
                            loadData();
                        }
                    }
                }
            };
            // 优先尝试加载预加载的广告
            boolean load = false;
            // 是否预加载
            boolean isPreload = !(adInfo != null && adInfo.getParentProvider() != null && adInfo.getParentProvider().getJson() != null && adInfo.getParentProvider().getJson().optInt(ooO.iLiLLi1I(new byte[]{}, 177), 0) != 1);
            if (isPreload) {
                // tryPlay returns whether the preload path accepted the request; false falls
                // through to a normal load.
                load = PlayableManager.getInstance().tryPlay(adInfo, adLoadCallback);
            }
            // 如果预加载失败，则按普通流程加载
            if (!load) {
                AdLoader.load(adInfo, extraData, adLoadCallback, adInfo.getAdSlot());
            }
        } catch (Exception e) {
            // Any exception during setup follows the same retry-or-fail rule as a failed load,
            // using the exception message as the reported text.
            if (pendingCount.get() <= 0) {
                adSlot.reportError(-3, e.getMessage());
                if (loadCallback != null) {
                    loadCallback.onError(-3);
                }
            } else {
                pendingCount.get();
                pendingCount.decrementAndGet();
                loadData();
            }
        }

    }



    @Override
    public void restoreVideo(BaseWidget<View> videoContainer) {

        if (videoContainer == null) return;
        JSONObject json = videoContainer.getJsonData();
        if (json == null) return;
        // Same child lookup as applyVideoSettings, but here the found component is only replayed
        // and is not stored.
        int index = json.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 65));
        String videoId = iLiLLi1I.iLiLLi1I(new byte[]{}, 223).concat(String.valueOf(index));
        BaseWidget<View> video = videoContainer.getChild(videoId);
        if (video instanceof VideoComponent) {
            ((VideoComponent) video).replay();
        }
    }


    @Override
    public void onPageChanged(int index, int count) {
        // 标记点击计数为1
        if (count > 0) {
            // onItemExposed sends its exposure event only while clickCount equals 1, so a page
            // change with a positive count enables that event.
            clickCount.set(1);
        }
    }

    public void handleScrollState(int state) {
        // State 0 with no hint showing schedules the hint start five seconds later. Any other
        // state stops the listener if a hint is showing, clears the flag and removes both
        // messages.
        if (state == 0) {
            // 如果引导提示没有正在显示
            if (!tipShowing.get()) {
                // 5s 后显示引导提示
                handler.sendEmptyMessageDelayed(10081, 5 * 1000L);
            }
        } else {
            // 如果引导提示正在显示，隐藏
            if (tipShowing.get()) {
                UgenoRenderer eventListener = this.eventListener;
                if (eventListener != null) {
                    eventListener.stop();
                }
                tipShowing.set(false);
            }
            // 取消计时
            handler.removeMessages(10081);
            handler.removeMessages(10082);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // Scroll handling, like the hint timer, applies only to video ads.
        if (UGenoUtils.isVideoAd(adInfo)) {
            handleScrollState(state);
        }
    }

    @Override
    public void onItemExposed(BaseWidget baseWidget, int position, View child, ComponentItem item) {
        if (item == null || item.getAdInfo() == null) return;
        // stateMap is keyed by the ad's hash and marks ads already handled, so each ad is
        // processed at most once while its entry stays true.
        int hashCode = item.getAdInfo().hashCode();
        if (this.stateMap.get(hashCode) != null && this.stateMap.containsKey(hashCode) && this.stateMap.get(hashCode).booleanValue()) {
            return;
        }
        applyExtraInfo(item.getAdInfo());
        // A postUpdate is made only when the exposed item sits at the tracked position.
        if (position == this.position) {
            postUpdate(baseWidget);
        }
        this.stateMap.put(hashCode, Boolean.TRUE);
        JSONObject ext = new JSONObject();
        try {
            ext.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 59), System.currentTimeMillis());
            ext.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 142), 1);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        // The event carries a timestamp and a value of 1, and is sent only when clickCount is
        // exactly 1.
        if (clickCount.get() == 1) {
            AdEventReporter.sendEventWithJson(adInfo, requestId, iLiLLi1I.iLiLLi1I(new byte[]{}, 60), ext);
        }
    }

    @Override
    public void bindAdInfo(BaseWidget container) {
        if (container == null) return;
        AdInfo3 adInfo;
        // When the container JSON has the given key, a nested object is parsed; otherwise the
        // container JSON itself is parsed. Extra info is applied only if parsing yields an ad.
        if (container.getJsonData().has(ooO.iLiLLi1I(new byte[]{}, 244))) {
            adInfo = AdParser.parse(container.getJsonData().optJSONObject(ooO.iLiLLi1I(new byte[]{}, 238)));
        } else {
            adInfo = AdParser.parse(container.getJsonData());
        }
        if (adInfo != null) {
            applyExtraInfo(adInfo, container);
        }
    }


    @Override
    public void controlVideo(int buttonId) {

        // 前置校验：确保视频播放器已初始化
        if (videoComponent == null) {
            // Without a prepared component, a warning is logged and the button is ignored.
            LogUtils.logWarn(ooO.iLiLLi1I(new byte[]{}, 223),
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 91));
            return;
        }

        // Button id 2 plays and 3 pauses; any other id falls through with no effect.
        switch (buttonId) {
            case 2: // 播放控制
                videoComponent.play();
                break;

            case 3: // 暂停控制
                videoComponent.pause();
                break;
        }
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The start message needs eventListener; without one nothing happens and no retry is
            // scheduled. Starting from idle at 0 s, the hint shows at 5 s, then repeats at 11 s,
            // 17 s and so on.
            case 10081:
                if (eventListener != null) {
                    eventListener.start();
                    tipShowing.set(true);
                    // 显示界面提示引导点击
                    showMessage(ResUtils.getString(context, ooO.iLiLLi1I(new byte[]{}, 187)));
                    // 6s 后再次提示
                    handler.sendEmptyMessageDelayed(10082, 6 * 1000L);
                }
                break;
            case 10082:
                // The repeat keeps rescheduling itself only while tipShowing is true; otherwise
                // any queued repeats are removed so the loop ends.
                if (tipShowing.get()) {
                    // 显示界面提示引导点击
                    showMessage(ResUtils.getString(context, ooO.iLiLLi1I(new byte[]{}, 150)));
                    handler.sendEmptyMessageDelayed(10082, 6 * 1000L);
                } else {
                    handler.removeMessages(10082);
                }
                break;
        }
    }

    public void showMessage(String message) {
        // The toast is skipped when the container is missing or not shown on screen.
        if (container != null && container.isShown()) {
            ToastUtils.show(context, message, 0, 49, 0, 60);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Playback time is always reported as zero by this view.
     */
    @Override
    public long getPlayTime() {
        return 0;
    }

    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setPauseFromExpressView(boolean isPause) {

    }

    @Override
    public void onProgress(int currentTime) {

    }

    @Override
    public void onMute() {

    }

    @Override
    public void onVisibilityChanged(boolean isvisible) {

    }

    @Override
    public void onLayoutChanged(float x, float y, float w, float h, int layoutType) {

    }

    @Override
    public void onSkip() {

    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onErrorInfo(int code, String msg) {

    }


    /**
     * Duration and position queries all return zero here, whatever the video state.
     */
    @Override
    public long getActualPlayDuration() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    /**
     * Rebinding a video container does nothing in this view.
     */
    @Override
    public void onRebind(BaseWidget<View> videoContainer) {

    }
}
