/*
 * Measures the phases of one network request and reports them. Callers invoke the public interface
 * methods as the request runs. Each stage stamps the time from SystemClock.elapsedRealtime() and
 * stores its difference from an earlier stamp in the shared record aDb. Any stage whose earlier
 * stamp is still -1 is skipped. report() then sends the record, or a reduced copy for non-200
 * responses, to the service registered for k.
 */
package com.kwad.sdk.core.network.b;

import app.strings.codec.bytes.internal.ByteArrayStringDecoder;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.logging.tagged.LogManager;
import com.text.codec.util.StringDecoder;
import com.kwad.sdk.core.network.i;
import com.kwad.sdk.core.network.j;
import com.kwad.sdk.core.network.k;
import com.kwad.sdk.service.ServiceProvider;

import java.util.Random;

public final class d implements b {
    /**
     * Debug switch: when true, ei writes each measured value to the log.
     */
    private static boolean aCU = true;
    /**
     * Static, so every new instance overwrites it with a fresh random number in [0, 1).
     */
    public static double aCV = 1.0;
    private static volatile boolean aCZ;
    private static String aDa = "";
    /**
     * Stage timestamps in elapsed-realtime milliseconds; -1 means not yet reached.
     */
    private long aCX = -1L;
    private long aCY = -1L;
    /**
     * The single record that every setter fills and report() sends.
     */
    private j aDb;
    private long aCW = -1L;

    public d() {
        aDb = new j();
        aCV = new Random().nextDouble();
    }

    /**
     * Marks the request start in aCf. All later durations are measured from aCf or from stamps
     * taken after it.
     */
    private d Hb() {
        aDb.aCf = SystemClock.elapsedRealtime();

        return this;
    }

    /**
     * Only stamps aCX; Hd and Hf later turn it into durations.
     */
    private d Hc() {
        aCX = SystemClock.elapsedRealtime();
        ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 198)).append(aCX).toString());
        return this;
    }

    /**
     * The gap from aCW (set in He) to aCX (set in Hc). It needs both stamps, so He must run before
     * Hc for a real value.
     */
    private d Hd() {
        if (ay(aCW) && ay(aCX)) {
            aDb.aCm = (aCX - aCW);
            ei(
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 199)).append(aDb.aCm).toString());
        }
        return this;
    }

    /**
     * Sets aBZ as the time from start to now. If GX already stored aBX, aBY is the remainder. For
     * example, aCf=1000, aBX=30 and now=1100 give aBZ=100 and aBY=70.
     */
    private d He() {
        if (ay(aDb.aCf)) {
            aCW = SystemClock.elapsedRealtime();
            aDb.aBZ = (aCW - aDb.aCf);

            if (ay(aDb.aBX)) {
                aDb.aBY = (aDb.aBZ - aDb.aBX);
            }

            ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 34)).append(aDb.aBZ).toString());
            ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 181)).append(aDb.aBY).toString());
        }
        return this;
    }

    /**
     * The duration from aCX to now. aCY is saved so Hg can time the next phase from it.
     */
    private d Hf() {
        if (ay(aCX)) {
            aCY = SystemClock.elapsedRealtime();
            aDb.aCk = (aCY - aCX);

            ei(
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 204)).append(aDb.aCk).toString());
        }
        return this;
    }

    /**
     * Hh runs before the log call, so the logged value is the adjusted one.
     */
    private d Hg() {
        if (ay(aCY)) {
            aDb.aCr = (SystemClock.elapsedRealtime() - aCY);
            Hh();
            ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 252)).append(aDb.aCr).toString());
        }
        return this;
    }

    /**
     * With aCq==1, a read time of 30 becomes -1, while 50 or more is kept.
     */
    private void Hh() {
        // aCq 为 1 时, 小于 50 的读取耗时标记成 -1.
        if (aDb != null && aDb.aCq == 0x01) {
            if (!aB(aDb.aCr)) {
                aDb.aCr = (-1L);
            }
        }
    }

    /**
     * Copies three counters from the direct-IP helper into the record, narrowed from long to int.
     */
    private d Hi() {
        aDb.aCu = (int) com.kwad.sdk.ip.direct.a.Lt();
        aDb.aCv = (int) com.kwad.sdk.ip.direct.a.Lu();
        aDb.aCw = (int) com.kwad.sdk.ip.direct.a.Lv();
        return this;
    }

    /**
     * Used for failed requests: only error, host, HTTP code, IP, URL and aBW are forwarded, not
     * the timings.
     */
    private void Hj() {
        final i info = c(aDb);
        k service = ServiceProvider.get(k.class);
        if (service != null) {
            service.a(info);
        }
        com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 239),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 177)).append(info.toJson().toString()).toString());
    }

    private d aA(long cost) {
        aDb.aCn = (cost);
        ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 164)).append(cost).toString());
        return this;
    }

    private d az(long time) {
        aDb.aCl = (time);
        ei(
                new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 203)).append(time).toString());
        return this;
    }

    /**
     * Returns true, meaning do not report, when the URL is empty or its lower-cased form contains
     * any of three marker substrings.
     */
    private static boolean c(@NonNull i requestInfo) {
        if (TextUtils.isEmpty(requestInfo.url)) {
            return true;
        }

        String trim = requestInfo.url.toLowerCase();
        return trim.contains(StringDecoder.decode(new byte[]{}, 37))
                || trim.contains(ByteArrayStringDecoder.decode(new byte[]{}, 163))
                || trim.contains(ByteArrayStringDecoder.decode(new byte[]{}, 104));
    }

    private d dj(int code) {
        aDb.httpCode = (code);
        ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 222)).append(code).toString());
        return this;
    }

    private d dk(int code) {
        aDb.aCq = (code);
        ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 240)).append(code).toString());
        return this;
    }

    private d dl(int result) {
        aDb.result = (result);
        ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 145)).append(result).toString());
        return this;
    }

    private static void ei(String msg) {
        if (aCU) {
            com.kwad.sdk.core.d.c.d(StringDecoder.decode(new byte[]{}, 78), msg);
        }
    }

    /**
     * aDb.url keeps the full URL. Only the logged form is cut at the first separator, and split
     * treats that separator as a regular expression.
     */
    private d ej(String url) {
        if (TextUtils.isEmpty(url)) {
            return this;
        }

        aDb.url = (url);

        String realUrl = url;
        if (url.contains(ByteArrayStringDecoder.decode(new byte[]{}, 62))) {
            String[] urlParts = url.split(StringDecoder.decode(new byte[]{}, 64));
            if (urlParts.length > 0) {
                realUrl = urlParts[0];
            }
        }

        if (!TextUtils.isEmpty(realUrl)) {
            ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 68)).append(realUrl).toString());
        }
        return this;
    }

    /**
     * Uri.parse does not validate, so host may be null for malformed input. Anything thrown is
     * logged and the record keeps its previous host.
     */
    private d ek(String url) {
        try {
            Uri uri = Uri.parse(url);
            aDb.host = (uri.getHost());
            ei(new StringBuilder(StringDecoder.decode(new byte[]{}, 250)).append(aDb.host).toString());
        } catch (Exception e) {
            com.kwad.sdk.core.d.c.e(ByteArrayStringDecoder.decode(new byte[]{}, 55), LogManager.format(e));
        }
        return this;
    }

    private d el(String err) {
        ((com.kwad.sdk.commercial.c.a) (aDb)).errorMsg = (err);
        ei(err);
        return this;
    }

    /**
     * Storing an IP also captures the current DNS address and the direct-IP counters at that
     * moment.
     */
    private d em(String ip) {
        aDb.aBV = (ip);
        ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 172)).append(ip).toString());
        eo(com.kwad.sdk.ip.direct.a.Ls());
        Hi();
        return this;
    }

    private d en(String requestId) {
        aDb.aCp = (requestId);
        ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 62)).append(requestId).toString());
        return this;
    }

    private d eo(String dnsAddress) {
        aDb.aCs = (dnsAddress);
        return this;
    }

    @Override
    public final b GT() {
        return Hb();
    }

    @Override
    public final b GU() {
        return Hc();
    }

    @Override
    public final b GV() {
        return Hd();
    }

    @Override
    public final b GW() {
        return He();
    }

    /**
     * Time from start to this call, later subtracted from aBZ in He. It is skipped if GT was never
     * called.
     */
    @Override
    public final b GX() {
        if (ay(aDb.aCf)) {
            aDb.aBX = (SystemClock.elapsedRealtime() - aDb.aCf);
            ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 242)).append(aDb.aBX).toString());
        }
        return this;
    }

    @Override
    public final b GY() {
        return Hf();
    }

    @Override
    public final b GZ() {
        return Hg();
    }

    @Override
    public final b ax(long wait) {
        return az(wait);
    }

    @Override
    public final b df(int code) {
        return dj(code);
    }

    /**
     * The argument is ignored and aCq is always set to 1, so Hh's short-read rule applies after
     * any call.
     */
    @Override
    public final b dg(int code) {
        return dk(0x01);
    }

    @Override
    public final b dh(int code) {
        return dl(code);
    }

    /**
     * A non-zero flag forces aBW to 1. Zero leaves aBW unchanged rather than clearing it.
     */
    @Override
    public final b di(int flag) {
        aDb.aCt = flag;
        if (flag != 0) {
            aDb.aBW = 1;
        }
        return this;
    }

    @Override
    public final b ed(String url) {
        return ej(url);
    }

    @Override
    public final b ee(String host) {
        return ek(host);
    }

    @Override
    public final b ef(String error) {
        return el(error);
    }

    @Override
    public final b eg(String ip) {
        return em(ip);
    }

    @Override
    public final b eh(String requestId) {
        return en(requestId);
    }

    /**
     * Filtered URLs are dropped first. Any non-200 code goes through the reduced report in Hj.
     */
    @Override
    public final void report() {
        if (c((i) aDb)) {
            return;
        }

        if (aDb.httpCode != 0x00C8) {
            Hj();
            return;
        }

        // For example, aCf=1000 and current=1500 give totalCost=500, which is sent. 40000 or an
        // unset start (-1) is stored in aCn but not sent.
        long current = SystemClock.elapsedRealtime();
        long totalCost = ay(aDb.aCf) ? (current - aDb.aCf) : -1;

        aA(totalCost);
        // 总耗时无效或超过 30 秒时不上报
        if (totalCost <= 30000L && totalCost > -1) {
            k service = ServiceProvider.get(k.class);
            if (service != null) {
                service.a(aDb);
            }
            ei(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 171)).append(aDb.toString()).toString());
        }
    }

    /**
     * Builds a fresh i holding only the identifying and error fields of the record.
     */
    private static i c(j response) {
        i requestInfo = new i();
        requestInfo.errorMsg = (response.errorMsg);
        requestInfo.host = (response.host);
        requestInfo.httpCode = (response.httpCode);
        requestInfo.aBV = (response.aBV);
        requestInfo.url = (response.url);
        requestInfo.aBW = (response.aBW);
        return requestInfo;
    }

    /**
     * 50 ms is the threshold below which Hh discards read times.
     */
    private static boolean aB(long cost) {
        return cost >= 50L;
    }

    /**
     * -1 is the sentinel for an unset timestamp or duration. Any other value, including 0 or
     * negatives, counts as set.
     */
    private static boolean ay(long time) {
        return time != -1;
    }

}
