/*
 * Persists a String-keyed map to one file through a read method and a write method found by
 * reflection when the class loads, converting values with MapCodec using the store config and
 * legacy flag given at construction. A read goes file, buffered stream, reflective read, then
 * codec decode. A write goes codec encode, then reflective write into a fresh file stream. If the
 * lookup failed, reads return an empty map and writes do nothing, and errors inside either path
 * are logged rather than thrown.
 */
package com.bytedance.sdk.component.storage2;

import protect.runtime.protect.strings.strings.StringDecoder;

import com.protect.strings.decode.ByteStringDecoder;
import com.bytedance.sdk.component.service.config.StoreConfig;
import com.bytedance.sdk.component.storage.FileMapCodec;
import com.bytedance.sdk.component.storage.FileMapStore;
import com.bytedance.sdk.component.codec.base64.MapCodec;
import com.bytedance.sdk.component.utils.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MapFileCache implements FileMapStore, FileMapCodec {

    /**
     * Shared by every instance and set only by the static initializer below.
     */
    private static boolean available = false;
    private static Method writeMethod;
    private static Method readMethod;
    private final StoreConfig storeConfig;
    private final boolean legacyMode;

    public MapFileCache(StoreConfig storeConfig) {
        this.storeConfig = storeConfig;
        // The one-argument constructor keeps legacy mode off.
        this.legacyMode = false;
    }

    public MapFileCache(StoreConfig storeConfig, boolean legacyMode) {
        this.storeConfig = storeConfig;
        this.legacyMode = legacyMode;
    }

    // Resolve the reflective read/write methods once; the cache stays unusable if lookup fails.
    static {
        try {
            // Both methods are later invoked with a null receiver, so they must be static on this
            // class.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, 153));
            readMethod = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 11), InputStream.class);
            writeMethod = clazz.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 113), Map.class, OutputStream.class);
            readMethod.setAccessible(true);
            writeMethod.setAccessible(true);
            // Set last, so a failure in any lookup above leaves the flag false.
            available = true;
        } catch (Exception e) {
            available = false;
        }
    }

    public static boolean isAvailable() {
        return available;
    }

    @Override
    public Map<String, Object> read(File file) {
        if (!available) {
            return Collections.emptyMap();
        } else {
            if (file.exists()) {
                if (!file.canRead()) {
                    Logger.e(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 16) + file);
                    // An unreadable file yields null, while a missing file or a failed read or
                    // decode yields an empty map, so callers see these cases differently.
                    return null;
                }
                BufferedInputStream stream = null;
                try {
                    // The buffer is 49 KiB, that is 49 * 1024 = 50176 bytes.
                    stream = new BufferedInputStream(new FileInputStream(file), 49 * 1024);
                    Map<String, Object> from = (Map<String, Object>) readMethod.invoke(null, stream);

                    MapCodec codec = new MapCodec();
                    return codec.decode(from, storeConfig, legacyMode);
                } catch (Exception e) {
                    Logger.e(ByteStringDecoder.decode(new byte[]{}, 28), StringDecoder.decode(new byte[]{}, 218) + file, e);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                }
            }
            // Reached when the file does not exist or the read above threw.
            return Collections.emptyMap();
        }
    }

    @Override
    public void write(Map<String, Object> map, File file) throws IOException {
        // Returns silently, so the caller cannot tell this case from a completed write.
        if (!available || file == null) {
            return;
        }
        if (map == null) {
            // A null map is written as an empty one.
            map = new HashMap<>();
        }
        if (file.exists()) {
            // The old contents are removed before the new ones are written. Of the steps from here
            // on, only createNewFile's IOException reaches the caller, because later failures are
            // caught and logged.
            file.delete();
        } else {
            file.getParentFile().mkdirs();
        }
        file.createNewFile();


        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);

            MapCodec codec = new MapCodec();
            Map<String, Object> arg = codec.encode(map, storeConfig, legacyMode);

            // Static call with a null receiver that writes the encoded map into the open stream.
            writeMethod.invoke(null, arg, stream);
        } catch (Exception e) {
            Logger.e(ByteStringDecoder.decode(new byte[]{}, 24), ByteStringDecoder.decode(new byte[]{}, 76) + file, e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
