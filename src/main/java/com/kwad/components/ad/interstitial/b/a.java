/*
 * Holds the interstitial config items as static fields, each built with a key and a default value.
 * Integer items use k and the one boolean item uses d. The defaults are 0, 0, 1, 0, 999, 0, false,
 * 0 and 3, in field order.
 */
package com.kwad.components.ad.interstitial.b;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.e;
import com.kwad.sdk.core.config.item.d;
import com.kwad.sdk.core.config.item.k;
import com.obfuscation.strings.runtime.StringDecoder;

import obfuscation.strings.runtime.internal.codec.StringDecryptor;

public final class a {
    public static k jv;
    public static k jw;
    public static k jx;
    public static k jy;
    public static k jz;
    public static k jA;
    public static d jB;
    public static k jC;
    public static k jD;

    static {
        jv = new k(StringDecoder.decode(new byte[]{}, 52), 0);
        jw = new k(StringDecoder.decode(new byte[]{}, 255), 0);
        jx = new k(StringDecryptor.decode(new byte[]{}, 10), 1);
        jy = new k(StringDecoder.decode(new byte[]{}, 227), 0);
        jz = new k(StringDecoder.decode(new byte[]{}, 229), 999);
        jA = new k(StringDecryptor.decode(new byte[]{}, 76), 0);
        jB = new d(StringDecoder.decode(new byte[]{}, 154), false);
        jC = new k(StringDecoder.decode(new byte[]{}, 7), 0);
        jD = new k(StringDecryptor.decode(new byte[]{}, 157), 3);
    }

    /**
     * The body is empty. Calling it loads the class, and class loading runs the static initializer
     * that builds every item above, so these fields exist once e's initConfigList has called it.
     */
    @InvokeBy(invokerClass = e.class, methodId = "initConfigList")
    public static void init() {
    }
}
