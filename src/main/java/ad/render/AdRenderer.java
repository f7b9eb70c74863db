/*
 * Builds an ad view for a PageView from the extra-info map of a native unified ad, and logs the ad
 * picture's size. renderNativeAd descends two map levels and renders only when a String entry is
 * found. It fills the widget's media frame with the page's background view and shows that String
 * as an image URL. Each failed lookup ends in an error log instead.
 */
package ad.render;

import app.core.hooks.NativeHost;
import app.ui2.DensityUtils;
import app.device.util.NativeLogger;
import app.text.builder.support.DecodedAppender;
import app.text.codec.bytes.impl.ByteArrayStringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ljs.sbldtq.R;
import com.app.ad.view.PageView;
import app.ad.feed.UrlImageView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.strings.codec.impl.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AdRenderer {

    public static void renderNativeAd(PageView pageView, NativeUnifiedADData nativeUnifiedADData) {

        final Map<String, Object> extraInfoMap = nativeUnifiedADData.getExtraInfo();
        // Without extra info there is nothing to render, so it only logs.
        if (extraInfoMap == null) {
            NativeLogger.error(StringDecoder.decode(new byte[]{}, 147), ByteArrayStringDecoder.decode(new byte[]{}, 141));
        } else {
            // Every entry is logged with its value before any lookup.
            for (String key : extraInfoMap.keySet()) {
                StringBuilder builder = new StringBuilder();
                DecodedAppender.appendDecodedString(new byte[]{}, 117, builder, key);
                String message = builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 139)).append(extraInfoMap.get(key)).toString();
                NativeLogger.error(StringDecoder.decode(new byte[]{}, 96), message);
            }
            Object obj = extraInfoMap.get(StringDecoder.decode(new byte[]{}, 183));
            // instanceof is false for null as well, so a missing nested entry falls to the final
            // else branch.
            if (obj instanceof Map) {
                Map innerExtraInfoMap = (Map) obj;
                Object originObj = innerExtraInfoMap.get(ByteArrayStringDecoder.decode(new byte[]{}, 245));
                if (originObj instanceof String) {
                    // This entry must be present and an Integer, because a missing one throws
                    // NullPointerException on unboxing. Only the value 2 means blurred.
                    int imageType = (Integer) innerExtraInfoMap.get(ByteArrayStringDecoder.decode(new byte[]{}, 154));
                    boolean isBlurImage = imageType == 2;
                    String signImpressionUrl = (String) originObj;

                    // Inflates with no parent, so the widget has no container until pageView takes
                    // it.
                    View adView = LayoutInflater.from(NativeHost.getInstance().getApplication()).inflate(R.layout.gdt_native_render_widget, null);
                    FrameLayout frameLayout = adView.findViewById(R.id.gdt_media_layout);
                    UrlImageView uiv = adView.findViewById(R.id.gdt_widget_iv);


                    View bgView = pageView.getBackgroundView();
                    if (bgView == null) {
                        // No background view yet: load one from a random (or the default) url
                        List<String> urls = pageView.getBackgroundUrls();

                        String randomUrl;
                        if (urls == null || urls.isEmpty()) {
                            randomUrl = pageView.getDefaultBackgroundUrl();
                        } else {
                            Random rand = new Random();
                            // nextInt(size) returns a value from 0 to size-1, so with 3 URLs
                            // randNum is 0, 1 or 2 and is always a valid index.
                            int randNum = rand.nextInt(urls.size());
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, 250)).append(urls.size());
                            String message = DecodedAppender.appendIndexAndBuild(new byte[]{}, 66, builder, randNum);
                            NativeLogger.info(ByteArrayStringDecoder.decode(new byte[]{}, 243), message);
                            randomUrl = urls.get(randNum);
                        }
                        ImageView imageView = new UrlImageView(NativeHost.getInstance().getApplication());
                        bgView = imageView;
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ((UrlImageView) imageView).setImageUrl(randomUrl);
                    }
                    // An existing background view must have no parent, since ViewGroup.addView
                    // throws IllegalStateException otherwise.
                    frameLayout.addView(bgView);


                    // The blur flag becomes image type 1, otherwise 0.
                    uiv.setImageType(isBlurImage ? 1 : 0);
                    uiv.setImageUrl(signImpressionUrl);
                    pageView.setAdView(adView);

                } else {
                    // Reached when the origin entry is missing or is not a String.
                    String message = DecodedAppender.appendOriginAndBuild(new byte[]{}, 18, new StringBuilder(), originObj);
                    NativeLogger.error(StringDecoder.decode(new byte[]{}, 108), message);

                }
            } else {
                // Reached when the nested entry is missing or is not a Map.
                String message = DecodedAppender.appendExtraAndBuild(new byte[]{}, 42, new StringBuilder(), obj);
                NativeLogger.error(ByteArrayStringDecoder.decode(new byte[]{}, 152), message);
            }
        }
    }

    /**
     * Logs the ad's picture size under one of two tags, and stores it in the page config only when
     * both sides are positive.
     */
    public static void reportPictureSize(PageView pageView, NativeUnifiedADData nativeUnifiedADData) {
        HashMap<String, String> map = null;
        int pictureWidth = nativeUnifiedADData.getPictureWidth();// 图片的宽
        int pictureHeight = nativeUnifiedADData.getPictureHeight();// 图片的高
        String message;
        String tag;
        if (pictureWidth > 0 && pictureHeight > 0) {
            map = pageView.getConfig().getExtraParams();
            // If the config has no extra-params map, only the log is written.
            if (map != null) {
                // Stores the sizes as strings of DensityUtils.dpToPx results, treating the ad's
                // values as dp.
                String width = String.valueOf(DensityUtils.dpToPx(NativeHost.getInstance().getApplication(), pictureWidth));
                map.put(StringDecoder.decode(new byte[]{}, 179), width);
                String height = String.valueOf(DensityUtils.dpToPx(NativeHost.getInstance().getApplication(), pictureHeight));
                map.put(ByteArrayStringDecoder.decode(new byte[]{}, 40), height);
            }
            StringBuilder builder = new StringBuilder();
            DecodedAppender.appendWidth(new byte[]{}, 237, builder, pictureWidth);
            message = DecodedAppender.appendHeightAndBuild(new byte[]{}, 237, builder, pictureHeight);
            tag = ByteArrayStringDecoder.decode(new byte[]{}, 179);
        } else {
            StringBuilder builder = new StringBuilder();
            DecodedAppender.appendWidth(new byte[]{}, 12, builder, pictureWidth);
            message = DecodedAppender.appendHeightAndBuild(new byte[]{}, 215, builder, pictureHeight);
            tag = ByteArrayStringDecoder.decode(new byte[]{}, 145);
        }
        NativeLogger.info(tag, message);
    }
}
