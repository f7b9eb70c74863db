/*
 * Static entry point that maps a numeric id to its encoded string and back through one shared
 * IdCipher. formatId post-processes the encoded text when it ends with a given suffix, and parseId
 * hands the string straight to the cipher.
 */
package com.kwad.components.core.idcodec;

import protection.runtime.text.codec.impl.TextDecoder;

import com.guard.strings.codec.StringDecoder;

public final class IdCodec {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, which the JVM makes
         * thread-safe, so the cipher is built once.
         */
        private static final IdCipher cache = IdCipher.create(new int[]{});

        public static IdCipher getInstance() {
            return cache;
        }
    }

    public static String formatId(long id) {
        String encoded = getCipher().encodeId(id);
        // replace removes every occurrence of that text, not only the trailing one.
        return encoded.endsWith(StringDecoder.decode(new byte[]{-67}, 108))
                ? encoded.replace(TextDecoder.decode(new byte[]{}, 113), "") : encoded;
    }

    public static long parseId(String id) {
        return getCipher().decodeId(id);
    }

    private static IdCipher getCipher() {
        return InstanceHolder.getInstance();
    }
}
