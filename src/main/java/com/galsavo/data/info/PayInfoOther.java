/*
 * A final BaseAction subclass whose two overrides, one returning a String and one an int, are
 * native.
 */
package com.galsavo.data.info;

import android.support.util.j89QGnao;

import app.bridge.action.model.base.BaseAction;

public final class PayInfoOther extends BaseAction {


    @Override
    public native String iIIiLll1i();

    @Override
    public native int IIilll1L1I();

    static {
        j89QGnao.classes3Init0(1545);
    }
}
