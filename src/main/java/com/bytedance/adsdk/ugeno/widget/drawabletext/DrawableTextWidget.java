/*
 * Shows text with one icon beside it, and keeps text and background colors for the normal and
 * selected states. The icon comes either from a named color resource or through the shared image
 * loader. setProperty records the icon source, icon side, text color and background before render
 * runs. render lets the base class draw, then loads the icon and centers the content. Every icon
 * that is set goes through setCompoundDrawable, which picks the side from drawablePosition.
 */
package com.bytedance.adsdk.ugeno.widget.drawabletext;

import encoded.bytes.strings.codec.runtime.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.ComponentFactory;
import com.bytedance.adsdk.ugeno.ImageLoader;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.resource.GradientParser;
import com.bytedance.adsdk.ugeno.resource.ResourceIds;
import com.bytedance.adsdk.ugeno.widget.text.TextWidget;
import com.bytedance.adsdk.ugeno.widget.text.UGTextView;

public class DrawableTextWidget extends TextWidget {

    /**
     * Side for the icon, compared in setCompoundDrawable; a value that matches none of its four
     * cases puts the icon on the left.
     */
    private String drawablePosition = ByteArrayStringDecoder.decode(new byte[]{}, 189);

    /**
     * True once a background value has been given; only then do the state methods repaint the
     * background.
     */
    private boolean hasColorRef;
    /**
     * Parsed gradient from the background property, used in the normal state when hasLocalDrawable
     * is true.
     */
    private GradientParser.GradientInfo resourceRef;
    /**
     * Plain background color used in the normal state when the background was not a gradient.
     */
    private int solidColor;

    /**
     * Text color for the normal state; hasTextColor marks that it was set, so an unset color
     * leaves the base class color alone.
     */
    private int textColor;
    private boolean hasTextColor;

    private String imageSrc;

    private String storedValue;
    private String extraStoredValue;

    public DrawableTextWidget(Context context) {
        super(context);
    }

    private void loadImage() {
        if (TextUtils.isEmpty(imageSrc)) {
            return;
        }
        ((UGTextView) view).setCompoundDrawables(null, null, null, null);

        if (imageSrc.startsWith(StringDecoder.decode(new byte[]{}, 220))) {
            // Any failure in the resource lookup is swallowed, leaving the text without an icon.
            try {
                // replace strips every occurrence of the marker, not only the leading one, leaving
                // the resource name to look up.
                String name = imageSrc.replace(ByteArrayStringDecoder.decode(new byte[]{}, 137), "");
                int colorId = ResourceIds.getColorId(context, name);

                Drawable drawable = DensityUtils.getDrawable(context, colorId);
                setCompoundDrawable(drawable);
            } catch (Throwable ignored) {
                // ignored
            }
        } else {
            // The load is asynchronous, so the icon may appear after render has returned.
            ComponentFactory.getInstance().getImageLoader().load(imageSource, imageSrc, new ImageLoader.BitmapCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // A null bitmap ends here, so the icons stay cleared.
                    if (bitmap == null)
                        return;

                    // The bitmap is wrapped and applied on the UI thread, since Android views may
                    // only be changed there.
                    DensityUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            setCompoundDrawable(drawable);
                        }
                    });
                }
            });
        }
    }

    /**
     * 返回 DrawableText 的 Context
     */
    public static Context contextOf(DrawableTextWidget drawableText) {
        return drawableText.context;
    }

    @Override
    public void render() {
        super.render();
        // The icon is loaded after base rendering, and gravity 17, which is Gravity.CENTER,
        // centers the text and icon.
        loadImage();
        ((UGTextView) view).setGravity(17);
    }

    @Override
    public void applyNormalState() {
        super.applyNormalState();
        // Applied after the base state so a set text color overrides what the base class chose.
        if (hasTextColor) {
            ((UGTextView) view).setTextColor(this.textColor);
        }
        if (hasColorRef) {
            // hasLocalDrawable reflects the last background value seen by setProperty: a gradient
            // picks applyGradient, a plain color picks applySolidColor.
            if (hasLocalDrawable) {
                applyGradient(resourceRef);
            } else {
                applySolidColor(solidColor);
            }
        }
    }

    @Override
    public void applySelectedState() {
        super.applySelectedState();

        if (hasTextColor) {
            ((UGTextView) view).setTextColor(this.selectedTextColor);
        }
        // The selected state follows the same checks but reads the inherited selectedTextColor,
        // localDrawableSpec and selectedSolidColor.
        if (hasColorRef) {
            if (hasLocalDrawable) {
                applyGradient(localDrawableSpec);
            } else {
                applySolidColor(selectedSolidColor);
            }
        }
    }

    @Override
    public void setProperty(String key, String value) {
        // The base class handles the key first; the branches below only record values for this
        // widget, and other keys change nothing here.
        super.setProperty(key, value);

        if (key.equals(StringDecoder.decode(new byte[]{}, 38))) {
            imageSrc = value;
        } else if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 188))) {
            extraStoredValue = value;
        } else if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 226))) {
            storedValue = value;
        } else if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 126))
                || key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 53))) {
            // Two different keys both set the normal text color; whichever comes later overwrites
            // the earlier one.
            textColor = GradientParser.parseColor(value);
            hasTextColor = true;
        } else if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 243))) {
            // Example: a gradient value sets hasLocalDrawable and parses resourceRef; a later
            // plain color flips hasLocalDrawable to false and keeps the old resourceRef, which the
            // normal state then ignores.
            if (GradientParser.isGradient(value)) {
                hasLocalDrawable = true;
                resourceRef = GradientParser.parseGradient(value);
            } else {
                solidColor = GradientParser.parseColor(value);
                hasLocalDrawable = false;
            }

            hasColorRef = true;
        } else if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 175))) {
            // Read each time an icon is applied, not when it is stored, so changing it does not
            // move an icon already shown.
            drawablePosition = value;
        }
    }

    /**
     * 为 DrawableText 设置图标
     *
     * @param drawableText
     * @param drawable
     */
    public static void applyDrawable(DrawableTextWidget drawableText, Drawable drawable) {
        // Uses the same placement as loaded icons, so a null drawable is ignored and
        // drawablePosition decides the side.
        drawableText.setCompoundDrawable(drawable);
    }

    private void setCompoundDrawable(Drawable drawable) {
        // A null drawable leaves the current icons untouched.
        if (drawable == null) {
            return;
        }

        UGTextView textView = (UGTextView) view;
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the branches
        // put the icon left, bottom, right and top in turn, with left as the fallback.
        if (drawablePosition.equals(StringDecoder.decode(new byte[]{}, 6))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (drawablePosition.equals(ByteArrayStringDecoder.decode(new byte[]{}, 124))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        } else if (drawablePosition.equals(StringDecoder.decode(new byte[]{}, 233))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (drawablePosition.equals(ByteArrayStringDecoder.decode(new byte[]{}, 131))) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
