/*
 * Click listener holding the SenseWebFragment it serves in owner; onClick is declared as a native
 * method.
 */
package app.sense.web;

import android.support.util.j89QGnao;
import android.view.View;

public final class WebEmbedNavListener implements View.OnClickListener {
    public final SenseWebFragment owner;

    static {
        j89QGnao.classes3Init0(1070);
    }

    public WebEmbedNavListener(SenseWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
