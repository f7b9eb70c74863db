/*
 * Shows a page under a header toolbar: it reads the page's address, title and tag from its
 * arguments, titles the toolbar, wires the back arrow to the activity's back press through
 * WebEmbedButtonListener, and hosts a SenseWebFragment in web_container. Views looked up by id are
 * cached in cachedViews until the view is destroyed.
 */
package app.sense.web;

import android.os.Bundle;
import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.base2.BaseBindingFragment;
import app.ui.binding.HeaderBarBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ljs.sbldtq.R;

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

    /**
     * Id-to-view cache filled lazily by findCachedView; it is cleared in onDestroyView so views of
     * a destroyed layout aren't handed out.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    static {
        j89QGnao.classes3Init0(1015);
    }

    // Static bridge to onBackClick.
    public static void handleClick(WebEmbedFragment fragment, View view) {
        onBackClick(fragment, view);
    }

    /** The toolbar's back arrow: the page steps back through its history, then the screen closes. */
    private static final void onBackClick(WebEmbedFragment fragment, View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public HeaderBarBinding inflateBinding(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        return HeaderBarBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public View findCachedView(int viewId) {
        View view = cachedViews.get(viewId);
        // Before the view exists, or when the id isn't in the layout, null is returned and nothing
        // is cached, so a later call tries again.
        if (view == null && getView() != null) {
            view = getView().findViewById(viewId);
            if (view != null) {
                cachedViews.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public void releaseViews() {
        cachedViews.clear();
    }

    @Override
    /**
     * The page's address, title and tag come in the arguments under the names of their fields;
     * the page itself is a SenseWebFragment under the toolbar.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps the current value, so an absent pageTag stays the empty string.
            pageUrl = args.getString("pageUrl", pageUrl);
            pageTitle = args.getString("pageTitle", pageTitle);
            pageTag = args.getString("pageTag", pageTag);
        }
        Toolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(pageTitle);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new WebEmbedButtonListener(this));
        // After recreation the child manager already holds the restored page, so a
        // SenseWebFragment is only added when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.web_container) == null) {
            Bundle page = new Bundle();
            // The child takes its values under its own keys, url and title; pageTag becomes the
            // child fragment's tag instead.
            page.putString("url", pageUrl);
            page.putString("title", pageTitle);
            SenseWebFragment fragment = new SenseWebFragment();
            fragment.setArguments(page);
            // commitNow adds the child synchronously, so it is in place when this method returns.
            getChildFragmentManager().beginTransaction().add(R.id.web_container, fragment, pageTag).commitNow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }
}
