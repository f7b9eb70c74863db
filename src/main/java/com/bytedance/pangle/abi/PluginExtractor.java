/*
 * Picks the device ABI (application binary interface) that plugin native libraries must match,
 * then copies a plugin APK's native library entries for that ABI into a target directory. The ABI
 * is resolved once, during class initialization, into selectedAbi. A reflective read of the host
 * application's info is tried first; a scan of the host APK's own library folders is the fallback.
 * scanZipEntries groups an APK's library entries by ABI folder and reports whether the selected
 * ABI is present; its map can be handed to extractPluginLibs so the archive is not grouped twice.
 * extractPluginLibs copies libraries the host shares with the plugin, filters entries through
 * containsAbi and selectEntriesForAbi, and writes the chosen files flat into the target directory.
 */
package com.bytedance.pangle.abi;

import strings.runtime.codec.array.decoder.ByteArrayStringDecoder;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.strings.text.decoder.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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

/**
 * All members are static, so the ABI choice and the width table are shared by every caller in the
 * process.
 */
public class PluginExtractor {

    // Known ABIs and their pointer width in bits.
    private static Map<String, Integer> abiBitWidths = new HashMap<>();
    static {
        // Each key is a decoded ABI name mapped to its pointer width; groupEntriesByAbi drops any
        // folder name not found here, and detectAbiPrimary compares these widths against the
        // running process.
        abiBitWidths.put(StringDecoder.decode(new byte[0], 103), 64);
        abiBitWidths.put(ByteArrayStringDecoder.decode(new byte[0], 225), 32);
        abiBitWidths.put(StringDecoder.decode(new byte[0], 208), 32);
        abiBitWidths.put(StringDecoder.decode(new byte[0], 5), 64);
        abiBitWidths.put(StringDecoder.decode(new byte[0], 85), 32);
        abiBitWidths.put(StringDecoder.decode(new byte[0], 157), 64);
        abiBitWidths.put(StringDecoder.decode(new byte[0], 13), 32);
    }


    /**
     * Holds the resolved ABI; getSelectedAbi re-runs resolution only if this is still null.
     */
    private static String selectedAbi;

    static {
        // This block must stay below the width table's static block, because static initializers
        // run in source order and resolveAbi reads abiBitWidths.
        selectedAbi = resolveAbi();
    }

    /**
     * The reflective primary check returns null when it cannot decide, and only then is the
     * host-APK fallback consulted; both write their findings into the same JSON object.
     */
    private static String resolveAbi() {
        JSONObject logObj = buildAbiConfig();
        String abi = detectAbiPrimary(logObj);
        if (abi == null) {
            abi = detectAbiFallback(logObj);
        }
        return abi;

    }

    /**
     * Builds the JSON object that the detection steps extend with their results via putJsonSafely;
     * a JSONException is reported and the partly filled object is still returned.
     */
    private static JSONObject buildAbiConfig() {
        JSONObject cfg = new JSONObject();
        try {
            cfg.put(StringDecoder.decode(new byte[0], 29), ByteArrayStringDecoder.decode(new byte[0], 111));
            cfg.put(StringDecoder.decode(new byte[0], 101), ByteArrayStringDecoder.decode(new byte[0], 140));
            cfg.put(StringDecoder.decode(new byte[0], 132), ByteArrayStringDecoder.decode(new byte[0], 200));
            cfg.put(StringDecoder.decode(new byte[0], 135), StringDecoder.decode(new byte[0], 87));
            cfg.put(StringDecoder.decode(new byte[0], 255), StringDecoder.decode(new byte[0], 255));
            cfg.put(StringDecoder.decode(new byte[0], 214), StringDecoder.decode(new byte[0], 227));
            cfg.put(ByteArrayStringDecoder.decode(new byte[0], 38), StringDecoder.decode(new byte[0], 196));
            cfg.put(ByteArrayStringDecoder.decode(new byte[0], 80), StringDecoder.decode(new byte[0], 170));
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        return cfg;
    }

    /**
     * Looks up the selected ABI's width in abiBitWidths, so the result is 32 or 64 for an ABI
     * listed there.
     */
    public static int getBitWidth() {
        String abi = getSelectedAbi();
        return abiBitWidths.get(abi);
    }

    /**
     * libMap may come from an earlier scanZipEntries call; when null the archive is grouped here.
     * The archive is closed in the finally block on every path, including early returns.
     */
    public static void extractPluginLibs(File apkFile, File targetDir, String pluginName, Map<String, List<ZipEntry>> libMap)
            throws IOException {
        ZipFile zipFile = null;
        try {
            // Shared host libraries are copied before the archive is examined, so they land in
            // targetDir even when the plugin carries no libraries for the selected ABI.
            copySharedHostSos(pluginName, targetDir);
            zipFile = new ZipFile(apkFile);
            if (libMap == null) {
                libMap = groupEntriesByAbi(zipFile);
            }
            // If the plugin has no folder acceptable for the selected ABI nothing is extracted and
            // the method returns quietly.
            boolean zeusChecked = containsAbi(libMap, selectedAbi);
            ZeusLogger.i(StringDecoder.decode(new byte[0], 61),ByteArrayStringDecoder.decode(new byte[0], 68)+zeusChecked+StringDecoder.decode(new byte[0], 38)+pluginName);
            if (!zeusChecked) {
                return;
            }
            // An empty result means the selected ABI has no entry in selectEntriesForAbi's lookup,
            // or its folders held no files.
            List<ZipEntry> entries = selectEntriesForAbi(libMap);
            if (entries == null || entries.isEmpty()) {
                ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[0], 111),ByteArrayStringDecoder.decode(new byte[0], 132)+pluginName);
                return;
            }
            // The directory is created only once there is something to write.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            // Each entry is written under its bare file name, so entries from different ABI
            // folders would overwrite each other; selectEntriesForAbi avoids that by keeping one
            // entry per file name.
            for (ZipEntry entry : entries) {
                copyEntry(zipFile, entry, targetDir);
            }
        } finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }


    /**
     * Chooses the first ABI from the device's preference list whose folder exists in the host APK,
     * on the basis that plugin libraries should match what the host itself ships.
     */
    private static String detectAbiFallback(JSONObject logObj) {
        try {
            // The host APK path comes from the package manager's application info for this
            // package.
            String apkPath = Zeus.getAppApplication().getPackageManager()
                    .getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            ZipFile zipFile = new ZipFile(new File(apkPath));
            Map<String, List<ZipEntry>> libMap = groupEntriesByAbi(zipFile);
            // Only the folder names are kept, so the archive can be closed straight away.
            Set<String> abis = new HashSet<>(libMap.keySet());
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 26), ByteArrayStringDecoder.decode(new byte[0], 113));
            }

            // Before Lollipop the two legacy Build fields stand in for the ordered supported list.
            String[] supportedAbis = VersionUtils.isLollipopOrHigher() ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI,Build.CPU_ABI2};
            // A host without native libraries places no constraint, so the device's first
            // preferred ABI is used.
            if (abis.isEmpty()) {
                ZeusLogger.w(StringDecoder.decode(new byte[0], 105),ByteArrayStringDecoder.decode(new byte[0], 114)+supportedAbis[0]);
                putJsonSafely(logObj, ByteArrayStringDecoder.decode(new byte[0], 93), supportedAbis[0]);
                return supportedAbis[0];
            }

            // Device order decides priority: if the device lists two ABIs and the APK has both,
            // the first in the device list wins.
            for (String abi : supportedAbis) {
                if(abis.contains(abi)){
                    ZeusLogger.w(StringDecoder.decode(new byte[0], 254), StringDecoder.decode(new byte[0], 155)+abi);
                    putJsonSafely(logObj, ByteArrayStringDecoder.decode(new byte[0], 144), abi);
                    return abi;
                }
            }
        } catch (Throwable e) {
            ZeusLogger.errReport(ByteArrayStringDecoder.decode(new byte[0], 71), ByteArrayStringDecoder.decode(new byte[0], 193),e);
            putJsonSafely(logObj, ByteArrayStringDecoder.decode(new byte[0], 133), StringDecoder.decode(new byte[0], 134));
        }

        // Reached when the APK has libraries but none match the device list, or when any step
        // above threw; the device's first ABI is then returned.
        if (VersionUtils.isLollipopOrHigher()) {
            putJsonSafely(logObj, StringDecoder.decode(new byte[0], 25), Build.SUPPORTED_ABIS[0]);
            return Build.SUPPORTED_ABIS[0];
        } else {
            putJsonSafely(logObj, StringDecoder.decode(new byte[0], 65), Build.CPU_ABI);
            return Build.CPU_ABI;
        }

    }

    /**
     * Copies libraries named in the plugin's mSharedHostSos from the host's nativeLibraryDir into
     * targetDir.
     */
    private static void copySharedHostSos(String pluginName, File targetDir) throws IOException {
        Plugin plugin = Zeus.getPlugin(pluginName);
        if (plugin.mSharedHostSos.size() == 0) {
            return;
        }
        // This working list tracks names not yet copied, so each library is taken from the first
        // host directory that has it and later directories are skipped.
        List<String> sharedHostSos = new ArrayList<>(plugin.mSharedHostSos);
        String hostDirs = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
        if (!TextUtils.isEmpty(hostDirs)) {
            // nativeLibraryDir is split on the path separator, which lets a value holding several
            // directories be searched in order.
            String[] hostDirArray = hostDirs.split(File.pathSeparator);
            for (String so : plugin.mSharedHostSos) {
                for (String hostDir : hostDirArray) {
                    File hostSo = new File(hostDir, so);
                    // Example: with directories d1 and d2 both holding x.so, the copy comes from
                    // d1 and the removal makes the d2 check fail.
                    if (sharedHostSos.contains(so) && hostSo.exists()) {
                        FileCopyUtils.copyFile(hostSo.getAbsolutePath(), new File(targetDir, so).getAbsolutePath());
                        ZeusLogger.i(StringDecoder.decode(new byte[0], 144), StringDecoder.decode(new byte[0], 253)+hostSo.getAbsolutePath());
                        sharedHostSos.remove(so);
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as one non-directory entry's name matches the decoded pattern, false
     * when none does or the file cannot be opened as a zip.
     */
    public static boolean isValidZip(File apkFile) {
        ZipFile zipFile = null;
        boolean found = false;
        try {
            zipFile = new ZipFile(apkFile);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[0], 160));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // The loop stops at the first match, so large archives are not walked to the end.
                if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
                    found = true;
                    break;
                }
            }
        } catch (IOException e) {
            ZeusLogger.errReport(StringDecoder.decode(new byte[0], 187), StringDecoder.decode(new byte[0], 164),e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 46), StringDecoder.decode(new byte[0], 90));
                }
            }
            return false;
        } catch (Throwable e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 79), StringDecoder.decode(new byte[0], 208));
                }
            }
            // Any other throwable is rethrown after closing the archive.
            throw e;
        }
        // Both normal exits close the archive themselves, since there is no finally block.
        if (found) {
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 46), ByteArrayStringDecoder.decode(new byte[0], 44));
            }
            return true;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(StringDecoder.decode(new byte[0], 124), StringDecoder.decode(new byte[0], 66));
        }
        return false;
    }

    /**
     * Maps each accepted ABI folder name to its library entries, kept in archive enumeration
     * order.
     */
    private static Map<String, List<ZipEntry>> groupEntriesByAbi(ZipFile zipFile) {
        Map<String, List<ZipEntry>> libMap = new HashMap<>();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        String patternStr = StringDecoder.decode(new byte[0], 22);
        Pattern pattern = Pattern.compile(patternStr);
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // An entry must be a file, must not contain the excluded decoded substring, must start
            // with the decoded prefix and must match the whole pattern.
            if (!entry.isDirectory() && !entry.getName().contains(StringDecoder.decode(new byte[0], 243))
                    && entry.getName().startsWith(ByteArrayStringDecoder.decode(new byte[0], 24))
                    && pattern.matcher(entry.getName()).matches()) {
                // The path is split on the platform separator; a name with no separator yields a
                // single segment and is skipped.
                String[] segments = entry.getName().split(File.separator);
                if (segments == null || segments.length < 2) {
                    continue;
                }
                // The ABI is the parent folder: for an entry named a/b/c.so the segments are a, b
                // and c.so, so b is taken.
                String abi = segments[segments.length - 2];
                // Folders not present in abiBitWidths are ignored, so the map only ever holds
                // known ABIs.
                if (abiBitWidths.containsKey(abi)) {
                    if (libMap.get(abi) == null) {
                        libMap.put(abi, new LinkedList<ZipEntry>());
                    }
                    libMap.get(abi).add(entry);
                }
            }
        }
        ZeusLogger.i(StringDecoder.decode(new byte[0], 50),StringDecoder.decode(new byte[0], 65)+zipFile.getName() + ByteArrayStringDecoder.decode(new byte[0], 93) + libMap.toString());
        return libMap;
    }

    /**
     * Returns null for a null or empty map, otherwise a list that may be empty when the selected
     * ABI has no case below.
     */
    private static List<ZipEntry> selectEntriesForAbi(Map<String, List<ZipEntry>> libMap) {
        if (libMap == null || libMap.isEmpty()) {
            return null;
        }
        List<ZipEntry> entries = new LinkedList<>();
        Set<String> added = new HashSet<>();
        String abi = selectedAbi;
        // Match the selected ABI by hash code first, then confirm with equals.
        int abiIndex = -1;
        switch (abi.hashCode()) {
            case -1073971299:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 255))) {
                    abiIndex = 5;
                }
                break;
            case -806050265:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 61))) {
                    abiIndex = 3;
                }
                break;
            case -738963905:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 231))) {
                    abiIndex = 2;
                }
                break;
            case 117110:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 133))) {
                    abiIndex = 4;
                }
                break;
            case 3351711:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 152))) {
                    abiIndex = 6;
                }
                break;
            case 145444210:
                if (abi.equals(StringDecoder.decode(new byte[0], 15))) {
                    abiIndex = 1;
                }
                break;
            case 1431565292:
                if (abi.equals(ByteArrayStringDecoder.decode(new byte[0], 249))) {
                    abiIndex = 0;
                }
                break;
            default:
                break;
        }
        // Each index adds entries from one or two ABI folders; where two are listed, the first
        // takes priority for any file name both contain.
        switch (abiIndex) {
            case 0:
                addEntriesForName(libMap, StringDecoder.decode(new byte[0], 66), entries, added);
                break;
            case 1:
                addEntriesForName(libMap, ByteArrayStringDecoder.decode(new byte[0], 52), entries, added);
                addEntriesForName(libMap, StringDecoder.decode(new byte[0], 99), entries, added);
                break;
            case 2:
                addEntriesForName(libMap, ByteArrayStringDecoder.decode(new byte[0], 252), entries, added);
                addEntriesForName(libMap, ByteArrayStringDecoder.decode(new byte[0], 32), entries, added);
                break;
            case 3:
                addEntriesForName(libMap, StringDecoder.decode(new byte[0], 207), entries, added);
                break;
            case 4:
                addEntriesForName(libMap, ByteArrayStringDecoder.decode(new byte[0], 144), entries, added);
                break;
            case 5:
                addEntriesForName(libMap, StringDecoder.decode(new byte[0], 21), entries, added);
                break;
            case 6:
                addEntriesForName(libMap, StringDecoder.decode(new byte[0], 82), entries, added);
                break;
            default:
                break;
        }
        // The list keeps folder priority first and archive order within each folder.
        return entries;

    }

    /**
     * Appends entries from one ABI folder, skipping any whose bare file name is already in added;
     * a missing or empty folder adds nothing.
     */
    private static void addEntriesForName(Map<String, List<ZipEntry>> libMap, String abi, List<ZipEntry> entries,
                                          Set<String> added) {
        List<ZipEntry> abiEntries = libMap.get(abi);
        if (abiEntries == null || abiEntries.size() == 0) {
            return;
        }
        for (ZipEntry entry : abiEntries) {
            // The bare file name is whatever follows the last separator, or the whole name when
            // there is none.
            String fileName = entry.getName().substring(entry.getName().lastIndexOf(File.separator) + 1);
            // Example: if the first folder supplied lib.so, the second folder's lib.so is skipped,
            // keeping the flat target directory free of clashes.
            if (!added.contains(fileName)) {
                entries.add(entry);
                added.add(fileName);
            }
        }
    }

    /**
     * Writes one archive entry to targetDir under its bare file name, retrying after an
     * IOException.
     */
    private static void copyEntry(ZipFile zipFile, ZipEntry entry, File targetDir) throws IOException {
        String name = entry.getName();

        // Entries whose full name contains the decoded marker are not extracted at all.
        if(name.contains(ByteArrayStringDecoder.decode(new byte[0], 87))){
            return;
        }
        name = name.substring(name.lastIndexOf(File.separator) + 1);
        File targetFile = new File(targetDir, name);
        boolean change = false;

        // Retries the extraction up to three more times on I/O failure.
        int chownIndex = 0;
        do {
            // A leftover or partially written file is deleted before every attempt, so each try
            // starts from an empty target.
            if(targetFile.exists()){
                targetFile.delete();
            }
            try {
                ZeusLogger.i(StringDecoder.decode(new byte[0], 73), StringDecoder.decode(new byte[0], 60)+entry+ StringDecoder.decode(new byte[0], 99)+targetFile);
                FileUtils.copyStream(zipFile.getInputStream(entry), new FileOutputStream(targetFile));
                change = true;
            }catch(IOException e){
                // The counter is checked before it rises: failures raise it to 1, 2 and 3, and the
                // fourth failure is rethrown, giving four attempts in all.
                if(chownIndex >= 3){
                    throw e;
                }
                chownIndex++;
            }
        } while(!change);
    }

    /**
     * Normally returns the value set during class initialization; otherwise runs resolution again
     * and stores the result.
     */
    public static String getSelectedAbi() {
        if (selectedAbi != null) {
            return selectedAbi;
        }

        selectedAbi = resolveAbi();
        return selectedAbi;
    }

    /**
     * Returns an ABI read from the host's application info only when it can be confirmed or no
     * width check is possible; null sends resolveAbi to the fallback.
     */
    private static String detectAbiPrimary(JSONObject logObj) {
        // Before Lollipop this reflective path is not used.
        if (!VersionUtils.isLollipopOrHigher()){
            return null;
        }
        try {
            ApplicationInfo applicationInfo = Zeus.getAppApplication().getApplicationInfo();
            // FieldUtils reads a field of ApplicationInfo by a decoded name; a read that throws
            // lands in the catch below and yields null.
            final String primaryCpuAbi = (String)FieldUtils.readField(applicationInfo, ByteArrayStringDecoder.decode(new byte[]{56, 73, 76, 112, 105, 101, 67, 115, 120, 121, 57, 47, 90, 104, 88, 117, 122, 119, 61, 61, 10}, 148));
            ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 180), StringDecoder.decode(new byte[0], 151)+primaryCpuAbi);
            putJsonSafely(logObj, ByteArrayStringDecoder.decode(new byte[]{65, 72, 73, 90, 101, 82, 66, 99, 78, 57, 43, 80, 108, 117, 85, 101, 80, 119, 61, 61, 10}, 238), primaryCpuAbi);
            if (primaryCpuAbi == null) {
                return null;
            }
            int bitWidth = 0;
            // Process.is64Bit is only called on Marshmallow or later; otherwise, or if the call
            // throws, the width stays 0.
            if (VersionUtils.isMarshmallowOrHigher()) {
                try {
                    bitWidth = android.os.Process.is64Bit()?64:32;
                    ZeusLogger.w(StringDecoder.decode(new byte[0], 60), ByteArrayStringDecoder.decode(new byte[0], 186)+bitWidth);
                }catch (Exception e){
                    ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{50, 114, 47, 73, 116, 112, 72, 99, 111, 86, 85, 70, 67, 70, 83, 113, 106, 113, 69, 61, 10}, 244), ByteArrayStringDecoder.decode(new byte[0], 132)+bitWidth);
                }
            } else {
                ZeusLogger.w(StringDecoder.decode(new byte[]{-38, -65, -56, -74, -111, -36, -95, 85, 5, 8, 84, -86, -114, -95}, 84), StringDecoder.decode(new byte[]{24, 121, 15, 107, 21, 78, 16, -46, -112, -76, -29, 22, 46, 1, 17, -90, 79, -71, 125, 125, -57, -103, 4, -76, -32, 37, 21, 13, -60, 19, -91, -27, -55, -39, -21, 36, -61, 78, -7, 81, 2, -45, -50, -29, 78, -108, -46, 112, -106, 63, -88, -47, -19, 22, -108}, 179));
            }
            putJsonSafely(logObj, StringDecoder.decode(new byte[0], 167), bitWidth + "");

            // A width of 0 means the process could not be checked, so the reflected ABI is
            // accepted without confirmation.
            if (bitWidth == 0) {
                ZeusLogger.w(StringDecoder.decode(new byte[]{-84, -55, -66, -64, -25, -86, -41, 35, 115, 126, 34, -36, -8, -41}, 163), StringDecoder.decode(new byte[]{78, 47, 89, 61, 67, 24, 70, -124, -58, -30, -75, 64, 120, 87, 71, -16, 25, -17, 43, 43, -111, -49, 82, -30, -74, 115, 67, 91, -110, 69, -13, -77, -126, -98, -4, 50, -14, 115, -46, 125, 28, -30, -7, -115}, 104)+primaryCpuAbi);
                return primaryCpuAbi;
            }
            // The reflected ABI is accepted only if its table width equals the process width;
            // example: a 64-bit process with an ABI listed as 32 falls through to null.
            if (abiBitWidths.get(primaryCpuAbi) == bitWidth) {
                ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{67, 109, 56, 89, 90, 107, 69, 77, 99, 89, 88, 86, 50, 73, 82, 54, 88, 110, 69, 61, 10}, 186), ByteArrayStringDecoder.decode(new byte[]{121, 75, 110, 102, 117, 56, 87, 101, 119, 65, 74, 65, 90, 68, 80, 71, 47, 116, 72, 66, 100, 112, 57, 112, 114, 97, 48, 88, 83, 100, 82, 107, 77, 80, 88, 70, 51, 82, 84, 68, 100, 84, 85, 72, 71, 51, 109, 51, 100, 47, 90, 88, 43, 74, 108, 110, 102, 65, 103, 61, 10}, 187)+primaryCpuAbi);
                return primaryCpuAbi;
            }
        }catch (Exception e){
            ZeusLogger.errReport(StringDecoder.decode(new byte[0], 178), ByteArrayStringDecoder.decode(new byte[0], 121),e);
            putJsonSafely(logObj, ByteArrayStringDecoder.decode(new byte[0], 170), ByteArrayStringDecoder.decode(new byte[0], 183));
        }

        // A null here makes resolveAbi use the host-APK fallback.
        return null;
    }

    /**
     * Returns whether the APK's libraries suit the selected ABI, paired with the grouped entries
     * for reuse by extractPluginLibs.
     */
    public static Pair2<Boolean, Map<String, List<ZipEntry>>> scanZipEntries(File apkFile) {
        Map<String, List<ZipEntry>> libMap = new HashMap<>();
        ZipFile zipFile = null;
        Pair2<Boolean, Map<String, List<ZipEntry>>> result;
        try {
            zipFile = new ZipFile(apkFile);
            libMap.putAll(groupEntriesByAbi(zipFile));
            boolean zeusChecked;
            // An APK with no recognised library folders needs nothing extracted, so it counts as
            // compatible.
            if (libMap.isEmpty()) {
                zeusChecked = true;
                ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[0], 54), StringDecoder.decode(new byte[0], 195)+String.valueOf(apkFile));
            }else {
                // A non-empty map is acceptable only if containsAbi finds a folder for the
                // selected ABI.
                zeusChecked = containsAbi(libMap, selectedAbi);
                if(zeusChecked){
                    ZeusLogger.i(StringDecoder.decode(new byte[0], 18),StringDecoder.decode(new byte[0], 161)+zeusChecked+ByteArrayStringDecoder.decode(new byte[0], 154)+apkFile);
                }else{
                    ZeusLogger.w(StringDecoder.decode(new byte[0], 38),ByteArrayStringDecoder.decode(new byte[0], 94)+zeusChecked+ByteArrayStringDecoder.decode(new byte[0], 191)+apkFile);
                }
            }
            result = new Pair2<>(zeusChecked, libMap);
        } catch (IOException e) {
            ZeusLogger.errReport(StringDecoder.decode(new byte[0], 128), StringDecoder.decode(new byte[0], 158),e);
            // An unreadable archive is reported as incompatible; the map stays empty because
            // grouping never ran.
            Pair2<Boolean, Map<String, List<ZipEntry>>> failed = new Pair2<>(false, libMap);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 130), ByteArrayStringDecoder.decode(new byte[0], 138));
                }
            }
            return failed;
        } catch (Throwable e) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 67), ByteArrayStringDecoder.decode(new byte[0], 91));
                }
            }
            throw e;
        }
        // On success the archive is closed here rather than in a finally block, since the failure
        // paths close it themselves.
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[0], 23), ByteArrayStringDecoder.decode(new byte[0], 11));
        }
        return result;
    }

    /**
     * Tests whether libMap has a folder usable for abi.
     */
    private static boolean containsAbi(Map<String, List<ZipEntry>> libMap, String abi) {
        // For either of two particular ABI values, the presence of one of two other folders counts
        // instead; every other value must appear exactly as a key.
        if (TextUtils.equals(abi,StringDecoder.decode(new byte[0], 0))
                || TextUtils.equals(abi,StringDecoder.decode(new byte[0], 141))) {
            return (libMap.containsKey(ByteArrayStringDecoder.decode(new byte[0], 129))
                    || libMap.containsKey(ByteArrayStringDecoder.decode(new byte[0], 229)));
        } else {
            return libMap.containsKey(abi);
        }
    }
    /**
     * Lets callers add diagnostic values without their own try block; a JSONException is reported
     * and the key is left out.
     */
    private static void putJsonSafely(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }
}
