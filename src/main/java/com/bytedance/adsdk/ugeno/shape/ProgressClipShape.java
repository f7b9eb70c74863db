/*
 * Reveals the host widget's content step by step by erasing the part that is not yet shown, using
 * a CLEAR transfer mode on the host's drawing. parseParams reads a start progress and a shape type
 * from the JSON, and createPropertyValues animates a property from that start progress to 1. On
 * each frame, draw scales the stored size by host.getStretch() and erases a side strip or the area
 * outside a growing circle. onSizeChanged supplies the size, and only the first positive width and
 * height are kept.
 */
package com.bytedance.adsdk.ugeno.shape;

import textcodec.runtime.strings.decode.core.StringDecoder;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.bytedance.adsdk.ugeno.container.BaseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProgressClipShape extends ShapeBase {

    /**
     * Start value of the animation, read from the JSON; it defaults to 0 when the key is absent.
     */
    private float progress;
    /**
     * These flags latch the first positive size, so width and height stay 0 until onSizeChanged
     * delivers one.
     */
    private boolean widthUnset = true;
    private boolean heightUnset = true;
    private Paint paint = new Paint();
    private String shapeType;
    private float width;
    private float height;
    private PorterDuffXfermode clearXfermode;
    private Path circlePath;
    private Path rightHalfPath;
    private Path leftHalfPath;

    public ProgressClipShape(BaseWidget host, JSONObject json) {
        super(host, json);
        paint.setAntiAlias(true);
        // A hardware layer gives the view its own offscreen buffer, so the CLEAR mode makes erased
        // pixels transparent.
        host.getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        circlePath = new Path();
        rightHalfPath = new Path();
        leftHalfPath = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValues() {
        // The animation runs from the parsed progress up to 1; for example, a progress of 0.3
        // gives an animation from 0.3 to 1.
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(getPropertyName(), progress, 1f);
        ArrayList<PropertyValuesHolder> list = new ArrayList<>();
        list.add(holder);
        return list;
    }

    @Override
    public void parseParams() {
        progress = (float) json.optDouble(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 155), 0);
        // optString returns the fallback when the key is missing, so shapeType is non-null when
        // draw runs its hashCode switch.
        shapeType = json.optString(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 221));
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is erased while the stretch is zero or negative.
        if (host.getStretch() > 0) {
            // The results are truncated to whole pixels; for example, width 200 and stretch 0.25
            // give progress_width 50.
            int progress_width = (int) (width * host.getStretch());
            int progress_height = (int) (height * host.getStretch());
            paint.setXfermode(clearXfermode);
            // The hash picks a candidate case and equals confirms the exact string. An unmatched
            // type leaves index at -1, so nothing is erased.
            int length = shapeType.hashCode();
            int index = -1;
            switch (length) {
                case -1383228885:
                    if (shapeType.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 119))) {
                        index = 2;
                    }
                    break;
                case -1364013995:
                    if (shapeType.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 153))) {
                        index = 4;
                    }
                    break;
                case 115029:
                    if (shapeType.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 169))) {
                        index = 3;
                    }
                    break;
                case 3317767:
                    if (shapeType.equals(StringDecoder.decode(new byte[]{}, 157))) {
                        index = 1;
                    }
                    break;
                case 108511772:
                    if (shapeType.equals(StringDecoder.decode(new byte[]{}, 2))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    // This erases from progress_width to the right edge and keeps the left part;
                    // in the example above, x from 50 to 200 is cleared.
                    canvas.drawRect(progress_width, 0, width, height, paint);
                    break;
                case 1:
                    // This erases the left part and keeps the rightmost progress_width pixels
                    // visible.
                    canvas.drawRect(0, 0, width - progress_width, height, paint);
                    break;
                case 2:
                    // This erases below progress_height and keeps the top part visible.
                    canvas.drawRect(0, progress_height, width, height, paint);
                    break;
                case 3:
                    // This erases the top part and keeps the bottom progress_height pixels
                    // visible.
                    canvas.drawRect(0, 0, width, height - progress_height, paint);
                    break;
                case 4:
                    // The paths are reused on every frame, so they must be reset, or shapes from
                    // earlier frames would build up.
                    circlePath.reset();
                    rightHalfPath.reset();
                    leftHalfPath.reset();
                    // The circle is centred and its radius is the scaled width; for example, width
                    // 200 and stretch 0.5 give radius 100.
                    circlePath.addCircle((float) width / 2, (float) height / 2, progress_width, Path.Direction.CW);
                    rightHalfPath.addRect(width / 2f, 0f, width, height, Path.Direction.CW);
                    // Each half-rectangle minus the circle is the region outside the circle on
                    // that side, so drawing both erases everything except the circle.
                    rightHalfPath.op(circlePath, Path.Op.DIFFERENCE);

                    leftHalfPath.addRect(0f, 0f, width / 2f, height, Path.Direction.CW);
                    leftHalfPath.op(circlePath, Path.Op.DIFFERENCE);

                    canvas.drawPath(rightHalfPath, paint);
                    canvas.drawPath(leftHalfPath, paint);
                    break;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Later size changes are ignored once a dimension is set, so the shape keeps its first
        // measured size.
        if (w > 0 && widthUnset) {
            this.width = w;
            widthUnset = false;
        }
        if (h > 0 && heightUnset) {
            this.height = h;
            heightUnset = false;
        }
    }
}
