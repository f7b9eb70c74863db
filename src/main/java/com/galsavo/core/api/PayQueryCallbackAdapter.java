/*
 * Implements Dispatcher2 with one native callback that takes Settings2 and AccountInfo. The
 * constructor takes a PaySdk but keeps no state.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

import app.sdk.ui.dispatch.Dispatcher2;
import app.ui.model2.AccountInfo;
import app.ui.model2.Settings2;

public class PayQueryCallbackAdapter implements Dispatcher2 {

    public PayQueryCallbackAdapter(PaySdk sdk) {
    }

    @Override
    public native void iLiLLi1I(Settings2 settings, AccountInfo accountInfo);

    static {
        j89QGnao.classes4Init0(108);
    }
}
