/*
 * A network request whose URL comes from h_2.Ao. Because buildBaseBody adds nothing, its body
 * holds only the five entries that getBody puts in. Each getBody call creates a new id and a new
 * time string, signs them, and writes all three plus two fixed values into mBodyParams.
 */
package com.kwad.sdk.mobileid.a;

import app.util.message.MessageHelper;

import android.annotation.SuppressLint;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.network.d;
import com.kwad.sdk.h_2;
import com.kwad.sdk.utils.ak;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

public final class b extends d {

    /**
     * Static, so every instance shares it, and each getBody call overwrites it with that call's
     * id.
     */
    private static String aQf;

    /**
     * String.replace removes every occurrence of the given text from the random UUID string.
     */
    private static String MA() {
        // 每次请求随机生成唯一标识
        return UUID.randomUUID().toString().replace(ooO.iLiLLi1I(new byte[]{}, 148), "");
    }

    /**
     * Formats the current time with the default locale and time zone, using a pattern string from
     * ooO.
     */
    @SuppressLint("SimpleDateFormat")
    private static String MB() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(ooO.iLiLLi1I(new byte[]{}, 44));
        return formatter.format(date);
    }

    private static String MC() {
        return ooO.iLiLLi1I(new byte[]{}, 17);
    }

    private static String MD() {
        return ooO.iLiLLi1I(new byte[]{}, 165);
    }

    /**
     * The signed text is MC, then the time, then the id (joined by MessageHelper.appendAll),
     * followed by a fixed string and MD; the result goes to ak.bs. Changing this order changes the
     * sign.
     */
    private static String ak(String requestTime, String requestId) {
        StringBuilder signStringBuilder = new StringBuilder();
        MessageHelper.appendAll(signStringBuilder, MC(), requestTime, requestId);
        return ak.bs(signStringBuilder
                .append(ooO.iLiLLi1I(new byte[]{}, 246))
                .append(MD())
                .toString());
    }

    @Override
    public final void buildBaseBody() {
        // nothing
    }

    @Override
    public final String getUrl() {
        return h_2.Ao();
    }

    @Override
    public final JSONObject getBody() {
        try {
            // The id and time are made first because the sign depends on both. The body then
            // carries the same time and id that were signed.
            aQf = MA();
            String requestTime = MB();
            String sign = ak(requestTime, aQf);

            putBody(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{}, 120), requestTime);
            putBody(ooO.iLiLLi1I(new byte[]{}, 13), sign);
            putBody(ooO.iLiLLi1I(new byte[]{}, 142), aQf);
            putBody(IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{}, 185), MC());
            putBody(ooO.iLiLLi1I(new byte[]{}, 196),
                    IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I.iLiLLi1I.iLiLLi1I(new byte[]{}, 85));
        } catch (Throwable e) {
            // Any Throwable is reported rather than thrown, so the caller may receive a partly
            // filled body.
            reportSdkCaughtException(e);
        }
        return mBodyParams;
    }
}
