/*
 * Turns a template and a list of components into a widget tree inside a container, and handles
 * clicks and actions on the rendered ad. loadData asks the subclass for components through
 * createComponents, loads the template JSON through JsonLoader, and passes both to
 * renderComponents, which hands them to a ViewLoader. When loading succeeds, the root widget's
 * view goes into the container, a swipe-guide overlay is added when showCloseButton is set, and
 * loadCallback is told. The constructor registers this object as the ViewLoader's load-state and
 * bind listener, and as its action listener when an interaction config exists; renderComponents
 * also registers it as the express listener. handleClick either toggles mute on a matching video
 * or reports the first click once, then renders the click through doRender, directly or after
 * ClickReportHandler completes. doRender fires the click on a ClickableAd and records download
 * progress under the ad's unique id.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import stringprotect.runtime.internal.decode.bytes.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.stringprotect.text.decode.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.image.ImageLoadListener;
import com.bytedance.sdk.component.image.ImageResult;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkGlobalInfo;
import com.bytedance.sdk.openadsdk.core.click.ClickableAd;
import com.bytedance.sdk.openadsdk.core.deeplink.ClickReportHandler;
import com.bytedance.sdk.openadsdk.core.render.endcard.EndCardBase;
import com.bytedance.sdk.openadsdk.core.visibility.event.PlayTracker;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.restriction.DeviceRestrictionChecker;
import com.bytedance.sdk.openadsdk.core.blurcache.DownloadHandlerFactory;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressListener;
import com.bytedance.sdk.openadsdk.core.download.ProgressStats;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.report.AdTimingTracker;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.UgenoLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.component.list.ComponentItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.list.RecyclerWidget;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoWidget;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.video.MultiAdView;
import com.bytedance.sdk.openadsdk.core.ugeno.video.SwipeTouchListener;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoExtra;
import com.bytedance.sdk.openadsdk.core.util.AdShowReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils2;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base view that loads a UGeno template, renders it into a container and handles clicks on its widgets.
 */
public abstract class UgenoBaseView implements NativeExpressListener, ActionListener, BindListener, LoadStateListener {

    /**
     * Used to build views and the ClickableAd, and cast to AdActivityHost in doRender when it is
     * one.
     */
    public Context context;
    /**
     * Receives the rendered root view and, optionally, the overlay in renderComponents' success
     * callback.
     */
    public ViewGroup container;

    public AdInfo3 adInfo;
    public String requestId;
    /**
     * Content widget taken from the ViewLoader after a successful load; onSwipe reads it at swipe
     * time, so it is null until loading completes.
     */
    public BaseWidget<View> currentView;
    public AdTimingTracker adSlot;
    /**
     * Starts true; while true, handleAction returns before its final event whenever clickCount is
     * still zero.
     */
    private boolean reportEnabled = true;
    /**
     * Makes the first-click reports in handleClick run once per instance; a mute-button click does
     * not clear it.
     */
    private boolean firstShow = true;
    /**
     * Set by buildOverlayView and stays null until then; the dismiss, swipe and delayed callbacks
     * reach it through getContainerLayout.
     */
    private FrameLayout containerLayout;
    public TemplateConfig2 templateInfo;
    /**
     * Root widget returned by the ViewLoader; hasVisibleChild searches it by id.
     */
    public BaseWidget<View> loadedView;
    public List<ComponentItem> components;
    public UgenoLoadCallback loadCallback;
    public RenderCallback callback;
    private ViewLoader viewLoader;
    public int position;
    /**
     * Created at zero in the constructor; handleAction puts this counter object itself into its
     * duration map and event JSON.
     */
    public AtomicInteger clickCount;
    private boolean showCloseButton;
    public Map<String, Object> extraParams;
    public AtomicInteger pendingCount = new AtomicInteger(2);
    /**
     * totalCount, currentCount and limit feed getRemainingCount and start at zero.
     */
    public int totalCount;
    public int currentCount;
    public int limit;
    public Map<Integer, Boolean> stateMap;
    /**
     * Also forwarded to the ViewLoader by setEventListener.
     */
    public UgenoRenderer eventListener;
    public JSONObject extraData;


    // Items left after the smaller of currentCount and limit, never negative.
    public int getRemainingCount() {
        // Example: totalCount 10, currentCount 3, limit 5 gives 3 < 5, so 10 - 3 = 7; with
        // currentCount 8 it gives 10 - 5 = 5; with totalCount 4, currentCount 6, limit 5 the base
        // is -1 and the result is 0.
        int base = (currentCount < limit ? totalCount - currentCount : totalCount - limit);
        return Math.max(base, 0);
    }


    /**
     * Looks up a widget by a fixed id in the loaded tree; true only when it exists, has a view and
     * that view is VISIBLE, and false before loading succeeds.
     */
    public boolean hasVisibleChild() {
        BaseWidget<View> loaded = loadedView;
        if (loaded != null) {
            BaseWidget<View> child = loaded.queryById(StringDecoder.decode(new byte[]{}, 110));
            return child != null && child.getView() != null && child.getView().getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * adInfo must be non-null because its render info and interaction config are read here; the
     * ViewLoader gets the same context, tracker, ad, request id and orientation.
     */
    public UgenoBaseView(Context context, ViewGroup container, AdTimingTracker adSlot,
                         AdInfo3 adInfo, String requestId, int orientation) {
        this.context = context;
        this.container = container;
        this.adSlot = adSlot;
        this.adInfo = adInfo;
        this.requestId = requestId;
        this.templateInfo = adInfo.getDynamicRenderInfo();
        this.clickCount = new AtomicInteger();
        this.stateMap = new HashMap<>();
        this.viewLoader = new ViewLoader(this.context, this.adSlot, adInfo, requestId, orientation);
        viewLoader.setLoadStateListener((LoadStateListener) this);
        viewLoader.setBindListener((BindListener) this);
        // Without an interaction config, no action listener is registered, so actions from the
        // ViewLoader do not reach this object.
        if (this.adInfo.getInteractionConfig() != null) {
            viewLoader.setActionListener((ActionListener) this);
        }

    }

    // Swipe guide overlay: a GIF hint with a label; hides on touch or after three seconds.
    @SuppressLint("ClickableViewAccessibility")
    private View buildOverlayView() {
        // The field is assigned first so the callbacks below, which fetch it through
        // getContainerLayout, find this layout; building again replaces it.
        containerLayout = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(18);
        background.setColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 177)));
        background.setShape(GradientDrawable.RECTANGLE);
        containerLayout.setBackground(background);
        GifView gifView = new GifView(context);
        // The image loads asynchronously; byte data is shown as an animation when the result is a
        // GIF, otherwise decoded to a drawable, and non-byte data, decode errors and load failures
        // leave the view empty.
        ImageLoader.from(
                        com.bytedance.sdk.openadsdk.core.info.KeyBuilder.buildKey(ByteArrayStringDecoder.decode(new byte[]{}, 241))
                )
                .setLoadType(3)
                .setBitmapConfig(Bitmap.Config.RGB_565)
                .load(new ImageLoadListener() {
                    @ATSMethod(1)
                    @Override
                    public void onSuccess(ImageResult result) {
                        Object data = result.getData();
                        try {
                            if (data instanceof byte[]) {
                                if (result.isGif()) {
                                    gifView.setGifData((byte[]) data, false);
                                } else {
                                    Drawable loadedDrawable = AdUtils2.decodeDrawable((byte[]) data, 0);
                                    gifView.setImageDrawable(loadedDrawable);
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    @ATSMethod(2)
                    @Override
                    public void onFailed(int code, String message, Throwable throwable) {
                    }
                });

        // The image is 120 dp square, centered, with a 10 dp bottom margin, while the label is
        // centered with a 70 dp top margin so it sits below the image inside the 200 dp overlay
        // that renderComponents sizes.
        int size = ScreenUtils.dpToPx(context, 120f);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.bottomMargin = ScreenUtils.dpToPx(context, 10);
        gifView.setLayoutParams(layoutParams);
        containerLayout.addView(gifView);

        TextView textView = new TextView(context);
        textView.setText(StringDecoder.decode(new byte[]{}, 103));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 233)));

        FrameLayout.LayoutParams textParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
        textParams.gravity = Gravity.CENTER;
        textParams.topMargin = ScreenUtils.dpToPx(context, 70);
        textView.setLayoutParams(textParams);
        containerLayout.addView(textView);

        // Dismiss only hides the overlay; a swipe also scrolls a recycler content widget, posts an
        // update for the current widget, hides the overlay and sends an event.
        containerLayout.setOnTouchListener(
                new SwipeTouchListener(
                        context,
                        new SwipeTouchListener.SwipeCallback() {
                            @Override
                            public void onDismiss() {
                                getContainerLayout(UgenoBaseView.this).setVisibility(View.GONE);
                            }

                            @Override
                            public void onSwipe() {
                                // Reads currentView when the swipe happens, so it follows whatever
                                // widget is current at that moment.
                                BaseWidget<View> widget = currentView;
                                if (widget instanceof RecyclerWidget) {
                                    if (widget.getView() != null) {
                                        ((RecyclerView) currentView.getView()).s(1);
                                    }
                                }
                                postUpdate(currentView);
                                getContainerLayout(UgenoBaseView.this).setVisibility(View.GONE);
                                AdEventReporter.sendEventWithCallback(adInfo, StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 18), null);
                            }
                        },
                        200
                )
        );
        // Hides the overlay 3000 ms after it is built, whether or not the user touched it; hiding
        // an already gone view changes nothing.
        containerLayout.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        getContainerLayout(UgenoBaseView.this).setVisibility(View.GONE);
                    }
                },
                3000
        );
        return containerLayout;
    }

    /**
     * Static accessors used by the anonymous callbacks; getOverlayView builds a fresh overlay on
     * every call.
     */
    public static View getOverlayView(UgenoBaseView view) {
        return view.buildOverlayView();
    }

    public static FrameLayout getContainerLayout(UgenoBaseView view) {
        return view.containerLayout;
    }

    public static boolean isShowCloseButton(UgenoBaseView view) {
        return view.showCloseButton;
    }

    public static ViewLoader getViewLoader(UgenoBaseView view) {
        return view.viewLoader;
    }

    /**
     * Supplies the component list that loadData stores before it loads the template JSON.
     */
    public abstract List<ComponentItem> createComponents();

    /**
     * Template load errors are reported with code -1 through adSlot, and exceptions thrown while
     * starting the load with code -3 and the exception message; loadCallback is optional in both
     * cases.
     */
    public void loadData() {
        try {
            this.components = createComponents();
            JsonLoader.load(this.templateInfo, new JsonLoader.JsonCallback() {
                @Override
                public void onLoaded(JSONObject json) {
                    if (json == null) {
                        adSlot.reportError(-1, StringDecoder.decode(new byte[]{}, 224));
                        if (loadCallback != null) {
                            loadCallback.onFailed(-1);
                        }
                    } else {
                        // Renders with the components field captured at the start of loadData.
                        renderComponents(json, components);
                    }
                }
            });
        } catch (Exception exception) {
            adSlot.reportError(-3, exception.getMessage());
            if (loadCallback != null) {
                loadCallback.onFailed(-3);
            }
        }
    }


    /**
     * Reports slot type 0 when no ad is set.
     */
    public void sendImpression() {
        AdInfo3 current = this.adInfo;
        AdShowReporter.reportShow(current != null ? current.getSlotType() : 0);
    }

    /**
     * Static entry point into the private doRender.
     */
    public static void render(UgenoBaseView view, AdInfo3 adInfo, BaseWidget widget) {
        view.doRender(adInfo, widget);
    }

    public void setShowCloseButton(boolean showClose) {
        showCloseButton = showClose;
    }

    /**
     * The event tag comes from this view's own adInfo, while the ClickableAd, unique id and
     * download handler use the ad passed in, which can differ for multi-ad views.
     */
    private void doRender(AdInfo3 adInfo, final BaseWidget viewComponent) {
        String adKey = AdUtils.getEventTag(this.adInfo);
        int sdkType = AdUtils.getSdkType(adKey);
        ClickableAd ad = new ClickableAd(context, adInfo, adKey, sdkType);
        PlayTracker record = ad.getComponent(PlayTracker.class);
        Map<String, Object> stats = record.getExtras();
        // Records the clicked widget's content description in the tracker's extras; extraParams
        // are added afterwards, so an entry with the same key replaces it.
        stats.put(ByteArrayStringDecoder.decode(new byte[]{}, 138), viewComponent.getContentDescription());
        if (extraParams != null) {
            stats.putAll(extraParams);
        }
        final String uniqeKey = adInfo.getUniqueId();
        DownloadHandler handler = DownloadHandlerFactory.create(context, adInfo, adKey, false);
        // The download handler goes onto the end card before the click fires, and the progress
        // listener is attached after the click.
        ad.getComponent(EndCardBase.class).setDownloadHandler(handler);
        ad.onClick(null, new AdEventParams());
        if (handler != null) {
            handler.setDownloadListener(new DownloadListener() {
                @Override
                public void onIdle() {
                    // Status codes recorded under the unique id: 1 idle, 2 active, 3 paused, 4
                    // failed, 5 finished at 100, 6 installed at 100.
                    ProgressStats.recordProgress(uniqeKey, 1, 0);
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String filePath) {
                    if (totalBytes > 0) {
                        // Percent in long arithmetic before the int cast, e.g. 250 of 1000 bytes
                        // gives 25000 / 1000 = 25; a zero total is skipped so no division by zero
                        // occurs.
                        int progress = (int) (currentBytes * 100 / totalBytes);
                        ProgressStats.recordProgress(uniqeKey, 3, progress);
                    }
                }

                @Override
                public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String filePath) {
                    if (totalBytes > 0) {
                        int progress = (int) (currentBytes * 100 / totalBytes);
                        ProgressStats.recordProgress(uniqeKey, 2, progress);
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String filePath) {
                    ProgressStats.recordProgress(uniqeKey, 5, 100);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String filePath) {
                    if (totalBytes > 0) {
                        int progress = (int) (currentBytes * 100 / totalBytes);
                        ProgressStats.recordProgress(uniqeKey, 4, progress);
                    }
                }

                @Override
                public void onInstalled(String fileName, String packageName) {
                    ProgressStats.recordProgress(uniqeKey, 6, 100);
                }
            });
        }
        // Hosts that implement AdActivityHost get state 2 once the click has been handled.
        if (context instanceof com.bytedance.sdk.openadsdk.core.base.AdActivityHost) {
            ((com.bytedance.sdk.openadsdk.core.base.AdActivityHost) context).updateState(2);
        }

    }

    public void setLoadCallback(UgenoLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public interface RenderCallback {
        void onRender();
    }

    /**
     * Starts the timing tracker before loading and registers the express listener so the
     * ViewLoader can call back into this object.
     */
    public void renderComponents(final JSONObject dataJson, final List<ComponentItem> components) {
        adSlot.start();
        viewLoader.setExpressListener((NativeExpressListener) UgenoBaseView.this);
        viewLoader.load(dataJson, components, new ViewLoadListener() {
            @Override
            public void onFailed(int errorCode, String message) {
                // Failure only informs loadCallback; unlike loadData, nothing is reported through
                // adSlot here.
                if (loadCallback != null) {
                    loadCallback.onFailed(errorCode);
                }
            }

            @Override
            public void onSuccess(BaseWidget<View> widget) {
                loadedView = widget;
                currentView = getViewLoader(UgenoBaseView.this).getContentWidget();
                // The root view is added with the widget's own width and height.
                container.addView(widget.getView(), new FrameLayout.LayoutParams(widget.getWidth(), widget.getHeight()));
                if (isShowCloseButton(UgenoBaseView.this)) {
                    FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(
                            ScreenUtils.dpToPx(context, 200),
                            ScreenUtils.dpToPx(context, 200)
                    );
                    overlayParams.gravity = Gravity.CENTER;
                    // The overlay is added after the content view, so it draws on top of it.
                    container.addView(getOverlayView(UgenoBaseView.this), overlayParams);
                }
                if (loadCallback != null) {
                    loadCallback.onSuccess(widget.getView());
                }
                // Sent after loadCallback.onSuccess, so the callback runs even if this event
                // fails.
                AdEventReporter.sendEventWithCallback(adInfo, requestId, StringDecoder.decode(new byte[]{}, 222), null);
            }
        });
    }

    public void setEventListener(UgenoRenderer listener) {
        this.eventListener = listener;
        if (this.viewLoader != null) this.viewLoader.setRenderer(listener);
    }

    /**
     * Returns null, not an empty list, for a null or empty input; every item gets the same type
     * code from a fixed string's hashCode.
     */
    public List<ComponentItem> buildComponents(List<AdInfo3> adInfos) {
        if (adInfos != null && adInfos.size() > 0) {
            ArrayList<ComponentItem> componentList = new ArrayList<>();
            for (final AdInfo3 item : adInfos) {
                ComponentItem component = new ComponentItem();
                JSONObject componentJson = item.getRawJson();
                try {
                    // Puts the dynamic type of this view's own adInfo, not the item's, into each
                    // item's raw JSON; a JSON error leaves that item without it.
                    componentJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 34), AdConfig4.getDynamicType(adInfo));
                } catch (JSONException ignored) {
                }
                component.setType(ByteArrayStringDecoder.decode(new byte[]{}, 7).hashCode());
                component.setData(componentJson);
                componentList.add(component);
            }
            return componentList;
        }
        return null;
    }

    /**
     * Makes the widget visible only when an interaction config exists; otherwise its visibility is
     * left as is.
     */
    @Override
    public void onBind(BaseWidget widget) {
        if (adInfo != null && adInfo.getInteractionConfig() != null) {
            widget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs a PostUpdateRunnable for the widget on the AdLogConfig executor with a fixed tag.
     */
    public void postUpdate(BaseWidget widget) {
        com.bytedance.sdk.component.thread.AdLogConfig.execute(new PostUpdateRunnable(this, ByteArrayStringDecoder.decode(new byte[]{}, 198), widget));
    }

    public void handleClick(AdInfo3 adInfo, final BaseWidget widget) {
        // A widget with this content description works as a mute button and returns early, so it
        // skips click reporting and rendering.
        if (TextUtils.equals(widget.getContentDescription(), StringDecoder.decode(new byte[]{}, 70))) {
            // Toggles the matching video widget and swaps the button image.
            BaseWidget parentWidget = widget.getParentProvider();
            if (parentWidget != null) {
                // The video is found under the button's parent by a fixed prefix followed by the
                // ad id, so each ad's button controls only its own video.
                BaseWidget matchedWidget = parentWidget.queryById(new StringBuilder(StringDecoder.decode(new byte[]{}, 78)).append(adInfo.getAdId()).toString());
                if (matchedWidget instanceof VideoWidget) {
                    VideoWidget videoWidget = (VideoWidget) matchedWidget;
                    if (videoWidget.isMuted()) {
                        videoWidget.setMuted(false);
                        if (widget instanceof ImageWidget) {
                            ImageWidget imageWidget = (ImageWidget) widget;
                            imageWidget.setImage(ResUtils.getDrawable(context, StringDecoder.decode(new byte[]{}, 215)));
                        }
                    } else {
                        videoWidget.setMuted(true);
                        if (widget instanceof ImageWidget) {
                            ImageWidget imageWidget = (ImageWidget) widget;
                            imageWidget.setImage(ResUtils.getDrawable(context, ByteArrayStringDecoder.decode(new byte[]{}, 199)));
                        }
                    }
                }
            }
            return;
        } else if (firstShow) {
            if (!UGenoUtils.isReportDisabled(this.adInfo)) {
                reportWithParams(this.adInfo, this.extraParams);
            }
            AdEventReporter.sendEventWithCallback(adInfo, requestId, ByteArrayStringDecoder.decode(new byte[]{}, 66), null);
            AdEventReporter.sendEventWithCallback(adInfo, requestId, ByteArrayStringDecoder.decode(new byte[]{}, 199), null);
            firstShow = false;
        }
        applyExtraInfo(adInfo);
        // A click inside a MultiAdView marks the clicked ad with source type 1 and gives it this
        // view's template info before rendering.
        if (this instanceof MultiAdView) {
            adInfo.setSourceType(1);
            AdInfo3 current = this.adInfo;
            if (current != null) {
                adInfo.setDynamicRenderInfo(current.getDynamicRenderInfo());
            }
        }


        // When the handler applies, doRender waits until it completes; otherwise the click renders
        // at once.
        if (ClickReportHandler.shouldHandle(adInfo, true)) {
            ClickReportHandler clickHandler =
                    new ClickReportHandler(adInfo, context);

            // The deep-link callback keeps this view, the ad and the widget, which the toast
            // runnable later uses to reach this view's context.
            clickHandler.setDeepLinkCallback(new DeepLinkCallback(UgenoBaseView.this, adInfo, widget));

            clickHandler.loadAd(new ClickReportHandler.CompletionCallback() {
                @Override
                public void onComplete() {
                    doRender(adInfo, widget);
                }
            });
        } else {
            doRender(adInfo, widget);
        }

    }

    /**
     * Attaches a record parsed from the extra config only when its status is 0 or 5; any other
     * status, a failed parse or a missing config leaves the ad's record unchanged.
     */
    private void applyExtraInfo(AdInfo3 info) {
        if (info == null) return;
        UgenoExtra extra = info.getUgenoExtra();
        if (extra != null) {
            JSONObject videoInfo = extra.getConfig();
            if (videoInfo != null) {
                AdRecord record = AdRecord.fromJson(videoInfo);
                if (record != null && (record.getStatus() == 0 || record.getStatus() == 5)) {
                    info.setAdRecord(record);
                }
            }
        }
    }


    /**
     * Does nothing for null params or params that do not parse to an ad; otherwise reports play
     * duration with the click counter, resolves device restriction state and reports a hide.
     */
    public void handleAction(JSONObject params) {
        if (params == null) return;
        AdInfo3 targetAdInfo = AdParser.parse(params);
        if (targetAdInfo == null) return;
        // The event tag comes from this view's ad, while the events are reported for the ad parsed
        // from params.
        String uniqueKey = AdUtils.getEventTag(adInfo);
        Map<String, Object> durationInfo = new HashMap<>();
        durationInfo.put(StringDecoder.decode(new byte[]{}, 73), clickCount);
        AdEventReporter.reportPlayDurationAsync(targetAdInfo, uniqueKey, durationInfo, null);
        DeviceRestrictionChecker.getInstance().resolveState();
        AdInfo3 current = this.adInfo;
        AdShowReporter.reportHide(current != null ? current.getSlotType() : 0);
        JSONObject eventParams = new JSONObject();
        try {
            // This return happens after the duration and hide reports were sent, so only the final
            // event with the click count and current time is skipped.
            if (reportEnabled && clickCount.get() == 0) {
                return;
            }
            eventParams.put(ByteArrayStringDecoder.decode(new byte[]{}, 139), clickCount);
            eventParams.put(ByteArrayStringDecoder.decode(new byte[]{}, 164), System.currentTimeMillis());
            AdEventReporter.sendEventWithObjectCallback(targetAdInfo, uniqueKey, ByteArrayStringDecoder.decode(new byte[]{}, 78), eventParams, null);
        } catch (JSONException jsonException) {
            LogUtils.logException(jsonException);
        }
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * Builds a video config with its size, scale and time fields set to -1 and duration -1024,
     * then reports a fixed render event for the ad with the given params.
     */
    private void reportWithParams(AdInfo3 adInfo, Map<String, Object> params) {
        if (adInfo == null) return;
        String content = AdUtils.getEventTag(adInfo);
        // The screen's density dpi, density and scaled density go into the builder's
        // max-play-times, volume and speed-ratio fields as they are.
        int maxPlayTimes = ScreenUtils.getDensityDpi(SdkContext.getContext());
        float volume = ScreenUtils.getDensity(SdkContext.getContext());
        float scale = ScreenUtils.getScaledDensity(SdkContext.getContext());
        VideoAdConfig playConfig = new VideoAdConfig
                .VideoAdConfigBuilder()
                .setWidthRatio(-1)
                .setEndScale(-1)
                .setStartScale(-1)
                .setHeightRatio(-1)
                .setStartTime(-1)
                .setEndTime(-1)
                .setWidth(-1)
                .setHeight(-1)
                .setDuration(-1024)
                .setItemCount(SdkGlobalInfo.getInstance().isEnabled() ? 1 : 2)
                .setMaxPlayTimes(maxPlayTimes)
                .setVolume(volume)
                .setSpeedRatio(scale)
                .build();

        AdEventReporter.reportRenderEvent(
                ByteArrayStringDecoder.decode(new byte[]{}, 65),
                adInfo,
                playConfig,
                content,
                true,
                params,
                -1,
                false
        );
    }



}
