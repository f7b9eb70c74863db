package app.cache.fragment;

import android.view.View;

/** Hands out a screen's views by key (a view id for {@link ViewCacheFragment}). */
public interface AdLoader<T> {
    View load(T key);
}
