/*
 * Takes one accelerometer reading and one magnetic-field reading, then turns them into a JSON
 * report for the registered callback. start() registers this listener for both sensors.
 * onSensorChanged stores the first reading of each type and hands later ones to tryReport. Once
 * both readings are present, tryReport unregisters the sensors and builds the report on the
 * AdLogConfig executor. The report combines the new orientation, which reportOrientation also
 * appends to StatsCache, with hourly counts and orientation histograms over StatsCache records and
 * values from NetworkMonitor2. The sample lists and the running and collecting flags are shared
 * between the sensor callbacks and that executor task.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.panglearmor.ContextProvider;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorCollector implements SensorEventListener {
    /**
     * Receives the finished report, or null when building it threw.
     */
    public interface Callback2 {
        void onResult(JSONObject data);
    }

    private volatile Callback2 callback;
    /**
     * Set by tryReport when a report task is launched, so later sensor events cannot launch a
     * second one; only a successful start() clears it again.
     */
    private volatile boolean collecting = false;
    /**
     * Each list holds at most one value per run, because onSensorChanged adds only while the list
     * is empty; the X, Y and Z lists of one sensor are filled together and stay the same length.
     */
    private final List<Float> accelX = new ArrayList<>(1);
    private final List<Float> accelY = new ArrayList<>(1);
    private final List<Float> accelZ = new ArrayList<>(1);
    private final List<Float> magX = new ArrayList<>(1);
    private final List<Float> magY = new ArrayList<>(1);
    private final List<Float> magZ = new ArrayList<>(1);
    /**
     * Bit values OR-ed into errorFlags by start(); with both sensors missing, 2 and 16 combine to
     * 18.
     */
    private final int FLAG_NONE = 0;
    private final int FLAG_NO_SERVICE = 1;
    private final int FLAG_NO_ACCEL = 2;
    private final int FLAG_NO_MAG = 16;
    private final int FLAG_REGISTER_FAILED = 32;
    private Sensor accelSensor = null;
    private Sensor magSensor = null;
    /**
     * Wall-clock time of the latest orientation record, set in reportOrientation; it stays 0 until
     * the first report.
     */
    private long lastReportTime = 0;
    /**
     * True from a successful start() until the report task finishes or the run is abandoned;
     * start() refuses to register again while it is set.
     */
    private volatile boolean running = false;
    /**
     * Counts events of both sensor types since the last stopSensors; tryReport gives up on a run
     * once this exceeds 3 without a complete pair.
     */
    private volatile AtomicInteger eventCount = new AtomicInteger(0);
    private static volatile SensorCollector instance;
    private volatile int errorFlags = 0;

    @Override
    public void onSensorChanged(SensorEvent event) {
        eventCount.incrementAndGet();
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // A second reading of a type whose sample is already stored is not kept; it only
                // triggers a check for whether the other sensor has delivered too.
                if (accelX.size() > 0) {
                    tryReport();
                    break;
                }
                // values[0..2] are the three axes the platform reports for both of these sensor
                // types.
                accelX.add(event.values[0]);
                accelY.add(event.values[1]);
                accelZ.add(event.values[2]);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (magX.size() > 0) {
                    tryReport();
                    break;
                }
                magX.add(event.values[0]);
                magY.add(event.values[1]);
                magZ.add(event.values[2]);
                break;
        }
    }

    private SensorCollector() {
        // Sensors are looked up once; if the service is missing or the lookup throws, both fields
        // stay null and every start() then fails with the missing-sensor flags.
        SensorManager sm = ((SensorManager) ContextProvider.getContext().getApplicationContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 137)));
        if (sm != null) {
            try {
                accelSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                magSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            } catch (Exception ignored) {
            }
        }
    }

    private void stopSensors() {
        // A fresh counter lets the next run count its events from zero.
        eventCount = new AtomicInteger(0);
        SensorManager sm = (SensorManager) ContextProvider.getContext().getApplicationContext().getSystemService(ooO.iLiLLi1I(new byte[]{}, 35));
        if (sm != null) {
            if (accelSensor != null) sm.unregisterListener(this, accelSensor);
            if (magSensor != null) sm.unregisterListener(this, magSensor);
        }
    }

    private void clearSamples() {
        // Emptying the lists lets the next run's first readings be stored again instead of
        // triggering tryReport.
        accelX.clear();
        accelY.clear();
        accelZ.clear();
        magX.clear();
        magY.clear();
        magZ.clear();
    }

    /**
     * Synchronized because every sensor event can reach it; testing and setting collecting
     * together ensures that one run queues at most one report task.
     */
    private synchronized void tryReport() {
        if (!collecting && accelX.size() > 0 && magX.size() > 0) {
            collecting = true;
            // Event delivery stops as soon as both readings are in hand.
            stopSensors();
            AdLogConfig.execute(new NamedRunnable(ooO.iLiLLi1I(new byte[]{}, 133)) {
                @Override
                public void run() {
                    JSONObject result = null;
                    try {
                        result = new JSONObject();
                        // With a single reading per sensor, this average is just the orientation
                        // of that one pair.
                        float[] angles = SensorStats.averageOrientation(accelX, accelY, accelZ,
                                magX, magY, magZ);
                        reportOrientation(angles);
                        final long now = System.currentTimeMillis();
                        long sampleLimit = SensorConfig.getInstance().getSampleLimit();
                        long minIntervalS = SensorConfig.getInstance().getMinIntervalS();
                        // Truncates the window to whole hours: the default 43,200,000 ms gives 12,
                        // and anything under an hour gives 0, which is raised to 1 so the hourly
                        // array is never empty.
                        int hours = (int) (SensorConfig.getInstance().getWindowMs() / 1000 / 60 / 60);
                        hours = hours <= 0 ? 1 : hours;
                        result.put(ooO.iLiLLi1I(new byte[]{}, 95), sampleLimit);
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 13), minIntervalS);
                        LinkedList<JSONObject> recs = StatsCache.getInstance().getRecentRecords(0);
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 158),
                                Arrays.toString(SensorStats.hourlyCounts(recs, hours)));
                        NetworkMonitor2.getInstance().setWindowHours(hours);
                        result.put(ooO.iLiLLi1I(new byte[]{}, 40), Arrays.toString(NetworkMonitor2.getInstance().getHourlyCounts()));
                        result.put(ooO.iLiLLi1I(new byte[]{}, 57), Arrays.toString(NetworkMonitor2.getInstance().getRecentCounts()));
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 157),
                                NetworkMonitor2.getInstance().refreshNetworkType());
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 114),
                                NetworkMonitor2.getInstance().getSimState());

                        // Bin widths come from the config, sampleLimit for azimuth and
                        // minIntervalS for pitch and roll, so the defaults 30 and 15 give 12 and
                        // 24 bins.
                        int[][] histogram = SensorStats.buildHistograms(recs, sampleLimit, minIntervalS);
                        result.put(ooO.iLiLLi1I(new byte[]{}, 22),
                                Arrays.toString(histogram[0]));
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 115),
                                Arrays.toString(histogram[1]));
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 187),
                                Arrays.toString(histogram[2]));

                        // The same three histograms are repeated over records fetched with a
                        // 3-hour argument (10,800,000 ms), and below with a 6-hour one.
                        recs = StatsCache.getInstance().getRecentRecords(3 * 60 * 60 * 1000);
                        histogram = SensorStats.buildHistograms(recs, sampleLimit, minIntervalS);
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 128),
                                Arrays.toString(histogram[0]));
                        result.put(ooO.iLiLLi1I(new byte[]{}, 89),
                                Arrays.toString(histogram[1]));
                        result.put(ooO.iLiLLi1I(new byte[]{}, 202),
                                Arrays.toString(histogram[2]));

                        recs = StatsCache.getInstance().getRecentRecords(6 * 60 * 60 * 1000);
                        histogram = SensorStats.buildHistograms(recs, sampleLimit, minIntervalS);
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 203),
                                Arrays.toString(histogram[0]));
                        result.put(ooO.iLiLLi1I(new byte[]{}, 58),
                                Arrays.toString(histogram[1]));
                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 18),
                                Arrays.toString(histogram[2]));

                        result.put(iLiLLi1I.iLiLLi1I(new byte[]{},
                                153), Arrays.toString(angles));
                        result.put(ooO.iLiLLi1I(new byte[]{}, 177), now);
                    } catch (Exception e) {
                        result = null;
                    }
                    // The callback runs on the executor thread. Only after it returns are the
                    // samples cleared and running lowered, so start() cannot begin a new run
                    // before this report has been delivered.
                    if (callback != null) callback.onResult(result);
                    clearSamples();
                    running = false;
                }
            });
        } else {
            // Reached when one sensor has no reading yet or a report is already launched. For
            // example, four accelerometer events with no magnetic one raise the count to 4, and
            // the run is dropped without calling the callback.
            if (eventCount.get() > 3) {
                stopSensors();
                clearSamples();
                running = false;
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public long getLastReportTime() {
        return lastReportTime;
    }

    public synchronized boolean start() {
        // Cleared on every call, even one refused because a run is active, so the flags describe
        // only the latest attempt.
        errorFlags = 0;
        if (running) return false;
        if (accelSensor == null || magSensor == null) {
            errorFlags |= accelSensor == null ? FLAG_NO_ACCEL : 0;
            errorFlags |= magSensor == null ? FLAG_NO_MAG : 0;
            return false;
        }
        running = false;
        SensorManager sm = (SensorManager) ContextProvider.getContext().getApplicationContext().getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 44));
        if (sm == null) {
            errorFlags |= FLAG_NO_SERVICE;
            return false;
        }
        try {
            // Both listeners use SENSOR_DELAY_GAME; if either registration fails, both are undone,
            // so no half-registered run is left behind.
            boolean accel = sm.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
            boolean mag = sm.registerListener(this, magSensor, SensorManager.SENSOR_DELAY_GAME);
            if (accel && mag) {
                running = true;
                // Clearing collecting re-arms tryReport for the new run.
                collecting = false;
            } else {
                errorFlags |= FLAG_REGISTER_FAILED;
                stopSensors();
                clearSamples();
            }
        } catch (Exception ignored) {
            // If registration throws, running stays false and nothing is unregistered.
            errorFlags |= FLAG_REGISTER_FAILED;
        }
        return running;
    }

    public static SensorCollector getInstance() {
        // Double-checked locking on the volatile field, so the constructor's sensor lookup runs
        // once.
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null) instance = new SensorCollector();
            }
        }
        return instance;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Only one callback is held: a later call replaces it, and null stops delivery.
     */
    public void setCallback(Callback2 cb) {
        this.callback = cb;
    }

    /**
     * Appends a timestamped orientation record to StatsCache before the report task reads records
     * back through getRecentRecords.
     */
    private void reportOrientation(float[] orientation) {
        lastReportTime = System.currentTimeMillis();
        try {
            JSONObject payload = new JSONObject();
            payload.put(ooO.iLiLLi1I(new byte[]{}, 77), getLastReportTime());
            payload.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 39), new JSONArray(orientation));
            StatsCache.getInstance().appendRecord(payload, iLiLLi1I.iLiLLi1I(new byte[]{}, 60));
            StatsCache.getInstance().getRecords(NetworkUtils.getNetworkTypeName(ContextProvider.getContext()));
        } catch (JSONException e) {
            // Rethrown unchecked; inside the report task it reaches that task's catch and produces
            // a null report.
            throw new RuntimeException(e);
        }
    }
}
