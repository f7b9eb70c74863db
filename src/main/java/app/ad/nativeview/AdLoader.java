package app.ad.nativeview;

import android.view.View;

import com.ads.download.core.AdDownloader;

/** Binds the parts of a native ad view to the click area each stands for. */
public class AdLoader {
    /** Tags the view with its click area, so a click on it tells which area was hit. */
    public static void handleClick(AdDownloader.AnimStyle.ClickArea area, View view) {
        view.setTag(area);
    }
}
