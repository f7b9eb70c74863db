/*
 * Accepts a file name only when the whole name matches a fixed regular expression; the directory
 * argument is ignored.
 */
package com.bytedance.sdk.openadsdk.core.util;

import com.guard.strings.codec.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class FileNameFilter implements FilenameFilter {
    private Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, 48));

    @Override
    public boolean accept(File dir, String filename) {
        return pattern.matcher(filename).matches();
    }
}
