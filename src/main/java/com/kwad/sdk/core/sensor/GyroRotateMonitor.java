/*
 * Turns angular-rate readings into accumulated rotation angles per axis and fires one callback
 * when a configured axis passes its degree limit. GyroListener integrates each reading over the
 * time since the previous one, then updates the peak angles and runs the threshold check. The
 * first trigger clears enabled, so later events are ignored until reset or start, which also zero
 * the angles. Registration failures reach the callback through failCallback.
 */
package com.kwad.sdk.core.sensor;

import textcodec.runtime.builder.decode.BuilderDecoder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.codec.text.decode.StringDecoder;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Arrays;

public final class GyroRotateMonitor {
    /**
     * Signed running angles in degrees for axes 0 to 2. peakAngles keeps, per axis, the signed
     * value with the largest magnitude seen.
     */
    private double[] angles;

    @Nullable
    private RotateCallback callback;
    private volatile boolean enabled = true;

    @Nullable
    private GyroListener gyroListener;
    private long lastTimestamp = 0;
    private double[] peakAngles;
    // Converts sensor timestamps (nanoseconds) to seconds
    private double timeScale = 9.999999717180685E-10d;

    private final SensorRegistry.RegisterCallback failCallback = new SensorRegistry.RegisterCallback() {
        @Override
        public final void onFailed() {
            if (GyroRotateMonitor.this.callback != null) {
                GyroRotateMonitor.this.callback.onSensorFailed();
            }
        }
    };
    private AdMatrixInfo.RotateInfo rotateInfo;

    public final class GyroListener implements SensorEventListener {
        private GyroListener() {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            float f = sensorEvent.values[0];
            float f2 = sensorEvent.values[1];
            float f3 = sensorEvent.values[2];
            // The first event after a reset only records its timestamp, because there is no
            // interval to integrate over yet.
            if (GyroRotateMonitor.this.lastTimestamp != 0) {
                double elapsed = (double) (sensorEvent.timestamp - GyroRotateMonitor.this.lastTimestamp);
                // Example: 20,000,000 ns between events gives 0.02 s, so an x rate of 1.5 rad/s
                // adds toDegrees(0.03), about 1.72 degrees, to angles[0].
                double elapsedSeconds = GyroRotateMonitor.this.timeScale * elapsed;
                // Integrate the angular speed over the elapsed time
                GyroRotateMonitor.this.angles[0] = GyroRotateMonitor.this.angles[0] + Math.toDegrees(f * elapsedSeconds);
                GyroRotateMonitor.this.angles[1] = GyroRotateMonitor.this.angles[1] + Math.toDegrees(f2 * elapsedSeconds);
                GyroRotateMonitor.this.angles[2] = GyroRotateMonitor.this.angles[2] + Math.toDegrees(f3 * elapsedSeconds);
                GyroRotateMonitor.this.updatePeakAngles();
                GyroRotateMonitor.this.checkRotate();
            }
            GyroRotateMonitor.this.lastTimestamp = sensorEvent.timestamp;
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int connect) {
        }
    }

    public GyroRotateMonitor(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
        double[] dArr = new double[3];
        dArr[0] = 0.0d;
        dArr[1] = 0.0d;
        dArr[2] = 0.0d;
        this.peakAngles = dArr;
        double[] dArr2 = new double[3];
        dArr2[0] = 0.0d;
        dArr2[1] = 0.0d;
        dArr2[2] = 0.0d;
        this.angles = dArr2;
    }

    private void resetAngles() {
        Arrays.fill(this.peakAngles, 0.0d);
        Arrays.fill(this.angles, 0.0d);
        this.lastTimestamp = 0;
    }

    private void updatePeakAngles() {
        if (this.enabled) {
            double[] dArr = this.angles;
            if (Math.abs(dArr[0]) > Math.abs(this.peakAngles[0])) {
                this.peakAngles[0] = dArr[0];
            }
            double[] dArr2 = this.angles;
            if (Math.abs(dArr2[1]) > Math.abs(this.peakAngles[1])) {
                this.peakAngles[1] = dArr2[1];
            }
            double[] dArr3 = this.angles;
            if (Math.abs(dArr3[2]) > Math.abs(this.peakAngles[2])) {
                this.peakAngles[2] = dArr3[2];
            }
        }
    }

    private void checkRotate() {
        // Any one axis is enough. enabled is cleared before calling back, so the callback fires
        // once. Once rotateInfo is set, its x, y and z must be non-null.
        if (this.enabled && this.rotateInfo != null && this.callback != null && (isAngleExceeded(0, this.rotateInfo.x.rotateDegree, this.rotateInfo.x.direction) || isAngleExceeded(1, this.rotateInfo.y.rotateDegree, this.rotateInfo.y.direction) || isAngleExceeded(2, this.rotateInfo.z.rotateDegree, this.rotateInfo.z.direction))) {
            this.enabled = false;
            this.callback.onRotated(buildMessage());
        }
    }

    /**
     * A degree of 0 or less disables that axis. Direction 1 accepts only negative angles,
     * direction 2 only positive ones, and any other value either sign. Example: degree 30, angle
     * -35, direction 1 passes; angle 35 with direction 1 does not.
     */
    private boolean isAngleExceeded(int axis, double degree, int direction) {
        if (degree > 0.0d && Math.abs(this.angles[axis]) >= degree) {
            double[] dArr = this.angles;
            return !(dArr[axis] > 0.0d && direction == 1) && !(dArr[axis] < 0.0d && direction == 2);
        }
        return false;
    }

    /**
     * The message is the three peak angles joined by fixed decoded separators.
     */
    private String buildMessage() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 189));
        sb.append(this.peakAngles[0]);
        sb.append(StringDecoder.decode(new byte[]{}, 173));
        sb.append(this.peakAngles[1]);
        sb.append(StringDecoder.decode(new byte[]{}, 201));
        sb.append(this.peakAngles[2]);
        return BuilderDecoder.appendDecoded(new byte[]{-3}, 196, sb);
    }

    public final synchronized void reset() {
        resetAngles();
        this.enabled = true;
    }

    /**
     * A null context does nothing. Starting re-arms the check and zeroes the angles, reusing an
     * existing listener.
     */
    public final void start(Context context) {
        if (context != null) {
            resetAngles();
            this.enabled = true;
            if (this.gyroListener == null) {
                this.gyroListener = new GyroListener();
            }
            SensorRegistry.getInstance().register(2, 2, this.gyroListener, this.failCallback);
        }
    }

    /**
     * Unregisters and drops the listener; the angles and enabled are left as they are.
     */
    public final synchronized void stop(Context context) {
        if (context != null) {
            if (this.gyroListener != null) {
                SensorRegistry.getInstance().unregister(this.gyroListener);
                this.gyroListener = null;
            }
        }
    }

    /**
     * Same effect as setRotateInfo; the new limits apply from the next sensor event.
     */
    public final void setRotateInfo2(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void setRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void setCallback(@Nullable RotateCallback rotateCallback) {
        this.callback = rotateCallback;
    }
}
