/*
 * Stores a map of strings, booleans, numbers and string sets in a Java properties file. Each key
 * is prefixed with a type tag, and values, and optionally keys, are encrypted with a StoreConfig.
 * Writing always uses the constructor's config and stores its version as an extra entry. Reading
 * looks up that entry first and swaps in the config for the recorded version through applyVersion,
 * so files written under another version can still be decrypted. Any failure while reading deletes
 * the file, reports it, and returns null.
 */
package com.bytedance.sdk.component.storage2;

import app.util.codec.text.ByteArrayStringDecoder;

import android.text.TextUtils;
import android.util.Pair;

import com.decoder.text.util.StringDecoder;
import com.bytedance.sdk.component.service.ContextHolder;
import com.bytedance.sdk.component.service.ReportService;
import com.bytedance.sdk.component.service.config.StoreConfig;
import com.bytedance.sdk.component.storage.FileMapCodec;
import com.bytedance.sdk.component.storage.FileMapStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertiesCache implements FileMapStore, FileMapCodec {
    /**
     * When set, keys as well as values pass through the cipher, which then must not be null.
     */
    private final boolean encryptKeys;
    private final StoreConfig initialCipher;
    /**
     * The cipher used for decryption. readCache may replace it to match a file's recorded version,
     * while initialCipher stays fixed for writing.
     */
    private StoreConfig cipher;

    public PropertiesCache(StoreConfig cipher, boolean encryptKeys) {
        this.cipher = cipher;
        this.initialCipher = cipher;
        this.encryptKeys = encryptKeys;
    }

    // Splits a stored key into its type prefix and the original key
    private Pair<String, String> getType(String key) {
        // Only the first two pieces of the split are used. A key with the marker but fewer than
        // two pieces falls back to the default type tag with the whole key unchanged.
        if (key.contains(StringDecoder.decode(new byte[]{}, 206))) {
            String[] strings = key.split(StringDecoder.decode(new byte[]{}, 162));
            if (strings.length >= 2) {
                return new Pair<>(strings[0], strings[1]);
            }
        }
        return new Pair<>(ByteArrayStringDecoder.decode(new byte[]{}, 23), key);
    }

    /**
     * Chooses the decryption cipher from the version entry. An empty or unparsable value counts as
     * 0, meaning values are plaintext. For example, a file at version 3 read with a version-2
     * cipher asks ContextHolder for the version-3 config and keeps the current cipher if none is
     * returned.
     */
    private void applyVersion(String str) {
        int version = 0;
        if (!TextUtils.isEmpty(str)) {
            try {
                version = Integer.parseInt(str);
            } catch (Throwable ignored) {
            }


        }
        if (version == 0) {
            cipher = null;
        } else if (cipher == null || cipher.getVersion() != version) {
            ContextHolder holder = AutoService.get(ContextHolder.class);
            if (holder != null) {
                StoreConfig config = holder.getConfig(version);
                if (config != null) {
                    cipher = config;
                }
            }
        }
    }

    @Override
    public Map<String, Object> readCache(File oFile) {
        // A null or missing file returns null. An existing file that cannot be read is logged and
        // also returns null.
        if (oFile != null && oFile.exists()) {
            if (!oFile.canRead()) {
                LogUtils.log(ByteArrayStringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 73) + oFile);
                return null;
            }
            FileReader fileReader = null;
            Properties properties = new Properties();
            try {
                fileReader = new FileReader(oFile);
                properties.load(fileReader);
                // The version entry is applied before the loop so that every value below is
                // decrypted with the cipher matching the file.
                Object obj = properties.get(ByteArrayStringDecoder.decode(new byte[]{}, 123));
                if (obj != null) {
                    applyVersion(String.valueOf(obj));
                }
                Enumeration<?> enumeration = properties.propertyNames();
                ConcurrentHashMap<String, Object> objectMap =
                        new ConcurrentHashMap<>(properties.size());
                while (enumeration.hasMoreElements()) {
                    String key = (String) enumeration.nextElement();
                    String fValue = properties.getProperty(key);
                    if (key != null) {
                        // Keys with this reserved prefix are skipped before any decryption is
                        // attempted.
                        if (key.startsWith(StringDecoder.decode(new byte[]{}, 17))) {
                            continue;
                        }
                        if (encryptKeys) {
                            key = cipher.decrypt(key);
                        }
                        if (cipher != null) {
                            fValue = cipher.decrypt(fValue);
                        }
                        // The type tag decides the parse. For example, a boolean-tagged value
                        // "true" becomes Boolean.TRUE, and a malformed number throws into the
                        // catch block below.
                        Pair<String, String> temp = getType(key);
                        String mKey = temp.second;
                        String type = temp.first;
                        if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 62))) {
                            objectMap.put(mKey,
                                    Boolean.parseBoolean(fValue));
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, 168))) {
                            JSONArray array = new JSONArray(fValue);
                            int length = array.length();
                            double loadFactor = 0.75;
                            Set<String> setValues =
                                    new HashSet<>((int) (length / loadFactor));
                            for (int i = 0; i < array.length(); i++) {
                                setValues.add(array.optString(i));
                            }
                            objectMap.put(mKey, setValues);
                        } else if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 100))) {
                            objectMap.put(mKey,
                                    Integer.parseInt(fValue));
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, 167))) {
                            objectMap.put(mKey,
                                    Long.parseLong(fValue));
                        } else if (type.equals(StringDecoder.decode(new byte[]{}, 189))) {
                            objectMap.put(mKey,
                                    Float.parseFloat(fValue));
                        } else {
                            // Unknown tags, including the default tag from getType, keep the raw
                            // decrypted string.
                            objectMap.put(mKey, fValue);
                        }
                    }
                }
                // The finally block below closes the reader again, and any error from that second
                // close is ignored.
                try {
                    fileReader.close();
                } catch (Throwable ignore) {
                }
                return objectMap;
            } catch (Throwable ex) {
                // Any failure, whether I/O, decryption, JSON or number parsing, discards the file.
                // The path and deletion outcome are reported when a ReportService is registered,
                // then logged, and null is returned, so a corrupt file is not read again.
                try {
                    boolean deleted = oFile.delete();
                    ReportService rs = AutoService.get(ReportService.class);
                    if (rs != null) {
                        JSONObject info = new JSONObject();
                        try {
                            info.put(StringDecoder.decode(new byte[]{}, 136), oFile.getAbsolutePath());
                            info.put(StringDecoder.decode(new byte[]{}, 221), deleted);
                            info.put(
                                    ByteArrayStringDecoder.decode(new byte[]{}, 245),
                                    ByteArrayStringDecoder.decode(new byte[]{}, 204));
                            info.put(
                                    ByteArrayStringDecoder.decode(new byte[]{}, 148),
                                    StringDecoder.decode(new byte[]{}, 100));
                        } catch (JSONException ignored) {
                        }

                        rs.report(ByteArrayStringDecoder.decode(new byte[]{}, 93), info, ex);
                    }
                    LogUtils.logThrowable(ByteArrayStringDecoder.decode(new byte[]{}, 34),
                            StringDecoder.decode(new byte[]{}, 136) + deleted + StringDecoder.decode(new byte[]{}, 88) + oFile.getAbsolutePath(),
                            ex);
                    return null;
                } finally {
                    if (fileReader != null) {
                        try {
                            fileReader.close();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void writeCache(Map<String, Object> data, File oFile) throws IOException {
        // A null file is a no-op. Null data still writes a file holding only the version entry.
        if (oFile == null) {
            return;
        }
        if (data == null) {
            data = new HashMap<>();
        }
        // A failed createNewFile is ignored because the FileWriter below throws if the file really
        // cannot be opened.
        oFile.getParentFile().mkdirs();
        try {
            oFile.createNewFile();
        } catch (IOException ignored) {
        }
        Properties properties = new Properties();
        for (Map.Entry<String, Object> next : data.entrySet()) {
            String keyStr = next.getKey();
            Object valueStr = next.getValue();
            if (keyStr != null) {
                // 根据类型前缀进行区分
                if (next.getValue() instanceof Set) {
                    Set<String> mValue = (Set<String>) next.getValue();
                    JSONArray array = new JSONArray();
                    for (String value : mValue) {
                        array.put(value);
                    }
                    valueStr = array.toString();
                    keyStr = StringDecoder.decode(new byte[]{}, 137) + keyStr;
                } else if (next.getValue() instanceof Boolean) {
                    keyStr = StringDecoder.decode(new byte[]{}, 70) + keyStr;
                } else if (next.getValue() instanceof Integer) {
                    keyStr = ByteArrayStringDecoder.decode(new byte[]{}, 187) + keyStr;
                } else if (next.getValue() instanceof Long) {
                    keyStr = ByteArrayStringDecoder.decode(new byte[]{}, 9) + keyStr;
                } else if (next.getValue() instanceof Float) {
                    keyStr = ByteArrayStringDecoder.decode(new byte[]{}, 194) + keyStr;
                } else if (next.getValue() instanceof Double) {
                    keyStr = StringDecoder.decode(new byte[]{}, 3) + keyStr;
                } else {
                    keyStr = ByteArrayStringDecoder.decode(new byte[]{}, 204) + keyStr;
                }

                String ccKey;
                String ccValue;

                ccValue = String.valueOf(valueStr);
                ccKey = keyStr;
                if (encryptKeys) {
                    // Writes use initialCipher rather than cipher, so a read that switched
                    // versions never changes which config encrypts new data.
                    ccKey = initialCipher.encrypt(keyStr);
                }
                if (initialCipher != null) {
                    ccValue = initialCipher.encrypt(ccValue);
                }
                properties.put(ccKey, ccValue);
            }
        }
        FileWriter fw = null;
        try {
            fw = new FileWriter(oFile);
            // readCache feeds this entry to applyVersion. When there is no cipher, a fixed value
            // is written in place of a version number.
            String version =
                    initialCipher != null
                            ? String.valueOf(initialCipher.getVersion())
                            : ByteArrayStringDecoder.decode(new byte[]{}, 214);
            properties.put(
                    ByteArrayStringDecoder.decode(new byte[]{}, 87),
                    version);
            // Properties.store escapes keys and values. With a null comment, only its timestamp
            // header line precedes the entries.
            properties.store(fw, null);
            fw.flush();
        } finally {
            // The writer is closed even when store fails, and that IOException still reaches the
            // caller.
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
