/*
 * Base for animated shape overlays that draw on a host widget's canvas, with a factory that picks
 * the concrete shape from a type string in the JSON. The constructor stores json and host and then
 * calls init, which reads the animated property name and calls the subclass's parseParams. That
 * happens before the subclass constructor body and its field initializers run, so parseParams can
 * rely only on json and host. Subclasses supply the animator value holders, react to size changes
 * and paint each frame.
 */
package com.bytedance.adsdk.ugeno.shape;

import app.strings.codec.runtime.decoder.ByteArrayStringDecoder;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import com.bytedance.adsdk.ugeno.container.BaseWidget;

import java.util.List;

import org.json.JSONObject;

public abstract class ShapeBase {
    public ShapeBase(BaseWidget host, JSONObject json) {
        this.json = json;
        this.host = host;
        init();
    }

    public JSONObject json;
    public BaseWidget host;
    private String propertyName;

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Runs from the base constructor, so any subclass state set here can later be overwritten by
     * the subclass's own field initializers.
     */
    public void init() {
        propertyName = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 199));
        parseParams();
    }

    public abstract List<PropertyValuesHolder> createPropertyValues();

    public abstract void parseParams();
    public abstract void onSizeChanged(int w, int h);
    public abstract void draw(Canvas canvas);

    public static class ShapeFactory {
        public static ShapeBase create(BaseWidget host, JSONObject json) {
            // A null host or null json yields null rather than a shape.
            if (host == null || json == null) {
                return null;
            }

            ShapeBase shapeBase = null;
            // optString returns an empty string for a missing key, so equals never sees null. An
            // unrecognised type falls through and returns null.
            String type = json.optString(ByteArrayStringDecoder.decode(new byte[] {}, 251));
            if (type.equals(ByteArrayStringDecoder.decode(new byte[] {}, 103))) {
                return new CircleRipple(host, json);
            } else if (type.equals(ByteArrayStringDecoder.decode(new byte[] {}, 129))) {
                return new SlantShimmer(host, json);
            } else if (type.equals(ByteArrayStringDecoder.decode(new byte[] {}, 215))) {
                shapeBase = new ProgressClipShape(host, json);
            } else if (type.equals(ByteArrayStringDecoder.decode(new byte[] {}, 252))) {
                shapeBase = new ShimmerShape(host, json);
            }
            return shapeBase;
        }
    }
}
