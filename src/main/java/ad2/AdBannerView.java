package ad2;

import android.content.Context;
import android.support.util.j89QGnao;
import android.view.View;
import android.widget.FrameLayout;

import com.app.ui.holder.ItemViewHolder;

@Deprecated
public class AdBannerView extends FrameLayout {
    private OnBannerCloseListener closeListener;
    private ItemViewHolder viewBinder;
    private View rootView;

    static {
        // Runs at class initialization, before onAttachedToWindow or any other native method here.
        j89QGnao.classes3Init0(234);
    }

    public AdBannerView(Context context) {
        // No attribute set is passed, so the view is not configured from XML.
        super(context, null);
    }

    @Override
    public native void onAttachedToWindow();

    public native void renderView(com.app.ad.view.PageView internalview, int n, int n2);

    @Deprecated
    public native void setClickCloseListener(OnBannerCloseListener listener);

    public native void setRootViewBg(int color);

    public native ItemViewHolder getViewBinder();

    public native void closeAd();

    public interface OnBannerCloseListener {
        void onClose();
    }
}
