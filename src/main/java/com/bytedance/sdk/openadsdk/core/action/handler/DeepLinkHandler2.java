/*
 * Opens a deep link taken from a ReportItem's path and reports whether it worked. handle delegates
 * to tryOpenLink, which goes on only when the SDK flag for the ad info equals 3 and the path is
 * non-empty. openDeepLink then fires an Intent through ActivityLauncher. A failed launch is
 * reported as false at once, while a successful one starts a three-second countdown whose finish
 * reports the outcome. setAdInfo and setAdUrl should be called before handle, since both values
 * are read when the report is sent.
 */
package com.bytedance.sdk.openadsdk.core.action.handler;

import app.runtime.text.codec.strings.ByteArrayStringDecoder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.ActivityLauncher;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.action.click.chain.ActionHandler;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ReportItem;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;

import java.util.Map;

public class DeepLinkHandler2 implements ActionHandler {
    private AdInfo3 adInfo;
    private ReportItem linkSource;
    private Context context;
    private String adUrl;

    public DeepLinkHandler2(ReportItem linkSource, Context context) {
        this.linkSource = linkSource;
        this.context = context;
    }

    private void startCountdown() {
        // The interval equals the total, so onTick does nothing useful and only onFinish matters,
        // three seconds after a successful launch.
        new CountDownTimer(3000, 3000) {
            @Override
            public void onFinish() {
                // Only an existing config that is disabled turns the result into false; a null
                // config still reports success.
                if (AdSdkManager.getConfig() != null
                        && !AdSdkManager.getConfig().isEnabled()) {
                    finishCountdown(DeepLinkHandler2.this, false);
                    return;
                }

                finishCountdown(DeepLinkHandler2.this, true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    public void setAdInfo(AdInfo3 adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Returns true only when the launch call returns without throwing; a null context gives false
     * without trying.
     */
    public boolean openDeepLink(String url) {
        if (context == null) {
            return false;
        }

        boolean result = false;

        // Any Throwable from parsing or launching is swallowed, leaving result false.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(ByteArrayStringDecoder.decode(new byte[]{}, 242));
            intent.setData(uri);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the stored Context need
            // not be an Activity.
            intent.addFlags(268435456);
            intent.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 174), url);
            ActivityLauncher.startActivity(context, intent, TextUtils.equals(
                    ByteArrayStringDecoder.decode(new byte[]{}, 97),
                    ByteArrayStringDecoder.decode(new byte[]{}, 251)
            ));
            result = true;
        } catch (Throwable ignored) {

        }

        return result;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    @Override
    public boolean handle(Map<String, Object> map) {
        return tryOpenLink();
    }

    private boolean tryOpenLink() {
        if (linkSource == null) {
            return false;
        }

        String linkUrl = linkSource.getPath();

        // Both conditions must hold; otherwise the method returns false without reporting
        // anything.
        if ((AdConfig2.getSdkFlag(adInfo) == 3
                && !TextUtils.isEmpty(linkUrl))) {
            boolean opened = openDeepLink(linkUrl);

            // Success defers reporting to the countdown, while failure reports false immediately.
            if (opened) {
                startCountdown();
            } else {
                reportResult(false);
            }

            return opened;
        }

        return false;
    }

    /**
     * Static bridge used by the anonymous timer to reach the private reportResult.
     */
    public static void finishCountdown(DeepLinkHandler2 handler, boolean result) {
        handler.reportResult(result);
    }

    /**
     * Sends one simple event for adInfo and adUrl, choosing the event name by the outcome.
     */
    private void reportResult(boolean result) {
        if (result) {
            AdEventReporter.sendSimpleEvent(adInfo, adUrl, ByteArrayStringDecoder.decode(new byte[]{}, 110));
        } else {
            AdEventReporter.sendSimpleEvent(adInfo, adUrl, StringDecoder.decode(new byte[]{}, 69));
        }
    }
}
