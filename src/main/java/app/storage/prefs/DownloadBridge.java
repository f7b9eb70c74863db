package app.storage.prefs;

import android.net.Uri;
import android.webkit.DownloadListener;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands each download a web page starts to the consumer, as the file's address. */
public final class DownloadBridge implements DownloadListener {

    private final Consumer<Uri> consumer;

    public DownloadBridge(Consumer<Uri> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        try {
            consumer.accept(Uri.parse(url));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
