package app.sense.web;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseBindingFragment;
import app.ui.binding.HeaderBarBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmField;

@Route(path = "/pipe/sense/web/embed")
public final class WebEmbedFragment extends BaseBindingFragment<HeaderBarBinding> {
    @JvmField
    public String pageUrl = "";
    @JvmField
    public String pageTitle = "";
    @JvmField
    public String pageTag = "";

    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    static {
        j89QGnao.classes3Init0(1015);
    }

    // Static bridge to the native click handler.
    public static void handleClick(WebEmbedFragment fragment, View view) {
        ilIl1lii1ll1(fragment, view);
    }

    private static final native void ilIl1lii1ll1(WebEmbedFragment fragment, View view);

    @Override
    public native HeaderBarBinding inflateBinding(LayoutInflater layoutInflater,
            ViewGroup viewGroup);

    @Override
    public native View findCachedView(int viewId);

    @Override
    public native void releaseViews();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }
}
