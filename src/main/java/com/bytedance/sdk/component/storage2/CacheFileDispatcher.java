/*
 * Routes reading and writing of a key-value map to a storage backend chosen by the file's name. A
 * read first tries a properties-format file, then a non-empty sibling file whose name is derived
 * from the original's, then a map-file or XML backend for a second suffix, and otherwise returns
 * an empty map. Writes always go through PropertiesCache. The encrypted flag passed to every
 * backend is always false.
 */
package com.bytedance.sdk.component.storage2;

import app.util.message.MessageHelper;

import com.decoder.text.util.StringDecoder;
import com.bytedance.sdk.component.service.config.StoreConfig;
import com.bytedance.sdk.component.storage.FileMapCodec;
import com.bytedance.sdk.component.storage.FileMapStore;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheFileDispatcher implements FileMapStore, FileMapCodec {
    private final StoreConfig cipher;
    private final boolean encrypted;

    public CacheFileDispatcher(StoreConfig cipher) {
        this.cipher = cipher;
        this.encrypted = false;
    }

    @Override
    public Map<String, Object> readCache(File oFile) {
        // A name with this suffix is already in properties format, so it is parsed directly
        // without looking for a sibling.
        if (oFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 77))) {
            return new PropertiesCache(cipher, encrypted).readCache(oFile);
        }
        // The sibling is used only when it exists and is non-empty, so an empty file left by a
        // failed write falls through to the older formats.
        File checkFile = new File(oFile.getParent(), MessageHelper.appendDecodedReturn(new byte[]{}, 109, new StringBuilder().append(oFile.getName())));
        if (checkFile.exists() && checkFile.length() > 0) {
            return new PropertiesCache(cipher, encrypted).readCache(checkFile);
        }
        if (oFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 205))) {
            if (MapFileCache.isAvailable()) {
                return new MapFileCache(cipher, encrypted).read(oFile);
            } else {
                return new XmlStorage(cipher, encrypted).read(oFile);
            }
        }
        // Unrecognised names yield an empty concurrent map rather than null.
        return new ConcurrentHashMap<>();
    }

    @Override
    public void writeCache(Map<String, Object> data, File oFile) throws IOException {
        if (!oFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 48))) {
            // Adding the expected suffix to the target name means later reads take the direct
            // properties branch of readCache.
            oFile = new File(oFile.getParent(), MessageHelper.appendDecodedReturn(new byte[]{}, 82, new StringBuilder().append(oFile.getName())));
        }
        // 修改权限
        oFile.setReadable(true, false);
        // PropertiesCache creates any missing parent directories and the file itself before
        // writing.
        new PropertiesCache(cipher, encrypted).writeCache(data, oFile);
    }
}
