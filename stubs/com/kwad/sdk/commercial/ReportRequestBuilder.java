// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.ReportRequestBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class ReportRequestBuilder {
    public ReportRequestBuilder() { }
    public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue category(java.lang.String a0) { return null; }
    public static com.kwad.sdk.commercial.ReportRequestBuilder create() { return null; }
    public static com.qq.e.ads.cfg.VideoOption.Builder newBuilder() { return null; }
    public static com.kwad.sdk.commercial.ReportRequestBuilder obtain() { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setCategory(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setEventName(java.lang.String a0) { return null; }
    public java.lang.Object setMsg(com.kwad.sdk.commercial.geo.CommercialInfo a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setSampleRate(double a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setUrl(java.lang.String a0) { return null; }
    public static class CategoryValue {
        public CategoryValue() { }
        public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue.RatioValue ratio(double a0) { return null; }
        public static class RatioValue {
            public RatioValue() { }
        }
    }
}
