package app.ui.dialog2;

/**
 * Generic action callback interface.
 */
public interface ActionCallback {
    void onClick();
}
