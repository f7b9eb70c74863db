package ad.view;

import ad.agent.AdHost;
import ad.agent.AdRequest;

import app.cache.ImageCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.ui.holder.ItemViewHolder;
import com.app.ad.view.PageView;

public abstract class ImageAdView extends BaseAdView {
    static {
        // Runs at class initialization, before any native method of this class is called.
        j89QGnao.classes3Init0(213);
    }

    public ImageAdView(@NonNull Context context, PageView viewHolder) {
        this(context, null, viewHolder);
    }

    public ImageAdView(@NonNull Context context, @Nullable AttributeSet attrs, PageView viewHolder) {
        this(context, attrs, 0, viewHolder);
    }

    public ImageAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, PageView viewHolder) {
        super(context, attrs, defStyleAttr, viewHolder);
        // By this point the BaseAdView constructor has finished, including any iIIiLll1i() call.
        if (IIilll1L1I()) {
            // Passes a null host, so setAdResources must accept a missing AdHost here.
            setAdResources(null);
        }
    }

    public native ImageView createImageView(Context context, Bitmap ad);

    @Override
    public void setAdResources(AdHost client) {
        loadImage(getImageUrl(), new ImageLoadCallback(this, client));
    }

    /**
     * The result is delivered through cb, not returned.
     */
    public void loadImage(String url, ImageCache.LoadCallback cb) {
        ImageCache.getInstance().loadImage(getContext(), url, cb);
    }

    @Override
    public void registerView(ItemViewHolder viewBinder) {
        if (this.viewBinder.getRegisterCallback() != null) {
            this.viewBinder.getRegisterCallback().registerAd(viewBinder, clickViews, null);
        }
    }

    @Override
    public void bindAd(AdHost adClient) {
        adClient.attachView(this, adResponse.getSlotName());
        registerView(new ItemViewHolder(this));
    }

    public native void setDownloadListener(TextView tv);

    public native int getLayoutId(AdRequest client);

    public native void setGGLogo(LinearLayout layout);

    @Override
    public native void iIl11ii1lII1(AdHost host, String cachedPath);

    public String getImageUrl() {
        return viewBinder.getFirstImageUrl();
    }
}
