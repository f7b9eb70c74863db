/*
 * Loads a plugin from a file path, but only checks that the file exists. A missing file raises a
 * LoadError with code 4001, which subclasses can rely on before doing further work.
 */
package com.kwad.library.solder.lib;

import app.util.text.codec.strings.StringDecoder;

import android.content.Context;

import com.kwad.library.solder.lib.plugin.a;
import com.kwad.library.solder.lib.ext.PluginError;
import com.shield.strings.codec.TextDecoder;

import java.io.File;

public class g extends a {

    public g(String str) {
        super(str);
    }

    /**
     * Only a missing file throws; the path-prefix branch does not affect the outcome.
     */
    private static void d(File file) throws PluginError.LoadError {
        if (!file.exists()) {
            throw new PluginError.LoadError(TextDecoder.decode(new byte[]{}, 72),
                    4001);
        }
        String trim = file.getAbsolutePath().trim();
        if (!trim.startsWith(StringDecoder.decode(new byte[]{}, 123))) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 83));
            sb.append(file.getAbsolutePath());
        }
    }

    @Override
    public void e(Context context, String file) throws PluginError.LoadError {
        StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 62));
        sb.append(file);
        d(new File(file));
    }
}
