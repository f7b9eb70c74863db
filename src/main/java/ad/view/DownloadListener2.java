package ad.view;

import android.support.util.j89QGnao;
import android.widget.TextView;

import com.download.core.task.AdDownloader;

public class DownloadListener2 implements AdDownloader.AdDownloaderCallback {
    /**
     * Both references are final, so each listener stays bound to one view and one label.
     */
    public final TextView textView;
    public final ImageAdView imageAdView;

    static {
        // Runs at class initialization, before any download callback arrives.
        j89QGnao.classes3Init0(2390);
    }

    public DownloadListener2(ImageAdView parent, TextView textView) {
        this.imageAdView = parent;
        this.textView = textView;
    }

    @Override
    public native void onDownloadProgress(int currProgress);

    @Override
    public native void onDownloadError(int code, String message);

    @Override
    public native void onDownloadFinish();

    @Override
    public native void onDownloadStart();
}
