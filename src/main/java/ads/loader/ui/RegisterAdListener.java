package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.download.base.task.AdDownloader;
import com.app.ui.holder.ItemViewHolder;
import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * registerAd receives the holder, clickable views and layout params; listener, ad data and page
 * are fixed at construction.
 */
public class RegisterAdListener implements AdDownloader.RegisterCallback {

    public final NativeUnifiedAdListener listener;
    public final NativeUnifiedADData data;
    public final PageView page;

    static {
        j89QGnao.classes3Init0(659);
    }

    public RegisterAdListener(NativeUnifiedAdListener listener, NativeUnifiedADData data, PageView page) {
        this.listener = listener;
        this.data = data;
        this.page = page;
    }

    @Override
    public void registerAd(ItemViewHolder item, List<View> clickableViews, FrameLayout.LayoutParams params) {
        data.setNativeAdEventListener(new ClickInfoListener(this, clickableViews));
        AdSceneSet.bindAdViews(listener.sceneSet, (ViewGroup) item.getBody(), clickableViews, data, listener.request, page);
    }
}
