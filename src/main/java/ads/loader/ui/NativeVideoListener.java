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
    public void onVideoPause() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoCompleted() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onVideoClicked() {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoLoaded(int duration) {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

}
