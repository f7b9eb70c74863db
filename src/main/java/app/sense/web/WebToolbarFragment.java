/*
 * Shows a toolbar whose title comes from the fragment arguments and whose back arrow triggers the
 * activity's back press through ToolbarClickListener and handleClick. Views looked up by id are
 * cached in viewCache from the first lookup until onDestroyView clears it.
 */
package app.sense.web;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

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

    /**
     * Lazily filled id-to-view cache; its entries belong to the current view hierarchy only.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        j89QGnao.classes3Init0(429);
    }

    // Static bridge to onBackClick.
    public static void handleClick(WebToolbarFragment fragment, View view) {
        onBackClick(fragment, view);
    }

    /** The back arrow: the screen's back press (a web page under it steps back through its history first). */
    private static final void onBackClick(WebToolbarFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public ToolbarLayoutBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ToolbarLayoutBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public View findCachedView(int viewId) {
        View view = viewCache.get(viewId);
        // With no view yet, or with an id that isn't in the layout, null comes back uncached, so
        // the lookup is retried next time.
        if (view == null && getView() != null) {
            view = getView().findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public void releaseViews() {
        viewCache.clear();
    }

    @Override
    /** The title comes in the arguments under the field's name. */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps the current value, so the title stays empty when the argument
            // isn't given.
            toolbarTitle = args.getString("toolbarTitle", toolbarTitle);
        }
        Toolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(toolbarTitle);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // A new listener is set each time the activity is created, replacing the previous one on
        // this toolbar.
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops the views of the destroyed layout, so a recreated view isn't
        // served stale entries.
        releaseViews();
    }
}
