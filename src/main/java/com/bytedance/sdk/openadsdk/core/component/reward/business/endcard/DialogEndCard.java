/*
 * Shows an end card as a dialog when the base end card cannot render. render first defers to the
 * superclass and only builds, wires and shows a DialogBuilder if that result is not a success.
 * hide, dismiss and release then forward to that dialog, and each does nothing until render has
 * created it.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.endcard;

import obfuscated.strings.runtime.codec.support.StringDecoder;

import android.app.Activity;

import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.config.AdConfig5;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogResources;
import com.strings.runtime.codec.TextDecoder;

public class DialogEndCard extends BaseEndCard {

    /**
     * Stays null until render takes the dialog path, so every lifecycle method below checks it
     * first.
     */
    private DialogBuilder dialog = null;

    public DialogEndCard(Activity activity, AdInfo3 adInfo3) {
        super(activity, adInfo3);
    }

    @Override
    public void hide() {
        if (dialog != null) {
            dialog.hideContent();
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.release();
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready only once render has built the dialog and the dialog reports itself as
        // showing.
        return dialog != null && dialog.isShowing();
    }

    @Override
    public RenderResult render(RewardCallback callback) {
        RenderResult renderResult = super.render(callback);
        if (renderResult.isSuccess()) {
            return renderResult;
        }

        // The builder is assigned to both the field and a local so the listener below can dismiss
        // this exact builder.
        DialogBuilder builder = dialog = new DialogBuilder(activity);
        builder.setText(ResUtils.getString(activity, StringDecoder.decode(new byte[]{}, 55)))
                .setText(getData())
                .setSubText(AdConfig5.getDisplayText(adInfo, primaryText, secondaryText))
                .setButtonText(TextDecoder.decode(new byte[]{}, 102));
        builder.setTheme(DialogResources.getStyle(activity));
        dialog.setOnActionListener(new DialogBuilder.OnActionListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                // Cancel closes the dialog before it notifies the callback, while confirm leaves
                // closing to the callback.
                builder.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        dialog.show();

        // The dialog path returns a result built with true, code 0 and an empty string, and the
        // result carries the dialog it showed.
        return new RenderResult(true, 0, "", dialog);
    }


    @Override
    public String getData() {
        return TextDecoder.decode(new byte[]{}, 107);
    }

}
