/*
 * Toggles the card's list panel when the card's title is clicked.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;
import android.view.View;

public class FloatCardClickListener implements View.OnClickListener {

    public final FloatCardView card;

    static {
        j89QGnao.classes3Init0(914);
    }

    public FloatCardClickListener(FloatCardView card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        FloatListPanel panel = FloatCardView.getPanel(card);
        // The panel's flag starts false, so the first click sets it true and hides the panel, and
        // the next click sets it false and shows the panel again.
        boolean expanded = FloatListPanel.setExpanded(panel, !FloatListPanel.isExpanded(panel));
        panel.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }
}
