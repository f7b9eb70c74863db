/*
 * Reads the user agent from a new web view, passes it through SystemInfo.sanitizeText, stores it
 * in SystemInfo and saves it to ConfigStore; any exception ends the task with no update.
 */
package com.bytedance.sdk.openadsdk.core.util;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;

/**
 * 获取userAgent
 */
public final class UserAgentTask implements Runnable {
    @Override
    public void run() {
        try {
            String useragent = new SSWebView(SdkContext.getContext()).getUserAgentString();
            useragent = SystemInfo.sanitizeText(useragent);
            SystemInfo.setUserAgent(useragent);
            ConfigStore.getInstance().putStringValue(StringDecoder.decode(new byte[]{}, 98), SystemInfo.getUserAgent());
        } catch (Exception ignored) {
        }
    }
}
