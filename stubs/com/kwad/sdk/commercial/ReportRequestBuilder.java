// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.ReportRequestBuilder (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class ReportRequestBuilder {
    public ReportRequestBuilder() { }
    public java.lang.Object build(com.kwad.sdk.commercial.geo.CommercialInfo a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue category(java.lang.String a0) { return null; }
    public static com.kwad.sdk.commercial.ReportRequestBuilder create() { return null; }
    public static com.kwad.sdk.commercial.ReportRequestBuilder newBuilder() { return null; }
    public static com.kwad.sdk.commercial.ReportRequestBuilder obtain() { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setBusinessType(java.lang.Object a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setCategory(java.lang.String a0) { return null; }
    public java.lang.Object setData(java.lang.Object a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setDebugSampleRate(double a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setEventName(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setHeaders(java.lang.String a0, java.lang.String a1) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setKeys(java.lang.String a0, java.lang.String a1) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setMessage(java.lang.Object a0) { return null; }
    public java.lang.Object setMsg(java.lang.Object a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setParams(java.lang.Object a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setSampleRate(double a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setTags(java.lang.String a0, java.lang.String a1) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setUrl(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setWeight(double a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder putParam(java.lang.String a0, java.lang.String a1) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setInfo(java.lang.Object a0) { return null; }
    public com.kwad.sdk.commercial.ReportRequestBuilder setSceneType(java.lang.Object a0) { return null; }
    public static class CategoryValue {
        public CategoryValue() { }
        public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue.RatioValue ratio(double a0) { return null; }
        public static class RatioValue {
            public RatioValue() { }
            public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue.RatioValue.NamesValue names(java.lang.String a0, java.lang.String a1) { return null; }
            public static class NamesValue {
                public NamesValue() { }
                public com.kwad.sdk.commercial.ReportRequestBuilder.CategoryValue.RatioValue.NamesValue.InfoValue info(java.lang.Object a0) { return null; }
                public static class InfoValue {
                    public InfoValue() { }
                    public java.lang.Object tag(java.lang.Object a0) { return null; }
                }
            }
        }
    }
}
