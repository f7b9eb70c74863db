/*
 * Detects a shake from acceleration readings and reports it once through a PageStateListener.
 * ShakeListener smooths each reading with a low-pass filter and takes the vector magnitude. It
 * removes gravity only when that magnitude is within 0.01 of 9.81, then compares the result with
 * threshold. A detection clears enabled, so further readings are ignored until reset or start;
 * failCallback forwards sensor registration failures.
 */
package com.kwad.sdk.core.sensor;

import textcodec.runtime.plain.decode.PlainDecoder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.codec.text.decode.StringDecoder;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Random;

public final class ShakeHelper {
    private static float gravity = 9.81f;
    private static double gravityTolerance = 0.01d;

    @Nullable
    private PageStateListener callback;
    private volatile boolean enabled = true;
    private final SensorRegistry.RegisterCallback failCallback = new SensorRegistry.RegisterCallback() {
        @Override
        public final void onFailed() {
            if (ShakeHelper.this.callback != null) {
                ShakeHelper.this.callback.onSensorFailed();
            }
        }
    };

    @Nullable
    private ShakeListener listener;
    /**
     * The constructor replaces a value of 0 or less with 5; setThreshold stores its argument as
     * given.
     */
    private float threshold;

    public final class ShakeListener implements SensorEventListener {
        /**
         * Starts as (0, 0, 9.8). maybeSample passes this array through the filter, which
         * overwrites its contents in place.
         */
        private final float[] gravityEstimate;
        private final float[] lowPassState;
        private boolean sampling;
        private Random random;

        public ShakeListener() {
            float[] fArr = new float[3];
            fArr[2] = 9.8f;
            this.gravityEstimate = fArr;
            this.sampling = false;
            float[] fArr2 = new float[3];
            fArr2[0] = 0.0f;
            fArr2[1] = 0.0f;
            fArr2[2] = 0.0f;
            this.lowPassState = fArr2;
            if (((DevelopMangerComponents) ComponentManager.get(DevelopMangerComponents.class)) != null) {
                this.sampling = false;
            }
        }

        /**
         * Roughly one call in a hundred (nextInt(100) == 1) feeds gravityEstimate through
         * onAcceleration.
         */
        private void maybeSample() {
            if (this.random == null) {
                this.random = new Random();
            }
            if (this.random.nextInt(100) == 1) {
                onAcceleration(this.gravityEstimate);
            }
        }

        private void onAcceleration(float[] fArr) {
            lowPassFilter(fArr);
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            // Example: a filtered magnitude of 9.815 is near gravity and becomes 0.005. A
            // magnitude of 12 is not near gravity, so 12 itself is compared with the threshold.
            double abs = Math.abs(Math.sqrt((double) ((f2 * f2) + (f * f) + (f3 * f3))));
            if (isNearGravity(fArr)) {
                abs = Math.abs(abs - ((double) ShakeHelper.gravity));
            }
            // Clearing enabled before the callback makes one shake report only once.
            if (ShakeHelper.this.enabled && abs >= ((double) ShakeHelper.this.threshold) && ShakeHelper.this.callback != null) {
                ShakeHelper.this.enabled = false;
                ShakeHelper.this.callback.onShake(abs);
            }
        }

        private boolean isNearGravity(float[] fArr) {
            return Math.abs(Math.abs(Math.sqrt((double) ((fArr[0] * fArr[0]) + (fArr[1] * fArr[1]) + (fArr[2] * fArr[2])))) - ((double) ShakeHelper.gravity)) <= ShakeHelper.gravityTolerance;
        }

        // Smooths the reading with the previous one; the first reading is taken as is
        private void lowPassFilter(float[] fArr) {
            float f;
            float[] fArr2 = this.lowPassState;
            // An all-zero state means there is no earlier reading, so the new value gets full
            // weight. Otherwise the weights are 0.6 new and 0.4 old: previous z 9.8 and new z 12
            // give 7.2 + 3.92 = 11.12.
            if (fArr2[0] != 0.0f || fArr2[1] != 0.0f || fArr2[2] != 0.0f) {
                f = 0.6f;
            } else {
                f = 1.0f;
            }
            fArr[0] = (fArr[0] * f) + ((1.0f - f) * fArr2[0]);
            fArr[1] = (fArr[1] * f) + ((1.0f - f) * fArr2[1]);
            fArr[2] = (f * fArr[2]) + ((1.0f - f) * fArr2[2]);
            // The filtered values are written back into the caller's array, so sensorEvent.values
            // is changed in place. They also become the state for the next reading.
            System.arraycopy(fArr, 0, fArr2, 0, 3);
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            onAcceleration(sensorEvent.values);
            if (this.sampling) {
                maybeSample();
            }
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int connect) {
        }
    }

    public ShakeHelper(float f) {
        if (f <= 0.0f) {
            this.threshold = 5.0f;
        } else {
            this.threshold = f;
        }
    }

    public final synchronized void reset() {
        this.enabled = true;
    }

    public final void start(Context context) {
        if (context == null) {
            Logger2.d(PlainDecoder.decode(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 159));
            return;
        }
        this.enabled = true;
        if (this.listener == null) {
            this.listener = new ShakeListener();
        }
        SensorRegistry.getInstance().register(1, 2, this.listener, this.failCallback);
    }

    public final synchronized void stop(Context context) {
        if (context != null) {
            if (this.listener != null) {
                SensorRegistry.getInstance().unregister(this.listener);
                this.listener = null;
            }
        }
    }

    public final void setThreshold(float f) {
        this.threshold = f;
    }

    public final void setCallback(@Nullable PageStateListener pageStateListener) {
        this.callback = pageStateListener;
    }

    /**
     * Wraps the listener as the callback, replacing any earlier one; each detected shake value is
     * forwarded as is.
     */
    public final void setShakeListener(final com.kwad.sdk.core.sensor.ShakeListener shakeListener) {
        setCallback(new PageStateListener() {
            @Override
            public void onShake(double shakeValue) {
                shakeListener.onShakeDetected(shakeValue);
            }
        });
    }
}
