/*
 * Sends commercial monitoring events through AdCommercialReporter; each event is built as a
 * CommercialDetailBuilder, and sendEvent wraps it in a request of business type COMMERCIAL. The
 * fullSampling flag selects both the category string and the sample rate: 1 for dual events and
 * 0.01 for label and timed events. Every public method catches any Throwable and passes it to
 * ServiceProvider.reportSdkCaughtException instead of throwing it to the caller.
 */
package com.kwad.components.core.commercial;

import runtime.strings.codec.bytes.decoder.ByteArrayStringDecoder;

import com.stringcodec.core.text.StringDecoder;
import com.kwad.sdk.commercial.AdCommercialReporter;
import com.kwad.sdk.commercial.ReportRequestBuilder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class CommercialEventReporter {

    private static void sendEvent(CommercialDetailBuilder event, boolean fullSampling) {
        AdCommercialReporter.report(ReportRequestBuilder.create()
                .setCategory(fullSampling ? StringDecoder.decode(new byte[]{}, 37)
                        : ByteArrayStringDecoder.decode(new byte[]{}, 194))
                .setSampleRate(fullSampling ? 1d : 0.01d).setTags(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 152))
                .setMessage(event)
                .setBusinessType(BusinessType.COMMERCIAL));
    }

    public static void reportDualEvent(String eventId, long eventValue, int index, String message, String detail) {
        try {
            // Status 2, and the only call in this class that uses full sampling.
            sendEvent(new CommercialDetailBuilder().setEventId(eventId).setEventValue(eventValue).setIndex(index).setMessage(message).setDetail(detail).setStatus(2L), true);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportLabelEvent(String eventId, long eventValue, String message) {
        try {
            sendEvent(new CommercialDetailBuilder().setEventId(eventId).setMessage(message).setEventValue(eventValue).setStatus(1L), false);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportTimedEvent(String eventId, long eventValue, long duration, String message) {
        try {
            // Only the timed event sets a duration; status 3 distinguishes it from the label
            // event's status 1.
            sendEvent(new CommercialDetailBuilder().setEventId(eventId).setEventValue(eventValue).setDuration(duration).setMessage(message).setStatus(3L), false);
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
