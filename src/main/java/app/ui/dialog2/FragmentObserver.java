/*
 * Bridges the view model's state LiveData to a fragment: each change is cast to UserSessionHolder
 * and passed to BaseBindingFragment.setResult, so a value of another type throws.
 */
package app.ui.dialog2;

import android.support.util.j89QGnao;

import androidx.lifecycle.Observer;

public final class FragmentObserver implements Observer {
    public final BaseBindingFragment fragment;

    static {
        j89QGnao.classes3Init0(744);
    }
    
    public FragmentObserver(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(Object data) {
        BaseBindingFragment.setResult(fragment, (UserSessionHolder) data);
    }
}
