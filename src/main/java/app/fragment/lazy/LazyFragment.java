package app.fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose first load (lazyLoad) waits until it is shown: it runs once, at the first
 * resume, visible hint or un-hiding at which isReadyToLoad says the fragment is ready for it.
 */
public abstract class LazyFragment extends Fragment {
    private boolean loaded = false;

    /** Whether the fragment is ready for its first load. */
    public boolean isReadyToLoad() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    /** The first load. */
    public void lazyLoad() {
    }

    private void loadOnce() {
        if (!loaded && isReadyToLoad()) {
            loaded = true;
            lazyLoad();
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
