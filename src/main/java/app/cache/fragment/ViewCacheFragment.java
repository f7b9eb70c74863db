package app.cache.fragment;

import android.support.util.j89QGnao;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base Fragment that supports view cache and keyed view retrieval. */
public abstract class ViewCacheFragment extends BaseScreen<Integer> {

    /**
     * Keeps view ids in insertion order; public and mutable, so outside code may change it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View ii1iLillil(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(viewId)) == null) {
                return null;
            }
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public AdLoader<Integer> iliL111iIiIiI() {
        return this::ii1iLillil;
    }

    @Override
    public void il1iIiIL1() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, on every view destruction.
        il1iIiIL1();
    }

    static {
        j89QGnao.classes2Init0(23);
    }
}
