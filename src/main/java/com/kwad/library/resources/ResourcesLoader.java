/*
 * Builds an Android Resources object over a given APK path plus the host app's own resource paths,
 * and keeps one per path. loadResources is the entry point: under a single lock it checks the
 * static map, and on a miss createResources fills a fresh AssetManager by reflection with the APK,
 * the host package path, string entries of a reflected ApplicationInfo field and qualifying shared
 * library files. createResourcesForType then reads the runtime class name of the context's
 * Resources and hands the AssetManager to one nested factory. Each factory tries a reflective
 * constructor, then falls back to BaseResourcesFactory and finally to a plain Resources.
 */
package com.kwad.library.resources;

import guard.strings.runtime.codec.impl.StringDecoder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.guard.text.codec.TextDecoder;
import com.kwad.library.solder.lib.SolderLog;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds {@link Resources} for an APK path and caches them by that path.
 */
public final class ResourcesLoader {
    /**
     * Keyed by the exact path string passed to loadResources; it is private and only ever written
     * in loadResources, so entries are never removed and two spellings of the same file get
     * separate Resources.
     */
    private static Map<String, Resources> resourcesCache = new HashMap<>();
    /**
     * Guards every read and write of resourcesCache, so a HashMap can be shared across threads
     * here.
     */
    private static final Object lockObject = new Object();

    /**
     * Returns the cached Resources for path or creates and caches one; concurrent callers for the
     * same path wait on the lock, so at most one instance is built per path.
     */
    @NonNull
    public static Resources loadResources(Context context, Resources resources, String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        synchronized (lockObject) {
            Resources cached = resourcesCache.get(path);
            if (cached == null) {
                // Any exception from creation propagates out of the synchronized block before the
                // put, so nothing is cached and a later call retries from scratch.
                cached = createResources(context, resources, path);

                if (cached == null) {
                    // A null result is turned into a RuntimeException carrying the path, which
                    // keeps the @NonNull promise and keeps null out of the map.
                    throw new RuntimeException(TextDecoder.decode(new byte[]{}, 82) + path);
                }
                resourcesCache.put(path, cached);
            }
            return cached;
        }
    }

    /**
     * Tries one reflective AssetManager method name and, on any Throwable, a second one; if the
     * second also fails, that exception propagates to the caller.
     */
    private static int addAssetPath(AssetManager assetManager, String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decode(new byte[]{}, 69), path);
        } catch (Throwable th) {
            ReflectUtils.invokeMethod(assetManager, TextDecoder.decode(new byte[]{}, 101), path);
        }
        // The result is 0 whichever call succeeded, so it carries no information about whether the
        // path was added.
        return 0;
    }

    /**
     * Like the other is... checks below, it is an exact match on getClass().getName(), so a
     * subclass of the matched class does not count.
     */
    private static boolean isWrappedResources(Resources resources) {
        return StringDecoder.decode(new byte[]{}, 148).equals(resources.getClass().getName());
    }

    private static boolean isPatchedResources(Resources resources) {
        return TextDecoder.decode(new byte[]{}, 130).equals(resources.getClass().getName());
    }

    private static boolean isSubclassResources(Resources resources) {
        return TextDecoder.decode(new byte[]{}, 49).equals(resources.getClass().getName());
    }

    /**
     * Inverted test: true for every Resources whose class name differs from the decoded name, so
     * it acts as a catch-all after the specific checks.
     */
    private static boolean isNotStandardResources(Resources resources) {
        return !StringDecoder.decode(new byte[]{}, 75).equals(resources.getClass().getName());
    }

    /**
     * Order matters: the APK is added to the new AssetManager first, then the host package path,
     * then extra paths, so the requested APK is always registered before anything else.
     */
    private static Resources createResources(Context context, Resources originalResources, String apkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The AssetManager is created through reflection rather than a public constructor, and the
        // path-adding methods below are also reached by name.
        AssetManager assetManager = (AssetManager)ReflectUtils.newInstance(AssetManager.class);
        ReflectUtils.invokeMethod(assetManager, TextDecoder.decode(new byte[]{}, 163), apkPath);

        if (context != null) {
            // Adds the host app's own APK so the new Resources can also resolve the host's
            // resources next to the plugin's.
            ReflectUtils.callMethod(assetManager, StringDecoder.decode(new byte[]{}, 25), context.getPackageResourcePath());
        } else {
            SolderLog.e(StringDecoder.decode(new byte[]{}, 85), TextDecoder.decode(new byte[]{}, 89));
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        try {
            // Reads an ApplicationInfo field by a decoded name; any failure in this block,
            // including a missing field, is printed and skipped so loading continues with the
            // paths already added.
            Object fieldValue = ReflectUtils.getField(applicationInfo, StringDecoder.decode(new byte[]{}, 93));
            if (fieldValue != null) {
                if (fieldValue.getClass().isArray()) {
                    // The cast only succeeds for reference arrays; a primitive array throws
                    // ClassCastException, which the Throwable catch absorbs.
                    Object[] objs = (Object[])fieldValue;
                    if (objs.length > 0) {
                        for (Object obj : objs) {
                            // Non-String elements are ignored; e.g. an array {"a.apk", 5, "b.apk"}
                            // adds "a.apk" and "b.apk" and skips 5.
                            if (obj instanceof String) {
                                addResourcePath(assetManager, (String)obj);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        try {
            // Shared library files are filtered by a suffix test; a null array, an empty array or
            // null entries add nothing.
            String[] sharedLibraryFiles = applicationInfo.sharedLibraryFiles;
            if (sharedLibraryFiles != null && sharedLibraryFiles.length > 0) {
                for (String libraryFile : sharedLibraryFiles) {
                    if (libraryFile != null && libraryFile.endsWith(StringDecoder.decode(new byte[]{}, 23))) {
                        // A failure here ends the loop early because the catch is outside it,
                        // leaving later library files unadded.
                        addAssetPath(assetManager, libraryFile);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // Display metrics and configuration come from the caller's Resources, not the context's;
        // only the final plain-Resources branch of createResourcesForType uses them.
        return createResourcesForType(context, assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
    }

    /**
     * Same two-name reflective fallback as addAssetPath, but with its own pair of method names; an
     * exception from the second call reaches the catch in createResources.
     */
    private static void addResourcePath(AssetManager assetManager, String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decode(new byte[]{}, 71), path);
        } catch (Throwable th) {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decode(new byte[]{}, 170), path);
        }
    }

    // Picks a factory that matches the implementation class of the context's Resources.
    private static Resources createResourcesForType(Context context, AssetManager assetManager, DisplayMetrics metrics, Configuration configuration) {
        Resources appResources = context.getResources();
        // Checks run in a fixed order and the first exact class-name match wins; the factories
        // read metrics and configuration from appResources, while the metrics and configuration
        // parameters are used only by the last return.
        if (isShadowedResources(appResources)) {
            return PatchedResourcesFactory.create(appResources, assetManager);
        }
        if (isHookedResources(appResources)) {
            return WrappedResourcesFactory.create(appResources, assetManager);
        }
        if (isSubclassResources(appResources)) {
            return ThirdPartyResourcesFactory.create(appResources, assetManager);
        }
        if (isWrappedResources(appResources)) {
            return ShadowResourcesFactory.create(context, appResources, assetManager);
        }
        if (isPatchedResources(appResources)) {
            return SubclassResourcesFactory.create(appResources, assetManager);
        }
        // Any class name not matched above is rebuilt with its own class via BaseResourcesFactory
        // instead of a plain Resources.
        if (isNotStandardResources(appResources)) {
            return BaseResourcesFactory.createFallbackResources(appResources, assetManager);
        }
        // Reached only when the context's Resources has exactly the class name tested by
        // isNotStandardResources.
        return new Resources(assetManager, metrics, configuration);
    }

    private static boolean isShadowedResources(Resources resources) {
        return StringDecoder.decode(new byte[]{}, 29).equals(resources.getClass().getName());
    }

    private static boolean isHookedResources(Resources resources) {
        return StringDecoder.decode(new byte[]{}, 19).equals(resources.getClass().getName());
    }

    public static final class BaseResourcesFactory {
        // Instantiates the same Resources class as the given one, falling back to plain Resources.
        private static Resources createBaseResources(Resources originalResources, AssetManager assetManager) {
            try {
                // Looks for a constructor on the same runtime class taking (AssetManager,
                // DisplayMetrics, Configuration).
                Resources created = (Resources)ReflectUtils.newInstanceWithArgs(originalResources.getClass(), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());

                if (created != null) {
                    return created;
                } else {
                    // Thrown inside the try on purpose, so a null result takes the same path as a
                    // reflection failure and ends in a plain Resources.
                    throw new RuntimeException(TextDecoder.decode(new byte[]{}, 223));
                }
            } catch (Exception e) {
                // Because every Exception lands here, this method does not return null and does
                // not throw an Exception.
                return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
            }
        }

        /**
         * Public entry that the other factories use as their second fallback.
         */
        public static Resources createFallbackResources(Resources originalResources, AssetManager assetManager) {
            return createBaseResources(originalResources, assetManager);
        }
    }

    public static final class SubclassResourcesFactory {
        /**
         * Three-stage chain: a reflective constructor by class name, then BaseResourcesFactory,
         * then a plain Resources; each failure's stack trace is printed before moving on.
         */
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createViaReflection(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return BaseResourcesFactory.createFallbackResources(originalResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
                }
            }
        }

        private static Resources createViaReflection(Resources originalResources, AssetManager assetManager) {
            // Instantiates a class by decoded name with the same three constructor arguments; a
            // null result is converted to an exception so the fallback chain runs.
            Resources created = (Resources) ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 102), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
            if (created != null) {
                return created;
            } else {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 93));
            }
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    public static final class ShadowResourcesFactory {
        /**
         * Same fallback chain as SubclassResourcesFactory, but the first stage also configures the
         * new instance.
         */
        private static Resources createWithFallback(Context context, Resources originalResources, AssetManager assetManager) {
            try {
                return createWithPatchedAssets(context, originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return BaseResourcesFactory.createFallbackResources(originalResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
                }
            }
        }

        /**
         * Only the instantiation step can trigger the fallback; the two follow-up steps each catch
         * and log their own failures, so a created instance is returned even if both fail.
         */
        private static Resources createWithPatchedAssets(Context context, Resources originalResources, AssetManager assetManager) {
            Resources created = (Resources)ReflectUtils.newInstanceByName(TextDecoder.decode(new byte[]{}, 125), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());

            if (created == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 69));
            }
            try {
                // Passes the context's package name to a method on the new instance; a failure is
                // logged and the instance is still used.
                ReflectUtils.invokeMethod(created, TextDecoder.decode(new byte[]{}, 7), context.getPackageName());
            } catch (Exception e) {
                SolderLog.e(StringDecoder.decode(new byte[]{}, 114), StringDecoder.decode(new byte[]{}, 147), e);
            }
            try {
                // Copies a field value from the original Resources onto the new instance.
                byte[] bArr = { 121, 53, 47, 49, 110, 102, 105, 106, 53, 121, 49, 104, 101, 67, 47, 70, 10 };
                // The source field is read from the original Resources and the value is written to
                // a field name decoded separately on the new instance.
                Object value = ReflectUtils.getFieldValue(originalResources, StringDecoder.decode(bArr, 107));
                ReflectUtils.setFieldValue(created, TextDecoder.decode(new byte[]{}, 206), value);
            } catch (Exception e) {
                SolderLog.e(StringDecoder.decode(new byte[]{}, 178), TextDecoder.decode(new byte[]{}, 86), e);
            }
            return created;
        }

        public static Resources create(Context context, Resources originalResources, AssetManager assetManager) {
            return createWithFallback(context, originalResources, assetManager);
        }
    }

    public static final class ThirdPartyResourcesFactory {
        /**
         * Same three-stage chain as SubclassResourcesFactory with a different target class name.
         */
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createInternal(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return BaseResourcesFactory.createFallbackResources(originalResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
                }
            }
        }

        private static Resources createInternal(Resources originalResources, AssetManager assetManager) {
            // A null instance becomes a RuntimeException so the caller's catch switches to the
            // fallback factory.
            Resources created = (Resources)ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 136), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());

            if (created != null) {
                return created;
            } else {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 148));
            }
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    public static final class WrappedResourcesFactory {
        /**
         * Same three-stage chain again, targeting yet another class name decoded in
         * createInternal.
         */
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createInternal(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return BaseResourcesFactory.createFallbackResources(originalResources, assetManager);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
                }
            }
        }

        private static Resources createInternal(Resources originalResources, AssetManager assetManager) {
            Resources created = (Resources)ReflectUtils.newInstanceByName(TextDecoder.decode(new byte[]{}, 229), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());

            if (created != null) {
                return created;
            } else {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 56));
            }
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    public static final class PatchedResourcesFactory {
        /**
         * Same chain as the other factories, but failures are swallowed silently with no stack
         * trace printed.
         */
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createInternal(originalResources, assetManager);
            } catch (Exception e) {
                try {
                    return BaseResourcesFactory.createFallbackResources(originalResources, assetManager);
                } catch (Exception e2) {
                    return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
                }
            }
        }

        private static Resources createInternal(Resources originalResources, AssetManager assetManager) {
            // Like the sibling factories, passes the AssetManager with the original Resources'
            // display metrics and configuration to a class loaded by decoded name.
            Resources created = (Resources)ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 62), assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());

            if (created != null) {
                return created;
            } else {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 181));
            }
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }
}
