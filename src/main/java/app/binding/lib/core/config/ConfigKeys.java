/*
 * Holds two key strings decoded once at class initialization, in textual order: instance,
 * primaryKey, secondaryKey, then the static block.
 */
package app.binding.lib.core.config;

import com.strings.runtime.codec.StringDecoder;

public final class ConfigKeys {

    public static final ConfigKeys instance = new ConfigKeys();

    public static final String primaryKey = StringDecoder.decode(new byte[]{}, 249);

    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, 76);

    static {
        StringDecoder.decode(new byte[]{}, 87);
    }
}
