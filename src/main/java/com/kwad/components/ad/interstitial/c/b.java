/*
 * Keeps two counters, jF and jG, in one JSON record stored through af.Pp and af.Z. The record is
 * stamped with the time hi at which its current period began. k and l each bump one counter, but
 * when the stored time formats differently from now, both counters reset and the period restarts.
 * de and df read the counters back and give 0 when nothing is stored or parsing fails. All four
 * methods work on the same stored string, so the two counters always share one period.
 */
package com.kwad.components.ad.interstitial.c;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.utils.af;

import java.text.SimpleDateFormat;
import java.util.Date;

import obfuscation.strings.runtime.internal.codec.StringDecryptor;

import org.json.JSONObject;

@KsJson
public class b extends com.kwad.sdk.core.response.a.a {
    private static SimpleDateFormat hh = new SimpleDateFormat(StringDecryptor.decode(new byte[]{}, 127));
    public int jF = 0;
    public long hi = -1;
    public int jG = 0;

    // True when both timestamps are positive and format to the same string.
    private static boolean b(long firstTime, long secondTime) {
        if (firstTime > 0 && secondTime > 0) {
            try {
                return hh.format(new Date(firstTime)).equals(hh.format(new Date(secondTime)));
            } catch (Exception e) {
                c.printStackTraceOnly(e);
            }
        }
        return false;
    }

    public static void k(Context context) {
        String json = af.Pp();
        final b record = new b();
        if (TextUtils.isEmpty(json)) {
            // On first use only jF becomes 1. jG keeps its field default of 0.
            record.jF = 1;
            record.hi = System.currentTimeMillis();
            af.Z(context, record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(json));
            if (b(record.hi, System.currentTimeMillis())) {
                record.jF++;
            } else {
                record.jF = 1;
                record.jG = 0;
                record.hi = System.currentTimeMillis();
            }
            af.Z(context, record.toJson().toString());
        } catch (Exception e) {
            c.printStackTraceOnly(e);
        }
    }

    public static void l(Context context) {
        // This mirrors k with the counters' roles swapped: jG is bumped, and jF is zeroed on a new
        // period.
        String json = af.Pp();
        final b record = new b();
        if (TextUtils.isEmpty(json)) {
            record.jG = 1;
            record.hi = System.currentTimeMillis();
            af.Z(context, record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(json));
            if (b(record.hi, System.currentTimeMillis())) {
                record.jG++;
            } else {
                record.jG = 1;
                record.jF = 0;
                record.hi = System.currentTimeMillis();
            }
            af.Z(context, record.toJson().toString());
        } catch (Exception e) {
            c.printStackTraceOnly(e);
        }
    }

    /**
     * The timestamp is not compared here, so this returns the count from the last stored period
     * until k or l starts a new one.
     */
    public static int de() {
        String json = af.Pp();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        final b record = new b();
        try {
            record.parseJson(new JSONObject(json));
            return record.jF;
        } catch (Exception e) {
            c.printStackTraceOnly(e);
            return 0;
        }
    }

    /**
     * Like de, this does no period check. It returns 0 only when nothing is stored or parsing
     * fails.
     */
    public static int df() {
        String json = af.Pp();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        final b record = new b();
        try {
            record.parseJson(new JSONObject(json));
            return record.jG;
        } catch (Exception e) {
            c.printStackTraceOnly(e);
            return 0;
        }
    }
}
