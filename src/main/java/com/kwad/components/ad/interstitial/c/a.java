/*
 * JSON-mapped record with a timestamp hi defaulting to -1, a counter jE defaulting to 0, and a
 * static formatter used for date strings.
 */
package com.kwad.components.ad.interstitial.c;

import com.ksad.json.annotation.KsJson;

import java.text.SimpleDateFormat;

import obfuscation.strings.runtime.internal.codec.StringDecryptor;

@KsJson
public class a extends com.kwad.sdk.core.response.a.a {
    private static SimpleDateFormat hh = new SimpleDateFormat(StringDecryptor.decode(new byte[]{}, 219));
    public long hi = -1;
    public int jE = 0;
}
