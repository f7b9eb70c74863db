/*
 * Counts calls within a period, using one counter jI and its start time jH, stored as a JSON
 * string through af.Pt and af.ae. m increments the counter, or restarts it at 1 when the stored
 * time formats differently from now. dg returns the count only while the stored time still matches
 * the current period. So a count from an earlier period reads as 0 even before m resets it.
 */
package com.kwad.components.ad.interstitial.d;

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
public class a extends com.kwad.sdk.core.response.a.a {
    private static SimpleDateFormat hh = new SimpleDateFormat(StringDecryptor.decode(new byte[]{}, 159));
    public long jH = -1;
    public int jI = 0;

    // True when both timestamps are positive and format to the same string.
    private static boolean b(long firstTime, long secondTime) {
        // A jH of -1 (never stamped) or any non-positive time compares as a different period.
        if (firstTime > 0 && secondTime > 0) {
            try {
                return hh.format(new Date(firstTime)).equals(hh.format(new Date(secondTime)));
            } catch (Exception e) {
                c.printStackTrace(e);
            }
        }
        return false;
    }

    public static void m(Context context) {
        String json = af.Pt();
        final a record = new a();
        // With nothing stored, the record starts at 1 and is stamped with now.
        if (TextUtils.isEmpty(json)) {
            record.jI = 1;
            record.jH = System.currentTimeMillis();
            af.ae(context, record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(json));
            if (b(record.jH, System.currentTimeMillis())) {
                record.jI++;
            } else {
                record.jI = 1;
                record.jH = System.currentTimeMillis();
            }
            af.ae(context, record.toJson().toString());
        } catch (Exception e) {
            c.printStackTrace(e);
        }
    }

    public static int dg() {
        String json = af.Pt();
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        final a record = new a();
        try {
            record.parseJson(new JSONObject(json));
            // Comparing against the current time means the count expires by itself at the period
            // boundary. For example, a stored count of 5 from a previous period returns 0.
            if (!b(record.jH, System.currentTimeMillis())) {
                return 0;
            }
            return record.jI;
        } catch (Exception e) {
            c.printStackTrace(e);
            return 0;
        }
    }
}
