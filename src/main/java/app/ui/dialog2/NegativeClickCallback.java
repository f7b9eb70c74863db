package app.ui.dialog2;

import android.view.View;

/**
 * Called when the negative button of a {@link ConfirmDialog} is clicked.
 */
public interface NegativeClickCallback {
    void onClick(View view, ConfirmDialog dialog);
}
