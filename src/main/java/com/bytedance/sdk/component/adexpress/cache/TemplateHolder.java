/*
 * Holds the current template in a static field and moves it between memory and the manifest file
 * in the cache folder. load reads and parses that file at startup, save writes it back, and clear
 * deletes the template's files and forgets it. isChanged and hasResource compare the held template
 * through ResourceCache.
 */
package com.bytedance.sdk.component.adexpress.cache;

import stringprotect.runtime.codec.core.impl.ByteStringDecoder;

import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.utils.LogUtils;
import com.stringguard.runtime.text.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class TemplateHolder {

    /**
     * Shared by all callers. getCurrent and setCurrent lock on the class, while load and clear
     * assign it without that lock.
     */
    private static TemplateData current;

    public static void save() {
        ResourceCache.writeManifest(TemplateCache.ensureCacheDir(), getCurrent(), ByteStringDecoder.decode(new byte[]{}, 69));
    }

    /**
     * Files are deleted using the template still held, so current is nulled only afterwards.
     */
    public static void clear() {
        ResourceCache.deleteBundleFiles(TemplateCache.ensureCacheDir(), getCurrent(), ByteStringDecoder.decode(new byte[]{}, 122));
        current = null;
    }

    public synchronized static TemplateData getCurrent() {
        return current;
    }

    /**
     * An empty or missing file leaves current as it was. Any read or parse error is logged, and
     * current is kept.
     */
    public static void load() {
        InputStream stream = null;

        try {
            File cacheDir = TemplateCache.ensureCacheDir();

            File f = new File(cacheDir, ByteStringDecoder.decode(new byte[]{}, 63));

            Long length = f.length();
            if (length > 0L && f.exists() && f.isFile()) {
                // The buffer is sized from the file length, and the whole content is decoded with
                // the named charset.
                byte[] bytes = new byte[length.intValue()];
                stream = new FileInputStream(f);
                stream.read(bytes);

                String content = new String(bytes, ByteStringDecoder.decode(new byte[]{}, 32));
                TemplateData template = TemplateData.fromJson(new JSONObject(content));
                // fromJson returns null for a template without name, version or url, so such a
                // file never replaces current.
                if (template != null) {
                    current = template;
                }
            }

        } catch (Throwable e) {
            LogUtils.error(ByteStringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 43), e);
        } finally {
            if (stream != null) {
                try {

                    stream.close();
                } catch (IOException e) {
                }
            }

        }

    }


    public static boolean isChanged(TemplateData newTmpl) {
        return ResourceCache.needsUpdate(getCurrent(), newTmpl);
    }

    /**
     * Null or invalid templates are ignored silently, so callers cannot clear current through this
     * method.
     */
    public static synchronized void setCurrent(final TemplateData template) {
        if (template != null && template.isValid()) {
            current = template;
        }
    }

    public static boolean hasResource(String version) {
        return ResourceCache.isVersionOlder(getCurrent(), version);
    }

}
