/*
 * Prepares an interstitial ad's video before display and records how that went on the ad template.
 * The single method s reads the video URL, and a configured preload size picks one of three
 * strategies: a full disk-cache download, a partial video-cache preload, or no download. Each
 * strategy sets a download type and size on the template. A final download status is then set and,
 * on failure, reported. A missing URL is reported as a failure before anything is attempted.
 */
package com.kwad.components.ad.interstitial.a;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.b;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.f;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.w;
import com.obfuscation.strings.runtime.StringDecoder;

import java.io.File;

public final class a {
    public static boolean s(@NonNull AdTemplate adTemplate) {
        boolean success;
        // The URL comes from the template's first ad info. When it is empty, the start event at 26
        // is never sent.
        String url = com.kwad.sdk.core.response.b.a.K(e.el(adTemplate));
        if (TextUtils.isEmpty(url)) {
            b.eg().b(adTemplate, StringDecoder.decode(new byte[]{}, 133));
            return false;
        }
        b.eg().x(adTemplate);
        String errorMsg = "";
        int preloadSize = com.kwad.sdk.core.config.e.Bd();
        // Negative: full download into the disk cache; positive: preload that many KB
        // into the video cache; zero: nothing is downloaded in advance.
        if (preloadSize < 0) {
            File cachedFile = com.kwad.sdk.core.diskcache.b.a.FS().bU(url);
            // The cached-file check is tried first, so a download is only attempted when it
            // reports false.
            success = w.N(cachedFile);
            if (!success) {
                com.kwad.sdk.core.network.a.a.a_2 downloadResult = new com.kwad.sdk.core.network.a.a.a_2();
                success = com.kwad.sdk.core.diskcache.b.a.FS().a(url, downloadResult);
                errorMsg = downloadResult.msg;
            }
            // The size is the length of the file object obtained before any download, or 0 when
            // the lookup returned null.
            adTemplate.setDownloadSize(cachedFile != null ? cachedFile.length() : 0L);
            adTemplate.setDownloadType(2);
        } else if (preloadSize > 0) {
            com.kwad.sdk.core.network.a.a.a_2 downloadResult2 = new com.kwad.sdk.core.network.a.a.a_2();
            // A config value of 1 or 2 picks one of two constructed cache variants (last argument
            // 0 or 1). Any other value uses the default cache.
            f cache = com.kwad.sdk.core.config.e.Fk() == 1 ? com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 0) : com.kwad.sdk.core.config.e.Fk() == 2 ? com.kwad.sdk.core.videocache.c.a.b(ServiceProvider.getContext(), 1, 1) : com.kwad.sdk.core.videocache.c.a.bn(ServiceProvider.getContext());
            if (!cache.eI(url)) {
                // The size passed is in bytes. For example, a preloadSize of 500 requests 512000
                // bytes.
                success = cache.a(url, preloadSize * 1024, downloadResult2, null);
            } else {
                // A URL the cache already reports on counts as success without any request, so
                // errorMsg stays whatever the empty result object holds.
                success = true;
            }
            errorMsg = downloadResult2.msg;
            adTemplate.setDownloadSize(preloadSize * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            adTemplate.setDownloadSize(0L);
            adTemplate.setDownloadType(1);
            success = true;
        }
        // Status 1 marks success and 2 marks failure. Only a failure sends the error message to
        // both the interstitial report and the realtime report.
        if (!success) {
            adTemplate.setDownloadStatus(2);
            b.eg().b(adTemplate, errorMsg);
            com.kwad.components.ad.interstitial.report.realtime.a.em();
            com.kwad.components.ad.interstitial.report.realtime.a.b(errorMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return success;
    }
}
