/*
 * Registers and removes SensorEventListeners for linear acceleration, accelerometer, magnetic
 * field and gyroscope through one lazily cached SensorManager, and can trigger vibration. Each
 * register method applies the same gate: non-null context and listener, then a sensorConfig, set
 * by setSensorConfig, that is enabled and not blocked; otherwise it returns silently. Delays pass
 * through normalizeDelay, and any Throwable from the platform is logged rather than thrown. One
 * unregisterSensorListener call detaches a listener from every sensor it was registered for.
 */
package com.bytedance.sdk.openadsdk.device;

import app.StringDecoder.text.codec.StringDecoder.ByteArrayStringDecoder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.strings.runtime.codec.StringDecoder;

public class SensorHelper {

    /**
     * Static buffers sized for three-axis readings (3) and a 3x3 rotation matrix (9), the shapes
     * used by SensorManager.getRotationMatrix and getOrientation; all callers share them.
     */
    public static final float[] accelerometerValues = new float[3];
    public static final float[] geomagneticValues = new float[3];
    public static final float[] rotationMatrix = new float[9];
    public static final float[] orientationValues = new float[3];

    private static SensorManager sensorManager;
    /**
     * Checked before each registration; while it is null, isSensorDisabled reports true and
     * nothing is registered.
     */
    public static BaseAdStyleProvider sensorConfig;


    public static void registerLinearAcceleration(Context context, SensorEventListener listener, int delay) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorDisabled()) {
                return;
            }
            // Runs after the enabled test, so a config must be both enabled and not blocked before
            // any listener is attached.
            if (sensorConfig != null && sensorConfig.isSensorBlocked()) {
                return;
            }
            SensorManager manager = getSensorManager(context);
            manager.registerListener(
                listener,
                manager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
                normalizeDelay(delay));
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 67), ByteArrayStringDecoder.decode(new byte[]{}, 208), t);
        }
    }

    /**
     * Registers one listener for both accelerometer and magnetic field at the same normalized
     * rate, so its onSensorChanged receives both event types and must tell them apart by sensor
     * type.
     */
    public static void registerAccelerometerAndMagnetic(Context context, SensorEventListener listener, int delay) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorDisabled()) {
                return;
            }
            if (sensorConfig != null && sensorConfig.isSensorBlocked()) {
                return;
            }
            SensorManager manager = getSensorManager(context);
            manager.registerListener(
                listener,
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                normalizeDelay(delay));
            manager.registerListener(
                listener,
                manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                normalizeDelay(delay));
        } catch (Throwable t) {
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 224), ByteArrayStringDecoder.decode(new byte[]{}, 164), t);
        }
    }

    public static void registerGyroscope(Context context, SensorEventListener listener, int delay) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorDisabled()) {
                return;
            }
            if (sensorConfig != null && sensorConfig.isSensorBlocked()) {
                return;
            }
            SensorManager manager = getSensorManager(context);
            manager.registerListener(
                listener,
                manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                normalizeDelay(delay));
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 193), ByteArrayStringDecoder.decode(new byte[]{}, 234), t);
        }
    }

    public static void setSensorConfig(BaseAdStyleProvider provider) {
        sensorConfig = provider;
    }

    /**
     * Double-checked lazy initialization: the first caller's context supplies the service, and
     * later callers get that same instance whatever context they pass.
     */
    private static SensorManager getSensorManager(Context context) {
        if (sensorManager == null) {
            synchronized (SensorHelper.class) {
                if (sensorManager == null) {
                    sensorManager = (SensorManager) context.getSystemService(ByteArrayStringDecoder.decode(new byte[]{}, 82));
                }
            }
        }

        return sensorManager;
    }

    private static boolean isSensorDisabled() {
        // A missing config counts as disabled, so sensors stay off until setSensorConfig supplies
        // a provider that reports them enabled.
        return sensorConfig == null || !sensorConfig.isSensorEnabled();
    }

    public static void registerAccelerometer(Context context, SensorEventListener listener, int delay) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorDisabled()) {
                return;
            }
            if (sensorConfig != null && sensorConfig.isSensorBlocked()) {
                return;
            }
            SensorManager manager = getSensorManager(context);
            manager.registerListener(
                listener,
                manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                normalizeDelay(delay));
        } catch (Throwable t) {
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 221), ByteArrayStringDecoder.decode(new byte[]{}, 82), t);
        }
    }

    /**
     * SensorManager.unregisterListener(listener) removes the listener from every sensor, so this
     * one call also undoes registerAccelerometerAndMagnetic; it skips the config gate, so removal
     * works even after sensors are disabled.
     */
    public static void unregisterSensorListener(Context context, SensorEventListener sensorEventListener) {
        if (sensorEventListener == null || context == null) {
            return;
        }
        try {
            SensorManager manager = getSensorManager(context);
            manager.unregisterListener(sensorEventListener);
        } catch (Throwable t) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 30), t);
        }
    }

    /**
     * Unlike the sensor methods, this has no config gate and no exception handling; it vibrates
     * for duration milliseconds.
     */
    public static void vibrate2(Context context, long duration) {
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(ByteArrayStringDecoder.decode(new byte[]{}, 89));
        vibrator.vibrate(duration);
    }

    /**
     * Passes the four SENSOR_DELAY constants (0 to 3) through unchanged and maps any other value
     * to SENSOR_DELAY_UI; for example 5, or a microsecond period such as 20000, becomes 2.
     */
    private static int normalizeDelay(int delay) {
        if (delay == SensorManager.SENSOR_DELAY_NORMAL
            || delay == SensorManager.SENSOR_DELAY_FASTEST
            || delay == SensorManager.SENSOR_DELAY_GAME
            || delay == SensorManager.SENSOR_DELAY_UI) {
            return delay;
        }
        return SensorManager.SENSOR_DELAY_UI;
    }
}
