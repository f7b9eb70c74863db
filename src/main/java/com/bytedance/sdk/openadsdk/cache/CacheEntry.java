/*
 * Holds one cached file's record: its URL, file name, size, last access and expiry times, read
 * from and written back to JSON. The manager uses it to test expiry, to rank entries for eviction
 * and to delete or date the file in the cache directory. Every file access first checks that the
 * name resolves inside the given directory.
 */
package com.bytedance.sdk.openadsdk.cache;

import strings.runtime.strings.codec.codec.TextDecoder;

import com.bytedance.sdk.component.utils.LogUtils;
import com.textguard.strings.codec.StringDecoder;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class CacheEntry {
    private long expireTime;
    private String fileName;
    private long lastAccessTime;
    private long size;
    private String url;

    public CacheEntry(JSONObject json) {
        // Missing keys fall back to 0 for numbers and an empty string for text, so an entry with
        // no expiry counts as already expired.
        this.size = json.optLong(TextDecoder.decode(new byte[]{},120));
        this.url = json.optString(StringDecoder.decode(new byte[]{},171));
        this.fileName = json.optString(TextDecoder.decode(new byte[]{},223));
        this.lastAccessTime = json.optLong(StringDecoder.decode(new byte[]{},65));
        this.expireTime = json.optLong(TextDecoder.decode(new byte[]{},27));
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put(TextDecoder.decode(new byte[]{},252), this.size);
            result.put(StringDecoder.decode(new byte[]{},195), this.url);
            result.put(TextDecoder.decode(new byte[]{},55), this.fileName);
            result.put(StringDecoder.decode(new byte[]{},188), this.lastAccessTime);
            result.put(StringDecoder.decode(new byte[]{51, 75, 57, 93, 39, 120, 30, -36, -109, -111, -4, 17, 48, 23, 16}, 51), this.expireTime);
        } catch (Exception e) {
            LogUtils.debug(TextDecoder.decode(new byte[]{},101), e.getMessage());
        }
        return result;
    }

    public long getLastAccessTime() {
        return this.lastAccessTime;
    }

    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        return currentTime >= this.expireTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getUrl() {
        return this.url;
    }

    private boolean isInsideDir(String baseDir) {
        try {
            String base = new File(baseDir, ".").getCanonicalPath();
            String path = new File(baseDir, this.fileName).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return path.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns false when the name points outside the directory, when the file is absent, or when
     * deletion fails or throws.
     */
    public boolean deleteFile(String baseDir) {
        if (!isInsideDir(baseDir)) {
            return false;
        }
        File file = new File(baseDir, this.fileName);
        if (file.exists()) {
            try {
                return file.delete();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public long getModifiedTime(String baseDir) {
        if (!isInsideDir(baseDir)) {
            // An entry that is out of range or has no file gets the current time, so in the
            // eviction sort it ranks as newest among equal access times.
            return System.currentTimeMillis();
        }
        File file = new File(baseDir, this.fileName);
        if (file.exists()) {
            return file.lastModified();
        }
        return System.currentTimeMillis();
    }
}
