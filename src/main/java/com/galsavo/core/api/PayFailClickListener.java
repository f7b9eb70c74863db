/*
 * Retry button of PaySdk.showPayFailDialog. It closes the dialog and asks PaySdk to query the
 * server again for the same order id.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;
import android.view.View;

import com.app.config.model.ConfigParams;
import com.uikit.dialog.base.CustomDialog;

public class PayFailClickListener implements View.OnClickListener{
    public final PaySdk sdk;
    public final ConfigParams params;
    public final CustomDialog dialog;

    public PayFailClickListener(PaySdk paySdk, ConfigParams productPrice, CustomDialog authDialog) {
        sdk = paySdk;
        params = productPrice;
        dialog = authDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // checkOrderId starts a new OrderQueryThread, so the answer arrives later through
        // reportPayResult. That may show the fail dialog again while the order stays unpaid.
        sdk.checkOrderId(params.orderId);
    }

    static {
        j89QGnao.classes4Init0(171);
    }
}
