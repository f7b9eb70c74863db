package app.sense.web;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseBindingFragment;
import app.ui.binding.ToolbarLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmField;

@Route(path = "/pipe/sense/webToolbar")
public final class WebToolbarFragment extends BaseBindingFragment<ToolbarLayoutBinding> {
    @JvmField
    public String toolbarTitle = "";

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        j89QGnao.classes3Init0(429);
    }

    // Static bridge to the native click handler.
    public static void handleClick(WebToolbarFragment fragment, View view) {
        ilIl1lii1ll1(fragment, view);
    }

    private static final native void ilIl1lii1ll1(WebToolbarFragment fragment, View view);

    @Override
    public native ToolbarLayoutBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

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
