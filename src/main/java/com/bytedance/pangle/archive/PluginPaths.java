/*
 * Static helpers for plugin output file naming and for driving an external command. mapLibraryName
 * and toPlatformFileName derive an output name from an input path, picking a suffix by whether the
 * API level is at least 26. buildArgs assembles the argument array for CommandRunner.runCommand,
 * with a mode-dependent flag followed by the two paths. allFilesValid and allExistIn check the
 * results afterwards.
 */
package com.bytedance.pangle.archive;

import runtime.support.codec.strings.StringDecoder;
import app.util.message.MessageHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;
import com.strings.data.encoded.StringTable;

import java.io.File;
import java.util.ArrayList;

public class PluginPaths {

    /**
     * buildArgs compares type against these values with ==. Any other value adds no mode argument
     * at all.
     */
    public static int MODE_DEFAULT = 1;
    public static int MODE_OTHER = 2;

    public static String mapLibraryName(String libraryName) {
        // If the marker is absent, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        String extension = libraryName.substring(libraryName.lastIndexOf(StringTable.decode(new byte[]{}, 237)));
        String suffix = Build.VERSION.SDK_INT >= 26 ? StringTable.decode(new byte[]{}, 124) : StringDecoder.decode(new byte[]{}, 35);
        // There are three outcomes. One matching extension returns just that extension, not the
        // whole name. Two others return only the suffix. Anything else returns the full input with
        // the suffix appended.
        if (StringTable.decode(new byte[]{}, 209).equals(extension)) {
            return extension;
        } else if (StringTable.decode(new byte[]{}, 125).equals(extension) || StringDecoder.decode(new byte[]{}, 47).equals(extension)) {
            return suffix;
        } else {
            return MessageHelper.concatTwoStringsReturn(libraryName, suffix);
        }
    }

    public static SharedPreferences getPluginPrefs(Context context) {
        // Opens a named preferences store through the application context with MODE_PRIVATE.
        return SharedPrefs.get(context.getApplicationContext(), StringTable.decode(new byte[]{}, 185), Context.MODE_PRIVATE);
    }

    public static String[] buildArgs(String origin, String path, int type) {
        ArrayList<String> args = new ArrayList<>();
        args.add(StringDecoder.decode(new byte[]{}, 213));
        args.add(StringTable.decode(new byte[]{}, 225));
        args.add(StringTable.decode(new byte[]{}, 174));
        args.add(StringTable.decode(new byte[]{}, 110));
        args.add(StringDecoder.decode(new byte[]{}, 146));
        // StringBuilder.append turns a null from fetchSystemValue into the text "null".
        args.add(new StringBuilder(StringTable.decode(new byte[]{}, 136)).append(fetchSystemValue()).toString());
        // MODE_DEFAULT chooses one of two flags through VersionUtils.isHigherVersion. MODE_OTHER
        // always adds a single flag.
        if (type == PluginPaths.MODE_DEFAULT) {
            if (VersionUtils.isHigherVersion()) {
                args.add(StringDecoder.decode(new byte[]{}, 140));
            } else {
                args.add(StringTable.decode(new byte[]{}, 160));
            }
        } else if (type == PluginPaths.MODE_OTHER) {
            args.add(StringTable.decode(new byte[]{}, 102));
        }
        // 加入文件路径
        args.add(StringDecoder.decode(new byte[]{}, 228).concat(String.valueOf(origin)));
        // The two path arguments always come last. String.valueOf renders a null path as "null".
        args.add(StringTable.decode(new byte[]{}, 249).concat(String.valueOf(path)));
        return args.toArray(new String[args.size()]);
    }

    /**
     * Loads a class by name and invokes a static no-argument method on it. Any failure, including
     * a failed cast to String, is reported and yields null.
     */
    public static String fetchSystemValue() {
        String result = null;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, 196));
            result = (String) MethodUtils.invokeStaticMethod(targetClass, StringTable.decode(new byte[]{}, 119));
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return result;
    }

    public static String toPlatformFileName(String path) {
        // When the separator is missing, -1 + 1 = 0, so the whole path is kept as the name.
        String name = path.substring(path.lastIndexOf(StringDecoder.decode(new byte[]{}, 221)) + 1);
        // Throws StringIndexOutOfBoundsException when the name lacks the extension marker.
        String extension = name.substring(name.lastIndexOf(StringDecoder.decode(new byte[]{}, 114)));
        String suffix = Build.VERSION.SDK_INT >= 26 ? StringDecoder.decode(new byte[]{}, 123) : StringTable.decode(new byte[]{}, 39);
        // Unlike mapLibraryName, this always returns a whole file name. replace rewrites every
        // occurrence of the extension text, including any earlier one in the name.
        if (!StringDecoder.decode(new byte[]{}, 23).equals(extension)) {
            if (StringDecoder.decode(new byte[]{}, 35).equals(extension) || StringDecoder.decode(new byte[]{}, 76).equals(extension)) {
                name = name.replace(extension, suffix);
            } else {
                name = MessageHelper.concatTwoStringsReturn(name, suffix);
            }
        }
        return name;
    }

    public static boolean checkInvocation(String path, String binaryPath) {
        // Same command as PluginInstaller's verifyTarget but in MODE_DEFAULT, and exceptions
        // propagate to the caller.
        return CommandRunner.runCommand(PluginPaths.buildArgs(path, binaryPath, PluginPaths.MODE_DEFAULT));
    }

    /**
     * Stops at the first missing or invalid file. An empty argument list returns true.
     */
    public static boolean allFilesValid(String... paths) {
        for (String path : paths) {
            File f = new File(path);
            if (!f.exists() || !ElfParser.isValidElf(f)) {
                return false;
            }
        }
        return true;
    }

    public static boolean allExistIn(String parent, String... fileNames) {
        for (String name : fileNames) {
            // Each name is mapped through toPlatformFileName before the lookup, so callers pass
            // unmapped input names.
            String path = MessageHelper.newBuilderWithString(parent).append(File.separator).append(PluginPaths.toPlatformFileName(name)).toString();
            if (!MessageHelper.fileExists(path)) {
                return false;
            }
        }
        return true;
    }

}
