/*
 * Loads a plugin by first running the existence check from g, then choosing an output directory
 * anZ from anE.zD() next to the plugin file. Files are collected into that directory, either by
 * reusing what is already there or by extracting with c into a temporary sibling directory. Each
 * collected file is checked against the expected-value map aof.aoS, and the load finishes by
 * calling d.a with a class loader and anZ. Each stage's exception is wrapped in a LoadError with
 * its own code.
 */
package com.kwad.library.solder.lib;

import app.util.message.MessageHelper;
import app.util.text.codec.strings.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.c.b;
import com.kwad.library.solder.lib.d.c;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.d;
import com.kwad.sdk.utils.ak;
import com.kwad.sdk.utils.w;
import com.shield.strings.codec.TextDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class h extends g {
    public h(String str) {
        super(str);
    }

    /**
     * Verification: for each entry in aoS whose value is non-empty, finds the file whose name
     * equals the key. It throws 4008 if ak.ab of that file differs from the value and 4001 if no
     * file has that name. Entries with empty values are skipped, and so is the whole check when
     * aof is null or aoS is empty.
     */
    private void a(Set<File> set) throws PluginError.LoadError {
        b pluginInfo = this.aof;
        if (pluginInfo != null && pluginInfo.aoS.size() > 0 && set != null) {
            for (Map.Entry<String, String> entry : this.aof.aoS.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    boolean found = false;
                    for (File file : set) {
                        String hash = ak.ab(file);
                        // ak.ab runs on every file visited, including ones whose name does not
                        // match.
                        if (!file.getName().equals(key)) {
                            continue;
                        }
                        found = true;
                        // On a mismatch, every collected file is passed to b before throwing, not
                        // just the mismatching one.
                        if (!TextUtils.equals(hash, value)) {
                            b(set);
                            StringBuilder sb = new StringBuilder();
                            sb.append(file.getName());
                            MessageHelper.appendPair(new byte[]{}, 5, sb, hash);
                            String message = MessageHelper.appendPairToString(new byte[]{}, 151,
                                    sb, value);
                            Exception exc = new Exception(message);
                            throw new PluginError.LoadError(exc, 4008);
                        }
                        break;
                    }
                    if (!found) {
                        StringBuilder sb2 = MessageHelper.newBuilder(key);
                        String message = MessageHelper.appendToString(new byte[]{}, 176,
                                sb2);
                        Exception exc2 = new Exception(message);
                        throw new PluginError.LoadError(exc2, 4001);
                    }
                }
            }
        }
    }

    /**
     * Passes each file in the set to w.S.
     */
    private static void b(Set<File> set) {
        for (File file : set) {
            w.S(file);
        }
    }

    @Override
    public void e(Context context, String str) throws PluginError.LoadError {
        // The existence check from g runs first, so a missing plugin file fails with 4001 before
        // anything else is done.
        super.e(context, str);
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 170));
        sb.append(getId());
        File file = new File(str);
        File file2;
        try {
            // The directory is stored in anZ as well, because the final d.a call reads it from
            // there.
            file2 = anZ = e(file);
        } catch (IOException e) {
            throw new PluginError.LoadError(e,
                    4003);
        }
        Set<File> extractedFiles;
        try {
            extractedFiles = a(context, file, file2);
        } catch (IOException e2) {
            throw new PluginError.LoadError(e2,
                    4004);
        }
        try {
            // A verification failure also passes the plugin file itself to w.S, then rethrows the
            // original error unchanged.
            a(extractedFiles);
        } catch (PluginError.LoadError e3) {
            w.S(file);
            throw e3;
        }
        b pluginInfo = this.aof;
        ClassLoader classLoader;
        // Falls back to this class's own loader when aof or its aoV loader is null.
        if (pluginInfo == null || (classLoader = pluginInfo.aoV) == null) {
            classLoader = getClass().getClassLoader();
        }
        // d.a runs while holding the monitor of the shared Runtime instance, so it is serialized
        // with any other code that synchronizes on that object.
        synchronized (Runtime.getRuntime()) {
            try {
                d.a(classLoader, anZ);
            } catch (Throwable th) {
                throw new PluginError.LoadError(th,
                        4004);
            }
        }
    }

    private Set<File> a(Context context, File file, File file2) throws IOException {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 26));
        sb.append(file2);
        HashSet<File> hashSet = new HashSet<>();
        // files already extracted earlier are reused as they are
        if (file2.exists()) {
            String[] list = file2.list();
            // An existing but empty directory falls through to extraction.
            if (list != null && list.length > 0) {
                for (String str : list) {
                    hashSet.add(new File(MessageHelper.joinToString(
                            new StringBuilder().append(file2.getAbsolutePath()), File.separator, str)));
                }
                return hashSet;
            }
        }
        // The temporary directory is named by anE.zE() and sits next to the output directory.
        File file3 = new File(file2.getParentFile(), anE.zE());
        w.X(file3);
        for (String str2 : c.b(file, file3)) {
            StringBuilder sb3 = new StringBuilder(TextDecoder.decode(new byte[]{}, 88));
            sb3.append(str2);
            File extracted = c.a(file3, str2, file2);
            // Names for which c.a returns null are left out of the set, so they are caught only if
            // aoS lists them (code 4001).
            if (extracted != null) {
                hashSet.add(extracted);
            }
        }
        // The temporary directory is passed to w.S once every name has been handled; if c.a
        // throws, this step is skipped.
        w.S(file3);
        return hashSet;
    }

    /**
     * Builds the output directory from the plugin file's parent and anE.zD(), then passes it to
     * w.X; an IOException from here becomes code 4003 in the caller.
     */
    private File e(File file) throws IOException {
        File file2 = new File(file.getParentFile(), anE.zD());
        w.X(file2);
        return file2;
    }
}
