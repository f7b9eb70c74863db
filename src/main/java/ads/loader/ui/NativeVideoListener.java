package ads.loader.ui;

import android.support.util.j89QGnao;

import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;
import ad.agent.AdRequest;

/**
 * Receives video playback events from the SDK; request and page are fixed at construction and
 * shared by every callback.
 */
public class NativeVideoListener implements NativeADMediaListener {

    public final AdRequest request;
    public final PageView page;

    static {
        j89QGnao.classes3Init0(1584);
    }

    public NativeVideoListener(AdSceneSet loader, AdRequest request, PageView page) {
        this.request = request;
        this.page = page;
    }

    @Override
    public native void onVideoPause();

    @Override
    public native void onVideoStart();

    @Override
    public native void onVideoResume();

    @Override
    public native void onVideoCompleted();

    @Override
    public native void onVideoInit();

    @Override
    public native void onVideoStop();

    @Override
    public native void onVideoClicked();

    @Override
    public native void onVideoReady();

    @Override
    public native void onVideoLoading();

    @Override
    public native void onVideoLoaded(int i);

    @Override
    public native void onVideoError(AdError adError);

}
