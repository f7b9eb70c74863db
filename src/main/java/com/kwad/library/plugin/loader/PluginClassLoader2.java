/*
 * A dex class loader for one plugin that looks in its own dex file before asking its parent. Class
 * names and package prefixes listed as shared are the exception and go through the standard
 * parent-first lookup. Native libraries are searched in the plugin's own library path first, then
 * in the parent's when the parent is also a BaseDexClassLoader. The constructor only stores the
 * parent and the two shared lists, and logs the class of the topmost loader in the parent chain.
 */
package com.kwad.library.plugin.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.logging.tagged.LogManager;

import com.strings.text.codec.StringDecoder;
import app.util.message.MessageHelper;
import app.util.text.codec.bytes.decode.ByteArrayStringDecoder;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.List;

public final class PluginClassLoader2 extends BaseDexClassLoader {
    private final ClassLoader parentLoader;
    private final List<String> sharedClassNames;
    private final List<String> sharedPackagePrefixes;

    /**
     * The arguments map to BaseDexClassLoader as dex path str, optimized directory file (may be
     * null), library search path str2 and parent classLoader. Either shared list may be null,
     * which turns off that check.
     */
    public PluginClassLoader2(ClassLoader classLoader, String str, @Nullable File file, String str2, List<String> list, List<String> list2) {
        super(str, file, str2, classLoader);
        this.parentLoader = classLoader;
        this.sharedClassNames = list;
        this.sharedPackagePrefixes = list2;
        // Walk up to the root class loader
        while (classLoader.getParent() != null) {
            classLoader = classLoader.getParent();
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[0], 223));
        sb.append(classLoader.getClass().getName());
        LogManager.logInfo(StringDecoder.decode(new byte[0], 24), sb.toString());
    }

    @Override // java.lang.ClassLoader
    public final String findLibrary(String str) {
        // When the plugin's own path yields no library, the parent is asked. Otherwise the result
        // is returned unchanged, even if it is null.
        String findLibrary = super.findLibrary(str);
        if (TextUtils.isEmpty(findLibrary) && (this.parentLoader instanceof BaseDexClassLoader)) {
            StringBuilder sb = new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 40));
            sb.append(str);
            sb.append(StringDecoder.decode(new byte[0], 63));
            return ((BaseDexClassLoader) this.parentLoader).findLibrary(str);
        }
        return findLibrary;
    }

    @Override // java.lang.ClassLoader
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // Shared classes and packages use the normal parent-first lookup; all others are loaded child-first
        List<String> list = this.sharedClassNames;
        if (list != null && list.contains(str)) {
            StringBuilder sb = new StringBuilder(ByteArrayStringDecoder.decode(new byte[0], 146));
            sb.append(str);
            sb.append(StringDecoder.decode(new byte[0], 195));
            LogManager.logInfo(ByteArrayStringDecoder.decode(new byte[0], 98), sb.toString());
            return super.loadClass(str, z);
        }
        List<String> list2 = this.sharedPackagePrefixes;
        if (list2 != null) {
            // A class counts as shared when its name starts with one of the prefixes followed by a
            // fixed decoded suffix, and the first match wins.
            for (String str2 : list2) {
                StringBuilder newBuilderWithString = MessageHelper.newBuilderWithString(str2);
                newBuilderWithString.append(ByteArrayStringDecoder.decode(new byte[0], 180));
                if (!str.startsWith(newBuilderWithString.toString())) {
                    continue;
                } else {
                    return super.loadClass(str, z);
                }
            }
        }
        // A class this loader has already defined is reused, so it never defines the same name
        // twice.
        Class<?> findLoadedClass = findLoadedClass(str);
        if (findLoadedClass != null) {
            return findLoadedClass;
        }
        try {
            return findClass(str);
        } catch (ClassNotFoundException e) {
            // Falls back to the parent when the plugin dex lacks the class. If the parent fails
            // too, its exception is thrown with the plugin's own lookup failure attached as
            // suppressed. The resolve flag is not used on this path.
            try {
                return getParent().loadClass(str);
            } catch (ClassNotFoundException e2) {
                e2.addSuppressed(e);
                throw e2;
            }
        }
    }
}
