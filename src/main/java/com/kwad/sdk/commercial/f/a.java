/*
 * Reports the stages of handling an AdTemplate through b_2.d. Each public method builds a b.Dm()
 * record tagged by cj with a stage number from 1 to 6 plus the trace id, and passes it to
 * a(adTemplate, reportError, info), which attaches the template, picks the rate and submits a
 * c_2.Dg() record whose ad style comes from d_2.be. Only d reports stage 6, with error code 100007
 * and a message, and only it uses the 0.1 rate; f, g, h, i and j map to stages 1 through 5 at
 * 0.01. Each public method catches Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.f;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

public final class a {

    private static void a(AdTemplate adTemplate, com.kwad.sdk.commercial.c.a info) {
        // Non-error stages route through here so they all share the 0.01 rate.
        a(adTemplate, false, info);
    }

    // Errors are sampled at a higher rate than the other stages.
    private static void a(AdTemplate adTemplate, boolean reportError, com.kwad.sdk.commercial.c.a info) {
        // The caller's record is changed in place, so it carries the template even though no
        // public method sets it.
        info.setAdTemplate(adTemplate);
        double radio = 0.01;
        if (reportError){
            radio = 0.1;
        }
        b_2.d(
                c_2.Dg()
                        .cv(ooO.iLiLLi1I(new byte[]{}, 203))
                        .i(radio)
                        .a(d_2.be(adTemplate))
                        .M(iLiLLi1I.iLiLLi1I(new byte[]{}, 115), ooO.iLiLLi1I(new byte[]{}, 222))
                        .x(info)
        );
    }

    public static void d(AdTemplate adTemplate, String traceId, String errorMsg) {
        try {
            // Stage 6 is the only one built with an error code and message, and the only one sent
            // with reportError true.
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(6)
                    .cG(traceId)
                    .setErrorCode(100007)
                    .setErrorMsg(errorMsg);
            a(adTemplate, true, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void f(AdTemplate adTemplate, String traceId) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(1)
                    .cG(traceId);
            a(adTemplate, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void g(AdTemplate adTemplate, String traceId) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(2)
                    .cG(traceId);
            a(adTemplate, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void h(AdTemplate adTemplate, String traceId) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(3)
                    .cG(traceId);
            a(adTemplate, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void i(AdTemplate adTemplate, String traceId) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(4)
                    .cG(traceId);
            a(adTemplate, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void j(AdTemplate adTemplate, String traceId) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dm().cj(5)
                    .cG(traceId);
            a(adTemplate, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

}
