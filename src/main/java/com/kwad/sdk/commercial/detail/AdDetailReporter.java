/*
 * Sends one-off ad detail reports through the shared commercial reporter, each tagged with a fixed
 * detail type. Every public method obtains a DetailMessage and stamps it with its own type;
 * reportDetailFlag also adds a boolean. It then hands the message and the ad template to
 * reportDetailInternal. That method binds the template to the message and builds a request with a
 * fixed URL, a fixed header pair, params taken from the template and a 0.001 sample rate. No state
 * is kept between calls, so the methods can be called in any order, and any Throwable raised while
 * building or sending goes to ServiceProvider.reportSdkCaughtException instead of reaching the
 * caller.
 */
package com.kwad.sdk.commercial.detail;

import com.obfuscation.text.decoder.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.commercial.geo.CommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import strings.obfuscation.runtime.text.decoder.PlaceholderStub;

/**
 * Holds only static methods, one per detail type, so adding a type means adding a method that
 * passes a new type value to reportDetailInternal.
 */
public final class AdDetailReporter {

    /**
     * Shared by every report method here and has no try of its own, so an exception from
     * setAdTemplate, ReportParams.from or report propagates to the calling method's catch.
     */
    private static void reportDetailInternal(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        // Binds the ad to the message before the message is passed to build, so the request is
        // built from a message that already carries this template.
        commercialInfo.setAdTemplate(adTemplate);
        // The 0.001 rate is the lowest in these reporters: status uses 0.01 or 0.1 and events 0.1
        // or 1.0. By the event reporter's own convention, where 1.0 means always and 0.1 a tenth,
        // this keeps about one detail report in a thousand.
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setUrl(StringDecoder.decode(new byte[]{}, 207))
                .setSampleRate(0.001)
                .setParams(ReportParams.from(adTemplate))
                .setHeaders(PlaceholderStub.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 38))
                .build(commercialInfo));
    }

    /**
     * Like every single-type method below, puts the whole chain inside the try, including obtain
     * and setDetailType, so a failure at any step is reported and swallowed rather than thrown.
     */
    public static void reportDetailA(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 135)));
        } catch (Throwable throwable) {
            // Catching Throwable rather than only Exception means errors as well as exceptions go
            // to the SDK's exception hook instead of the caller; nothing is retried and the report
            // is simply not sent.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailB(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 52)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailC(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 206)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Differs from its neighbours only in the detail type value, which is what separates its
     * reports once they all share the same URL and headers.
     */
    public static void reportDetailD(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 128)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailE(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 8)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailF(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 139)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailG(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 147)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailH(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 62)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailI(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 138)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailJ(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 172)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * The letters jump from J to O here; the type value passed, not the letter in the method name,
     * is what distinguishes the report.
     */
    public static void reportDetailO(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 136)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailP(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 126)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailQ(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 80)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailR(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 57)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailS(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 168)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailT(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 157)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailU(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 133)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailV(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 160)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailW(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 120)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailX(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 158)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportDetailY(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 222)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Last of the single-type methods; a new type copied from this shape keeps the same
     * catch-and-report behaviour as long as the whole chain stays inside the try.
     */
    public static void reportDetailZ(AdTemplate adTemplate) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(StringDecoder.decode(new byte[]{}, 37)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Takes the same path as the single-type methods, but the message also carries the caller's
     * flag. Both the type and the flag are on the message before reportDetailInternal binds the
     * template.
     */
    public static void reportDetailFlag(AdTemplate adTemplate, boolean flag) {
        try {
            reportDetailInternal(adTemplate, DetailMessage.obtain()
                    .setDetailType(PlaceholderStub.decode(new byte[]{}, 44))
                    .setFlag(flag));
        } catch (Throwable throwable) {
            // As elsewhere, a failure while setting the flag or sending is passed to the exception
            // hook and the caller continues.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
