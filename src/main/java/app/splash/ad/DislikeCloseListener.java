/*
 * Opens the ad network's dislike dialog whenever the close control of an ad container view is
 * clicked.
 */
package app.splash.ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad2.AdContainerView;

public class DislikeCloseListener implements AdContainerView.OnClickCloseListener {

    public final TTAdDislike dislikeDialog;

    public DislikeCloseListener(TTAdDislike dislike) {
        this.dislikeDialog = dislike;
    }

    @Override
    public void onClickClose() {
        dislikeDialog.showDislikeDialog();
    }
}
