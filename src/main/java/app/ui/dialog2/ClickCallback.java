package app.ui.dialog2;

/**
 * Generic click callback interface.
 */
public interface ClickCallback {
    void onClick();
}
