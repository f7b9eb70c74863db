/*
 * Builds a reward dialog whose texts, title color and background depend on the ad's render type,
 * and records a message that getTitle later returns. showDialog creates the builder and lets
 * configureDialog fill it, then wires cancel and confirm to close the dialog and forward to the
 * callback. message is set only inside configureDialog. getTitle therefore returns null until
 * showDialog has run, and also when the ad fails the validity check or has a render type other
 * than 0, 1 or 3. dismissDialog and isDialogShowing act on the last stored builder.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.FrequencyConfig;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogResources;

public class RewardTypeDialog extends RewardBaseHandler {

    private DialogBuilder dialog = null;
    /**
     * Set by configureDialog as a side effect and read by getTitle.
     */
    private String message;

    public RewardTypeDialog(Activity activity, AdInfo3 adInfo) {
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
        // Runs before show so the text and background exist. If configureDialog returns early for
        // an invalid ad, the dialog is shown with none of these settings.
        configureDialog(builder, compact);
        builder.setListener(new DialogBuilder.ActionListener() {
            @Override
            public void onCancel() {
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
        dialog.show();
        return new RenderResult(true, 0, "", dialog);
    }

    @Override
    public String getTitle() {
        return message;
    }

    private void configureDialog(DialogBuilder builder, boolean isCompact) {
        if (!AdCheckUtils.isValid(adInfo)) {
            return;
        }
        int renderType = adInfo.getRenderType();
        // This limit chooses among the message variants below.
        int limit = FrequencyConfig.getLimit(adInfo);
        String positiveText;
        switch (renderType) {
            case 0:
                // Render type 0: a limit of 1 or compact mode takes priority over useAltMessage.
                // With a limit of 1, the alternative message is never chosen.
                if (limit == 1 || isCompact) {
                    message = StringDecoder.decode(new byte[]{}, 202);
                } else if (useAltMessage) {
                    message = ByteArrayStringDecoder.decode(new byte[]{}, 203);
                } else {
                    message = ByteArrayStringDecoder.decode(new byte[]{}, 37);
                }
                positiveText = ByteArrayStringDecoder.decode(new byte[]{}, 255);
                String negativeText = StringDecoder.decode(new byte[]{}, 133);
                builder.setText(ResUtils.getString(activity, ByteArrayStringDecoder.decode(new byte[]{}, 182)))
                        .setText(getContent())
                        .setPositiveText(positiveText)
                        .setNegativeText(negativeText);
                builder.setBackground(DialogResources.getDefaultBackground(activity));
                break;
            case 1:
                boolean isTypeOne = AdConfig4.isModeOneTypeOne(adInfo);
                // Render type 1: the fixed message is used only when the limit is 0 and the ad is
                // not type one. Otherwise the message is formatted with count, so a limit of 2 or
                // a type-one ad both give the count variant.
                if (limit == 0 && !isTypeOne) {
                    message = StringDecoder.decode(new byte[]{}, 187);
                } else {
                    message = String.format(StringDecoder.decode(new byte[]{}, 163), count);
                }
                positiveText = StringDecoder.decode(new byte[]{}, 94);
                negativeText = ByteArrayStringDecoder.decode(new byte[]{}, 225);
                // Type-one ads get an extra message line and the alternative-background style.
                // Other ads get a custom title color and the default background.
                if (isTypeOne) {
                    builder.setMessage(StringDecoder.decode(new byte[]{}, 236));
                    applyStyle(builder, getContent(), positiveText, negativeText);
                } else {
                    builder.setText(ResUtils.getString(activity, ByteArrayStringDecoder.decode(new byte[]{}, 252)))
                            .setTitleColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 210)))
                            .setText(getContent())
                            .setPositiveText(positiveText)
                            .setNegativeText(negativeText);
                    builder.setBackground(DialogResources.getDefaultBackground(activity));
                }
                break;
            case 3:
                // Render type 3: this fixed message is kept only when activity is null. Otherwise
                // it is replaced by a format that uses an int extra from the launch intent. The
                // extra defaults to 0 when the intent or the extra is missing.
                message = StringDecoder.decode(new byte[]{}, 104);
                Activity act = this.activity;
                if (act != null) {
                    Intent intent = act.getIntent();
                    int remainLimit = 0;
                    if (intent != null) {
                        remainLimit = intent.getIntExtra(ByteArrayStringDecoder.decode(new byte[]{}, 219), 0);
                    }
                    message = String.format(StringDecoder.decode(new byte[]{}, 126), remainLimit);
                }
                positiveText = StringDecoder.decode(new byte[]{}, 51);
                negativeText = ByteArrayStringDecoder.decode(new byte[]{}, 95);
                applyStyle(builder, getContent(), positiveText, negativeText);
                // Type 3 pairs the alternative background from applyStyle with a custom title
                // color. Render type 1 sets a custom color only with the default background.
                builder.setTitleColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 160)));
                break;
        }
    }

    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shared styling for type-one ads under render type 1 and for render type 3. It sets a decoded
     * resource title, the given body and button texts, and the alternative background.
     */
    private void applyStyle(DialogBuilder builder, String text, String positiveText, String negativeText) {
        builder.setText(ResUtils.getString(activity, StringDecoder.decode(new byte[]{}, 147)))
                .setText(text)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText);
        builder.setBackground(DialogResources.getAltBackground(activity));
    }
}
