/*
 * Reports checks on loaded ad data and on load tracing through b_2.d, each as a c_2.Dg() record at
 * rate 0.01. The two a(scene, ...) overloads return early on a null scene and send a c.Dl() record
 * carrying the trace id, position id and llsid; the four-argument one adds an error message and
 * code 100013. bM inspects an AdTemplate field by field and calls c once for each condition that
 * holds, and e reaches the same c with a fixed label. c and e have no catch of their own, while a
 * and bM forward failures to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.e;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.bw;

public final class a {

    public static void a(@Nullable SceneImpl scene, final long llsid, final String traceId) {
        // A null scene means nothing is sent at all, not even a record with blank fields.
        if (scene == null) {
            return;
        }

        try {
            final com.kwad.sdk.commercial.c.a detail = c.Dl()
                    .cE(traceId)
                    .setPosId(scene.posId)
                    .setLlsid(llsid);
            b_2.d(
                    c_2.Dg()
                            .cv(iLiLLi1I.iLiLLi1I(new byte[]{}, 167))
                            .i(0.01)
                            .a(d_2.ca(scene.getAdStyle()))
                            .M(ooO.iLiLLi1I(new byte[]{}, 219), ooO.iLiLLi1I(new byte[]{}, 162))
                            .x(detail)
            );
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void bM(@NonNull AdTemplate adTemplate) {
        try {
            // The checks are independent, so one template can produce several reports in a single
            // call, one per condition that holds.
            if (adTemplate.llsid == 0) {
                c(adTemplate, ooO.iLiLLi1I(new byte[]{}, 153), "");
            }

            if (e.ev(adTemplate) == 0) {
                c(adTemplate, ooO.iLiLLi1I(new byte[]{}, 38), "");
            }

            final AdInfo adInfo = e.el(adTemplate);
            // adOperationType selects which field is checked: 1 checks the phoneNumber from cU, 2
            // the link from aS, and any other value checks neither.
            final int adOperationType = adInfo.adBaseInfo.adOperationType;
            if (adOperationType == 1) {
                final String phoneNumber = com.kwad.sdk.core.response.b.a.cU(adInfo);
                // The checked string is passed as c's third argument, which c stores with cD.
                if (bw.hv(phoneNumber)) {
                    c(adTemplate, iLiLLi1I.iLiLLi1I(new byte[]{}, 121), phoneNumber);
                }
            } else if (adOperationType == 2) {
                final String link = com.kwad.sdk.core.response.b.a.aS(adInfo);
                if (bw.hv(link)) {
                    c(adTemplate, iLiLLi1I.iLiLLi1I(new byte[]{}, 109), link);
                }
            }

            final AdInfo.AdMaterialInfo.MaterialFeature feature = com.kwad.sdk.core.response.b.a.N(adInfo);
            final int featureType = feature.featureType;
            final String featureUrl = feature.materialUrl;
            // featureType 1 and 2 check the same materialUrl under different labels; 3 instead
            // checks the userId from cp and the liveStreamId from bh.
            if (featureType == 1) {
                if (bw.hv(featureUrl)) {
                    c(adTemplate, ooO.iLiLLi1I(new byte[]{}, 235), featureUrl);
                }
            } else if (featureType == 2) {
                if (bw.hv(featureUrl)) {
                    c(adTemplate, iLiLLi1I.iLiLLi1I(new byte[]{}, 225), featureUrl);
                }
            } else if (featureType == 3) {
                final long userId = com.kwad.sdk.core.response.b.a.cp(adInfo);
                final String liveStreamId = com.kwad.sdk.core.response.b.a.bh(adInfo);
                // A zero userId takes precedence: liveStreamId is only checked when userId is
                // nonzero, so this branch yields at most one report.
                if (userId == 0) {
                    c(adTemplate, ooO.iLiLLi1I(new byte[]{}, 135), "");
                } else if (TextUtils.isEmpty(liveStreamId)) {
                    c(adTemplate, iLiLLi1I.iLiLLi1I(new byte[]{}, 110), liveStreamId);
                }
            }
        } catch (Throwable e) {
            // An exception, such as from a null adInfo or feature, ends the remaining checks for
            // this template.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Without a try/catch here, callers other than bM, such as e, receive any exception thrown
     * while building or submitting. The ad style comes from d_2.be(adTemplate) rather than from a
     * scene.
     */
    public static void c(AdTemplate adTemplate, String eventName, String traceId) {
        final com.kwad.sdk.commercial.c.a eventInfo = b.Dk()
                .cC(eventName)
                .cD(traceId)
                .bN(adTemplate);
        b_2.d(
                c_2.Dg()
                        .cv(ooO.iLiLLi1I(new byte[]{}, 95))
                        .i(0.01)
                        .a(d_2.be(adTemplate))
                        .M(iLiLLi1I.iLiLLi1I(new byte[]{}, 242), iLiLLi1I.iLiLLi1I(new byte[]{}, 34))
                        .x(eventInfo)
        );
    }

    /**
     * Sends actionLogMsg as c's third argument under a fixed label.
     */
    public static void e(final AdTemplate adTemplate, final String actionLogMsg) {
        c(adTemplate, ooO.iLiLLi1I(new byte[]{}, 169), actionLogMsg);
    }


    public static void a(@Nullable SceneImpl scene, final long llsid, final String traceId, final String errorMsg) {
        if (scene == null) {
            return;
        }

        try {
            // Same shape as the three-argument overload, with cF(errorMsg) and the fixed error
            // code 100013 added.
            com.kwad.sdk.commercial.c.a detail = c.Dl()
                    .cE(traceId)
                    .cF(errorMsg)
                    .setErrorCode(100013)
                    .setPosId(scene.posId)
                    .setLlsid(llsid);
            b_2.d(
                    c_2.Dg()
                            .cv(ooO.iLiLLi1I(new byte[]{}, 153))
                            .i(0.01)
                            .a(d_2.ca(scene.getAdStyle()))
                            .M(ooO.iLiLLi1I(new byte[]{}, 176), ooO.iLiLLi1I(new byte[]{}, 70))
                            .x(detail)
            );
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
