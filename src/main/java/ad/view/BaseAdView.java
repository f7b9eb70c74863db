package ad.view;

import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.j89QGnao;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.ui.holder.ItemViewHolder;
import com.app.ad.view.PageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdView extends FrameLayout implements AdViewApi {
    public List<AdRequest> adList;
    public Bitmap adBitmap;
    public List<PageView> binders;
    public AdRequest adResponse;
    public List<View> clickViews = new ArrayList<>();
    public PageView viewBinder;
    public com.app.ui.holder.ItemViewHolder.Builder binderListener;
    public OnCloseListener closeListener;
    public boolean closed;
    public Animator animator;

    static {
        // Runs at class initialization, before any subclass or native method here is used.
        j89QGnao.classes3Init0(2087);
    }

    public BaseAdView(@NonNull Context context, PageView viewHolder) {
        this(context, null, viewHolder);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, PageView viewHolder) {
        this(context, attrs, 0, viewHolder);
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, PageView viewHolder) {
        super(context, attrs, defStyleAttr);

        // Stored even when null, so viewBinder always matches the constructor argument.
        this.viewBinder = viewHolder;

        // iIIiLll1i() runs only when both the holder and its request are present; otherwise
        // adResponse stays null.
        if (viewHolder != null && viewHolder.getAdRequest() != null) {
            this.viewBinder = viewHolder;
            this.adResponse = viewHolder.getAdRequest();

            // Called from the constructor, so a subclass's iIIiLll1i() runs before that subclass's
            // own field initializers and constructor body.
            iIIiLll1i();

        }
    }

    /**
     * Called during construction, so an override must not depend on subclass fields being set.
     */
    public abstract void iIIiLll1i();

    /**
     * ImageAdView calls this from its constructor, after iIIiLll1i() may already have run.
     */
    public abstract boolean IIilll1L1I();

    @Override
    public native void setOnCloseListener(OnCloseListener closeListener);

    @Override
    public native void closeAd();

    public native boolean updateNatAdCoordinates();

    public native void closeAd(int type);

    @Override
    public native void onClick();

    @Override
    public void showAd(AdHost host) {
        bindAd(host);
    }

    public abstract void registerView(ItemViewHolder holder);

    public abstract void iIl11ii1lII1(AdHost host, String imageUrl);

    public abstract void setAdResources(AdHost external);

    public abstract void setImageViewParams(Bitmap image);

    public abstract void setMediaViewParams(View v);

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public abstract String iLiLLi1I();

    public abstract void bindAd(AdHost adClient);
}
