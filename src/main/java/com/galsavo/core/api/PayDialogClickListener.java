/*
 * Click handler that stores a PaySdk, a CustomDialog, the order's ConfigParams and a message
 * string in final fields for its native onClick. The constructor only assigns them.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;
import android.view.View;

import com.app.config.model.ConfigParams;
import com.uikit.dialog.base.CustomDialog;

public class PayDialogClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final PaySdk sdk;
    public final ConfigParams params;
    public final String message;

    public PayDialogClickListener(PaySdk paySdk, CustomDialog progressDialog, ConfigParams productPrice, String s) {
        sdk = paySdk;
        dialog = progressDialog;
        params = productPrice;
        message = s;
    }

    @Override
    public native void onClick(View v);

    static {
        j89QGnao.classes4Init0(52);
    }
}
