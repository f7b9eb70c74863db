/*
 * Shows a modal confirmation dialog for one ad. show attaches the ad data and host activity to a
 * new fragment. onCreateDialog then tells the shared dialog monitor that a dialog opened and logs
 * event 229. onCreateView styles the window and builds the content from that activity, this
 * fragment and the data. onDismiss reports the close to the same monitor, so each show
 * notification is followed by a dismiss notification.
 */
package com.kwad.components.core.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.adaction.handler.ConfirmAdStatistics.ConfirmAdData;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.adlog.AdLogReporter;

public final class ConfirmDialogFragment extends ProxyDialogFragment {
    private ConfirmAdData model;
    private Activity mActivity;

    /**
     * Returns without showing anything when either argument is null, so every fragment shown
     * through this method has model and mActivity set.
     */
    public static void show(Activity activity, ConfirmAdData secondConfirmAdData) {
        if (activity == null || secondConfirmAdData == null) {
            return;
        }
        final ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        dialogFragment.model = secondConfirmAdData;
        dialogFragment.mActivity = activity;
        dialogFragment.show(activity.getFragmentManager(),
                StringDecoder.decode(new byte[]{}, 45));
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Paired with onDialogDismiss in onDismiss, so the monitor sees both the opening and the
        // closing of each dialog.
        AdDialogMonitor.getInstance().onDialogShow();
        AdLogReporter.reportEvent(model.getAdTemplate(), 229, null);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        AdDialogMonitor.getInstance().onDialogDismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The window background is made transparent so that only the content view's own drawing is
        // visible, and touches outside the dialog no longer cancel it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed by its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for the back key, which consumes it; every other key returns
                // false and gets the dialog's default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // The fragment passes itself in so the content can dismiss it, and passes the same model
        // whose confirmed flag the buttons later set.
        return new ConfirmDialogContent(mActivity, this, model);
    }
}
