/*
 * Works out which native ABI the app runs under and caches it for getAbi. Detection runs once when
 * the class loads, after the ABI-to-bitness table is filled. detectPrimaryAbi first reads a field
 * of the application info by reflection through FieldReflector and keeps it only when it fits the
 * process bitness. If that yields null, detectAbiFromApk scans the installed APK for known ABI
 * directories and picks the first device-supported ABI found there, or else the device's first
 * ABI. Each step records key/value pairs into the JSONObject that buildDeviceInfo creates, through
 * putInfo.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import app.util.text.codec.StringDecoder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.runtime.strings.codec.TextDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class AbiDetector {
    // ABI name to its pointer width in bits
    private static Map<String, Integer> abiBits = new HashMap<>();
    private static String primaryAbi;

    /**
     * Result of detection, set when the class loads and returned by getAbi, which detects again
     * only while this is null.
     */
    private static String cachedAbi;

    static {
        if (SystemCompat.isLollipopOrLater()) {
            primaryAbi = Build.SUPPORTED_ABIS[0];
        } else {
            primaryAbi = Build.CPU_ABI;
        }
        // The table has to be filled before detectAbi runs below, because both detection paths
        // look ABI names up in this map.
        abiBits.put(StringDecoder.decode(new byte[]{}, 161), 64);
        abiBits.put(TextDecoder.decode(new byte[]{}, 153), 32);
        abiBits.put(TextDecoder.decode(new byte[]{}, 3), 32);
        abiBits.put(StringDecoder.decode(new byte[]{}, 82), 64);
        abiBits.put(TextDecoder.decode(new byte[]{}, 15), 32);
        abiBits.put(TextDecoder.decode(new byte[]{}, 96), 64);
        abiBits.put(TextDecoder.decode(new byte[]{}, 143), 32);

        // Runs detection once at class load; a null result leaves getAbi to retry later.
        cachedAbi = detectAbi();
    }

    /**
     * Seeds the key/value object with fixed pairs; a JSONException is logged and the partly filled
     * object is still returned.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 28), TextDecoder.decode(new byte[]{}, 13));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 250), TextDecoder.decode(new byte[]{}, 94));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 208), StringDecoder.decode(new byte[]{}, 165));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 172));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 16));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 167));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 72));
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 169), StringDecoder.decode(new byte[]{}, 134));
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }
        return deviceInfo;
    }

    /**
     * The reflected application-info ABI takes precedence, and the APK scan runs only when that
     * step returns null; both steps share the same JSONObject.
     */
    private static String detectAbi() {
        JSONObject deviceInfo = buildDeviceInfo();
        String primary = detectPrimaryAbi(deviceInfo);
        if (primary == null) {
            primary = detectAbiFromApk(deviceInfo);
        }
        return primary;
    }

    // Groups matching APK entries by their parent directory when that directory is a known ABI
    private static Map<String, List<ZipEntry>> collectAbiEntries(ZipFile zipFile) {
        Map<String, List<ZipEntry>> entryMap = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        
        // Only entries whose full name matches this pattern are grouped; the pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile(TextDecoder.decode(new byte[]{}, 171));
        
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            
            if (entry.isDirectory()) {
                continue;
            }
            
            if (!pattern.matcher(entry.getName()).matches()) {
                continue;
            }
            
            // The second-to-last path segment is the directory that holds the file, e.g.
            // lib/x/libfoo.so gives x; names with fewer than two segments have no parent directory
            // and are skipped.
            String[] paths = entry.getName().split(File.separator);
            if (paths == null || paths.length < 2) {
                continue;
            }
            
            String abi = paths[paths.length - 2];
            // Directories that are not keys in abiBits are ignored, so the map only ever holds
            // ABIs with a known bitness.
            if (!abiBits.containsKey(abi)) {
                continue;
            }
            
            // Creates the per-ABI list on its first hit, so each list holds its entries in the
            // archive's enumeration order.
            if (entryMap.get(abi) == null) {
                entryMap.put(abi, new LinkedList<ZipEntry>());
            }
            entryMap.get(abi).add(entry);
        }
        
        LogUtils.debug(TextDecoder.decode(new byte[]{}, 46),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 219))
                .append(zipFile.getName())
                .append(StringDecoder.decode(new byte[]{}, 14))
                .append(entryMap.toString()).toString());
        
        return entryMap;
    }

    /**
     * Matches the ABI directories of the installed APK at sourceDir against the device's ABI list,
     * falling back to the device's own first ABI when nothing matches or any step throws.
     */
    private static String detectAbiFromApk(JSONObject deviceInfo) {
        ZipFile zipFile = null;
        String selectedAbi = null;
        
        try {
            Context context = SdkContext.getContext();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .applicationInfo;
            
            zipFile = new ZipFile(new File(appInfo.sourceDir));
            Map<String, List<ZipEntry>> entriesMap = collectAbiEntries(zipFile);
            Set<String> availableAbis = new HashSet<>(entriesMap.keySet());
            
            // Only the ABI names are needed after the scan, so the archive is closed here; a
            // failure to close is logged and detection goes on.
            try {
                zipFile.close();
            } catch (IOException e) {
                LogUtils.info(TextDecoder.decode(new byte[]{}, 117), TextDecoder.decode(new byte[]{}, 99));
            }
            
            String[] supportedAbis;
            // Device ABIs in preference order; the order decides which ABI wins when the APK holds
            // several.
            if (SystemCompat.isLollipopOrLater()) {
                supportedAbis = Build.SUPPORTED_ABIS;
            } else {
                supportedAbis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            }
            
            // An APK with no entries in known ABI directories gives nothing to match, so the
            // device's first ABI is chosen straight away.
            if (availableAbis.isEmpty()) {
                selectedAbi = supportedAbis[0];
                LogUtils.info(TextDecoder.decode(new byte[]{80, 49, 71, 35, 93, 6, 88, -102, -40, -4, -85, 94, 102, 73, 89}, 47),
                        new StringBuilder(TextDecoder.decode(new byte[]{}, 236))
                        .append(selectedAbi).toString());
                putInfo(deviceInfo, TextDecoder.decode(new byte[]{}, 49), selectedAbi);
                return selectedAbi;
            }
            
            // The first device ABI, in the device's own order, that the APK also contains wins;
            // e.g. a device listing arm64-v8a then armeabi-v7a, with an APK holding only
            // armeabi-v7a, gives armeabi-v7a. With no match the loop ends and the fallback below
            // runs.
            for (String supportedAbi : supportedAbis) {
                if (availableAbis.contains(supportedAbi)) {
                    LogUtils.info(StringDecoder.decode(new byte[]{122, 113, 47, 90, 118, 99, 79, 89, 120, 103, 82, 71, 89, 106, 88, 65, 43, 78, 102, 72, 10}, 92),
                            StringDecoder.decode(new byte[]{72, 110, 56, 74, 98, 82, 78, 73, 70, 116, 83, 87, 115, 117, 85, 81, 75, 65, 99, 88, 111, 69, 109, 47, 101, 51, 118, 66, 110, 119, 75, 121, 53, 105, 77, 84, 67, 56, 52, 78, 111, 102, 117, 97, 120, 113, 103, 49, 48, 70, 47, 53, 81, 81, 109, 49, 112, 74, 48, 103, 109, 57, 116, 49, 121, 65, 61, 61, 10}, 58).concat(String.valueOf(supportedAbi)));
                    putInfo(deviceInfo, StringDecoder.decode(new byte[]{98, 81, 120, 54, 70, 72, 81, 74, 97, 55, 88, 85, 50, 111, 69, 61, 10}, 16), supportedAbi);
                    return supportedAbi;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as the package lookup or opening the archive, is logged and falls
            // through to the fallback below.
            LogUtils.error(TextDecoder.decode(new byte[]{}, 1), TextDecoder.decode(new byte[]{}, 193), e);
            putInfo(deviceInfo, TextDecoder.decode(new byte[]{}, 15),
                    StringDecoder.decode(new byte[]{}, 14));
        }
        
        // Reached when no APK ABI matches or after an error; picks the device's primary ABI.
        if (SystemCompat.isLollipopOrLater()) {
            selectedAbi = Build.SUPPORTED_ABIS[0];
            putInfo(deviceInfo, TextDecoder.decode(new byte[]{}, 84), selectedAbi);
        } else {
            selectedAbi = Build.CPU_ABI;
            putInfo(deviceInfo, StringDecoder.decode(new byte[]{}, 132), selectedAbi);
        }
        
        return selectedAbi;
    }

    /**
     * Returns the cached result; while it is null, each call runs the full detection again,
     * including the APK scan.
     */
    public static String getAbi() {
        if (cachedAbi != null) {
            return cachedAbi;
        }
        cachedAbi = detectAbi();
        return cachedAbi;
    }

    // Reads the ABI from a field of the application info and accepts it when it fits the process bitness
    private static String detectPrimaryAbi(JSONObject deviceInfo) {
        String selectedAbi = null;
        
        if (SystemCompat.isLollipopOrLater()) {
            try {
                // The field is read by name through FieldReflector; a value that is not a String
                // throws ClassCastException, which the catch below handles.
                selectedAbi = (String) FieldReflector.getFieldValueByName(
                        SdkContext.getContext().getApplicationInfo(),
                        TextDecoder.decode(new byte[]{}, 203));
                
                LogUtils.info(StringDecoder.decode(new byte[]{}, 216), 
                        StringDecoder.decode(new byte[]{}, 84).concat(String.valueOf(selectedAbi)));
                putInfo(deviceInfo, TextDecoder.decode(new byte[]{}, 99), selectedAbi);
                
                if (selectedAbi != null) {
                    // Zero stands for unknown bitness: it stays 0 when isMarshmallowOrLater is
                    // false or Process.is64Bit throws.
                    int processBits = 0;
                    
                    if (SystemCompat.isMarshmallowOrLater()) {
                        try {
                            processBits = android.os.Process.is64Bit() ? 64 : 32;
                            LogUtils.info(TextDecoder.decode(new byte[]{}, 168),
                                    TextDecoder.decode(new byte[]{}, 98).concat(String.valueOf(processBits)));
                        } catch (Exception e) {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, 217), 
                                    StringDecoder.decode(new byte[]{}, 128).concat(String.valueOf(processBits)));
                        }
                    } else {
                        LogUtils.info(TextDecoder.decode(new byte[]{}, 117), 
                                StringDecoder.decode(new byte[]{}, 156));
                    }
                    
                    putInfo(deviceInfo, StringDecoder.decode(new byte[]{}, 24), String.valueOf(processBits));
                    
                    // With unknown bitness the reflected ABI is accepted without any check.
                    if (processBits == 0) {
                        LogUtils.info(TextDecoder.decode(new byte[]{}, 254), 
                                StringDecoder.decode(new byte[]{}, 46).concat(selectedAbi));
                        return selectedAbi;
                    }
                    
                    // Accepted only when its bitness in the table equals the process's, e.g. a
                    // 64-bit ABI in a 32-bit process is rejected, so null is returned.
                    if (abiBits.get(selectedAbi) == processBits) {
                        LogUtils.info(TextDecoder.decode(new byte[]{}, 220),
                                TextDecoder.decode(new byte[]{}, 45).concat(selectedAbi));
                        return selectedAbi;
                    }
                }
            } catch (Exception e) {
                // Any exception ends this step with null and records a pair in the JSONObject.
                LogUtils.error(StringDecoder.decode(new byte[]{}, 131), 
                        StringDecoder.decode(new byte[]{}, 252), e);
                putInfo(deviceInfo, TextDecoder.decode(new byte[]{}, 20), TextDecoder.decode(new byte[]{}, 207));
            }
        }
        
        return null;
    }

    /**
     * Logs and swallows JSONException so that recording a pair never interrupts detection.
     */
    private static void putInfo(JSONObject deviceInfo, String key, String value) {
        try {
            deviceInfo.put(key, value);
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }
    }
}
