package app.webview;

import android.support.util.j89QGnao;
import android.view.View;

import com.ljs.sbldtq.R;
import com.codec.text.decode.StringDecoder;

import app.ui.base.BaseFragment;
import app.viewmodel.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WebFragment extends BaseFragment {
    public String label;
    public Map<Integer, View> viewCache2;

    static {
        j89QGnao.classesInit0(4);
        // The decoded value is not kept.
        StringDecoder.decode(new byte[]{47, 77, 46, 80, 61, 44, 73, -121, -59, -122, -63, 49}, 104);
    }

    /**
     * These fields are assigned only after super() returns, so an override called from the
     * BaseFragment constructor would still see them null.
     */
    public WebFragment() {
        super(R.layout.x2n);
        // Starts empty rather than null.
        this.label = "";
        // A LinkedHashMap keeps views in insertion order.
        this.viewCache2 = new LinkedHashMap<>();
    }

    @Override
    public native void setupViews();

    @Override
    public native View findCachedView(int i2);

    @Override
    public native void releaseBinding();

    @Override
    public native BaseViewModel createViewModel();

    @Override
    public native void onDestroyView();
}
