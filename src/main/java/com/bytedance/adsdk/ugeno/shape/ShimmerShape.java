/*
 * Reveals the host widget's content along a direction read from the JSON and draws a white
 * gradient sheen over the revealed part. Each frame is driven by host.getRubIn(). onSizeChanged
 * stores the size and builds a LinearGradient that fades from transparent to white for the chosen
 * direction. On every frame, draw erases the hidden part with a CLEAR transfer mode, moves the
 * gradient's local matrix to the reveal edge and paints the revealed strip with it. parseParams
 * must run before onSizeChanged, because onSizeChanged calls direction.hashCode(). Until a
 * gradient exists, draw fails and its catch logs the error.
 */
package com.bytedance.adsdk.ugeno.shape;

import textcodec.runtime.strings.decode.core.StringDecoder;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.motion.SlideDirection;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShimmerShape extends ShapeBase {
    private float width;
    private float height;
    private String direction;
    private Paint fillPaint = new Paint();
    /**
     * This paint carries the moving gradient and is kept apart from fillPaint, which holds the
     * CLEAR mode.
     */
    private Paint shaderPaint;
    private PorterDuffXfermode clearXfermode;
    private LinearGradient gradient;
    /**
     * This matrix is reused on every frame to shift the gradient to the current reveal edge.
     */
    private Matrix shaderMatrix;
    private View hostView;

    public ShimmerShape(BaseWidget host, JSONObject json) {
        super(host, json);
        hostView = host.getView();
        fillPaint.setAntiAlias(true);
        // The layer gives CLEAR an offscreen buffer to erase into, so erased pixels become
        // transparent.
        hostView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        shaderPaint = new Paint();
        shaderMatrix = new Matrix();
    }

    @Override
    public List<PropertyValuesHolder> createPropertyValues() {
        ArrayList<PropertyValuesHolder> list = new ArrayList<>();
        // Both holders animate from 0 to 1. The second one targets the RUB_IN property that draw
        // reads back through host.getRubIn().
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 206), 0f, 1f);
        list.add(holder);
        PropertyValuesHolder shader = PropertyValuesHolder.ofFloat(SlideDirection.RUB_IN.getProperty(), 0f, 1f);
        list.add(shader);
        return list;
    }

    @Override
    public void parseParams() {
        // optString falls back to a default when the key is missing, so direction is set whenever
        // parseParams has run.
        direction = json.optString(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 121), com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 125));
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // The erase and the sheen start only once the rub-in fraction is positive.
            if (host.getRubIn() > 0) {
                // The fraction scales the stored size; for example, width 300 and rubIn 0.4 give
                // progress_width 120 after truncation.
                int progress_width = (int) (width * host.getRubIn());
                int progress_height = (int) (height * host.getRubIn());
                fillPaint.setXfermode(clearXfermode);
                // The hash narrows the candidates and equals confirms the match. Any other
                // direction leaves index at -1, and no drawing happens.
                int length = direction.hashCode();
                int index = -1;
                switch (length) {
                    case -1383228885:
                        if (direction.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 240))) {
                            index = 2;
                        }
                        break;
                    case 115029:
                        if (direction.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 7))) {
                            index = 3;
                        }
                        break;
                    case 3317767:
                        if (direction.equals(StringDecoder.decode(new byte[]{}, 174))) {
                            index = 1;
                        }
                        break;
                    case 108511772:
                        if (direction.equals(StringDecoder.decode(new byte[]{}, 221))) {
                            index = 0;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        // This erases from progress_width rightward, so only the left strip from 0
                        // to progress_width stays visible.
                        canvas.drawRect(progress_width, 0, width, height, fillPaint);
                        // Shifting the gradient by the current progress keeps the sheen moving
                        // with the reveal edge instead of staying fixed in the view.
                        shaderMatrix.setTranslate(progress_width, height);
                        gradient.setLocalMatrix(shaderMatrix);
                        shaderPaint.setShader(gradient);
                        // In the last tenth of the animation the sheen fades out. Just above 0.9
                        // the alpha is 25, at 0.95 it is 12, and at 1 it is 0.
                        if (host.getRubIn() <= 1f && host.getRubIn() > 0.9f) {
                            shaderPaint.setAlpha((int) (255 - 255 * host.getRubIn()));
                        }
                        // The sheen covers only the revealed strip.
                        canvas.drawRect(0, 0, progress_width, height, shaderPaint);
                        break;
                    case 1:
                        // This erases the left part, so the rightmost progress_width pixels stay
                        // visible.
                        canvas.drawRect(0, 0, width - progress_width, height, fillPaint);

                        // The gradient is moved to the left edge of the revealed strip, which is
                        // width minus progress_width.
                        shaderMatrix.setTranslate(width - progress_width, 0);
                        gradient.setLocalMatrix(shaderMatrix);
                        shaderPaint.setShader(gradient);
                        if (host.getRubIn() <= 1f && host.getRubIn() > 0.9f) {
                            shaderPaint.setAlpha((int) (255 - 255 * host.getRubIn()));
                        }
                        // These corners span the revealed strip from width minus progress_width to
                        // width, given with the right edge first.
                        canvas.drawRect(width, height, width - progress_width, 0, shaderPaint);
                        break;
                    case 2:
                        // This erases below progress_height, so the top strip stays visible.
                        canvas.drawRect(0, progress_height, width, height, fillPaint);

                        // The gradient moves down to follow the bottom edge of the revealed strip.
                        shaderMatrix.setTranslate(0, progress_height);
                        gradient.setLocalMatrix(shaderMatrix);
                        shaderPaint.setShader(gradient);
                        if (host.getRubIn() <= 1f && host.getRubIn() > 0.9f) {
                            shaderPaint.setAlpha((int) (255 - 255 * host.getRubIn()));
                        }
                        canvas.drawRect(0, 0, width, progress_height, shaderPaint);
                        break;
                    case 3:
                        // This erases the top part, so the bottom progress_height pixels stay
                        // visible.
                        canvas.drawRect(0, 0, width, height - progress_height, fillPaint);
                        // The gradient moves to the top edge of the revealed strip, which is
                        // height minus progress_height.
                        shaderMatrix.setTranslate(0, height - progress_height);
                        gradient.setLocalMatrix(shaderMatrix);
                        shaderPaint.setShader(gradient);
                        if (host.getRubIn() <= 1f && host.getRubIn() > 0.9f) {
                            shaderPaint.setAlpha((int) (255 - 255 * host.getRubIn()));
                        }
                        canvas.drawRect(width, height, 0, height - progress_height, shaderPaint);
                        break;
                }
            }
        } catch (Throwable e) {
            // Any Throwable thrown while drawing is logged with its message, and the rest of that
            // frame's drawing is skipped.
            LogUtils.error(StringDecoder.decode(new byte[]{}, 243), e.getMessage());
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Unlike the latched size in ProgressClipShape, these fields and the gradient are replaced
        // on every size change.
        this.width = w;
        this.height = h;
        int length = direction.hashCode();
        int index = -1;
        switch (length) {
            case -1383228885:
                if (direction.equals(com.stringcodec.text.decode.TextDecoder.decode(new byte[]{}, 88))) {
                    index = 2;
                }
                break;
            case 115029:
                if (direction.equals(StringDecoder.decode(new byte[]{}, 40))) {
                    index = 3;
                }
                break;
            case 3317767:
                if (direction.equals(StringDecoder.decode(new byte[]{}, 137))) {
                    index = 1;
                }
                break;
            case 108511772:
                if (direction.equals(StringDecoder.decode(new byte[]{}, 20))) {
                    index = 0;
                }
                break;
        }
        // Each gradient runs from color 0, which is fully transparent, to opaque white. An
        // unmatched direction leaves the previous gradient in place.
        switch (index) {
            case 1:
                // This is a horizontal ramp that is transparent at x = width and white at x = 0.
                gradient = new LinearGradient(width, 0, 0, 0, 0, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case 0:
                // This is a diagonal ramp from (-width, 0) to (0, height), so the sheen slants
                // across the strip.
                gradient = new LinearGradient(-width, 0, 0, height, 0, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case 2:
                // This is a vertical ramp from transparent at y = -height to white at y = 0; draw
                // then shifts it down by progress_height.
                gradient = new LinearGradient(0, -height, 0, 0, 0, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case 3:
                // This is a vertical ramp from transparent at y = height to white at y = 0.
                gradient = new LinearGradient(0, height, 0, 0, 0, Color.WHITE, Shader.TileMode.CLAMP);
                break;
        }
    }
}
