package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.View;

import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Exposure, click, error and status events for one ad; views is the same list passed in, not a
 * copy.
 */
public class ClickInfoListener extends NativeADEventListenerWithClickInfo {
    public final RegisterAdListener listener;
    public final List views;

    static {
        j89QGnao.classes3Init0(1447);
    }

    public ClickInfoListener(RegisterAdListener listener, List clickableViews) {
        this.listener = listener;
        this.views = clickableViews;
    }

    @Override
    public void onADExposed() {
        listener.listener.request.onShow();
    }

    @Override
    public void onADClicked(View view) {
        listener.listener.request.onClick();
    }

    @Override
    public void onADError(AdError adError) {
        listener.listener.request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADStatusChanged() {
    }
}
