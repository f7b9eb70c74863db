/*
 * Fills in the text and buttons of the second-confirmation dialog. onCreate looks up the message
 * view and the two buttons. onBindView then sets the message according to the confirm type and
 * registers this view as their click listener. onCreate has to run before onBindView, because
 * onBindView uses the fields that onCreate assigns.
 */
package com.kwad.components.core.confirm;

import protect.runtime.text.codec.impl.StringCipher;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.adaction.handler.ConfirmAdStatistics;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.view.util.ViewUtils;

public final class SecondConfirmView extends BaseDialogView implements View.OnClickListener {
    private TextView ensureButton;
    private TextView cancelButton;
    private TextView contentText;

    @Override
    @SuppressLint("")
    public final void onBindView() {
        super.onBindView();
        // Type 1 shows a fixed prefix followed by the app name taken from mAdInfo. Type 2 shows a
        // fixed message, and any other type leaves the text view as it is.
        if (content.model.getConfirmType() == 1) {
            contentText.setText(StringCipher.decode(new byte[]{}, 241) + AdInfoHelper.getRealAppNameOrDefault(mAdInfo));
        } else if (content.model.getConfirmType() == 2) {
            contentText.setText(StringDecoder.decode(new byte[]{}, 179));
        }
        ViewUtils.setOnClickListeners(this, ensureButton, cancelButton);
    }

    @Override
    public final void onClick(View v) {
        // Both buttons set the confirmed flag and dismiss the fragment before any button-specific
        // reporting runs.
        content.model.setConfirmed(true);
        content.fragment.dismiss();
        if (v == ensureButton) {
            // Only the ensure button records the confirmation and reports action 230. The cancel
            // button reports action 231 instead.
            ConfirmAdStatistics.recordConfirm(content.model);
            AdLogReporter.reportAction(content.model.getAdTemplate(), 230);
            return;
        }
        if (v == cancelButton) {
            AdLogReporter.reportAction(content.model.getAdTemplate(), 231);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        contentText = (TextView) findViewById(R.id.ksad_second_confirm_content_view);
        ensureButton = (TextView) findViewById(R.id.ksad_second_confirm_ensure);
        cancelButton = (TextView) findViewById(R.id.ksad_second_confirm_cancle);
    }
}
