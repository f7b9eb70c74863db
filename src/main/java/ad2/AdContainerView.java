package ad2;

import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.content.Context;
import android.support.util.j89QGnao;
import android.widget.FrameLayout;

import com.app.ad.view.PageView;

@Deprecated
public class AdContainerView extends FrameLayout {
    private OnClickCloseListener clickCloseListener;

    static {
        // Runs at class initialization, before any native method of this view can be called.
        j89QGnao.classes3Init0(1349);
    }

    @Deprecated
    public AdContainerView(Context context) {
        // Passes a null PageView.
        this(context, null);
    }

    public AdContainerView(Context context, PageView viewHolder) {
        // The PageView argument is not stored by this constructor.
        super(context);
    }

    @Deprecated
    public native void setClickCloseListener(OnClickCloseListener listener);

    @Deprecated
    public native void renderView(PageView internalView, boolean flag1, boolean flag2);

    public native void showAd(AdRequest request, AdHost host);

    public native void closeAd();

    public interface OnClickCloseListener {
        void onClickClose();
    }
}
