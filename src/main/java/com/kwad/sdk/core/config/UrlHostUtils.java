package com.kwad.sdk.core.config;

import android.text.TextUtils;

import java.net.URI;
import java.util.Locale;

/**
 * Utility class for URL host validation.
 * Provides methods to check if URLs match allowed hosts.
 *
 */
public final class UrlHostUtils {

    // 本地域名关键词
    private static final String[] hostKeywords = {};

    /**
     * Checks if the given URL matches any allowed host domains.
     * 逻辑：先获取URL中的host，如果匹配hostKeywords，则允许
     * 如果不匹配hostKeywords，则用远程host列表进行判断，如果命中，则允许
     *
     * @param url the URL to check
     * @return true if URL host matches allowed domains
     */
    public static boolean isUrlInHostList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            java.net.URI uri = new java.net.URI(url);
            String host = uri.getHost();

            // 先检查是否匹配本地域名关键词
            if (matchesLocalHosts(host)) {
                return true;
            }
            
            // 如果不匹配hostKeywords，用远程host列表进行判断
            return matchesRemoteHosts(host);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查给定的host是否匹配本地域名关键词
     *
     * @param host 要检查的host
     * @return true 如果host等于任何一个本地域名关键词或是其子域名
     */
    private static boolean matchesLocalHosts(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        String[] currentKeywords = hostKeywords;
        for (String keyword : currentKeywords) {
            if (hostMatchesDomain(host, keyword)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检查给定的host是否匹配远程host列表
     * 逻辑：如果url命中列表中的domain，则放行
     * 
     * @param host 要检查的host
     * @return true 如果host匹配远程host列表中的任何一项
     */
    private static boolean matchesRemoteHosts(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        for (String remoteHost : SdkConfig.getRemoteHosts()) {
            if (hostMatchesDomain(host, remoteHost)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断host是否等于给定域名或为其子域名
     */
    private static boolean hostMatchesDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        if (d.isEmpty()) {
            return false;
        }
        return h.equals(d) || h.endsWith("." + d);
    }

}
