/*
 * Wraps one Android view, created by the subclass's createView, and configures it from JSON style
 * attributes and bound data. setJson evaluates each style attribute as an expression against
 * jsonData and passes it to setProperty. setProperty either stores the value in a field or, for
 * event attributes, builds AnimationNode entries in styleMap keyed by an integer event type.
 * render then applies background, padding, visibility and transforms, wires click, gesture, timer
 * and expression handling from styleMap, and installs this object as the view's touch listener.
 * The lifecycle, measure, layout and draw callbacks forward to the animators, image holders,
 * timers and state handler created during parsing and rendering, so attributes must be parsed
 * before render and render must run before attach.
 */
package com.bytedance.adsdk.ugeno.container;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.ugeno.ComponentFactory;
import com.bytedance.adsdk.ugeno.WidgetLifecycle;
import com.bytedance.adsdk.ugeno.effect.EffectConfig;
import com.bytedance.adsdk.ugeno.effect.EffectParser;
import com.bytedance.adsdk.ugeno.effect.RippleImageView;
import com.bytedance.adsdk.ugeno.effect.WidgetImageHolder;
import com.bytedance.adsdk.ugeno.effect.WidgetImageList;
import com.bytedance.adsdk.ugeno.expression.ExpressionController;
import com.bytedance.adsdk.ugeno.cy.action.BaseAction;
import com.bytedance.adsdk.ugeno.expression.item.ItemDecorator;
import com.bytedance.adsdk.ugeno.image.BitmapCallback;
import com.bytedance.adsdk.ugeno.motion.AnimationNode;
import com.bytedance.adsdk.ugeno.motion.ClickListener;
import com.bytedance.adsdk.ugeno.motion.ComponentInfo;
import com.bytedance.adsdk.ugeno.motion.DrawContext;
import com.bytedance.adsdk.ugeno.motion.EventHandler;
import com.bytedance.adsdk.ugeno.motion.ExpressionListener;
import com.bytedance.adsdk.ugeno.motion.ImageLoadCallback;
import com.bytedance.adsdk.ugeno.motion.ImageSource;
import com.bytedance.adsdk.ugeno.motion.NodeTreeBuilder2;
import com.bytedance.adsdk.ugeno.motion.PropertyTypes;
import com.bytedance.adsdk.ugeno.motion.TouchInterceptor;
import com.bytedance.adsdk.ugeno.motion.ViewAnimator;
import com.bytedance.adsdk.ugeno.motion.ViewStateHandler;
import com.bytedance.adsdk.ugeno.motion.handler.DeferredEventHandler;
import com.bytedance.adsdk.ugeno.m.timer.ChoiceTouchHandler;
import com.bytedance.adsdk.ugeno.m.timer.DelayedTrigger;
import com.bytedance.adsdk.ugeno.m.timer.RefreshTimer;
import com.bytedance.adsdk.ugeno.m.timer.TickScheduler;
import com.bytedance.adsdk.ugeno.m.timer.TouchGesture;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.resource.GradientParser;
import com.bytedance.adsdk.ugeno.resource.JsonUtils;
import com.bytedance.adsdk.ugeno.resource.ResourceIds;
import com.bytedance.adsdk.ugeno.resource.ValueParser;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete view type built by createView. The widget is its own touch listener and event
 * listener, so it is passed as both source and callback in every eventHandler.dispatch call.
 */
public abstract class BaseWidget<T extends View> implements View.OnTouchListener, WidgetLifecycle, EventHandler.ClickEventListener, EventHandler.StateEventListener {

    /**
     * Each "...Set" transform flag records that setProperty received that attribute, so
     * applyTransforms only changes view properties the style actually named and leaves the others
     * at the view's defaults.
     */
    private boolean rotationXSet;
    /**
     * When a corner's flag is false, applyCornerRadii uses defaultValue for that corner instead of
     * the stored radius.
     */
    public boolean topLeftRadiusSet;
    @Deprecated
    private ChoiceTouchHandler choiceHandler;
    /**
     * Holds the last params passed to setLayoutParams, including those built from the parent's
     * ViewParams in setJson. applySize reapplies them before overriding width or height.
     */
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Decides whether setWidth and setHeight go through a ParentLayoutHandler or edit LayoutParams
     * directly. It also decides how setJson nests extraData inside jsonData.
     */
    public boolean container;
    public boolean marginLeftSet;
    public boolean paddingLeftSet;
    public float topLeftRadius;
    private String styleName;
    public float offsetValue;
    private boolean clickable;
    private String styleTag;
    public float marginAll;
    /**
     * Width divided by height. onMeasure ignores values of zero or below, and hasAspectRatio
     * reports whether a ratio is active.
     */
    public float aspectRatio;
    public boolean topRightRadiusSet;
    public float paddingTopValue;
    /**
     * When set and its type is empty, setupViews sends view clicks to clickListener instead of
     * dispatching event type 1.
     */
    public NodeTreeBuilder2.TreeNode actionTarget;
    private boolean rotationYSet;
    /**
     * Fallback padding for every side whose own flag is unset. For example, paddingAll 10 with
     * only the left side set to 4 gives padding (4, 10, 10, 10).
     */
    public float paddingAll;
    public boolean paddingAllSet;
    public String contentDescription;
    public boolean bottomLeftRadiusSet;
    @Deprecated
    private DelayedTrigger shineHandler;
    public EventHandler eventHandler;
    /**
     * True when the background attribute parsed as a gradient. applyBackground then draws
     * localDrawableSpec instead of backgroundColor.
     */
    public boolean hasLocalDrawable;
    private boolean scaleXSet;
    public boolean paddingBottomSet;
    public float paddingLeftValue;
    public boolean marginBottomSet;
    public boolean marginRightSet;
    public boolean paddingTopSet;
    /**
     * Parsed from attribute index 58. Each onAttach builds a fresh backgroundDrawer from it.
     */
    private ComponentInfo popupLayoutFactory;
    public boolean paddingRightSet;
    /**
     * Recreated on every attach, cancelled on detach, and resized and drawn through onSizeChanged
     * and drawWithContext.
     */
    private ViewAnimator backgroundDrawer;
    public float marginRight;
    @Deprecated
    private RefreshTimer menuBinder;
    /**
     * Set once by onHandle, and only when a viewStateHandler exists.
     */
    private boolean handled;
    public float topRightRadius;
    public GradientParser.GradientInfo localDrawableSpec;
    /**
     * Raw attribute map whose string values are expressions. setJson walks every key of it each
     * time data is bound.
     */
    public JSONObject styleData;
    public WidgetImageList imageList;
    public ImageView.ScaleType scaleType;
    public float paddingBottomValue;
    public ClickListener clickListener;
    public String id;
    /**
     * Default corner radius from attribute index 19, in pixels. It is used for each corner that
     * has no radius of its own.
     */
    public float defaultValue;
    public ExpressionController expressionController;
    /**
     * Set in setupViews when event types 4 and 1 are both present, and passed to TouchGesture so
     * the gesture handler also knows about the click node.
     */
    private boolean hasClickEvent;
    private boolean scaleYSet;
    public float paddingRightValue;
    private boolean measured;
    @Deprecated
    private TouchGesture clickTouchHandler;
    @Deprecated
    private TickScheduler.Ticker tickScheduler;
    public float marginLeft;
    /**
     * Data that style expressions are evaluated against. setJson may add extraData into this same
     * object, so callers see the change.
     */
    public JSONObject jsonData;
    private boolean alphaSet;
    private boolean releaseFlag;
    public int strokeColor;
    private ItemDecorator itemDecorator;
    /**
     * When present, it receives attach, detach and selection changes, and it gates the one-time
     * flags handled, measured, drawnFlag and releaseFlag.
     */
    private ViewStateHandler viewStateHandler;
    public int backgroundColor;
    private boolean featureEnabled;
    /**
     * Effect holder built from attribute index 63. It is prepared in render, started and stopped
     * with attach and detach, drawn in drawContent, and found by name in getImageHolder.
     */
    public WidgetImageHolder shineImage;
    public float bottomLeftRadius;
    public float elevationValue;
    public boolean bottomRightRadiusSet;
    public float marginTop;
    public float bottomRightRadius;
    /**
     * Cached result of findRoot, filled in by onEventTriggered before it looks up another widget
     * to hide.
     */
    public ContainerView<ViewGroup> rootContainer;
    public ImageSource imageSource;
    private boolean translationXSet;
    public ImageLoadCallback imageLoadCallback;
    private boolean translationYSet;
    /**
     * JSON object from attribute index 42. setJson merges it into jsonData after all attributes
     * are applied.
     */
    private JSONObject extraData;
    public TouchInterceptor touchInterceptor;
    public float marginBottom;
    private boolean rotationSet;
    /**
     * Chooses one of three background paths in applyBackground: empty, a local resource prefix, or
     * a remote load.
     */
    public String imageUrl;
    public boolean scaleTypeSet;
    public boolean marginTopSet;
    /**
     * Blur radius from attribute index 29. blurEnabled is set only when the parsed value is above
     * zero.
     */
    public float blurRadius;
    public float strokeWidth;
    private boolean drawnFlag;
    public boolean blurEnabled;
    /**
     * Wall-clock milliseconds at the end of the last onAttach.
     */
    private long attachTimestamp;
    /**
     * -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT. The default of -2 means wrap
     * content until a width attribute is parsed.
     */
    public float widthValue = -2.0F;
    public float heightValue = -2.0F;
    /**
     * applyStroke compares this with two constants to choose a dash pattern. Any other value gives
     * a solid stroke.
     */
    public String borderStyle = iLiLLi1I.iLiLLi1I(new byte[]{}, 39);
    public int visibility = View.VISIBLE;
    public boolean enabled = true;
    public float translationPreset = 0.0F;
    public float translationXValue = 0.0F;
    public float translationYValue = 0.0F;
    public float scalePreset = 1.0F;
    public float scaleXValue = 1.0F;
    public float scaleYValue = 1.0F;
    public float rotation = 0.0F;
    public float rotationXValue = 0.0F;
    public float rotationYValue = 0.0F;
    /**
     * applyTransforms applies this after rotation, so any nonzero value replaces the plain
     * rotation attribute.
     */
    public float rotationOffset = 0.0F;
    public float alphaValue = 1.0F;
    /**
     * Defaults to true, so render disables the parent's child clipping unless attribute index 61
     * carries the one value parseClipDisabled maps to false.
     */
    private boolean clipDisabled = true;
    /**
     * From attribute index 18, defaulting to true. When false, the click listeners installed by
     * setupViews do nothing.
     */
    private boolean clickAllowed = true;
    /**
     * widthSet and heightSet tell onMeasure which dimension is given. Width wins when both are
     * set.
     */
    private boolean widthSet = false;
    private boolean heightSet = false;
    /**
     * Re-read from jsonData by parseShaking on every data bind, then passed to the touch gesture
     * handler.
     */
    private boolean shaking = false;
    /**
     * Interval for the event-3 ticker. It defaults to 12 and is reset to 12 when the evaluated
     * interval is not a number.
     */
    private float tickInterval = 12.0F;
    public Context context;
    public ContainerView<ViewGroup> parentProvider;
    /**
     * Maps an event type to its AnimationNode. hasProperty checks membership here, and parseEvent
     * or addEvent replaces any earlier node of the same type.
     */
    public Map<Integer, AnimationNode> styleMap;
    /**
     * One drawable per widget, reused by applyBackgroundColor and applyGradient. Shape, radii and
     * stroke settings are therefore applied to the same instance each time.
     */
    private GradientDrawable gradientDrawable;
    /**
     * Built once in the constructor by createView. The base implementation returns null, so any
     * method touching the view needs a subclass that overrides createView.
     */
    public T view;

    public BaseWidget(Context context) {
        this(context, null);
    }

    /**
     * styleMap and gradientDrawable are created before createView so an override may use them.
     * Because createView runs inside this constructor, subclass field initializers have not run
     * yet when it executes.
     */
    public BaseWidget(Context context, ContainerView<ViewGroup> parentProvider) {
        this.context = context;
        this.parentProvider = parentProvider;
        styleMap = new HashMap<>();
        gradientDrawable = new GradientDrawable();
        this.view = createView();
    }

    @Deprecated
    private void setupViews() {
        // Sets visibility on the view directly, after render has already applied it through
        // setVisibility, which may route through the parent.
        view.setVisibility(visibility);
        if (rotationOffset != 0.0F) {
            view.setRotation(rotationOffset);
        }
        if (actionTarget != null && TextUtils.isEmpty(actionTarget.getType())) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && isClickAllowed(BaseWidget.this)) {
                        clickListener.onClick(BaseWidget.this);
                    }
                }
            });
        } else if (hasProperty(1) && !clickable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventHandler != null && isClickAllowed(BaseWidget.this)) {
                        eventHandler.dispatch(styleMap.get(1), BaseWidget.this, BaseWidget.this);
                    }
                }
            });
        }

        // With event 1 also present, the gesture handler receives both nodes and hasClickEvent
        // becomes true. Otherwise it gets only the event-4 node.
        if (eventHandler != null && hasProperty(4)) {
            if (hasProperty(1)) {
                hasClickEvent = true;
                clickTouchHandler = new TouchGesture(context, styleMap.get(4), styleMap.get(1), hasClickEvent, isShaking());
            } else {
                clickTouchHandler = new TouchGesture(context, styleMap.get(4), hasClickEvent, isShaking());
            }
        }
        if (eventHandler != null && hasProperty(1) && clickable) {
            choiceHandler = new ChoiceTouchHandler(context, styleMap.get(1));
        }
        // The event-18 data event is dispatched on each setup, so rendering again dispatches it
        // again.
        dispatchDataEvent();
        // ComponentFactory may supply no scheduler, in which case event 3 gets no ticker. Any
        // previous ticker is stopped first so repeated renders do not leave two running.
        if (eventHandler != null && hasProperty(3)) {
            TickScheduler scheduler = ComponentFactory.getInstance().getTickScheduler();
            if (scheduler != null) {
                if (this.tickScheduler != null) {
                    this.tickScheduler.stop();
                }
                this.tickScheduler = scheduler.create(context, BaseWidget.this);
                this.tickScheduler.setInterval(tickInterval);
                this.tickScheduler.start();
                this.tickScheduler.setListener(new TickScheduler.TickListener() {
                    @Override
                    public void onTick(int state) {
                        // The first tick stops the current ticker whatever the state. Event 3 is
                        // dispatched only when the view is shown and the state is 1, so each
                        // ticker fires the event at most once.
                        BaseWidget.getProgressTimer(BaseWidget.this).stop();
                        if (!view.isShown()) return;
                        if (eventHandler == null) return;
                        if (state == 1) {
                            eventHandler.dispatch(styleMap.get(3), BaseWidget.this, BaseWidget.this);
                        }
                    }
                });
            }
        }

        // The timer is only created here. onAttach starts it.
        if (eventHandler != null && hasProperty(9)) {
            menuBinder = new RefreshTimer(context, styleMap.get(9), this);
            menuBinder.setEventHandler(eventHandler);
        }

        // This trigger is created without checking eventHandler, so it may be given a null
        // handler.
        if (hasProperty(10)) {
            shineHandler = new DelayedTrigger(context, styleMap.get(10), this);
            shineHandler.setEventHandler(eventHandler);
        }
    }

    // Evaluates the expression of event 18 against the bound data and dispatches it.
    private void dispatchDataEvent() {
        // Requires both an event handler and an event-18 node. Otherwise nothing is dispatched.
        if (null == eventHandler) return;
        if (!hasProperty(18)) return;
        AnimationNode anim = styleMap.get(18);
        if (anim == null) return;
        JSONObject jsonObject = anim.getJson();
        if (jsonObject != null) {
            // Reads the expression text from the node's own JSON and evaluates it against the
            // current jsonData.
            String text = jsonObject.optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 14));
            try {
                // The result is written back into the same JSON object the node holds, so each
                // dispatch overwrites the previous value. A JSONException here is ignored and the
                // event is still dispatched.
                jsonObject.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 76), ExpressionEvaluator.evaluate(text, jsonData));
            } catch (JSONException exception) {
            }
        }
        eventHandler.dispatch(anim, BaseWidget.this, BaseWidget.this);
    }

    /**
     * Static accessor so the anonymous listeners in setupViews can read the private flag through
     * the outer instance.
     */
    public static boolean isClickAllowed(BaseWidget widget) {
        return widget.clickAllowed;
    }

    /**
     * Returns the widget's current ticker field, which the tick listener uses to stop whichever
     * ticker is active when the tick arrives.
     */
    public static TickScheduler.Ticker getProgressTimer(BaseWidget receiver) {
        return receiver.tickScheduler;
    }

    /**
     * GradientDrawable takes eight values as x/y radius pairs in the order top-left, top-right,
     * bottom-right, bottom-left. For example, defaultValue 8 with only topLeft set to 4 gives
     * {4,4,8,8,8,8,8,8}.
     */
    private void applyCornerRadii() {
        float tl = (topLeftRadiusSet) ? topLeftRadius : defaultValue;
        float tr = (topRightRadiusSet) ? topRightRadius : defaultValue;
        float bl = (bottomLeftRadiusSet) ? bottomLeftRadius : defaultValue;
        float br = (bottomRightRadiusSet) ? bottomRightRadius : defaultValue;
        float[] radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        gradientDrawable.setCornerRadii(radii);
    }

    private void applyContentDescription() {
        StringBuilder builder = new StringBuilder().append(contentDescription);
        view.setContentDescription(builder);
    }

    /**
     * Only attributes whose flags are set are applied. Rotation around Y is applied negated.
     */
    public void applyTransforms() {
        if (translationXSet) {
            view.setTranslationX(translationXValue);
        }
        if (translationYSet) {
            view.setTranslationY(translationYValue);
        }
        if (scaleXSet) {
            view.setScaleX(scaleXValue);
        }
        if (scaleYSet) {
            view.setScaleY(scaleYValue);
        }
        if (rotationSet) {
            view.setRotation(rotation);
        }
        if (rotationXSet) {
            view.setRotationX(rotationXValue);
        }
        if (rotationYSet) {
            view.setRotationY(-rotationYValue);
        }
        if (alphaSet) {
            view.setAlpha(alphaValue);
        }
        // Runs after the rotation attribute, so a nonzero offset is the rotation the view ends up
        // with.
        if (rotationOffset != 0) {
            view.setRotation(rotationOffset);
        }
        // A large camera distance flattens the perspective of 3D rotations. It is set only when
        // some rotation attribute was given.
        if (this.rotationSet || this.rotationXSet || this.rotationYSet) {
            view.setCameraDistance(1.0E4F);
        }
    }

    /**
     * The stroke width is truncated to int while the dash lengths keep the float value. With a
     * width of 4 px, the first style gives dash 12 and gap 4, the second gives dash 2 and gap 4.
     */
    private void applyStroke() {
        if (TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 89), borderStyle)) {
            gradientDrawable.setStroke((int) strokeWidth, strokeColor, 3f * strokeWidth, strokeWidth);
        } else if (TextUtils.equals(ooO.iLiLLi1I(new byte[]{}, 128), borderStyle)) {
            gradientDrawable.setStroke((int) strokeWidth, strokeColor, strokeWidth / 2f, strokeWidth);
        } else {
            gradientDrawable.setStroke((int) strokeWidth, strokeColor);
        }
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public JSONObject getJsonData() {
        return jsonData;
    }

    public EventHandler getEventHandler() {
        return eventHandler;
    }

    public String getId() {
        return id;
    }

    public float getRipple() {
        // getRipple, getStretch, getShine and getRubIn read effect values only from a
        // RippleImageView and return 0 for any other view type.
        if (view instanceof RippleImageView) {
            return ((RippleImageView) view).getRipple();
        }
        return 0;
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void onAttach() {
        if (popupLayoutFactory != null) {
            backgroundDrawer = new ViewAnimator(view, popupLayoutFactory);
            backgroundDrawer.playAnimations();
        }
        if (shineImage != null) {
            shineImage.start();
        }
        if (imageList != null) {
            imageList.start();
        }
        if (viewStateHandler != null) {
            viewStateHandler.onAttach();
        }
        if (expressionController != null) {
            expressionController.onAttach();
        }
        if (shineHandler != null && hasProperty(10)) {
            shineHandler.start();
        }
        if (menuBinder != null && hasProperty(9)) {
            menuBinder.start();
        }
        // The gesture handler is told to disable itself after a delay each time the widget
        // attaches.
        if (clickTouchHandler != null) {
            clickTouchHandler.disableAfterDelay();
        }
        attachTimestamp = System.currentTimeMillis();
    }

    public float getScaleX() {
        return scaleXValue;
    }

    public boolean isShaking() {
        return shaking;
    }

    public boolean isContainer() {
        return container;
    }

    /**
     * Asynchronous remote background. The callback's onStart fires first. A null bitmap reports
     * onFailure, otherwise onSuccess fires before the background is set.
     */
    public void loadImage() {
        if (imageLoadCallback != null) {
            imageLoadCallback.onStart();
        }
        ComponentFactory.getInstance().getImageLoader().load(imageSource, imageUrl, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                if (bitmap == null) {
                    if (imageLoadCallback != null) {
                        imageLoadCallback.onFailure(BaseWidget.this, imageUrl);
                    }
                    return;
                }
                if (imageLoadCallback != null) {
                    imageLoadCallback.onSuccess(BaseWidget.this, imageUrl);
                }
                // With blur enabled, the blurred bitmap is used and the method returns without
                // setting the plain bitmap.
                if (blurEnabled) {
                    final Bitmap blurred = DensityUtils.blur(context, bitmap, (int) blurRadius);
                    if (blurred != null) {
                        // The view change is posted through DensityUtils.runOnUiThread, because
                        // the loader callback's thread is not controlled here.
                        DensityUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setBackground(new BitmapDrawable(blurred));
                            }
                        });
                    }
                    return;
                }
                DensityUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBackground(new BitmapDrawable(bitmap));
                    }
                });
            }
        });
    }

    public String getContentDescription() {
        return contentDescription;
    }

    /**
     * Reads a boolean from jsonData with a default of false. jsonData must not be null when this
     * runs, because optBoolean is called on it directly.
     */
    public void parseShaking() {
        shaking = jsonData.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 89), false);
    }

    public float getTranslationY() {
        return translationYValue;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    public JSONObject getStyleData() {
        return styleData;
    }

    public long getAttachTimestamp() {
        return attachTimestamp;
    }

    /**
     * getHeight and getWidth truncate the stored value, so they return -1 or -2 for match-parent
     * or wrap-content widgets.
     */
    public int getHeight() {
        return (int) heightValue;
    }

    public int getWidth() {
        return (int) widthValue;
    }

    public float getRotationX() {
        return rotationXValue;
    }

    public float getStretch() {
        if (view instanceof RippleImageView) {
            return ((RippleImageView) view).getStretch();
        }
        return 0;
    }

    public ItemDecorator getItemDecorator() {
        return itemDecorator;
    }

    public ContainerView getParentProvider() {
        return parentProvider;
    }

    /**
     * Each side uses its own value when set and paddingAll otherwise. The values are truncated to
     * whole pixels before setPadding.
     */
    public void applyPadding() {
        float left = paddingLeftSet ? paddingLeftValue : paddingAll;
        float right = paddingRightSet ? paddingRightValue : paddingAll;
        float top = paddingTopSet ? paddingTopValue : paddingAll;
        float bottom = paddingBottomSet ? paddingBottomValue : paddingAll;
        view.setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    public boolean hasAspectRatio() {
        return aspectRatio > 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            onTouchDown();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onTouchUp();
        }
        if (touchInterceptor != null) {
            touchInterceptor.onTouch(this, event);
        }
        if (eventHandler != null && hasProperty(17) && event.getAction() == MotionEvent.ACTION_DOWN) {
            this.eventHandler.dispatch(styleMap.get(17), this, this);
        }
        // Used only when the widget is clickable and both the handler and the choice handler
        // exist. Otherwise control falls through to the gesture handler.
        if (hasProperty(1) && clickable) {
            if (eventHandler != null && choiceHandler != null) {
                return choiceHandler.onTouch(eventHandler, this, event);
            }
        }
        if (eventHandler != null && clickTouchHandler != null) {
            return clickTouchHandler.onTouch(eventHandler, this, event, isShaking());
        }
        if (expressionController != null) {
            return expressionController.onTouch(event);
        }
        // Returning false lets the view's own onTouchEvent run, which is what fires the click
        // listeners set in setupViews.
        return false;
    }

    public float getTranslationX() {
        return translationXValue;
    }

    public NodeTreeBuilder2.TreeNode getActionTarget() {
        return actionTarget;
    }

    public float getScaleY() {
        return scaleYValue;
    }

    /**
     * Binds data and refreshes the shaking flag without evaluating styleData, unlike setJson.
     */
    public void setJsonData(JSONObject jsonObject) {
        this.jsonData = jsonObject;
        parseShaking();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getShine() {
        if (view instanceof RippleImageView) {
            return ((RippleImageView) view).getShine();
        }
        return 0;
    }

    public float getAlpha() {
        return alphaValue;
    }

    public float getRotationOffset() {
        return rotationOffset;
    }

    public float getRubIn() {
        if (view instanceof RippleImageView) {
            return ((RippleImageView) view).getRubIn();
        }
        return 0;
    }

    public T getView() {
        return view;
    }

    /**
     * Rebinds data and applies every style attribute evaluated against it. If styleData is null,
     * only the data and shaking flag change.
     */
    public void setJson(JSONObject jsonData) {
        this.jsonData = jsonData;
        parseShaking();
        if (styleData == null) return;

        Iterator<String> it = styleData.keys();

        ContainerView.ViewParams viewParams = null;

        // The instanceof test also excludes a null parent. The parent's params object receives the
        // same evaluated attributes so it can build layout params for this child.
        if (parentProvider instanceof ContainerView) {
            viewParams = parentProvider.newParams();
        }

        while (it.hasNext()) {
            String name = it.next();
            // Keys are applied in JSONObject iteration order. When two keys write the same field,
            // such as the two background attributes, the later one wins.
            String valueParsed = ExpressionEvaluator.evaluate(styleData.optString(name), jsonData);
            setProperty(name, valueParsed);

            if (viewParams != null) {
                viewParams.setAttribute(context, name, valueParsed);
            }
        }
        // The built params replace the view's layout params only when a parent supplied a params
        // object.
        if (viewParams != null) {
            setLayoutParams(viewParams.toLayoutParams());
        }

        // Containers get extraData wrapped one level deeper in a new object before it goes into
        // jsonData, while other widgets put it in directly. A JSONException is logged and leaves
        // jsonData partly updated.
        if (null != extraData && null != this.jsonData) {
            try {
                if (isContainer()) {
                    JSONObject jd = new JSONObject();
                    jd.put(ooO.iLiLLi1I(new byte[]{}, 58), extraData);
                    this.jsonData.put(ooO.iLiLLi1I(new byte[]{}, 59), jd);
                } else {
                    this.jsonData.put(ooO.iLiLLi1I(new byte[]{}, 123), extraData);
                }
            } catch (JSONException e) {
                LogUtils.logError(e);
            }
        }
    }

    @Override
    public void onDetach() {
        if (backgroundDrawer != null) {
            backgroundDrawer.cancel();
        }
        if (shineImage != null) {
            shineImage.stop();
        }
        if (imageList != null) {
            imageList.stop();
        }
        if (viewStateHandler != null) {
            viewStateHandler.onDetach();
        }
        if (tickScheduler != null) {
            tickScheduler.stop();
        }
    }

    public float getRotationY() {
        return rotationYValue;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Resets the event-4 gesture handler if one was built.
     */
    public void releaseTouchGesture() {
        if (clickTouchHandler != null) {
            clickTouchHandler.reset();
        }
    }

    /**
     * An empty imageUrl uses the gradient spec or the solid color. A URL with the local prefix is
     * decoded synchronously from raw resources. Any other URL loads asynchronously through
     * loadImage.
     */
    public void applyBackground() {
        if (TextUtils.isEmpty(imageUrl)) {
            if (hasLocalDrawable) {
                applyGradient(localDrawableSpec);
            } else {
                gradientDrawable.setColor(backgroundColor);
                applyBackgroundColor(backgroundColor);
            }
        } else if (imageUrl.startsWith(iLiLLi1I.iLiLLi1I(new byte[]{}, 235))) {
            // The resource name is the URL with a constant removed, and it is resolved to a raw
            // resource id through ResourceIds.
            String url = imageUrl.replace(iLiLLi1I.iLiLLi1I(new byte[]{}, 116), "");
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_4444 keeps an alpha channel for the blur step, while RGB_565 has none and
                // uses less memory per pixel.
                options.inPreferredConfig = blurEnabled ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                Bitmap bitmap = BitmapFactory.decodeStream(context.getResources()
                        .openRawResource(ResourceIds.getResourceId(context, url)), null, options);
                BitmapDrawable drawable;
                if (blurEnabled) {
                    Bitmap blurBitmap = DensityUtils.blur(context, bitmap, (int) blurRadius);
                    // If blurring returns null, the unblurred bitmap is used instead.
                    drawable = blurBitmap != null ? new BitmapDrawable(context.getResources(), blurBitmap)
                            : new BitmapDrawable(context.getResources(), bitmap);
                } else {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
                setBackground(drawable);
            } catch (Throwable ignored) {
            }
        } else {
            loadImage();
        }
    }

    /**
     * Three known values map to FIT_CENTER, CENTER_CROP and CENTER, and any other value falls back
     * to FIT_XY. The result is also stored in scaleType.
     */
    private ImageView.ScaleType parseScaleType(String value) {
        if (value.equals(ooO.iLiLLi1I(new byte[]{}, 153))) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (value.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 232))) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (value.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 31))) {
            scaleType = ImageView.ScaleType.CENTER;
        } else {
            scaleType = ImageView.ScaleType.FIT_XY;
        }
        return scaleType;
    }

    /**
     * The shine holder is checked by name first, then the image list. Returns null when neither
     * matches.
     */
    public WidgetImageHolder getImageHolder(String key) {
        if (shineImage != null && TextUtils.equals(key, shineImage.getName())) {
            return shineImage;
        }
        if (imageList != null) {
            return imageList.find(key);
        }
        return null;
    }

    public void setStyleData(JSONObject styleData) {
        this.styleData = styleData;
    }

    /**
     * queryByDescription, queryById and queryByImageHolder delegate to the find methods, which in
     * this class only test the widget itself.
     */
    public BaseWidget<T> queryByDescription(String description) {
        return findByDescription(description);
    }

    /**
     * Returns null when the action name is empty or no expression controller was created from
     * attribute index 60.
     */
    public List<BaseAction> getActions(String action) {
        if (!TextUtils.isEmpty(action) && expressionController != null) {
            return expressionController.getActions(action);
        }
        return null;
    }

    /**
     * Sets the shared drawable to a rectangle with a solid color, reapplies corners and stroke,
     * and installs it as the view background.
     */
    public void applyBackgroundColor(int color) {
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        applyCornerRadii();
        applyStroke();
        view.setBackground(gradientDrawable);
    }

    @Override
    public void onHandle() {
        if (viewStateHandler != null && !handled) {
            handled = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void render() {
        applyBackground();
        applyPadding();
        setVisibility(visibility);
        applyTransforms();
        setupViews();
        if (expressionController != null) {
            expressionController.prepare();
            expressionController.bindEvents();
            expressionController.bindValues();
        }
        view.setOnTouchListener(this);
        applyContentDescription();
        // Clipping is changed only if the view already has a parent when render runs.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.setClipChildren(!clipDisabled);
        }
        if (shineImage != null) {
            shineImage.prepare();
        }
        if (imageList != null) {
            imageList.prepare();
        }
        if (expressionController != null) {
            expressionController.start();
        }
        if (eventHandler != null && hasProperty(22)) {
            eventHandler.dispatch(styleMap.get(22), this, this);
        }
    }

    /**
     * An empty value gives true, and only one exact constant gives false, which lets the parent
     * clip its children.
     */
    private boolean parseClipDisabled(String value) {
        if (TextUtils.isEmpty(value)) {
            return true;
        }
        return !TextUtils.equals(value, ooO.iLiLLi1I(new byte[]{}, 33));
    }

    /**
     * Containers resize through the ParentLayoutHandler on the view or on its parent. Other
     * widgets edit the existing LayoutParams, which must already be attached to the view.
     */
    public void setWidth(int width) {
        if (isContainer()) {
            if (view instanceof ParentLayoutHandler) {
                ((ParentLayoutHandler) view).setWidth(width);
            } else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent instanceof ParentLayoutHandler) {
                    ((ParentLayoutHandler) parent).setChildWidth(view, width);
                }
            }
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Returns this widget when it owns a holder with the given name, otherwise null.
     */
    public BaseWidget<T> findByImageHolder(String key) {
        if (getImageHolder(key) != null) {
            return this;
        }
        return null;
    }

    public void setContainer(boolean container) {
        this.container = container;
    }

    @Override
    public void onRelease() {
        if (viewStateHandler != null && !releaseFlag) {
            releaseFlag = true;
        }
    }

    public BaseWidget<T> queryByImageHolder(String key) {
        return findByImageHolder(key);
    }

    public BaseWidget<T> queryById(String id) {
        return findById(id);
    }

    /**
     * Mirrors setWidth for the height dimension.
     */
    public void setHeight(int height) {
        if (isContainer()) {
            if (view instanceof ParentLayoutHandler) {
                ((ParentLayoutHandler) view).setHeight(height);
            } else {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent instanceof ParentLayoutHandler) {
                    ((ParentLayoutHandler) parent).setChildHeight(view, height);
                }
            }
        } else {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    public void setViewStateHandler(ViewStateHandler viewStateHandler) {
        this.viewStateHandler = viewStateHandler;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public void onSelectedChanged(boolean selected) {
        if (viewStateHandler != null) {
            viewStateHandler.onSelectedChanged(selected);
        }
    }

    /**
     * True when an event of that type was parsed into styleMap.
     */
    public boolean hasProperty(int type) {
        return styleMap != null && styleMap.containsKey(type);
    }

    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor = touchInterceptor;
    }

    public void setInteractive(boolean clickable) {
        this.clickable = clickable;
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * A parent that is a ParentLayoutHandler decides how the child's visibility is applied.
     * Otherwise the view is changed directly.
     */
    public void setVisibility(int v) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent instanceof ParentLayoutHandler) {
            ((ParentLayoutHandler) parent).setChildVisibility(view, v);
        } else {
            view.setVisibility(v);
        }
    }

    /**
     * A null spec leaves the background untouched. Color offsets need API 29 (Q); on older
     * versions the colors are spread evenly along the gradient.
     */
    public void applyGradient(GradientParser.GradientInfo info) {
        if (info == null) return;
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setOrientation(info.orientation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(info.colors, info.offsets);
        } else {
            gradientDrawable.setColors(info.colors);
        }
        applyCornerRadii();
        applyStroke();
        view.setBackground(gradientDrawable);
    }

    /**
     * A widget whose own id is empty never matches, even when the query is also empty.
     */
    public BaseWidget<T> findById(String id) {
        if (!TextUtils.isEmpty(this.id) && TextUtils.equals(this.id, id)) {
            return this;
        }
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The value must parse as a JSON object. Otherwise the JSONException is swallowed and no event
     * is stored. The event type comes from PropertyTypes by name.
     */
    public void parseEvent(String name, String value) {
        if (!TextUtils.isEmpty(value) && styleMap != null) {
            try {
                int type = PropertyTypes.fromName(name).getType();
                AnimationNode node = new AnimationNode();
                node.setLevel(type);
                node.setData(this);
                JSONObject config = new JSONObject(value);
                // For event type 3, the interval expression is evaluated now against the current
                // jsonData. A value that is not a number falls back to 12.
                if (type == 3) {
                    String interval = config.optString(ooO.iLiLLi1I(new byte[]{}, 118));
                    try {
                        tickInterval = Float.parseFloat(ExpressionEvaluator.evaluate(interval, jsonData));
                    } catch (NumberFormatException e) {
                        tickInterval = 12.0F;
                    }
                }
                // A null handler or one that is not deferred links primary and next nodes through
                // addEvent. A deferring handler gets only the raw config. The branch depends on
                // eventHandler at parse time, so it should be set before attributes are parsed.
                if (!(eventHandler instanceof DeferredEventHandler)) {
                    addEvent(type, config, node);
                    return;
                }
                if (!((DeferredEventHandler) eventHandler).isDeferred()) {
                    addEvent(type, config, node);
                    return;
                }
                node.setJson(config);
                styleMap.put(type, node);
            } catch (JSONException e) {
            }
        }
    }

    public void setBackground(Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * The params are remembered even when there is no view yet.
     */
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        if (view != null) {
            this.view.setLayoutParams(lp);
        }
        this.layoutParams = lp;
    }

    /**
     * Reapplies the stored params, then overrides width or height from the parsed values, which
     * may be -1 or -2 for match or wrap.
     */
    public void applySize(boolean changeWidth, boolean changeHeight) {
        if (view != null) {
            setLayoutParams(layoutParams);
            if (changeWidth) {
                setWidth((int) widthValue);
            }
            if (changeHeight) {
                setHeight((int) heightValue);
            }
        }
    }

    public void setActionTarget(NodeTreeBuilder2.TreeNode actionTarget) {
        this.actionTarget = actionTarget;
    }

    public BaseWidget<T> findByDescription(String description) {
        if (!TextUtils.isEmpty(contentDescription) && TextUtils.equals(contentDescription, description)) {
            return this;
        }
        return null;
    }

    public void setParentProvider(ContainerView parentProvider) {
        this.parentProvider = parentProvider;
    }

    public void setImageSource(ImageSource source) {
        this.imageSource = source;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (backgroundDrawer != null) {
            backgroundDrawer.onSizeChanged(width, height);
        }
        if (shineImage != null) {
            shineImage.onSizeChanged(width, height);
        }
        if (imageList != null) {
            imageList.onSizeChanged(width, height);
        }
    }

    /**
     * Works in two stages. A switch on String.hashCode resolves the name to an index, with an
     * equals check guarding against hash collisions. A second switch then applies the value for
     * that index.
     */
    public void setProperty(String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Resolve the attribute name to an index first, then apply the value.
        int index = 10;
        // Each "break resolve" keeps the chosen index and skips the -1 assignment. A plain break,
        // after a text mismatch or an unknown hash, falls through to -1, which the second switch
        // ignores.
        resolve:
        {
            switch (name.hashCode()) {
                case -1964681502:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 196))) {
                        index = 18;
                        break resolve;
                    }
                    break;
                case -1901681170:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 168))) {
                        index = 57;
                        break resolve;
                    }
                    break;
                case -1721943862:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 152))) {
                        index = 33;
                        break resolve;
                    }
                    break;
                case -1721943861:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 37))) {
                        index = 34;
                        break resolve;
                    }
                    break;
                case -1501175880:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 147))) {
                        index = 11;
                        break resolve;
                    }
                    break;
                case -1375815020:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 182))) {
                        index = 66;
                        break resolve;
                    }
                    break;
                case -1351184668:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 145))) {
                        index = 54;
                        break resolve;
                    }
                    break;
                case -1337252761:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 233))) {
                        index = 46;
                        break resolve;
                    }
                    break;
                case -1337126126:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 236))) {
                        index = 48;
                        break resolve;
                    }
                    break;
                case -1336288090:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 78))) {
                        index = 52;
                        break resolve;
                    }
                    break;
                case -1335874424:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 93))) {
                        index = 47;
                        break resolve;
                    }
                    break;
                case -1332194002:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 151))) {
                        index = 16;
                        break resolve;
                    }
                    break;
                case -1291329255:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 5))) {
                        index = 60;
                        break resolve;
                    }
                    break;
                case -1267206133:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 43))) {
                        index = 41;
                        break resolve;
                    }
                    break;
                case -1228066334:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 66))) {
                        index = 21;
                        break resolve;
                    }
                    break;
                case -1221029593:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 123))) {
                        index = 3;
                        break resolve;
                    }
                    break;
                case -1081309778:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 196))) {
                        index = 5;
                        break resolve;
                    }
                    break;
                case -1044792121:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 75))) {
                        index = 9;
                        break resolve;
                    }
                    break;
                case -1013407967:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 217))) {
                        index = 56;
                        break resolve;
                    }
                    break;
                case -933876756:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 159))) {
                        index = 27;
                        break resolve;
                    }
                    break;
                case -925180581:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 114))) {
                        index = 38;
                        break resolve;
                    }
                    break;
                case -908189618:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 214))) {
                        index = 36;
                        break resolve;
                    }
                    break;
                case -908189617:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 95))) {
                        index = 37;
                        break resolve;
                    }
                    break;
                // This is the only case that leaves resolve without assigning an index, so this
                // name keeps the initial 10 and is handled as uniform padding.
                case -806339567:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 187))) {
                        break resolve;
                    }
                    break;
                case -681357156:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 176))) {
                        index = 59;
                        break resolve;
                    }
                    break;
                case -289173127:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 221))) {
                        index = 8;
                        break resolve;
                    }
                    break;
                case -133587431:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 11))) {
                        index = 67;
                        break resolve;
                    }
                    break;
                case 3355:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 97))) {
                        index = 0;
                        break resolve;
                    }
                    break;
                case 3176990:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 152))) {
                        index = 42;
                        break resolve;
                    }
                    break;
                case 3373707:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 133))) {
                        index = 1;
                        break resolve;
                    }
                    break;
                case 87811796:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 50))) {
                        index = 29;
                        break resolve;
                    }
                    break;
                case 90130308:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 16))) {
                        index = 13;
                        break resolve;
                    }
                    break;
                case 94750088:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 93))) {
                        index = 30;
                        break resolve;
                    }
                    break;
                case 105871684:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 115))) {
                        index = 44;
                        break resolve;
                    }
                    break;
                case 108285963:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 130))) {
                        index = 31;
                        break resolve;
                    }
                    break;
                case 109250890:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 57))) {
                        index = 35;
                        break resolve;
                    }
                    break;
                case 113126854:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 217))) {
                        index = 2;
                        break resolve;
                    }
                    break;
                case 202355100:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 60))) {
                        index = 14;
                        break resolve;
                    }
                    break;
                case 314070383:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 84))) {
                        index = 64;
                        break resolve;
                    }
                    break;
                case 320386138:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 24))) {
                        index = 53;
                        break resolve;
                    }
                    break;
                case 333432965:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 105))) {
                        index = 23;
                        break resolve;
                    }
                    break;
                case 529642498:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 66))) {
                        index = 61;
                        break resolve;
                    }
                    break;
                case 581268560:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 158))) {
                        index = 20;
                        break resolve;
                    }
                    break;
                case 588239831:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 28))) {
                        index = 22;
                        break resolve;
                    }
                    break;
                case 713848971:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 65))) {
                        index = 12;
                        break resolve;
                    }
                    break;
                case 722830999:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 242))) {
                        index = 24;
                        break resolve;
                    }
                    break;
                case 737768677:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 204))) {
                        index = 65;
                        break resolve;
                    }
                    break;
                case 741115130:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 5))) {
                        index = 25;
                        break resolve;
                    }
                    break;
                case 843948038:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 248))) {
                        index = 49;
                        break resolve;
                    }
                    break;
                case 975087886:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 178))) {
                        index = 7;
                        break resolve;
                    }
                    break;
                case 1052832078:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 229))) {
                        index = 32;
                        break resolve;
                    }
                    break;
                case 1087723621:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 205))) {
                        index = 55;
                        break resolve;
                    }
                    break;
                case 1118509956:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 52))) {
                        index = 63;
                        break resolve;
                    }
                    break;
                case 1151851515:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 129))) {
                        index = 58;
                        break resolve;
                    }
                    break;
                case 1158381436:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 211))) {
                        index = 51;
                        break resolve;
                    }
                    break;
                case 1287124693:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 161))) {
                        index = 17;
                        break resolve;
                    }
                    break;
                case 1292595405:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 163))) {
                        index = 26;
                        break resolve;
                    }
                    break;
                case 1301532860:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 200))) {
                        index = 28;
                        break resolve;
                    }
                    break;
                case 1349188574:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 7))) {
                        index = 19;
                        break resolve;
                    }
                    break;
                case 1384173149:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 97))) {
                        index = 39;
                        break resolve;
                    }
                    break;
                case 1384173150:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 85))) {
                        index = 40;
                        break resolve;
                    }
                    break;
                case 1384173151:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 95))) {
                        index = 43;
                        break resolve;
                    }
                    break;
                case 1490730380:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 18))) {
                        index = 50;
                        break resolve;
                    }
                    break;
                case 1671308008:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 142))) {
                        index = 62;
                        break resolve;
                    }
                    break;
                case 1685004456:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 70))) {
                        index = 45;
                        break resolve;
                    }
                    break;
                case 1941332754:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 228))) {
                        index = 4;
                        break resolve;
                    }
                    break;
                case 1970934485:
                    if (name.equals(ooO.iLiLLi1I(new byte[]{}, 189))) {
                        index = 6;
                        break resolve;
                    }
                    break;
                case 1997542747:
                    if (name.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 107))) {
                        index = 15;
                        break resolve;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Second stage. Each index writes its fields and usually returns. Indexes 44 to 57 are
        // event attributes forwarded to parseEvent.
        switch (index) {
            case 0:
                this.contentDescription = value;
                break;
            case 1:
                id = value;
                return;
            case 2:
                // Two constants map to -1 (match parent) and -2 (wrap content), and anything else
                // is parsed as a dimension in pixels. widthSet tells onMeasure a width was given.
                if (TextUtils.equals(value, iLiLLi1I.iLiLLi1I(new byte[]{}, 81))) {
                    widthValue = -1.0F;
                } else if (TextUtils.equals(value, iLiLLi1I.iLiLLi1I(new byte[]{}, 113))) {
                    widthValue = -2.0F;
                } else {
                    widthValue = DensityUtils.parseDimension(context, value);
                }
                widthSet = true;
                return;
            case 3:
                if (TextUtils.equals(value, ooO.iLiLLi1I(new byte[]{}, 74))) {
                    heightValue = -1.0F;
                } else if (TextUtils.equals(value, iLiLLi1I.iLiLLi1I(new byte[]{}, 182))) {
                    heightValue = -2.0F;
                } else {
                    heightValue = DensityUtils.parseDimension(context, value);
                }
                heightSet = true;
                return;
            case 4:
                // An unrecognised value keeps the previous visibility but still applies it to the
                // view at once, bypassing the parent handler used by setVisibility.
                if (TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 48), value)) {
                    visibility = View.VISIBLE;
                } else if (TextUtils.equals(ooO.iLiLLi1I(new byte[]{}, 94), value)) {
                    visibility = View.INVISIBLE;
                } else if (TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 127), value)
                        || TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 194), value)) {
                    visibility = View.GONE;
                }
                view.setVisibility(visibility);
                return;
            case 5:
                marginAll = DensityUtils.parseDimension(context, value);
                return;
            case 6:
                marginLeft = DensityUtils.parseDimension(context, value);
                marginLeftSet = true;
                return;
            case 7:
                marginRight = DensityUtils.parseDimension(context, value);
                marginRightSet = true;
                return;
            case 8:
                marginTop = DensityUtils.parseDimension(context, value);
                marginTopSet = true;
                return;
            case 9:
                marginBottom = DensityUtils.parseDimension(context, value);
                marginBottomSet = true;
                return;
            case 10:
                paddingAll = DensityUtils.parseDimension(context, value);
                paddingAllSet = true;
                return;
            case 11:
                paddingLeftValue = DensityUtils.parseDimension(context, value);
                paddingLeftSet = true;
                return;
            case 12:
                paddingRightValue = DensityUtils.parseDimension(context, value);
                paddingRightSet = true;
                return;
            case 13:
                paddingTopValue = DensityUtils.parseDimension(context, value);
                paddingTopSet = true;
                return;
            case 14:
                paddingBottomValue = DensityUtils.parseDimension(context, value);
                paddingBottomSet = true;
                return;
            case 15:
                // Only one exact value disables the widget. Any other value enables it.
                enabled = !TextUtils.equals(value, ooO.iLiLLi1I(new byte[]{}, 105));
                return;
            case 16:
            case 17:
                // A gradient value stores a spec for applyBackground. Otherwise the color is
                // parsed with a fallback of 0, which is fully transparent, and the gradient flag
                // is cleared so a later color replaces an earlier gradient.
                if (GradientParser.isGradient(value)) {
                    hasLocalDrawable = true;
                    localDrawableSpec = GradientParser.parseGradient(value);
                    return;
                }
                backgroundColor = GradientParser.parseColorOrDefault(value, 0);
                hasLocalDrawable = false;
                return;
            case 18:
                // An unparsable value leaves clicks allowed.
                clickAllowed = ValueParser.parseBoolean(value, true);
                return;
            case 19:
                defaultValue = DensityUtils.parseDimension(context, value);
                return;
            case 20:
                bottomLeftRadius = DensityUtils.parseDimension(context, value);
                bottomLeftRadiusSet = true;
                return;
            case 21:
                topLeftRadius = DensityUtils.parseDimension(context, value);
                topLeftRadiusSet = true;
                return;
            case 22:
                bottomRightRadius = DensityUtils.parseDimension(context, value);
                bottomRightRadiusSet = true;
                return;
            case 23:
                topRightRadius = DensityUtils.parseDimension(context, value);
                topRightRadiusSet = true;
                return;
            case 24:
                strokeColor = GradientParser.parseColor(value);
                return;
            case 25:
                strokeWidth = DensityUtils.parseDimension(context, value);
                return;
            case 26:
            case 27:
                imageUrl = value;
                return;
            case 28:
                scaleTypeSet = true;
                scaleType = parseScaleType(value);
                return;
            case 29:
                // The radius is stored even when it is zero or negative. Only a positive radius
                // turns blur on.
                if ((blurRadius = ValueParser.parseFloat(value, 0.0F)) > 0.0F) {
                    blurEnabled = true;
                    return;
                }
                break;
            case 30:
                styleName = value;
                return;
            case 31:
                aspectRatio = ValueParser.parseFloat(value, 0.0F);
                return;
            case 32: {
                translationXSet = true;
                translationYSet = true;
                // The first two parsed floats are the X and Y offsets in dp, converted to pixels.
                // The parsed array needs at least two entries.
                float[] values = EffectParser.parseFloats(value);
                translationXValue = DensityUtils.dpToPx(context, values[0]);
                translationYValue = DensityUtils.dpToPx(context, values[1]);
                return;
            }
            case 33:
                translationXSet = true;
                // Translations are converted from dp to pixels, while scale, rotation and alpha
                // are used as given.
                translationXValue = DensityUtils.dpToPx(context, ValueParser.parseFloat(value, 0.0F));
                return;
            case 34:
                translationYSet = true;
                translationYValue = DensityUtils.dpToPx(context, ValueParser.parseFloat(value, 0.0F));
                return;
            case 35: {
                scaleXSet = true;
                scaleYSet = true;
                float[] values = EffectParser.parseFloats(value);
                scaleXValue = values[0];
                scaleYValue = values[1];
                return;
            }
            case 36:
                scaleXSet = true;
                // An unparsable scale falls back to 0, which collapses the view along that axis.
                scaleXValue = ValueParser.parseFloat(value, 0.0F);
                return;
            case 37:
                scaleYSet = true;
                scaleYValue = ValueParser.parseFloat(value, 0.0F);
                return;
            case 38:
                rotationSet = true;
                rotation = ValueParser.parseFloat(value, 0.0F);
                return;
            case 39:
                rotationXSet = true;
                rotationXValue = ValueParser.parseFloat(value, 0.0F);
                return;
            case 40:
                rotationYSet = true;
                rotationYValue = ValueParser.parseFloat(value, 0.0F);
                return;
            case 41:
                alphaSet = true;
                // An unparsable alpha falls back to 1, fully opaque.
                alphaValue = ValueParser.parseFloat(value, 1.0F);
                return;
            case 42:
                // A value that is not a JSON object leaves extraData null, so setJson skips the
                // merge.
                extraData = JsonUtils.parseObject(value, (JSONObject) null);
                return;
            case 43:
                rotationOffset = ValueParser.parseFloat(value, 0.0F);
                return;
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                // parseEvent maps the same name again through PropertyTypes to get the event type.
                parseEvent(name, value);
                return;
            case 58:
                popupLayoutFactory = ComponentInfo.fromJson(value, this);
                return;
            case 59:
                styleTag = value;
                return;
            case 60:
                // Each occurrence replaces the expression controller, so listeners set earlier
                // through setExpressionListener are lost with the old one.
                expressionController = ExpressionController.create(this, value);
                return;
            case 61:
                clipDisabled = parseClipDisabled(value);
                return;
            case 62:
                featureEnabled = ValueParser.parseBoolean(value, false);
                return;
            case 63:
                try {
                    // The config is evaluated against jsonData as it stands when this attribute is
                    // applied. JSON errors are logged and leave shineImage as it was.
                    EffectConfig config = EffectParser.parseConfig(new JSONObject(value), jsonData);
                    shineImage = new WidgetImageHolder(context, this, config);
                    return;
                } catch (JSONException e) {
                    LogUtils.logError(e);
                    return;
                }
            case 64: {
                // A null or empty config list leaves any existing imageList unchanged.
                List<EffectConfig> configs = EffectParser.parseConfigs(value, jsonData);
                if (configs != null && !configs.isEmpty()) {
                    imageList = new WidgetImageList(context, this, configs);
                    return;
                }
                break;
            }
            case 65:
                borderStyle = value;
                return;
            case 66:
                elevationValue = ValueParser.parseFloat(value, 0.0F);
                return;
            case 67:
                offsetValue = ValueParser.parseFloat(value, 0.0F);
                break;
            default:
                break;
        }
    }

    /**
     * Recurses up the parentProvider chain until it reaches a ContainerView with no parent. The
     * chain has to end at such a container, because a widget with no parent that is not a
     * container leads to a call on null.
     */
    public BaseWidget findRoot(BaseWidget widget) {
        if (widget.getParentProvider() == null && widget instanceof ContainerView) {
            return widget;
        }
        return findRoot(widget.getParentProvider());
    }

    @Deprecated
    public void addEvent(int type, JSONObject config, AnimationNode node) {
        JSONObject primary = config.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 23));
        if (primary != null) {
            AnimationNode child = new AnimationNode();
            child.setJson(primary);
            child.setData(this);
            node.setParent(child);
        }
        JSONObject secondary = config.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 58));
        if (secondary != null) {
            AnimationNode child = new AnimationNode();
            child.setJson(secondary);
            child.setData(this);
            node.setNext(child);
        }
        node.setJson(config);
        styleMap.put(type, node);
    }

    // Derives one dimension from the other when an aspect ratio is set.
    @Override
    public int[] onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If width is set, height becomes width divided by the ratio: ratio 2 and width 300 give
        // an exact height of 150. If only height is set, ratio 2 and height 100 give an exact
        // width of 200. The spec size is used whatever the spec mode.
        int wms = widthMeasureSpec;
        int hms = heightMeasureSpec;
        if (aspectRatio > 0) {
            if (widthSet) {
                int width = View.MeasureSpec.getSize(wms);
                if (aspectRatio != 0) {
                    int newHeight = (int) (width / aspectRatio);
                    hms = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
                }
            } else if (heightSet) {
                int height = View.MeasureSpec.getSize(hms);
                if (aspectRatio != 0) {
                    int newWidth = (int) (height * aspectRatio);
                    wms = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
                }
            }
        }

        // Only marks that a measure pass happened while a state handler is present. The returned
        // specs carry any adjusted dimension back to the caller.
        if (viewStateHandler != null && !measured) {
            measured = true;
        }
        return new int[]{wms, hms};
    }

    @Override
    public void onLayoutChanged(int l, int t, int r, int b) {
        // Only marks the first layout while a state handler is present.
        if (viewStateHandler != null && !drawnFlag) {
            drawnFlag = true;
        }
    }

    @Override
    public void drawWithContext(Canvas canvas, DrawContext drawContext) {
        // The ripple is drawn by the animator built on attach, so nothing is drawn before the
        // first attach.
        if (backgroundDrawer != null) {
            backgroundDrawer.drawRipple(canvas, drawContext);
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The shine holder draws first and the image list draws over it.
        if (shineImage != null) {
            shineImage.draw(canvas);
        }
        if (imageList != null) {
            imageList.draw(canvas);
        }
    }

    @Override
    public void onEventTriggered(AnimationNode node) {
        // Any triggered node with JSON stops the event-3 ticker. When the node's JSON field equals
        // a constant, this widget is hidden and so is the widget in the root whose content
        // description equals the target value.
        if (node != null && node.getJson() != null) {
            if (tickScheduler != null) {
                tickScheduler.stop();
            }
            if (TextUtils.equals(node.getJson().optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 109)),
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 72))) {
                String targetId = node.getJson().optString(iLiLLi1I.iLiLLi1I(new byte[]{}, 249));
                setVisibility(View.GONE);
                this.rootContainer = (ContainerView) findRoot(this);
                if (!TextUtils.isEmpty(targetId) && rootContainer != null) {
                    // The lookup matches content description, not id, and runs from the root found
                    // by findRoot.
                    BaseWidget target = rootContainer.queryByDescription(targetId);
                    if (target != null) {
                        target.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public void setItemDecorator(ItemDecorator itemDecorator) {
        this.itemDecorator = itemDecorator;
    }

    /**
     * Each action is given the expression controller as its listener before it handles the
     * arguments. No actions means nothing happens.
     */
    public void handleEvent(String action, Object... args) {
        List<BaseAction> actions = getActions(action);
        if (actions == null || actions.isEmpty()) {
            return;
        }
        for (BaseAction an : actions) {
            an.setListener(this.expressionController);
            an.handleEvent(args);
        }
    }

    /**
     * Has no effect until attribute index 60 has created the controller, so it belongs after
     * attributes are parsed.
     */
    public void setExpressionListener(ExpressionListener listener) {
        if (expressionController != null) {
            expressionController.setListener(listener);
        }
    }

    public void setImageLoadCallback(ImageLoadCallback imageLoadCallback) {
        this.imageLoadCallback = imageLoadCallback;
    }

    /**
     * Subclasses return their concrete view here. The base version returns null and is called from
     * the constructor.
     */
    public T createView() {
        return null;
    }

    /**
     * onTouchDown and onTouchUp are empty hooks that onTouch calls before any other touch
     * handling. Up also covers ACTION_CANCEL.
     */
    public void onTouchDown() {
    }

    public void onTouchUp() {
    }
}
