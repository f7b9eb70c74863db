/*
 * Draws a filled circle centred in the host view that grows and fades as a ripple progress value
 * rises. createPropertyValues gives an animator one float from 0 to 1 under the configured
 * property name, and draw reads the current progress through host.getRipple(). onSizeChanged must
 * run before draw has anything to show, since it sets the centre that also sets the circle's size.
 */
package com.bytedance.adsdk.ugeno.shape;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.strings.runtime.text.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.GradientParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CircleRipple extends ShapeBase {
    /**
     * Passed as the fallback to parseColorOrDefault when the configured color is missing or cannot
     * be used.
     */
    private static final int DEFAULT_COLOR = Color.parseColor(StringDecoder.decode(new byte[] {}, 168));

    /**
     * Both stay 0 until onSizeChanged runs, and then min(centerX, centerY) is 0, so draw paints a
     * zero-radius circle.
     */
    private int centerX;
    private int centerY;
    private int color;
    private Paint paint;

    public CircleRipple(BaseWidget host, JSONObject json) {
        super(host, json);
        // The paint is created only after super() has already run parseParams through init, so
        // parseParams must not touch it.
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    public List<PropertyValuesHolder> createPropertyValues() {
        PropertyValuesHolder circleRipple = PropertyValuesHolder.ofFloat(getPropertyName(), 0f, 1f);
        ArrayList<PropertyValuesHolder> list = new ArrayList<>();
        list.add(circleRipple);
        return list;
    }

    @Override
    public void parseParams() {
        String color = json.optString(StringDecoder.decode(new byte[] {}, 148));
        int defaultColor = DEFAULT_COLOR;
        this.color = GradientParser.parseColorOrDefault(color, defaultColor);
    }


    @Override
    public void draw(Canvas canvas) {
        try {
            float radius = host.getRipple();
            // At progress 0 or below nothing is drawn.
            if (radius > 0) {
                paint.setColor(this.color);
                // Alpha falls linearly as progress rises: progress 0.25 gives 191 and progress 1
                // gives 0.
                int transparency = (int) ((1 - radius) * 255);
                paint.setAlpha(transparency);
                ((ViewGroup)host.getView().getParent()).setClipChildren(true);
                // The radius reaches twice the smaller half-dimension at full progress. For a
                // 200x100 view the centre is (100, 50), so the radius is 50 at progress 0.5 and
                // 100 at progress 1.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY) * 2 * radius, paint);
            }
        } catch (Throwable th) { th.getMessage();
        }

    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Integer division truncates, so a width of 101 gives a centre of 50.
        centerX = width /2;
        centerY = height /2;


    }


}
