/*
 * Loads native libraries through a chain of fallbacks and reports failures. When the plugin
 * library directory exists, loadLibrary first calls a Runtime loading method found by reflection,
 * using the path from the class loader's findLibrary. Next it tries System.loadLibrary. Any
 * throwable then sends it to recoverAndLoad, which loads a ready copy by absolute path or extracts
 * one from a zip archive in the native lib directory. Failures are sent to AdEventReporter as JSON
 * with the library name and path. A reflection failure turns that route off for every later call.
 */
package com.bytedance.sdk.openadsdk.media;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.digest.core.io.StreamUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.AdLaunchState;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.abi.AbiDetector;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeLibLoader {
    /**
     * Null means not yet checked; isDebuggable fills it on first use.
     */
    private static Boolean debuggableCache = null;
    /**
     * Loads the library through the runtime's loader found by reflection when the library
     * directory exists, otherwise through System.loadLibrary; failures fall back to a local copy.
     */
    public static void loadLibrary(String libName) {
        boolean result = false;
        try {
            if (reflectLoadEnabled) {
                result = loadViaReflection(libName);
            }
            if (!result) {
                System.loadLibrary(libName);
            }
        } catch (Throwable e) {
            // Catches UnsatisfiedLinkError and any other throwable from both routes; the boolean
            // result is ignored, and a rethrow from loadFromPath propagates out of loadLibrary.
            recoverAndLoad(libName, e);
        }
    }

    /**
     * Looked up and made accessible on the first reflective load, then reused.
     */
    private static Method runtimeLoadMethod = null;

    /**
     * Evaluated once at class initialisation, so a library directory created later does not turn
     * the reflective route on.
     */
    private static boolean reflectLoadEnabled = getLibDir().exists();

    /**
     * Returns true only when the reflective invoke completes; a null class loader returns false
     * without a report, while a failed lookup, cast or invoke is caught below.
     */
    private static boolean loadViaReflection(String libName) {
        try {
            if (runtimeLoadMethod == null) {
                runtimeLoadMethod = Runtime.class
                        .getDeclaredMethod(iLiLLi1I.iLiLLi1I(new byte[]{}, 166),
                                String.class, ClassLoader.class);
                runtimeLoadMethod.setAccessible(true);
            }
            BaseDexClassLoader bdcl = (BaseDexClassLoader) NativeLibLoader.class.getClassLoader();
            if (runtimeLoadMethod != null && bdcl != null) {
                String libPath = bdcl.findLibrary(libName);
                // Reflective loads are serialized on the class lock so only one runs at a time.
                synchronized (NativeLibLoader.class) {
                    runtimeLoadMethod.invoke(null, libPath, bdcl);
                }
                return true;
            }
        } catch (Throwable e) {
            // Disabling here makes every later loadLibrary call go straight to System.loadLibrary.
            reflectLoadEnabled = false;
            JSONObject jo = new JSONObject();
            try {
                jo.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 191), libName);
                jo.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 132),
                        ooO.iLiLLi1I(new byte[]{}, 246));
            } catch (JSONException e1) {}
            AdEventReporter.getInstance()
                    .reportErrorWithJson(iLiLLi1I.iLiLLi1I(new byte[]{}, 156),
                            jo, e);
        }
        return false;
    }

    public static File getLibDir() {
        return new File(PluginApi.getPluginRootDir(SdkContext.getContext()),
                ooO.iLiLLi1I(new byte[]{}, 64));
    }

    /**
     * First loads an existing non-empty copy in the native lib directory by absolute path.
     * Otherwise, if a non-empty archive exists there, it extracts into that file and checks a
     * separately named file. Without an archive it reports and returns false.
     */
    private static boolean recoverAndLoad(String libName, Throwable e) {
        String libDir = SdkInfo.getNativeLibDir(SdkContext.getContext());
        StringBuilder builder = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 23)).append(libName);
        String extension = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 94,
                builder);
        File libFile = new File(libDir,
                iLiLLi1I.iLiLLi1I(new byte[]{}, 230).concat(String.valueOf(extension)));
        if (libFile.exists() && libFile.length() > 0) {
            return loadFromPath(libName, libFile.getAbsolutePath());
        }
        File internalZip = new File(libDir,
                iLiLLi1I.iLiLLi1I(new byte[]{}, 166));
        if (internalZip.exists() && internalZip.length() > 0) {
            extractLibrary(internalZip, libFile, extension);
            File extractedLib = new File(libDir,
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 241).concat(String.valueOf(extension)));
            if (extractedLib.exists() && extractedLib.length() > 0) {
                try {
                    // The name-based load is tried first, and the extracted file's absolute path
                    // is the fallback.
                    System.loadLibrary(libName);
                    return true;
                } catch (Throwable e1) {
                    return loadFromPath(libName, extractedLib.getAbsolutePath());
                }
            }
            // Reached when extraction produced no usable file; the failure path string includes
            // the extension.
            StringBuilder builder1 = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(extension);
            reportLoadFailure(libName,
                    IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 122, builder1), e);
            return false;
        }
        reportLoadFailure(libName,
                ooO.iLiLLi1I(new byte[]{}, 113), e);
        return false;
    }

    /**
     * Returns true only when the host package carries FLAG_SYSTEM. The cache is set to false
     * before the lookup, so a failed lookup also caches false.
     */
    public static boolean isDebuggable() {
        if (debuggableCache != null) return debuggableCache;
        debuggableCache = false;
        try {
            Context ctx = SdkContext.getContext();
            PackageInfo pi = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            // Checks the system-app flag of the host application.
            if ((pi.applicationInfo.flags &
                    ApplicationInfo.FLAG_SYSTEM) != 0) {
                debuggableCache = true;
            }
        } catch (Exception e) {
            LogUtils.error(ooO.iLiLLi1I(new byte[]{}, 35), e);
        }
        return debuggableCache;
    }

    /**
     * A copy that fails to load is deleted, so the next recovery finds no ready file and extracts
     * again. The error is reported and rethrown.
     */
    private static boolean loadFromPath(String libName, String path) {
        try {
            System.load(path);
            return true;
        } catch (Throwable e) {
            new File(path).delete();
            StringBuilder builder = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 107)).append(libName);
            reportLoadFailure(libName,
                    IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 138, builder), e);
            throw e;
        }
    }

    /**
     * Looks for an ABI-specific entry name first, then a generic one. With no entry, dest is left
     * untouched; errors are only logged, so callers check the file afterwards.
     */
    private static void extractLibrary(File zip, File dest, String extension) {
        try {
            ZipFile zipFile = new ZipFile(zip);
            ZipEntry ze = zipFile.getEntry(new StringBuilder(
                    ooO.iLiLLi1I(new byte[]{}, 243))
                    .append(AbiDetector.getAbi())
                    .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 111))
                    .append(extension).toString());
            if (ze == null) {
                ze = zipFile.getEntry(
                        ooO.iLiLLi1I(new byte[]{}, 131).concat(String.valueOf(extension)));
            }
            if (ze == null) {
                return;
            }
            dest.getParentFile().mkdirs();
            FileOutputStream fos = null;
            InputStream is = null;
            OutputStream os = null;
            try {
                fos = new FileOutputStream(dest);
                is = new BufferedInputStream(zipFile.getInputStream(ze));
                os = new BufferedOutputStream(fos);
                // Copies in 100 KB chunks until read returns -1.
                byte[] buf = new byte[1024 * 100];
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
            } finally {
                StreamUtils.closeQuietly(is);
                StreamUtils.closeQuietly(os);
                StreamUtils.closeQuietly(fos);
            }
        } catch (Throwable e) {
            LogUtils.error(iLiLLi1I.iLiLLi1I(new byte[]{}, 61), e);
        }
    }

    private static void reportLoadFailure(String libName, String path, Throwable e) {
        // This library also marks AdLaunchState.nativeLibAvailable false, before the debuggable
        // check, so the flag is set even when the report is skipped.
        if (ooO.iLiLLi1I(new byte[]{}, 59).equals(libName)) {
            AdLaunchState.nativeLibAvailable = false;
        }
        // Reports are skipped whenever isDebuggable returns true.
        if (isDebuggable()) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.putOpt(ooO.iLiLLi1I(new byte[]{}, 100), libName);
            jo.putOpt(iLiLLi1I.iLiLLi1I(new byte[]{}, 54), path);
        } catch (JSONException e1) {}
        AdEventReporter.getInstance().reportErrorWithJson(
                iLiLLi1I.iLiLLi1I(new byte[]{}, 205), jo, e);
    }
}
