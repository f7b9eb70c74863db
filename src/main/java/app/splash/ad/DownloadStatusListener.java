/*
 * Receives the ad SDK's app-download callbacks and only writes log lines. A pause logs one fixed
 * message. A failure or finish builds one message from decoded text, the app name, more decoded
 * text and the file name. The active, installed and idle callbacks are left empty.
 */
package app.splash.ad;

import app.device.util.NativeLogger;
import app.strings.StringDecoder;
import app.strings.builder.DecodedAppender;
import com.strcodec.TextDecoder;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.appshell.uts.AdLogTags;

public class DownloadStatusListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 198));
    }
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        // The builder is passed in, so whatever this call writes sits before the decoded text and
        // fileName appended on the next line.
        DecodedAppender.appendDecodedValue(new byte[]{}, 174, builder, appName);
        // Failures go to the error log, while pause and finish log at info level.
        NativeLogger.logError(AdLogTags.TAG, builder.append(StringDecoder.decode(new byte[]{}, 36)).append(fileName).toString());
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendDecodedText(new byte[]{}, 185, builder, appName);
        NativeLogger.logInfo(AdLogTags.TAG, builder.append(TextDecoder.decode(new byte[]{}, 87)).append(fileName).toString());
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }

    @Override
    public void onIdle() {

    }
}
