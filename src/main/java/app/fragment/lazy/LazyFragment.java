package app.fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose first load (I11LLLLlLli) waits until it is shown: it runs once, at the first
 * resume, visible hint or un-hiding at which i1I11ILiLl1 says the fragment is ready for it.
 */
public abstract class LazyFragment extends Fragment {
    private boolean loaded = false;

    /** Whether the fragment is ready for its first load. */
    public boolean i1I11ILiLl1() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    /** The first load. */
    public void I11LLLLlLli() {
    }

    private void loadOnce() {
        if (!loaded && i1I11ILiLl1()) {
            loaded = true;
            I11LLLLlLli();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }
}
