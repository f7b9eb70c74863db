/*
 * Sends commands to DownloadService through startService intents. Each intent carries an int
 * action code under an extra key: 2 to pause, 1 to start, 4 for a status update, plus string or
 * request extras. Exceptions from building or sending the intent are caught, so callers never see
 * them.
 */
package com.kwad.sdk.download;

import guard.runtime.strings.text.codec.StringDecoder;

import android.content.Context;
import android.content.Intent;

import com.protector.strings.codec.TextDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger2;

public final class DownloadServiceStarter {
    public static void pauseDownload(Context context, String save) {
        Logger2.d(StringDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 181));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(TextDecoder.decode(new byte[]{}, 131), 2);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 39), save);
            // Any exception here is dropped without logging, unlike startDownload, which prints
            // the stack trace.
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void startDownload(Context context, String str, DownloadTask.DownloadRequest downloadRequest) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(TextDecoder.decode(new byte[]{}, 57), 1);
            intent.putExtra(TextDecoder.decode(new byte[]{}, 199), str);
            // This putExtra overload accepts only Serializable or Parcelable objects, so
            // DownloadRequest must be one of these.
            intent.putExtra(TextDecoder.decode(new byte[]{}, 42), downloadRequest);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendStatusUpdate(Context context, String str, String str2) {
        Logger2.d(StringDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 133));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            // Action code 4, with the two string arguments sent under separate keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, 165), 4);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 87), str);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 176), str2);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
