/*
 * Shows a full-screen, transparent coupon dialog for an ad and relays its button click. show()
 * serializes the AdTemplate to JSON and puts it, with an optional start point, into the fragment
 * arguments. onCreate parses them back, and onCreateView builds a CouponDialogView, styles the
 * window, binds the page model and returns the view. The view calls back here: the action click
 * dismisses the dialog and forwards to the caller's listener, and the end of the exit animation
 * dismisses it.
 */
package com.kwad.components.ad.reward.coupon;

import stringcodec.runtime.core.decode.impl.StringDecoder;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.apkinfo.AdPageModel;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.stringcodec.text.decode.TextDecoder;

import org.json.JSONObject;

public final class CouponDialogFragment extends ProxyDialogFragment implements CouponDialogView.CouponDialogListener {
    private AdTemplate mAdTemplate;
    private CouponActionListener actionListener;
    private CouponDialogView dialogView;
    /**
     * Screen point handed to the view, which moves the card toward it while it exits; it may be
     * null.
     */
    private int[] startLocation;

    @Override // com.kwad.components.ad.reward.coupon.CouponDialogView.CouponDialogListener
    public final void onActionClick() {
        // The dialog closes before the caller's listener runs, so the listener always sees the
        // dialog on its way out.
        dismiss();
        if (actionListener != null) {
            actionListener.onActionClick();
        }
    }

    @Override // com.kwad.components.ad.reward.coupon.CouponDialogView.CouponDialogListener
    public final void onCloseAnimationEnd() {
        // Reached once the view's exit animation ends, which follows the display time set in
        // config.
        dismiss();
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The template arrives as a JSON string because show() serializes it before putting it
            // in the bundle.
            if (arguments.containsKey(TextDecoder.decode(new byte[]{}, 220))) {
                try {
                    String string = arguments.getString(TextDecoder.decode(new byte[]{}, 74));
                    // The instance is assigned before parsing, so if the JSON is bad the exception
                    // is only logged and mAdTemplate stays as the fresh, unparsed object.
                    mAdTemplate = new AdTemplate();
                    mAdTemplate.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            if (arguments.containsKey(StringDecoder.decode(new byte[]{}, 226))) {
                // Left null when the key is absent, and the view then skips the move toward this
                // point.
                startLocation = arguments.getIntArray(TextDecoder.decode(new byte[]{}, 167));
            }
        }
    }

    /**
     * The listener is kept only in this field, not in the arguments bundle.
     */
    private void setActionListener(CouponActionListener couponActionListener) {
        this.actionListener = couponActionListener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // The view keeps startLocation so its exit animation can head toward that point.
        dialogView = new CouponDialogView(layoutInflater.getContext(), viewGroup, startLocation);
        dialogView.setListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            // No padding, a MATCH_PARENT size (-1) both ways, no dimming and a transparent
            // background make the dialog window cover the screen while showing only the view's own
            // content.
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Touches outside do not cancel it, so it closes only through the button or the timed
            // exit.
            getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0.0f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Binding starts the enter animation and the countdown to the timed exit inside the view.
        dialogView.bindData(AdPageModel.fromAdTemplate(mAdTemplate));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Consumes the back key (key code 4) when pressed (action 0), so back presses are
                // swallowed while other keys pass on.
                return keyCode == 4 && keyEvent.getAction() == 0;
            }
        });
        return dialogView.getRootView();
    }

    /**
     * Does nothing when either the activity or the template is null; startLocation may be null and
     * is stored as given.
     */
    public static void show(Activity activity, AdTemplate adTemplate, CouponActionListener couponActionListener, int[] startLocation) {
        if (adTemplate != null && activity != null) {
            String string = adTemplate.toJson().toString();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, 127), string);
            bundle.putIntArray(StringDecoder.decode(new byte[]{}, 87), startLocation);
            CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
            couponDialogFragment.setActionListener(couponActionListener);
            couponDialogFragment.setArguments(bundle);
            // The listener is set before the fragment is shown, so it is in place before any click
            // can arrive.
            couponDialogFragment.show(activity.getFragmentManager(), TextDecoder.decode(new byte[]{}, 129));
        }
    }

    public interface CouponActionListener {
        void onActionClick();
    }
}
