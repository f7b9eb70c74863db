/*
 * Click listener for the WebToolbarFragment's navigation icon: every click is passed, with the
 * clicked view, to the fragment's static handleClick, which triggers the activity's back press.
 */
package app.sense.web;

import android.support.util.j89QGnao;
import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final WebToolbarFragment owner;

    static {
        j89QGnao.classes3Init0(2167);
    }

    public ToolbarClickListener(WebToolbarFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebToolbarFragment.handleClick(owner, view);
    }
}
