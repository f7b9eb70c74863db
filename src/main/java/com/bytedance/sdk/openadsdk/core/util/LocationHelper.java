/*
 * Supplies a device location for ad requests, kept in memory as a static LocationInfo with
 * latitude, longitude and timestamp. getCachedOrFreshLocation returns the memory value while it is
 * fresh or while retries are throttled. Otherwise it loads a signed JSON copy from ConfigStore,
 * then either asks the configured AdPayload for a location or, when that payload is disabled,
 * schedules saveLocationToCache on a background executor. obtainLocation reads either the payload,
 * through RemoteLocationTask with a one-second wait, or LocationManager's last known fixes, and
 * then posts a one-shot update request. The static timestamps lastFetchTime and lastTryTime are
 * shared by every caller and limit how often these paths run.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import app.strings.app.codec.codec.ByteStringDecoder;
import com.textguard.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.FutureTaskWrapper;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.location.model.AdLocationResult;
import com.bytedance.sdk.openadsdk.api.location.model.AdPayload;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.task.AdRequestTask;
import com.bytedance.sdk.openadsdk.core.queue.CoreQueue;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper {
    /**
     * Minimum gap between attempts, 60,000 ms, compared against lastTryTime by isRetryAllowed.
     */
    private static long retryIntervalMs = 60 * 1000;
    /**
     * How long a location counts as fresh: 30 * 60 * 1000 = 1,800,000 ms, measured from
     * lastFetchTime.
     */
    private static long cacheTtlMs = 30 * 60 * 1000;
    /**
     * Time of the fix now held in cachedLocation: the stored timestamp when read back from JSON,
     * or the clock when freshly fetched. These fields are volatile because background tasks and
     * callers on other threads read and write them.
     */
    private static volatile long lastFetchTime = 0;
    /**
     * Set to now when the disabled-payload path starts a refresh, and reset to 0 by
     * saveLocationToCache, which lifts the throttle once the background work runs.
     */
    private static volatile long lastTryTime = 0; //上次尝试获取的时间
    /**
     * Null until some path produces a fix; callers receive this reference directly.
     */
    private static volatile LocationInfo cachedLocation = null;

    /**
     * True once more than retryIntervalMs has passed. Example: lastTryTime 1,000,000 and now
     * 1,050,000 gives 50,000, which is not above 60,000, so false; with lastTryTime 0 it is true.
     */
    private static boolean isRetryAllowed() {
        final long now = System.currentTimeMillis();
        return (now - lastTryTime) > retryIntervalMs;
    }

    /**
     * Queues the work on the AdLogConfig executor, so the caller never waits. The task fetches
     * through getLocationFromContext, stores any fix in memory, and persists it as JSON plus a
     * CipherUtils signature under two ConfigStore keys.
     */
    private static void saveLocationToCache() {
        AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 214)) {
            @Override
            public void run() {
                Context context = SdkContext.getContext();
                LocationInfo loc = getLocationFromContext(context);
                // Cleared before the result is checked, so a failed attempt does not block the
                // next call for the full retry interval.
                setLastTryTime(0L);
                if (loc != null) {
                    setCachedLocation(loc);
                    try {
                        JSONObject locJson = new JSONObject();
                        // Coordinates are saved as Float strings, the form
                        // getCachedOrFreshLocation parses back with Float.valueOf.
                        locJson.put(ByteStringDecoder.decode(new byte[]{}, 84), java.lang.Float.toString(loc.latitude));
                        locJson.put(StringDecoder.decode(new byte[]{}, 242), java.lang.Float.toString(loc.longitude));
                        locJson.put(ByteStringDecoder.decode(new byte[]{}, 151), loc.timestamp);
                        String locJsonStr = locJson.toString();
                        String locSignStr = CipherUtils.sign(locJsonStr);
                        ConfigStore.getInstance().putCachedString(ByteStringDecoder.decode(new byte[]{}, 166), locJsonStr);
                        ConfigStore.getInstance().putCachedString(ByteStringDecoder.decode(new byte[]{}, 4), locSignStr);
                    } catch (JSONException e) {
                        // Only the persisted copy is lost here; the memory value was already set
                        // above.
                        LogUtils.printError(e);
                    }
                }
            }
        });

    }

    /**
     * True when more than 30 minutes have passed since lastFetchTime; a lastFetchTime of 0 always
     * counts as expired.
     */
    private static boolean isCacheExpired() {
        final long now = System.currentTimeMillis();
        return (now - lastFetchTime) > cacheTtlMs;
    }

    public static void refreshLocationCache() {
        saveLocationToCache();
    }

    /**
     * Returns the new value, not the previous one.
     */
    public static long setLastTryTime(long lastTryTime) {
        LocationHelper.lastTryTime = lastTryTime;
        return lastTryTime;
    }

    /**
     * Runs RemoteLocationTask on the executor and waits at most one second; a timeout,
     * interruption or any exception yields null.
     */
    private static AdLocationResult fetchRemoteLocation() {
        try {
            RemoteLocationTask task = new RemoteLocationTask();
            FutureTaskWrapper<AdLocationResult> futureTask = new FutureTaskWrapper(task, 1, 2);
            AdLogConfig.execute(new NamedRunnable(ByteStringDecoder.decode(new byte[]{}, 95)) {
                @Override
                public void run() {
                    futureTask.run();
                }
            });
            return futureTask.get(1, TimeUnit.SECONDS);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Null when getSystemService throws; obtainLocation then returns null.
     */
    private static LocationManager getLocationManager(Context context) {
        LocationManager mLocationManager = null;
        try {
            mLocationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 222));
        } catch (Exception e) {
        }
        return mLocationManager;
    }

    /**
     * The source depends on whether the location payload is disabled. When enabled, only the
     * payload is asked, the fix is stamped with the current time, and any failure gives null. When
     * disabled, the best last known LocationManager fix is used if both coordinates are nonzero,
     * and a one-shot update is then posted to the handler whether or not a fix was found.
     */
    private static LocationInfo obtainLocation(final Context context) {
        if (!AdSdkManager.getConfigManager().getLocationPayload().isDisabled()) {
            AdLocationResult loc = null;
            try {
                loc = fetchRemoteLocation();
                if (loc != null) {
                    // The payload's doubles are narrowed to float, so precision beyond about seven
                    // significant digits is lost.
                    Float latitude = java.lang.Double.valueOf(loc.getLatitude()).floatValue();
                    Float longitude = java.lang.Double.valueOf(loc.getLongitude()).floatValue();
                    final long currentTime = System.currentTimeMillis();
                    return new LocationInfo(latitude, longitude, currentTime);
                }
            } catch (Throwable e) {
            }
            return null;
        }

        LocationInfo loc = null;
        final LocationManager locManager = getLocationManager(context);
        if (locManager == null) {
            return null;
        }
        try {
            final Location bestLastLocation = getBestLastKnownLocation(locManager);
            if (bestLastLocation != null && isValidLocation(bestLastLocation)) {
                final long currentTime = System.currentTimeMillis();
                loc = new LocationInfo((float) bestLastLocation.getLatitude(), (float) bestLastLocation.getLongitude(), currentTime);
            }
            // The update runs later on the handler's thread; this call returns the last-known
            // result without waiting for it.
            HandlerHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    requestLocationUpdate(context, locManager);
                }
            });
        } catch (Throwable e) {
            if (LogUtils.isDebug()) {
                LogUtils.printError(e);
            }
        }
        // Null when no provider had a usable fix or when anything above threw.
        return loc;
    }


    public static LocationInfo getLocationFromContext(final Context context) {
        final LocationInfo loc;
        loc = obtainLocation(context);
        return loc;
    }


    public static LocationInfo setCachedLocation(LocationInfo cachedLocation) {
        LocationHelper.cachedLocation = cachedLocation;
        return cachedLocation;
    }

    public static void requestLocationUpdate(Context context, LocationManager locManager) {
        requestSingleUpdate(context, locManager);
    }

    public static void removeLocationUpdates(LocationManager locManager, LocationListener locationListener) {
        removeUpdatesSafely(locManager, locationListener);
    }

    public static boolean isValidLocation(Location location) {
        return hasValidCoordinates(location);
    }

    /**
     * allowCache is true only while DeviceInfoCollector reports the startup period is not over, so
     * during startup a stored value is returned even when expired.
     */
    public static LocationInfo getAdLocation() {
        return getCachedOrFreshLocation(!DeviceInfoCollector.isStartupPeriodOver());
    }

    /**
     * Steps in order: the memory value while fresh or throttled; then the stored JSON, returned at
     * once when allowCache is set; then memory again if the stored timestamp is fresh; then a
     * background refresh when the payload is disabled, or a direct payload fetch that is
     * persisted.
     */
    public static LocationInfo getCachedOrFreshLocation(boolean allowCache) {
        // && binds tighter than ||, so while retries are throttled the memory value is returned
        // even if it is null or stale. Example: lastTryTime set 10 s ago returns cachedLocation
        // unconditionally.
        if (cachedLocation != null && !isCacheExpired() || !isRetryAllowed()) {
            return cachedLocation;
        }

        // 1. 读取缓存
        String locationJson = CipherUtils.decrypt(ConfigStore.getInstance().getCachedJsonValue(
                ByteStringDecoder.decode(new byte[]{}, 240), (long) java.lang.Integer.MAX_VALUE));
        // A null decrypt result skips parsing and the allowCache return.
        if (locationJson != null) {
            try {
                JSONObject json = new JSONObject(locationJson);
                String latStr = json.optString(ByteStringDecoder.decode(new byte[]{}, 118));
                String lonStr = json.optString(StringDecoder.decode(new byte[]{}, 179));
                // optLong yields 0 when the field is missing, which makes the loaded entry count
                // as expired.
                long time = json.optLong(StringDecoder.decode(new byte[]{}, 201));
                // Both coordinates must be present, or memory is left as it was; a bad number
                // makes Float.valueOf throw, which is caught and logged below.
                if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr)) {
                    Float latitude = java.lang.Float.valueOf(latStr);
                    Float longitude = java.lang.Float.valueOf(lonStr);
                    cachedLocation = new LocationInfo(latitude, longitude, time);
                    // Freshness is measured from when the fix was taken, not when it was loaded.
                    // Example: a fix saved 40 minutes ago is expired, so the code falls through
                    // unless allowCache is set.
                    lastFetchTime = time;
                }
            } catch (Throwable e) {
                LogUtils.printError(e);
            }
            // Returns whatever memory holds after parsing, even if expired or still null.
            if (allowCache) {
                return cachedLocation;
            }
        }

        // Reached when nothing was stored or allowCache is false.
        if (cachedLocation != null && !isCacheExpired()) {
            return cachedLocation;
        }

        AdPayload payload = AdSdkManager.getConfigManager().getLocationPayload();
        boolean isDisabled = payload.isDisabled();
        if (isDisabled) {
            // Stamping both times blocks new attempts through isRetryAllowed until
            // saveLocationToCache resets lastTryTime. It also makes the current memory value look
            // fresh for 30 minutes.
            lastFetchTime = System.currentTimeMillis();
            lastTryTime = System.currentTimeMillis();

            // With CoreQueue enabled, an AdRequestTask is built with 5 retries, a success callback
            // that clears lastTryTime, and a failure callback that runs refreshLocationCache;
            // otherwise the refresh is queued directly.
            boolean enabled = CoreQueue.isEnabled();
            if (enabled) {
                new AdRequestTask(StringDecoder.decode(new byte[]{}, 197)).setRetries(5).onSuccess(new Runnable() {
                    @Override
                    public void run() {
                        setLastTryTime(0L);
                    }
                }).onFailure(new Runnable() {
                    @Override
                    public void run() {
                        refreshLocationCache();
                    }
                });
            } else {
                saveLocationToCache();
            }
            // Returns the prior memory value, possibly null, before the background refresh
            // completes.
            return cachedLocation;
        } else {
            // Runs on the caller's thread without the one-second limit used by
            // fetchRemoteLocation.
            AdLocationResult adLocation = payload.fetchLocation();
            // A null result keeps the previous memory value and lastFetchTime. This branch never
            // updates lastTryTime.
            if (adLocation != null) {
                lastFetchTime = System.currentTimeMillis();
                cachedLocation = new LocationInfo((float) adLocation.getLatitude(), (float) adLocation.getLongitude(), System.currentTimeMillis());
            }
            // 2. 存入缓存
            try {
                JSONObject locJson = new JSONObject();
                // When memory is null, an empty JSON object is still signed and stored.
                if (cachedLocation != null) {
                    locJson.put(ByteStringDecoder.decode(new byte[]{}, 208), java.lang.Float.toString(cachedLocation.latitude));
                    locJson.put(StringDecoder.decode(new byte[]{}, 229), java.lang.Float.toString(cachedLocation.longitude));
                    locJson.put(StringDecoder.decode(new byte[]{}, 86), cachedLocation.timestamp);
                }
                String locJsonStr = locJson.toString();
                String locSignStr = CipherUtils.sign(locJsonStr);
                ConfigStore.getInstance().putCachedString(StringDecoder.decode(new byte[]{}, 49), locJsonStr);
                ConfigStore.getInstance().putCachedString(StringDecoder.decode(new byte[]{}, 42), locSignStr);
            } catch (Exception e) {
                LogUtils.printError(e);
            }

            return cachedLocation;
        }
    }

    /**
     * Checks three providers in a fixed order and returns a name for the first enabled one, or
     * null when none is enabled; requestSingleUpdate stops on null.
     */
    private static String pickBestProvider(LocationManager locManager) {
        if (locManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, 153))) {
            return ByteStringDecoder.decode(new byte[]{}, 202);
        } else if (locManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, 119))) {
            return ByteStringDecoder.decode(new byte[]{}, 56);
        } else if (locManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, 185))) {
            return ByteStringDecoder.decode(new byte[]{}, 177);
        } else {
            return null;
        }
    }

    /**
     * Does nothing if context or manager is null. Registers a listener on the current thread's
     * Looper that removes itself on its first fix. A delayed task removes it after 30,000 ms if no
     * fix arrives, and a failed registration removes it at once.
     */
    private static void requestSingleUpdate(Context context, final LocationManager locManager) {
        if (context == null || locManager == null) return;

        final LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    isValidLocation(location);
                }
                removeLocationUpdates(locManager, this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        try {
            String bestProvider = pickBestProvider(locManager);
            if (TextUtils.isEmpty(bestProvider)) return;
            locManager.requestSingleUpdate(ByteStringDecoder.decode(new byte[]{}, 231), locationListener, Looper.myLooper());
            // Removal after 30 s also runs when the listener has already removed itself;
            // removeUpdatesSafely tolerates that call.
            HandlerHolder.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeLocationUpdates(locManager, locationListener);
                }
            }, 30000);
        } catch (Throwable e) {
            if (LogUtils.isDebug()) {
                LogUtils.printError(e);
            }
            removeUpdatesSafely(locManager, locationListener);
        }
    }

    /**
     * Tolerates null arguments and swallows any throwable, logging only in debug builds.
     */
    private static void removeUpdatesSafely(LocationManager locManager, LocationListener locationListener) {
        if (locManager == null || locationListener == null) return;
        try {
            locManager.removeUpdates(locationListener);
        } catch (Throwable e) {
            if (LogUtils.isDebug()) {
                LogUtils.printError(e);
            }
        }
    }

    /**
     * A zero on either axis counts as invalid, so a fix exactly on the equator or prime meridian
     * is rejected; ranges are not checked.
     */
    private static boolean hasValidCoordinates(Location location) {
        return location.getLatitude() != 0 && location.getLongitude() != 0;
    }

    /**
     * Tries three providers in a fixed order, each query bounded by one second, and keeps the
     * first non-null fix. In the worst case the caller blocks for about three seconds.
     */
    private static Location getBestLastKnownLocation(LocationManager locManager) {
        Location best = queryLastKnownLocation(locManager, ByteStringDecoder.decode(new byte[]{}, 127));
        if (best == null) {
            best = queryLastKnownLocation(locManager, ByteStringDecoder.decode(new byte[]{}, 66));
        }
        if (best == null) {
            best = queryLastKnownLocation(locManager, StringDecoder.decode(new byte[]{}, 57));
        }
        return best;
    }

    /**
     * Same bounded pattern as fetchRemoteLocation: a timeout or any failure gives null, and the
     * next provider is tried.
     */
    private static Location queryLastKnownLocation(LocationManager locManager, String provider) {
        try {
            LastKnownLocationTask po = new LastKnownLocationTask(locManager, provider);
            FutureTaskWrapper<Location> futureTask = new FutureTaskWrapper(po, 1, 2);
            AdLogConfig.execute(new NamedRunnable(ByteStringDecoder.decode(new byte[]{}, 6)) {
                @Override
                public void run() {
                    futureTask.run();
                }
            });
            return futureTask.get(1, TimeUnit.SECONDS);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Wraps getLastKnownLocation in a Callable so queryLastKnownLocation can bound it with a
     * timeout.
     */
    public static class LastKnownLocationTask implements Callable<Location> {
        private LocationManager locationManager;
        private String provider;

        public LastKnownLocationTask(LocationManager locationManager, String provider) {
            this.locationManager = locationManager;
            this.provider = provider;
        }

        @Override
        public Location call() throws Exception {
            long l = System.currentTimeMillis();
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            long l2 = System.currentTimeMillis();
            return lastKnownLocation;
        }
    }

    /**
     * Reads the payload when call runs, not when the task is built; the private constructor limits
     * creation to LocationHelper.
     */
    public static class RemoteLocationTask implements Callable<AdLocationResult> {
        private RemoteLocationTask() {
        }

        @Override
        public AdLocationResult call() throws Exception {
            AdPayload payload = AdSdkManager.getConfigManager().getLocationPayload();
            return payload.fetchLocation();
        }
    }
}
