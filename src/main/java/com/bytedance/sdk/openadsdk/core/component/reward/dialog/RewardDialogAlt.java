/*
 * Always builds and shows a new two-button reward dialog on the light background, without first
 * asking the base handler's showDialog. Besides cancel and confirm, a separate click listener
 * sends a third action to callback.onAction. The dialog is stored in a field for dismissDialog and
 * isDialogShowing. The title is a decoded prefix, the count and a decoded suffix.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import app.util.message.MessageHelper;
import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.app.Activity;
import android.view.View;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogResources;

public class RewardDialogAlt extends RewardBaseHandler {

    /**
     * Holds the most recently shown dialog. It is null until showDialog runs, and each call
     * replaces it.
     */
    private DialogBuilder dialog = null;

    public RewardDialogAlt(Activity activity, AdInfo3 adInfo) {
        super(activity, adInfo);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public RenderResult showDialog(RewardCallback callback) {
        final DialogBuilder builder = new DialogBuilder(activity);
        dialog = builder;
        builder.setText(ResUtils.getString(activity, StringDecoder.decode(new byte[]{}, 150)))
                .setText(getContent())
                .setPositiveText(StringDecoder.decode(new byte[]{}, 60))
                .setNegativeText(StringDecoder.decode(new byte[]{}, 85));
        builder.setBackground(DialogResources.getLightBackground(activity));
        dialog.setListener(new DialogBuilder.ActionListener() {
            @Override
            public void onCancel() {
                // Each handler closes the dialog before calling back, so the callback sees the
                // dialog already closed. With a null callback the handler only closes the dialog.
                builder.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                builder.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        // A view click closes the dialog and reports onAction instead of confirm or cancel.
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
                if (callback != null) {
                    callback.onAction();
                }
            }
        });
        dialog.show();
        return new RenderResult(true, 0, "", dialog);
    }

    @Override
    public String getTitle() {
        StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 64)).append(count);
        return MessageHelper.appendDecodedReturn(new byte[]{}, 245, builder);
    }

    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
