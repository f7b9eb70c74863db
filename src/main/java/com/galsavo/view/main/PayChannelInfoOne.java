/*
 * A final BaseAction subclass whose String and int overrides are native.
 */
package com.galsavo.view.main;

import android.support.util.j89QGnao;

import app.bridge.action.model.base.BaseAction;

public final class PayChannelInfoOne extends BaseAction {


    @Override
    public native String iIIiLll1i();

    @Override
    public native int IIilll1L1I();

    static {
        j89QGnao.classes3Init0(1960);
    }
}
