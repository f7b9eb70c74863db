/*
 * Sweeps a slanted stripe across the host view, filled with a linear gradient and clipped to a
 * rounded rectangle. parseParams turns the configured dp stripe width into pixels and reads a
 * color spec that is either a gradient or a single color. onSizeChanged records the size and
 * builds the rounded clip path. draw then places the stripe from the progress value that
 * host.getShine() returns.
 */
package com.bytedance.adsdk.ugeno.shape;

import app.strings.codec.runtime.decoder.ByteArrayStringDecoder;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;

import com.strings.runtime.text.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.resource.GradientParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SlantShimmer extends ShapeBase {

    private int height;
    private int width;
    private Paint paint;
    private Path clipPath;
    private int stripeWidth;

    private int startColor;
    private int midColor;
    private float slantHeight;
    private Path stripePath;
    private boolean useGradientColors = true;
    private GradientParser.GradientInfo gradientColors;

    private float cornerRadius;
    /**
     * The stripe leans 30 degrees from vertical. Its bottom edge is shifted left by height * tan
     * 30 relative to its top edge.
     */
    private static final float ANGLE_RAD = (float) Math.toRadians(30);
    private static final float TAN_30 = (float) Math.tan(ANGLE_RAD);
    private static final float COS_30 = (float) Math.cos(ANGLE_RAD);
    private static final float SIN_30 = (float) Math.sin(ANGLE_RAD);

    public SlantShimmer(BaseWidget host, JSONObject json) {
        super(host, json);
        paint = new Paint();
        paint.setAntiAlias(true);
        clipPath = new Path();
        // The corner radius comes from the host and is used only when the clip path is built in
        // onSizeChanged.
        cornerRadius = host.getDefaultValue();
        stripePath = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValues() {
        PropertyValuesHolder slantShimmer = PropertyValuesHolder.ofFloat(getPropertyName(), 0f, 1f);
        ArrayList<PropertyValuesHolder> list = new ArrayList<>();
        list.add(slantShimmer);
        return list;
    }


    @Override
    public void parseParams() {
        // The width defaults to 30 dp and is converted to whole pixels for the current display
        // density.
        stripeWidth = (int) DensityUtils.dp2px(host.getView().getContext(), json.optInt(ByteArrayStringDecoder.decode(new byte[] {}, 142), 30));
        String color = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 99), ByteArrayStringDecoder.decode(new byte[] {}, 33));
        if (TextUtils.isEmpty(color)) {
            color = StringDecoder.decode(new byte[] {}, 140);
        }
        // A spec with this prefix is parsed as a gradient. Otherwise midColor is the parsed color,
        // and startColor is derived from it with applyAlpha(…, 32), giving the stops start, mid,
        // start across the stripe.
        if (color.startsWith(StringDecoder.decode(new byte[] {}, 100))) {
            gradientColors = GradientParser.parseGradient(color);
        } else {
            startColor = GradientParser.applyAlpha(midColor = GradientParser.parseColor(color), 32);
            useGradientColors = false;
        }
        // cos 30 ≈ 0.866, so a 30 px stripe gives about 25.98.
        slantHeight = COS_30 * stripeWidth;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw(Canvas canvas) {
        try {
            float shimmerProgress = host.getShine();
            if (shimmerProgress > 0) {
                // startX runs from 0 to width * (1 + tan 30); for a width of 300 it ends near
                // 473.2. This lets the leaning bottom edge travel past the right side when height
                // does not exceed width.
                float startX = (width + width * TAN_30) * shimmerProgress;
                stripePath.reset();
                stripePath.moveTo(startX, 0);
                stripePath.lineTo(startX - height * TAN_30, height);
                stripePath.lineTo(startX - height * TAN_30 + stripeWidth, height);
                stripePath.lineTo(startX + stripeWidth, 0);
                stripePath.close();

                // The gradient axis points 30 degrees below horizontal. With a 30 px stripe, dx =
                // 22.5 and dy ≈ 12.99, and CLAMP holds the end colors beyond that span.
                float dx = slantHeight * COS_30;
                float dy = slantHeight * SIN_30;

                // 渐变填充
                LinearGradient gradient;
                // The solid branch is taken whenever no gradient was parsed, because
                // gradientColors is then still null.
                if (useGradientColors && gradientColors != null) {
                    gradient = new LinearGradient(startX, 0, startX + dx, dy, gradientColors.colors, null, Shader.TileMode.CLAMP);
                } else {
                    gradient = new LinearGradient(startX, 0, startX + dx, dy, new int[]{startColor, midColor, startColor}, null, Shader.TileMode.CLAMP);
                }
                paint.setShader(gradient);
                // Intersecting with the rounded rectangle keeps the stripe inside the view's
                // rounded corners.
                if (clipPath != null) {
                    canvas.clipPath(clipPath, Region.Op.INTERSECT);
                }
                canvas.drawPath(stripePath, paint);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        // 设置圆角裁剪路径
        try {
            RectF rectF = new RectF(0, 0, width, height);
            // The rectangle matches the view's bounds, and cornerRadius is used for both the x and
            // y radii of the corners.
            clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        } catch (Throwable e) {
        }
    }

}
