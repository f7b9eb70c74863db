/*
 * Forwards app download events from the ad SDK to the download callback held by a PageView,
 * turning byte counts into a whole-number percentage on progress. Each method reads the callback
 * from the page at the moment of the event and does nothing while it is null, so events that
 * arrive before a callback is set are dropped; pause and idle events are ignored.
 */
package app.splash.ad;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.app.ad.view.PageView;

import app.common.text.codec.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

/**
 * 广告 App 下载状态监听器
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final PageView page;

    public AppDownloadListener(PageView pageView) {
        this.page = pageView;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The totalBytes check avoids division by zero, and the product is formed as a long before
        // the int cast, so 512 of 2048 bytes gives 51200 / 2048 = 25.
        if (page.getDownloadCallback() != null && totalBytes != 0) {
            page.getDownloadCallback().onProgress((int) (currBytes * 100 / totalBytes));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (page.getDownloadCallback() != null) {
            // The error code passed on is always 0, and the message joins the file name, a decoded
            // separator and the app name.
            page.getDownloadCallback().onError(0, MessageHelper.newBuilderWithString(fileName).append(ByteArrayStringDecoder.decode(new byte[] {}, 125)).append(appName).toString());
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (page.getDownloadCallback() != null) {
            page.getDownloadCallback().onFinished();
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (page.getDownloadCallback() != null) {
            page.getDownloadCallback().onInstalled();
        }
    }

    @Override
    public void onIdle() {
    }
}
