/*
 * Scroll listener holding the SenseWebFragment it serves in owner; onScrollChange, which receives
 * the new and old scroll offsets, is declared as a native method.
 */
package app.sense.web;

import android.support.util.j89QGnao;
import android.view.View;

public final class WebEmbedScrollListener implements View.OnScrollChangeListener {
    public final SenseWebFragment owner;

    static {
        j89QGnao.classes3Init0(2209);
    }

    public WebEmbedScrollListener(SenseWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
