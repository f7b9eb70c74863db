/*
 * Image widget that shows ad imagery in a UpieImageView. Properties arrive through setProperty:
 * two keys choose the scale type through parseScaleType and a third key sets autoStart. During
 * onLayout the widget's JSON is parsed into ad info. When parsing succeeds, the view is loaded
 * with a source and config built from that info and the stored scale type is applied. A scale type
 * therefore only takes effect if it is set before layout runs.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.protect.strings.codec.TextDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.media.UpieImageBinder;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;

/**
 * 图片视图组件 (ImageComponent).
 * <p>
 * 继承自 BaseWidget，使用 UpieImageView 显示广告图片。
 * <p>
 * 支持 scaleType 缩放类型。
 */
public class ImageComponent extends BaseWidget {

    /** 自定义的图片缩放类型 */
    public ImageView.ScaleType scaleType2 = ImageView.ScaleType.FIT_XY;
    public boolean autoStart;

    public ImageComponent(Context context) {
        super(context);
    }

    /**
     * 解析缩放类型字符串
     * 
     * @param scaleTypeStr 缩放类型字符串
     * @return ScaleType
     */
    private ImageView.ScaleType parseScaleType(String scaleTypeStr) {
        // Several types accept either of two spellings. Any unmatched string, including an empty
        // one, keeps FIT_XY, and the argument must be non-null because equals is called on it.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY; // 默认为 FIT_XY
        if (scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 111))
                || scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 24))) {
            scaleType = ImageView.ScaleType.FIT_XY;
        } else if (scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 95))) {
            scaleType = ImageView.ScaleType.FIT_START;
        } else if (scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 122))
                || scaleTypeStr.equals(TextDecoder.decode(new byte[] {}, 194))) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 189))) {
            scaleType = ImageView.ScaleType.CENTER;
        } else if (scaleTypeStr.equals(TextDecoder.decode(new byte[] {}, 136))
                || scaleTypeStr.equals(TextDecoder.decode(new byte[] {}, 104))) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (scaleTypeStr.equals(StringDecoder.decode(new byte[] {}, 14))) {
            scaleType = ImageView.ScaleType.CENTER_INSIDE;
        } else if (scaleTypeStr.equals(TextDecoder.decode(new byte[] {}, 176))) {
            scaleType = ImageView.ScaleType.FIT_END;
        }

        return scaleType;
    }

    @Override
    public void onLayout() {
        super.onLayout();
        // When parsing returns null the view stays unloaded and scaleType2 is not applied; the
        // cast relies on view having been produced by createImageView.
        AdInfo3 adInfo = AdParser.parse(jsonData);
        if (adInfo != null) {
            ((UpieImageView) view).load(UpieImageBinder.buildSource(adInfo, jsonData), UpieImageBinder.buildConfig(adInfo));
            ((UpieImageView) view).setScaleType(scaleType2);

        }

    }

    /**
     * 创建 UpieImageView 实例
     * 
     * @return UpieImageView
     */
    public UpieImageView createImageView() {

        // Both null arguments go to the view's constructor, and every call builds a new instance,
        // so getView never returns a cached view.
        return new UpieImageView(context, null,null);
    }


    @Override
    public View getView() {
        return createImageView();
    }

    @Override
    public void setProperty(String key, String value) {
        // Null or empty keys stop here and never reach the base class.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The base class sees every non-empty key first; the branches below only add handling for
        // the keys this widget owns.
        super.setProperty(key, value);
        if (key.equals(StringDecoder.decode(new byte[] {}, 239))
                || key.equals(TextDecoder.decode(new byte[] {}, 232))) {
            scaleType2 = parseScaleType(value);
        } else if (key.equals(StringDecoder.decode(new byte[] {}, 232))) {
            // false is passed as the default for parseBoolean.
            autoStart = IntParser.parseBoolean(value, false);
        }
    }

}
