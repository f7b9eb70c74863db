/*
 * Watches HTTP outcomes for one channel and decides when to ask for a fresh configuration.
 * onResponse and onRequestFailure count failing requests together with the distinct paths and
 * resolved IPs they touched; once every count reaches its limit from the loaded SettingsConfig,
 * they post message 10000 to a main-thread Handler, which calls refreshConfig to start an upload
 * through a new ReportScheduler. Responses can also carry a version/timestamp header that is saved
 * per channel and can force a delayed refresh. resolveUrl rewrites request hosts through the
 * config's host map, and per-target failure counts can turn that rewrite off. init must run before
 * the other methods, because it creates the ConfigLoader that every config lookup reads.
 */
package com.bytedance.sdk.component.config;

import stringguard.runtime.append.codec.impl.DecodedAppender;
import stringguard.runtime.primary.codec.impl.PlaceholderStub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.request2.HttpResponse;
import com.bytedance.sdk.component.request2.Request2;
import com.bytedance.sdk.component.network2.Logger2;
import com.bytedance.sdk.component.network2.NetworkUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.textguard.runtime.decoder.StringDecoder;

import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * State is kept per instance and per channel; the two public entry points for traffic are
 * synchronized, while refreshConfig runs on the main thread through the handler.
 */
public class RequestThrottle {

    private Context appContext;

    private ClientConfig listener;

    private ConfigLoader dataStore;

    private ReportScheduler loader;

    private boolean running;

    private long lastRequestTime = 0;

    private boolean initialized = false;

    private int version = 0;

    /**
     * Default for the saved timestamp, also used by loadConfig when nothing is stored; a remote
     * timestamp must be strictly greater than this value to be accepted.
     */
    private long configTimestamp = 19700101000L;

    private int channel;

    private int errorCount = 0;

    /**
     * Maps used as sets: the value is always 0 and only size() is read, giving the number of
     * distinct paths and IPs seen in failed requests since the last reset.
     */
    private HashMap<String, Integer> errorPaths = new HashMap<>();

    private HashMap<String, Integer> errorIps = new HashMap<>();

    private int requestCount = 0;

    /**
     * Same set-like use as the failure maps, but filled from responses whose codes are neither
     * success nor excluded.
     */
    private HashMap<String, Integer> pathCounts = new HashMap<>();

    private HashMap<String, Integer> ipCounts = new HashMap<>();

    private boolean active = true;

    /**
     * Keyed by the rewritten target host (a value in the host map), not by the original host, and
     * counting failures toward blocking the rewrite.
     */
    private Map<String, Integer> hostFailures = new HashMap<>();

    // Message 10000 triggers a config refresh; arg1 != 0 forces it regardless of the interval.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10000) {
                boolean now = msg.arg1 != 0;
                RequestThrottle.dispatchRefresh(RequestThrottle.this, now);
            }
        }
    };

    /**
     * Leaves channel at 0; the public int constructor is the one that sets the channel used for
     * preference names and scheduler creation.
     */
    private RequestThrottle() {}

    public static void dispatchRefresh(RequestThrottle throttle, boolean now) {
        throttle.refreshConfig(now);
    }

    /**
     * Treats 2xx and 3xx as success, so a redirect also clears the counters.
     */
    private boolean isSuccessCode(int code) {
        return code >= 200 && code < 400;
    }

    public void clearFailures() {
        hostFailures.clear();
    }

    /**
     * Clears the response counters and the failure counters together, so a single success or a
     * triggered refresh starts both windows from zero.
     */
    private void resetCounters() {
        Logger2.log(PlaceholderStub.decode(new byte[]{}, 185), PlaceholderStub.decode(new byte[]{}, 104));
        errorCount = 0;
        errorPaths.clear();
        errorIps.clear();

        requestCount = 0;
        pathCounts.clear();
        ipCounts.clear();
    }

    /**
     * Codes outside 100..999 are ignored, as is any code whose decimal text appears inside
     * config.source; this is a substring test, so with source "404,500" a 404 is excluded and a
     * 403 is not.
     */
    private boolean isExcludedCode(int code) {
        if (code < 100 || code >= 1000) {
            return true;
        }
        SettingsConfig config = getConfigData();
        if (config != null && !TextUtils.isEmpty(config.source)
                && config.source.contains(String.valueOf(code))) {
            return true;
        }
        return false;
    }

    public ConfigLoader getDataStore() {
        return dataStore;
    }

    public boolean isRunning() {
        return running;
    }

    public ClientConfig getConfig() {
        return listener;
    }

    public ReportScheduler getLoader() {
        return loader;
    }

    /**
     * Returns null when init has not run or no config is loaded; callers treat null as "no
     * rewriting".
     */
    public Map<String, String> getHostMap() {
        SettingsConfig config = getConfigData();
        if (config != null) {
            return config.preloadValues;
        }
        return null;
    }

    public SettingsConfig getConfigData() {
        if (dataStore != null) {
            return dataStore.getConfig();
        }

        return null;
    }

    /**
     * Only resets hosts that are already tracked, so an unmapped host never gets an entry here.
     */
    private void resetHostFailure(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }

        if (!hostFailures.containsKey(host)) {
            return;
        }
        hostFailures.put(host, 0);
    }

    // A mapped host is skipped once it has failed three or more times.
    private boolean isHostBlocked(String host) {
        Map<String, String> hostMap = getHostMap();
        if (hostMap == null) {
            return false;
        }

        String domain = hostMap.get(host);
        // The lookup goes through the map first: a host "a" mapped to "b" is blocked once
        // hostFailures holds 3 or more for "b".
        if (!TextUtils.isEmpty(domain) && hostFailures.get(domain) != null && hostFailures.get(domain) >= 3) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 95) + host);
            return true;
        }
        return false;
    }

    /**
     * Counts only hosts that appear as values in the host map, that is, requests that already went
     * to a rewritten target; other hosts are ignored.
     */
    private void recordHostFailure(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        Map<String, String> hostMap = getHostMap();
        if (hostMap != null && hostMap.containsValue(host)) {
            if (hostFailures.get(host) == null) {
                hostFailures.put(host, 1);
            } else {
                int current = hostFailures.get(host);
                hostFailures.put(host, current + 1);
            }
        }
    }

    /**
     * Adds the channel number to a fixed prefix, so each channel reads and writes its own
     * preference file.
     */
    public String buildConfigKey() {
        return PlaceholderStub.decode(new byte[]{}, 7) + channel;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setListener(ClientConfig scheduler) {
        this.listener = scheduler;
    }

    /**
     * Runs once; later calls return at once even with different arguments. The channel must
     * already be set, because the ConfigLoader and the scheduler are both built from it.
     */
    public synchronized void init(Context context, boolean active) {
        if (initialized) {
            return;
        }
        appContext = context;
        this.active = active;
        dataStore = new ConfigLoader(context, active, channel);
        if (active) {
            loadConfig();
        }
        Logger2.log(PlaceholderStub.decode(new byte[]{}, 86), PlaceholderStub.decode(new byte[]{}, 90) + active + StringDecoder.decode(new byte[]{}, 36) + version + PlaceholderStub.decode(new byte[]{}, 198) + configTimestamp);
        // Registry-created scheduler kept for getLoader; refreshConfig asks the registry again
        // instead of reusing this field.
        loader = ClientRegistry.getInstance().createScheduler(this.channel, appContext);
        initialized = true;
    }

    /**
     * Restores the version and timestamp from the channel's preference file, falling back to 0 and
     * the field default when they are absent.
     */
    private void loadConfig() {
        SharedPreferences prefs = PluginApi.getSharedPreferences(appContext, buildConfigKey(), 0);
        version = prefs.getInt(PlaceholderStub.decode(new byte[]{}, 69), 0);
        configTimestamp = prefs.getLong(StringDecoder.decode(new byte[]{}, 215), 19700101000L);
    }

    // Unless forced, a refresh is skipped while still inside the configured interval (seconds).
    private void refreshConfig(boolean refresh) {
        SettingsConfig config = getConfigData();
        if (config == null) {
            return;
        }
        Logger2.log(PlaceholderStub.decode(new byte[]{}, 174), PlaceholderStub.decode(new byte[]{}, 131) + String.valueOf(refresh));
        long now = SystemClock.elapsedRealtime();
        // The interval is converted from seconds to milliseconds: with timeoutMs 30 and the last
        // request at 100000 ms, a call at 120000 is skipped and a call at 130000 runs and moves
        // lastRequestTime to 130000.
        if ((refresh || !((lastRequestTime + ((long) config.timeoutMs) * 1000L) > now))) {
            lastRequestTime = now;
            ReportScheduler scheduler = ClientRegistry.getInstance().createScheduler(channel, appContext);
            scheduler.startUpload();
        } else {
            Logger2.log(StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 113));
        }
    }

    /**
     * Returns the input unchanged in every case except a mapped, unblocked host with a non-empty
     * mapping, where the scheme-and-host prefix is swapped for the mapped value.
     */
    public String resolveUrl(String url) {
        // URLs that are empty or contain any of three decoded markers are returned as they are,
        // without parsing.
        if (!TextUtils.isEmpty(url) && !url.contains(PlaceholderStub.decode(new byte[]{}, 185)) && !url.contains(StringDecoder.decode(new byte[]{}, 232)) && !url.contains(StringDecoder.decode(new byte[]{}, 73))) {
            String protocol = null;
            String host = null;
            try {
                URL urlObj = new URL(url);
                protocol = urlObj.getProtocol();
                host = urlObj.getHost();
            } catch (Throwable t) {
                LogUtils.logError(t);
            }
            // A parse failure leaves protocol null, so malformed URLs fall through to the
            // unchanged return.
            if (!TextUtils.isEmpty(protocol) && (StringDecoder.decode(new byte[]{}, 81).equals(protocol) || StringDecoder.decode(new byte[]{}, 162).equals(protocol)) && !TextUtils.isEmpty(host)) {
                if (isHostBlocked(host)) {
                    Logger2.log(PlaceholderStub.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 212) + String.valueOf(host));
                    return url;
                }

                Map<String, String> hostMap = getHostMap();
                if (hostMap != null && hostMap.containsKey(host)) {
                    String accountId = hostMap.get(host);
                    if (TextUtils.isEmpty(accountId)) {
                        return url;
                    }

                    Logger2.log(PlaceholderStub.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 13) + url);
                    StringBuilder hostPrefix = new StringBuilder().append(protocol);
                    // The old prefix is protocol, a decoded separator, then host; the new prefix
                    // uses the same protocol with a separator and the mapped value, so the path
                    // and query stay the same.
                    String beforeHost = DecodedAppender.appendAndBuild(new byte[]{}, 82, hostPrefix, host);
                    StringBuilder replacePrefix = DecodedAppender.builderOf(protocol);
                    String toReplace = DecodedAppender.appendAndBuild(new byte[]{}, 80, replacePrefix, accountId);
                    // Replacement happens only when the URL really starts with that prefix, so a
                    // host with a port or user info before it is left alone.
                    if (url.startsWith(beforeHost)) {
                        url = url.replaceFirst(beforeHost, toReplace);
                    }
                    Logger2.log(PlaceholderStub.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 68) + url);
                    return url;
                } else {
                    Logger2.log(StringDecoder.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 16) + String.valueOf(host));
                    return url;
                }
            } else {
                return url;
            }
        } else {
            return url;
        }
    }

    /**
     * Sets the channel that keys the preference file, the ConfigLoader and the schedulers.
     */
    public RequestThrottle(int type) {
        this.channel = type;
    }

    /**
     * Ignores calls before init or when inactive or offline. A successful response resets
     * everything for its host; other counted codes add to the thresholds, and a refresh is queued
     * once all three are met.
     */
    public synchronized void onResponse(Request2 request, HttpResponse response) {
        if (request == null || response == null) {
            return;
        }

        if (!active) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected(appContext)) {
            return;
        }

        URL uri = null;
        try {
            uri = request.getUrl().toUrl();
        } catch (Exception e) {

        }
        if (uri == null) {
            return;
        }
        String protocol = uri.getProtocol();
        String host = uri.getHost();
        String path = uri.getPath();
        // Resolving the IP does a blocking DNS lookup; an empty result ends processing below, so
        // responses whose host cannot be resolved are not counted.
        String realIp = resolveIp(request);
        int responseCode = response.getCode();

        if (!StringDecoder.decode(new byte[]{}, 158).equals(protocol) && !StringDecoder.decode(new byte[]{}, 249).equals(protocol)) {
            return;
        }
        if (TextUtils.isEmpty(realIp)) {
            return;
        }

        Logger2.log(StringDecoder.decode(new byte[]{}, 24), PlaceholderStub.decode(new byte[]{}, 253) + protocol + PlaceholderStub.decode(new byte[]{}, 103) + host + StringDecoder.decode(new byte[]{}, 23) + realIp + StringDecoder.decode(new byte[]{}, 66) + responseCode);

        SettingsConfig config = getConfigData();
        // The header check runs before the threshold logic, so a newer header is saved even for
        // responses that are then ignored.
        if (config != null && config.reportEnabled) {
            applyRemoteConfig(response, host);
        }

        if (config == null) {
            return;
        }

        Logger2.log(StringDecoder.decode(new byte[]{}, 120), PlaceholderStub.decode(new byte[]{}, 247) + protocol + StringDecoder.decode(new byte[]{}, 237) + host + StringDecoder.decode(new byte[]{}, 38) + realIp + StringDecoder.decode(new byte[]{}, 39) + responseCode + StringDecoder.decode(new byte[]{}, 140) + errorCount + PlaceholderStub.decode(new byte[]{}, 175) + errorPaths.size() + StringDecoder.decode(new byte[]{}, 114) + errorIps.size() + StringDecoder.decode(new byte[]{}, 130)+ requestCount + PlaceholderStub.decode(new byte[]{}, 17) +pathCounts.size() + PlaceholderStub.decode(new byte[]{}, 220) + ipCounts.size());
        // Non-positive codes are not counted at all, neither as success nor as failure.
        if (responseCode > 0) {
            if (isSuccessCode(responseCode)) {
                // Reset only when there is something to clear, which avoids the log call in
                // resetCounters on every success.
                if (errorCount > 0 || requestCount > 0) {
                    resetCounters();
                }
                resetHostFailure(host);
                return;
            }
            if (isExcludedCode(responseCode)) {
                return;
            }
            requestCount++;
            // The put marks the path and IP as seen; repeated paths or IPs do not grow the sets.
            pathCounts.put(path, 0);
            ipCounts.put(realIp, 0);
            // A refresh fires only when all three limits are met: with priority 3, batchSize 2 and
            // maxCount 1, three bad responses over two paths trigger it, while three on one path
            // keep counting.
            if (requestCount < config.priority || pathCounts.size() < config.batchSize || ipCounts.size() < config.maxCount) {
                recordHostFailure(host);
                return;
            }

            Logger2.log(PlaceholderStub.decode(new byte[]{}, 207), PlaceholderStub.decode(new byte[]{}, 186) + protocol + StringDecoder.decode(new byte[]{}, 42) + host + StringDecoder.decode(new byte[]{}, 212) + realIp + PlaceholderStub.decode(new byte[]{}, 149) + responseCode);
            // The refresh is posted before the reset; the host failure is still recorded
            // afterwards, so the blocking count keeps growing across resets.
            scheduleRefresh(false, 0L);

            resetCounters();
            recordHostFailure(host);
        }
    }

    /**
     * Returns an empty string when the URL is missing or the lookup throws, instead of null.
     */
    private String resolveIp(Request2 request) {
        String realIp = "";
        if (request != null && request.getUrl() != null && request.getUrl().toUrl() != null) {
            try {
                realIp = InetAddress.getByName(request.getUrl().toUrl().getHost()).getHostAddress();
            } catch (Exception e) {

            }
        }
        return realIp;
    }

    /**
     * Same flow as onResponse but for thrown exceptions, with its own three limits. An unresolved
     * IP is not rejected here; it is counted under the empty string.
     */
    public synchronized void onRequestFailure(Request2 request, Exception e) {
        if (request == null || request.getUrl() == null || e == null) {
            return;
        }

        if (!active) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected(appContext)) {
            return;
        }

        URL uri = null;
        try {
            uri = request.getUrl().toUrl();
        } catch (Exception ex) {

        }
        if (uri == null) {
            return;
        }
        String protocol = uri.getProtocol();
        String host = uri.getHost();
        String path = uri.getPath();
        String realIp = resolveIp(request);

        if (!StringDecoder.decode(new byte[]{}, 5).equals(protocol) && !PlaceholderStub.decode(new byte[]{}, 179).equals(protocol)) {
            return;
        }

        SettingsConfig config = getConfigData();
        if (config == null) {
            return;
        }

        Logger2.log(StringDecoder.decode(new byte[]{}, 143), StringDecoder.decode(new byte[]{}, 177) + protocol + StringDecoder.decode(new byte[]{}, 223) + host + StringDecoder.decode(new byte[]{}, 252) + realIp + StringDecoder.decode(new byte[]{}, 72) + errorCount + PlaceholderStub.decode(new byte[]{}, 8) + errorPaths.size() + StringDecoder.decode(new byte[]{}, 193) + errorIps.size() + StringDecoder.decode(new byte[]{}, 35)+ requestCount + StringDecoder.decode(new byte[]{}, 18) +pathCounts.size() + PlaceholderStub.decode(new byte[]{}, 31) + ipCounts.size());

        errorCount++;
        errorPaths.put(path, 0);
        errorIps.put(realIp, 0);
        // As with responses, all three limits must be met; with minCount 2, retryCount 1 and
        // maxThreads 2, two failures from different IPs trigger a refresh, while two from one IP
        // do not.
        if (errorCount < config.minCount || (errorPaths.size() < config.retryCount) || errorIps.size() < config.maxThreads) {
            recordHostFailure(host);
            return;
        }

        Logger2.log(StringDecoder.decode(new byte[]{}, 183), PlaceholderStub.decode(new byte[]{}, 207) + protocol + PlaceholderStub.decode(new byte[]{}, 125) + host + StringDecoder.decode(new byte[]{}, 49) + realIp);
        scheduleRefresh(false, 0L);

        resetCounters();
        recordHostFailure(host);
    }

    // Reads a two-part version/timestamp header and stores it when it is newer than the saved one.
    private void applyRemoteConfig(HttpResponse response, String host) {
        if (response == null) {
            return;
        }

        if (!active) {
            return;
        }

        String responseConfig = response.getHeader(StringDecoder.decode(new byte[]{}, 8), null);
        if (TextUtils.isEmpty(responseConfig)) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 213) + String.valueOf(host));
            return;
        }

        String[] arr = responseConfig.split(StringDecoder.decode(new byte[]{}, 84));
        // Only a header that splits into exactly two parts is used; anything else is logged and
        // dropped.
        if (arr != null && arr.length == 2) {
            int newVersion = 0;
            long newTimestamp = 0L;
            try {
                newVersion = Integer.parseInt(arr[0]);
                newTimestamp = Long.parseLong(arr[1]);
            } catch (Throwable t) {
                LogUtils.logError(t);
                Logger2.log(StringDecoder.decode(new byte[]{}, 4), PlaceholderStub.decode(new byte[]{}, 10) + String.valueOf(host));
            }
            String tag = StringDecoder.decode(new byte[]{}, 171);
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 237));
            builder.append(version);
            builder.append(StringDecoder.decode(new byte[]{}, 45));
            builder.append(configTimestamp);
            DecodedAppender.appendInt(new byte[]{}, 216, builder, newVersion);
            DecodedAppender.appendLong(new byte[]{-58}, 59, builder, newTimestamp);
            builder.append(PlaceholderStub.decode(new byte[]{}, 129));
            builder.append(host);
            Logger2.log(tag, builder.toString());
            // Equal or older timestamps are ignored, so replaying the same header never rewrites
            // the preferences or forces a refresh.
            if (newTimestamp <= configTimestamp) {
                return;
            }
            version = newVersion;
            configTimestamp = newTimestamp;
            SharedPreferences prefs = PluginApi.getSharedPreferences(appContext, buildConfigKey(), 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(StringDecoder.decode(new byte[]{}, 201), newVersion);
            editor.putLong(StringDecoder.decode(new byte[]{}, 51), newTimestamp);
            editor.apply();
            // A version of exactly 10000 asks for a forced refresh, spread over a random delay so
            // that many clients receiving the header do not refresh at once.
            if (version == 10000) {
                long delay = 0L;
                SettingsConfig config = getConfigData();
                if (config == null) {
                    return;
                }
                Random random = new Random(System.currentTimeMillis());
                // With expireSeconds 60 the delay is between 0 and 59000 ms; zero or negative
                // values send the refresh at once.
                if (config.expireSeconds > 0) {
                    delay = random.nextInt(config.expireSeconds) * 1000L;
                }

                Logger2.log(PlaceholderStub.decode(new byte[]{}, 246), PlaceholderStub.decode(new byte[]{}, 74) + delay + PlaceholderStub.decode(new byte[]{}, 76)+ host);
                scheduleRefresh(true, delay);
            }
        } else {
            Logger2.log(PlaceholderStub.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 100) + String.valueOf(host));
            return;
        }
    }

    private void scheduleRefresh(boolean now, long delay) {
        // While any refresh message is still queued, new requests are dropped together with their
        // forced flag and delay, so a pending non-forced refresh can swallow a forced one.
        if (handler.hasMessages(10000)) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 10000;
        msg.arg1 = (now ? 1 : 0);
        if (delay > 0L) {
            handler.sendMessageDelayed(msg, delay);
        } else {
            handler.sendMessage(msg);
        }
    }

}
