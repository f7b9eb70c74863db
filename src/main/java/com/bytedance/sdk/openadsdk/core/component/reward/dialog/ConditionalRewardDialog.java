/*
 * Shows a two-button reward dialog only when the base handler's showDialog does not report
 * success, and builds its title from the inherited count and hasReward fields. The new
 * DialogBuilder is stored in a field, so dismissDialog and isDialogShowing act on the most
 * recently built dialog. Before any dialog is built, dismissDialog does nothing and
 * isDialogShowing returns false. Both buttons close the dialog before they forward to the
 * callback.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import app.util.message.MessageHelper;
import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.app.Activity;

import com.strings.decoder.impl.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;
import com.bytedance.sdk.openadsdk.res.DialogResources;

public class ConditionalRewardDialog extends RewardBaseHandler {

    /**
     * Null until showDialog builds a dialog locally. A successful base result leaves it unchanged.
     */
    private DialogBuilder dialog = null;

    public ConditionalRewardDialog(Activity activity, AdInfo3 adInfo) {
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
        // A successful base result is returned as it is. No local dialog is built in that case,
        // and the field keeps its previous value.
        RenderResult result = super.showDialog(callback);
        if (result.isSuccess()) {
            return result;
        }
        final DialogBuilder builder = new DialogBuilder(activity);
        dialog = builder;
        builder.setText(ResUtils.getString(activity, StringDecoder.decode(new byte[]{}, 146)))
                .setText(getContent())
                .setPositiveText(StringDecoder.decode(new byte[]{}, 183))
                .setNegativeText(StringDecoder.decode(new byte[]{}, 59));
        dialog.setBackground(DialogResources.getDefaultBackground(activity));
        dialog.setListener(new DialogBuilder.ActionListener() {
            @Override
            public void onCancel() {
                // The dialog is closed before the callback runs. With a null callback the button
                // only closes the dialog.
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
        // The success result carries the shown dialog, a code of 0 and an empty message.
        return new RenderResult(true, 0, "", dialog);
    }

    @Override
    public String getTitle() {
        // There are three title cases. A positive count with hasReward gives a decoded prefix, the
        // count and a decoded suffix. hasReward with a count of zero or less gives one fixed
        // decoded string. Without hasReward, a different prefix and suffix wrap the count, so a
        // count of 3 still appears even when the reward flag is off.
        boolean noReward = count <= 0;
        if (!noReward && hasReward) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 110)).append(count);
            return MessageHelper.appendDecodedAndReturn(new byte[]{}, 136, builder);
        } else if (hasReward) {
            return StringDecoder.decode(new byte[]{}, 63);
        } else {
            StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 131)).append(count);
            return MessageHelper.appendDecodedAndReturn(new byte[]{}, 72, builder);
        }
    }

    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
