/*
 * Reports commercial events built with CommercialEventBuilder to AdCommercialReporter; each of the
 * eight public methods sets a different status, from 1 to 8, on the builder. The one-argument
 * sendEvent defaults to sampled delivery, and reportDetailedEvent is the only method that calls
 * the two-argument form with full sampling. Each public method catches any Throwable thrown while
 * building or sending and passes it to ServiceProvider.reportSdkCaughtException instead of
 * throwing.
 */
package com.kwad.components.core.commercial;

import runtime.strings.codec.bytes.decoder.ByteArrayStringDecoder;

import com.stringcodec.core.text.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class CommercialReporter {

    /**
     * The default path forwards with fullSampling false, which gives a sample rate of 0.01.
     */
    private static void sendEvent(CommercialEventBuilder event) {
        sendEvent(event, false);
    }

    public static void reportIndexedEvent(String eventId, long eventValue, int index) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setIndex(index).setStatus(2L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Sends the same fields as reportStringEvent and reportTaggedEvent; status 4 is the only
     * difference.
     */
    public static void reportNamedEvent(String eventId, long eventValue, String extra) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setMessage(extra).setStatus(4L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * fullSampling selects which decoder supplies the category, and it sets the sample rate to 1
     * instead of 0.01; the tags, message and business type are the same on both paths.
     */
    private static void sendEvent(CommercialEventBuilder event, boolean fullSampling) {
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setCategory(fullSampling ? StringDecoder.decode(new byte[]{}, 208)
                        : ByteArrayStringDecoder.decode(new byte[]{}, 208))
                .setSampleRate(fullSampling ? 1d : 0.01d).setTags(ByteArrayStringDecoder.decode(new byte[]{}, 106), ByteArrayStringDecoder.decode(new byte[]{}, 61))
                .setMessage(event)
                .setBusinessType(BusinessType.COMMERCIAL));
    }

    /**
     * Status 3 is what separates this from reportNamedEvent (status 4) and reportTaggedEvent
     * (status 5).
     */
    public static void reportStringEvent(String eventId, long eventValue, String extra) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setMessage(extra).setStatus(3L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Carries the same fields as reportIndexedEvent; status 8 instead of 2 tells them apart.
     */
    public static void reportCountEvent(String eventId, long eventValue, int index) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setStatus(8L)
                    .setIndex(index).setEventValue(eventValue));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Sends only the id and value, like reportSimpleEvent, with status 1 as the only difference.
     */
    public static void reportBasicEvent(String eventId, long eventValue) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setStatus(1L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportSimpleEvent(String eventId, long eventValue) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setStatus(6L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * index goes to setDetailCode rather than setIndex, description becomes the message and extra
     * becomes the detail; status 7 and full sampling apply only here.
     */
    public static void reportDetailedEvent(String eventId, long eventValue, int index, String extra, String description) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId).setEventValue(eventValue)
                    .setDetailCode(index).setMessage(description).setDetail(extra)
                    .setStatus(7L), true);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Same fields as reportNamedEvent; the setters are called in a different order, and status 5
     * is used.
     */
    public static void reportTaggedEvent(String eventId, long eventValue, String extra) {
        try {
            sendEvent(new CommercialEventBuilder().setEventId(eventId)
                    .setMessage(extra).setEventValue(eventValue).setStatus(5L));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
