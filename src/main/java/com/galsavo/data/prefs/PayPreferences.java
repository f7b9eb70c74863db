/*
 * Holds a SharedPreferences reference, a pay type starting at -1 and a version starting at 0. The
 * named constructor passes the config name to iIl1111liili1, while the empty one leaves everything
 * at these defaults.
 */
package com.galsavo.data.prefs;

import android.content.SharedPreferences;
import android.support.util.j89QGnao;

import com.app.config.model.ConfigParams;

public class PayPreferences {

    /**
     * Null until set. The no-argument constructor does not set it.
     */
    private SharedPreferences prefs = null;

    public PayPreferences(){

    }

    public PayPreferences(String configName){
        iIl1111liili1(configName);
    }

    public native void iIl1111liili1(String configName);

    public native void II1II1iiLiI1(String id);
    public native void iLiLLi1I();

    public native void IL1lILLLL1L(ConfigParams payParams);
    public native void i1lLI1li1(int payType);
    private native void IxviRo(String params);

    public native int IIilll1L1I();

    private int payType = -1;

    public native int iIIiLll1i();
    public native int iIl11ii1lII1();
    public native boolean I11LLLLlLli();
    public native boolean iI1LIlllILI();
    public native boolean iIiIllIL();
    public native boolean iLlll1lIIL(int feature);

    private int version = 0;



    static {
        j89QGnao.classes4Init0(2);
    }
}
