/*
 * Image widget that tints its picture with one color and fits it to the view, while subclasses
 * supply resolvePath to turn the configured path into a location. render rewrites imagePath
 * through resolveImagePath before the base class draws, then applies the tint and scale type.
 */
package com.bytedance.adsdk.ugeno.widget.tintimage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.resource.GradientParser;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;

public abstract class TintedImageWidget extends ImageWidget {
    /**
     * Tint color; black until a tint property is parsed.
     */
    private int tintColor = Color.BLACK;

    public TintedImageWidget(Context context) {
        super(context);
    }

    public abstract String resolvePath(String uri);

    private String resolveImagePath(String path) {
        String resolved = resolvePath(path);
        // An empty resolution yields an empty path instead of a bare prefix.
        if (TextUtils.isEmpty(resolved)) {
            return "";
        }
        String prefix = StringDecoder.decode(new byte[]{}, 86);
        return prefix.concat(String.valueOf(resolved));
    }

    @Override
    public void render() {
        // Rewritten before super.render so the base class loads the resolved, prefixed path.
        this.imagePath = resolveImagePath(this.imagePath);
        super.render();
        ((RoundImageView) this.view).setColorFilter(this.tintColor);
        ((RoundImageView) this.view).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public String getViewType() {
        return StringDecoder.decode(new byte[]{}, 112);
    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        // The tint is only stored here and takes effect at the next render.
        if (key.equals(StringDecoder.decode(new byte[]{}, 7))) {
            this.tintColor = GradientParser.parseColor(value);
        }
    }
}
