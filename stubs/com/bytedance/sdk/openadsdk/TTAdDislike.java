// Stand-in for the Pangle (CSJ) ad SDK public API: TTAdDislike, the dislike dialog.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    private final DislikeInteractionCallback callback;

    TTAdDislike(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    /** The stand-in's dialog has one reason: showing it selects that reason. */
    public void showDislikeDialog() {
        if (callback != null) {
            callback.onShow();
            callback.onSelected(0, "dislike", false);
        }
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback cb) {
    }
}
