package ad.view;

/**
 * Callback that BaseAdView receives through setOnCloseListener.
 */
public interface OnCloseListener {
    void onClose();
}
