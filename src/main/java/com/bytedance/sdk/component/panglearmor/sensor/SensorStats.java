/*
 * Static helpers that turn sensor readings and stored JSON records into the numbers in
 * SensorCollector's report: an average orientation in degrees, fixed-width angle histograms, and
 * per-hour record counts.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorStats {
    /**
     * Pairs accelerometer and magnetic readings by index, up to the shorter of the two X lists,
     * and a null entry ends the loop early. Empty input returns three zeros instead of dividing by
     * zero.
     */
    public static float[] averageOrientation(List<Float> ax, List<Float> ay, List<Float> az,
                                             List<Float> mx, List<Float> my, List<Float> mz) {
        int minSize = Math.min(ax.size(), mx.size());
        float azimuthSum = 0, pitchSum = 0, rollSum = 0;
        
        for (int i = 0; i < minSize; i++) {
            Float fax = ax.get(i), fay = ay.get(i), faz = az.get(i);
            Float fmx = mx.get(i), fmy = my.get(i), fmz = mz.get(i);
            
            if (fax == null || fay == null || faz == null || fmx == null || fmy == null || fmz == null) {
                break;
            }
            
            float[] accel = new float[]{fax, fay, faz};
            float[] magnetic = new float[]{fmx, fmy, fmz};
            float[] rotation = new float[9];
            float[] orientation = new float[3];
            
            // Builds the rotation matrix from the gravity and field vectors; no inclination matrix
            // is requested.
            SensorManager.getRotationMatrix(rotation, null, accel, magnetic);
            SensorManager.getOrientation(rotation, orientation);
            
            // Each angle is shifted into [0, 360), so an azimuth of -30 degrees becomes 330 and
            // every value indexes a non-negative histogram bin.
            float orientationAzimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            float orientationPitch = ((float) Math.toDegrees(orientation[1]) + 360) % 360;
            float orientationRoll = ((float) Math.toDegrees(orientation[2]) + 360) % 360;
            
            azimuthSum += orientationAzimuth;
            pitchSum += orientationPitch;
            rollSum += orientationRoll;
        }
        
        return minSize == 0 ? new float[]{0f, 0f, 0f} :
                new float[]{azimuthSum / minSize, pitchSum / minSize, rollSum / minSize};
    }

    @NonNull
    public static int[][] buildHistograms(List<JSONObject> records, long binSizeAz, long binSizePr)
            throws JSONException {
        int size = records.size();
        double[] axArr = new double[size];
        double[] ayArr = new double[size];
        double[] azArr = new double[size];

        for (int i = 0; i < size; i++) {
            JSONObject rec = records.get(i);
            // A record without a three-element array keeps 0.0 for all three angles and is counted
            // in bin 0.
            JSONArray arr = rec.optJSONArray(iLiLLi1I.iLiLLi1I(new byte[]{}, 58));
            if (arr != null && arr.length() == 3) {
                axArr[i] = arr.getDouble(0);
                ayArr[i] = arr.getDouble(1);
                azArr[i] = arr.getDouble(2);
            }
        }

        return new int[][]{
                histogram(axArr, binSizeAz),
                histogram(ayArr, binSizePr),
                histogram(azArr, binSizePr)
        };
    }

    @NonNull
    public static int[] histogram(double[] values, long binSize) {
        // A bin width outside 1..360 yields an empty array. Otherwise 360 is divided by the width
        // with truncation, so a width of 30 gives 12 bins and 95 degrees falls in bin 3.
        if (binSize <= 0 || binSize > 360) return new int[0];
        int binCount = (int) (360 / binSize);
        int[] hist = new int[binCount];
        for (double v : values) {
            hist[(int) (v / binSize)]++;
        }
        return hist;
    }

    @NonNull
    public static int[] hourlyCounts(LinkedList<JSONObject> recs, int hours) {
        int[] counts = new int[hours];
        if (recs.size() <= 0) return counts;

        // The last record in the list supplies the reference time, so counts are relative to that
        // record rather than to the current clock.
        long now = recs.getLast().optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 104), 0);
        int nowHour = (int) (now / 1000 / 60 / 60);

        for (JSONObject r : recs) {
            long ts = r.optLong(iLiLLi1I.iLiLLi1I(new byte[]{}, 104), 0);
            // Offsets are counted in whole epoch hours, so a record in the clock hour before the
            // reference goes to index 1 however few minutes apart the two are; offsets outside
            // 0..hours-1 are dropped.
            int hour = nowHour - (int) (ts / 1000 / 60 / 60);
            if (hour >= 0 && hour < hours) counts[hour]++;
        }
        return counts;
    }
}
