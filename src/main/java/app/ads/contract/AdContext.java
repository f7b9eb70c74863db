/*
 * Contract for the place an ad runs in: it exposes the activity and parent view group, attaches
 * objects, checks whether they are attached, and closes.
 */
package app.ads.contract;

import android.app.Activity;
import android.view.ViewGroup;

public interface AdContext {
    void attach(Object obj);

    void close();

    Activity getActivity();

    ViewGroup getParent();

    boolean isAttached(Object obj);
}
