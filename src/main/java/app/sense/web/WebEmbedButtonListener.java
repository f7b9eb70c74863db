/*
 * Click listener for the WebEmbedFragment's toolbar navigation icon; each click goes to the
 * fragment's static handleClick together with the clicked view.
 */
package app.sense.web;

import android.support.util.j89QGnao;
import android.view.View;

public final class WebEmbedButtonListener implements View.OnClickListener {
    public final WebEmbedFragment owner;

    static {
        j89QGnao.classes3Init0(1807);
    }

    public WebEmbedButtonListener(WebEmbedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WebEmbedFragment.handleClick(owner, view);
    }
}
