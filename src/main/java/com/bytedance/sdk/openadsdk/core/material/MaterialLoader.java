/*
 * Filters ad materials down to their template descriptors and hands each descriptor to the
 * template cache on a background task, with the caller's callback reporting the outcome. A null or
 * empty list, or a list where no material yields a template, gets a single onFailure and nothing
 * is scheduled. Otherwise one named runnable is queued per template, and each passes the same
 * callback to updateEntryWithCallback.
 */
package com.bytedance.sdk.openadsdk.core.material;

import android.text.TextUtils;

import com.cipher.text.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.cache.TemplateCacheManager;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.adexpress.template.settings.CacheDbHolder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;

import java.util.ArrayList;
import java.util.List;

public class MaterialLoader {
    public static void loadMaterials(List<AdInfo3> materials, final TemplateCacheManager.Callback2 callback) {
        // Without a callback there is nowhere to report a result, so the method returns before
        // filtering anything.
        if (callback == null) return;
        if (materials == null || materials.size() <= 0) {
            callback.onFailure();
            return;
        }
        List<TemplateInfo> modals = new ArrayList<>();
        for (AdInfo3 material : materials) {
            if (material == null) continue;
            // Null materials, materials the express settings mark as skipped, and materials with
            // no template info are all dropped; only the survivors count toward the emptiness
            // check below.
            if (!ExpressAdSettings.isTemplateSkipped(material)) {
                TemplateInfo modal = ExpressAdSettings.getTemplateInfo(material);
                if (modal != null)
                    modals.add(modal);
            }
        }
        if (modals.size() <= 0) {
            callback.onFailure();
            return;
        }

        for (TemplateInfo modal : modals) {

            final String id = modal.id;
            final String hash = modal.hash;
            final String source = modal.source;
            final String content = modal.content;
            final String extraContent = modal.extraContent;
            // The fallback version comes from the cache config and is read again for each
            // template; with no config it is an empty string, so a template with no version of its
            // own (say version "" and config null) is stored with an empty version.
            final String defaultVersion = CacheDbHolder.getInstance().getConfig() != null ? CacheDbHolder.getInstance().getConfig().getVersion() : "";
            final String version = TextUtils.isEmpty(modal.version) ? defaultVersion : modal.version;
            // Each template's fields are copied into final locals first, so every queued runnable
            // uses the values that were read here.
            AdLogConfig.execute(
                    new NamedRunnable(StringDecoder.decode(new byte[]{}, 50)) {
                        @Override
                        public void run() {
                            TemplateCacheManager.getInstance().updateEntryWithCallback(id, hash, source, content, extraContent, version, callback);
                        }
                    },10);
        }
    }
}
