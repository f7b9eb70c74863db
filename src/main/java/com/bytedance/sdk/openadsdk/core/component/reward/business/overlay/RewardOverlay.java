/*
 * Runs a bottom bar over a video screen. attachViews stores the container and content view and
 * pins an empty 76 dp cover image to the bottom of the container. buildBar then adds a title and
 * button bar, starts loading a blurred background, and over 300 ms slides the bar in while lifting
 * the content by the bar height. resetViews undoes this and resets the video, and fadeOut resets,
 * fades the content and then plays the video. attachViews must run before buildBar, which adds to
 * container, and before fadeOut, which animates contentView.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.overlay;

import obfuscated.strings.runtime.codec.support.StringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.util.BlurUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.imageloader.LoadCallback;
import com.bytedance.sdk.component.imageloader.LoadResponse;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.event.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.video.controller.VideoController;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.strings.runtime.codec.TextDecoder;

public class RewardOverlay {

    private final TTBaseVideoActivity activity;

    private final AdInfo3 material;

    private final VideoController videoController;

    private ViewGroup container;
    private View contentView;
    private LinearLayout barLayout;
    private ImageView coverImage;
    private TextView titleView;

    /**
     * Kept so resetViews can cancel the bar slide and the content move partway through. Each is
     * set to null only when cancelled while running, so a finished animator stays referenced.
     */
    private ObjectAnimator slideAnimator;
    private ObjectAnimator moveAnimator;

    public RewardOverlay(TTBaseVideoActivity activity, AdInfo3 material, VideoController videoController) {
        this.activity = activity;
        this.material = material;
        this.videoController = videoController;
    }

    /**
     * Resets first, so the bar is hidden and the content is back at offset 0, then animates a
     * named float property of contentView from 1.0 to 0.3 over 1000 ms.
     */
    public void fadeOut() {
        resetViews();

        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView,
                TextDecoder.decode(new byte[]{}, 82), 1.0f, 0.3f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha is set to 1.0 at the end, before playback resumes, so the content is fully
                // opaque whatever the animation left.
                contentView.setAlpha(1.0f);
                videoController.play();
            }
        });
        animator.start();
    }

    public void resetViews() {
        // Only running animators are cancelled. Cancelling stops them at their current value,
        // which is why the content translation is then set back to 0 explicitly.
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
        if (moveAnimator != null && moveAnimator.isRunning()) {
            moveAnimator.cancel();
            moveAnimator = null;
        }
        if (barLayout != null) {
            barLayout.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setTranslationY(0f);
        }
        if(coverImage != null) {
            coverImage.setVisibility(View.GONE);
        }
        // The video is reset on every call, including the bar button tap and the start of fadeOut.
        videoController.reset();
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when no resource matches, so the method then reports a height of
        // 0 instead of failing.
        int resourceId = activity.getResources().getIdentifier(TextDecoder.decode(new byte[]{}, 178),
                TextDecoder.decode(new byte[]{}, 160), TextDecoder.decode(new byte[]{}, 136));
        int result = 0;
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Must be called before buildBar. The cover uses FrameLayout.LayoutParams with bottom gravity,
     * so container is laid out as a FrameLayout.
     */
    public void attachViews(ViewGroup container, View contentView) {
        this.container = container;
        this.contentView = contentView;
        //bottom layout
        this.coverImage = new ImageView(activity);
        FrameLayout.LayoutParams imglp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(activity, 76));
        imglp.gravity = Gravity.BOTTOM;
        this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.container.addView(coverImage, imglp);
    }

    public void buildBar() {
        //bottom layout
        this.barLayout = new LinearLayout(activity);
        // LinearLayout is horizontal by default, so the title and button sit side by side,
        // centred, with 16 dp of padding above.
        barLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        barLayout.setPadding(0, ScreenUtils.dpToPx(activity, 16), 0, 0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(activity, 76));

        this.titleView = new TextView(activity);
        titleView.setTextSize(12);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        // Long titles are cut from the start, which keeps the end of the text visible within the
        // 260 dp limit.
        titleView.setEllipsize(TextUtils.TruncateAt.START);
        titleView.setGravity(Gravity.RIGHT);
        titleView.setMaxWidth(ScreenUtils.dpToPx(activity, 260));
        this.barLayout.addView(titleView);

        TextView buttonView = new TextView(activity);
        buttonView.setTextSize(12);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setTypeface(Typeface.DEFAULT_BOLD);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setSingleLine();
        buttonView.setText(StringDecoder.decode(new byte[]{}, 215));
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button hides the bar through resetViews, which also resets the
                // video.
                resetViews();
            }
        });
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blp.leftMargin = ScreenUtils.dpToPx(activity, 10);
        this.barLayout.addView(buttonView, blp);

        //bg
        loadBlurredImage(25, AdVideoInfo.getVideoPlayUrl(material));
        // Uses the same 76 dp as the bar's layout height. It sets both the slide target and how
        // far the content is lifted.
        int barHeight = ScreenUtils.dpToPx(activity, 76);
        // The bar is added before the try block, so it stays in the container even if the position
        // maths or the animators throw.
        container.addView(barLayout, lp);
        try {
            int screenHeight = DisplayUtils.getScreenHeight(activity);
            int navHeight;
            int toY;
            // On notch screens the navigation height is worked out as real height minus usable
            // height minus the status bar. For example, real 2340, usable 2200 and status bar 80
            // px give 60 px.
            if (ScreenUtils.isNotchScreen(activity)) {
                int realScreenHeight = DisplayUtils.getRealScreenHeight(activity);
                int realMinHeight = realScreenHeight - screenHeight;
                int statusBarHeight = getStatusBarHeight();
                navHeight = realMinHeight - statusBarHeight;
            } else {
                navHeight = ScreenUtils.getSystemDimension(activity);
            }
            // For example, screenHeight 2000, barHeight 228 and navHeight 0 give a toY of 1772.
            toY = screenHeight - barHeight + navHeight;

            // Animates a named barLayout property from screenHeight to toY while the content moves
            // from 0 to -barHeight. Both animations run at the same time over 300 ms.
            slideAnimator = ObjectAnimator.ofFloat(barLayout,
                    StringDecoder.decode(new byte[]{}, 127), screenHeight, toY);
            slideAnimator.setDuration(300);
            slideAnimator.start();

            moveAnimator = ObjectAnimator.ofFloat(contentView,
                    TextDecoder.decode(new byte[]{}, 184), 0, -barHeight);
            moveAnimator.setDuration(300);
            moveAnimator.start();
        } catch (Throwable throwable) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 195), "" + throwable.getMessage());
        }
    }


    /**
     * 加载并处理模糊化的图片
     *
     * @param blur  模糊度
     * @param url   图片地址
     */
    public void loadBlurredImage(int blur, String url) {
        // Loads the image at url with retry(2) as ARGB_8888, blurs it with the given radius and
        // puts it in coverImage. The bar gets a fixed background colour at the same moment.
        ImageLoader.load(url)
                .retry(2)
                .config(Bitmap.Config.ARGB_8888)
                .into(new LoadCallback<Bitmap>() {
                    @Override
                    @ATSMethod(1)
                    public void onSuccess(LoadResponse<Bitmap> response) {
                        try {
                            Bitmap srcBitmap = response.get();
                            if (srcBitmap == null) return;

                            Bitmap originBitmap = srcBitmap;
                            // RGB_565 bitmaps are copied to a mutable ARGB_8888 bitmap before
                            // blurring, and other configs pass through unchanged.
                            if (srcBitmap.getConfig() == Bitmap.Config.RGB_565) {
                                originBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                            Bitmap dstBitmap = BlurUtils.blur(activity, originBitmap, blur);
                            // A null source or blur result ends the callback quietly, leaving the
                            // cover and the bar background as they were.
                            if (dstBitmap == null) return;
                            Drawable drawable = new BitmapDrawable(activity.getResources(), dstBitmap);
                            // The views are updated in a task handed to TaskExecutor. The null
                            // checks there cover a bar or cover that was never built.
                            TaskExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (barLayout != null) {
                                        barLayout.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 250)));
                                    }
                                    if (coverImage != null) {
                                        coverImage.setImageDrawable(drawable);
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            LogUtils.e(StringDecoder.decode(new byte[]{}, 188), e.getMessage());
                        }
                    }

                    @Override
                    @ATSMethod(2)
                    public void onFailure(int code, String message, Throwable throwable) {

                    }
                }, 4);
    }

    /**
     * Sends the same flagged params through both track overloads, and a null tracker sends
     * nothing.
     */
    public void trackEvent(AdEventTracker tracker) {
        AdEventParams params = new AdEventParams();
        params.setFlag(true);
        if (tracker != null) {
            tracker.track(params);
            tracker.track(null, params);
        }
    }

    /**
     * Writes a prefix, the raw millis value and a suffix into the title, with no unit conversion.
     * It does nothing before buildBar creates titleView.
     */
    public void setCountdownText(long millis) {
        if (titleView != null) {
            titleView.setText(new StringBuilder(TextDecoder.decode(new byte[]{}, 55)).append(millis).append(TextDecoder.decode(new byte[]{}, 156)).toString());
        }
    }

    /**
     * Static accessors return the private fields of the given instance as they are, so the views
     * stay null until attachViews or buildBar sets them.
     */
    public static VideoController getVideoController(RewardOverlay instance) {
        return instance.videoController;
    }

    public static ImageView getCoverImage(RewardOverlay instance) {
        return instance.coverImage;
    }

    public static View getContentView(RewardOverlay instance) {
        return instance.contentView;
    }

    public static LinearLayout getBarLayout(RewardOverlay instance) {
        return instance.barLayout;
    }

    public static TTBaseVideoActivity getActivity(RewardOverlay instance) {
        return instance.activity;
    }

}
