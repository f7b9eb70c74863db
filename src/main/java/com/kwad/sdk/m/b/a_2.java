/*
 * Sends one event: a builder from c_2.Dg() is configured with fixed strings, the number 1.0, the
 * caller's e and the constant a.bbG, then passed to b_2.d.
 */
package com.kwad.sdk.m.b;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.m.commercial.event.e;
import com.kwai.adclient.kscommerciallogger.model.a;

/**
 * 上报工具类
 **/
public class a_2 {

    public static final String TAG = iLiLLi1I.iLiLLi1I(new byte[]{}, 170) + a_2.class.getSimpleName();

    /**
     * 上报
     */
    public static void a(e param) {
        // The whole chain runs first, so b_2.d receives the builder only after every setting,
        // including the caller's event, has been applied.
        b_2.d(c_2.Dg()
                .cv(ooO.iLiLLi1I(new byte[]{}, 41))
                .i(1.0)
                .M(iLiLLi1I.iLiLLi1I(new byte[]{}, 194), ooO.iLiLLi1I(new byte[]{}, 54))
                .x(param)
                .a(a.bbG)
        );
    }

}
