/*
 * Holds a fixed whitelist built once in a static initializer from fifteen decoded strings, and
 * answers membership queries against it by exact string equality.
 */
package com.kwad.sdk.core.webview.cache2;

import strings.runtime.decode.table.core.StringTable;

import com.textguard.core.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class AllowedNames {

    /**
     * Filled only by the static block below and never changed afterwards; each lookup is a linear
     * scan over its fifteen entries.
     */
    private static final List<String> allowedNames = new ArrayList<>();

    static {
        allowedNames.add(StringTable.decode(new byte[]{}, 142));
        allowedNames.add(StringTable.decode(new byte[]{}, 54));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 95));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 245));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 239));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 113));
        allowedNames.add(StringTable.decode(new byte[]{}, 225));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 8));
        allowedNames.add(StringTable.decode(new byte[]{}, 117));
        allowedNames.add(StringTable.decode(new byte[]{}, 114));
        allowedNames.add(StringTable.decode(new byte[]{}, 255));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 87));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 182));
        allowedNames.add(StringDecoder.decode(new byte[]{}, 40));
        allowedNames.add(StringTable.decode(new byte[]{}, 13));
    }

    /**
     * Matching uses String.equals, so case and any surrounding whitespace must be identical to an
     * entry for the name to pass.
     */
    public static boolean isAllowed(String fullName) {
        return allowedNames.contains(fullName);
    }
}
