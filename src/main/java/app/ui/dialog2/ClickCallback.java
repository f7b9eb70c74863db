package app.ui.dialog2;

import android.view.View;

/**
 * Called when the positive button of a {@link ConfirmDialog} is clicked.
 */
public interface ClickCallback {
    void onClick(View view, ConfirmDialog dialog);
}
