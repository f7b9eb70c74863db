/*
 * Button handler for the real-name dialog. It closes the dialog and asks PaySdk for the
 * certification answer. When the answer is positive, it places again the order that PaySdk kept in
 * orderTempInfo.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;
import android.view.View;

import java.util.HashMap;

import com.app.config.model.ConfigParams;
import com.uikit.dialog.base.CustomDialog;

public class CertificationClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final PaySdk sdk;

    public final ConfigParams params;
    public final String message;

    public CertificationClickListener(PaySdk paySdk, CustomDialog customDialog, ConfigParams productPrice, String s) {
        sdk = paySdk;

        dialog = customDialog;
        params = productPrice;
        message = s;
    }

    /**
     * Asks the real-name service; once certified, the order kept in the sdk is placed.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        sdk.openCertification(certified -> {
            if (certified) {
                // The kept order is copied first because placeOrder clears orderTempInfo before
                // refilling it. Passing the live map would leave an empty order. false means the
                // call returns without joining the order thread.
                sdk.placeOrder(new HashMap<String, String>(sdk.getOrderTempInfo()), false);
            }
        });
    }

    static {
        j89QGnao.classes4Init0(184);
    }
}
