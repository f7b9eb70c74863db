// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.request.model.AdRequest (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.request.model;

public class AdRequest {
    public com.kwad.components.core.request.model.AdRequest.RequestParamsValue requestParams;
    public AdRequest() { }
    public static void deliverResult(com.kwad.components.core.request.model.AdRequest a0, com.kwad.sdk.core.response.model.AdResultData a1, boolean a2) { }
    public int getAdNum() { return 0; }
    public long getPosId() { return 0; }
    public com.kwad.components.core.request.AdRequestListener getRequestListener() { return null; }
    public java.lang.Object getRequestType() { return null; }
    public void setStrategyTag(java.lang.String a0) { }
    public static class AdRequestBuilder {
        public AdRequestBuilder() { }
        public java.lang.Object build() { return null; }
        public com.kwad.components.core.request.model.AdRequest.AdRequestBuilder setCacheEnabled(boolean a0) { return null; }
        public com.kwad.components.core.request.model.AdRequest.AdRequestBuilder setImpInfo(com.kwad.components.core.request.model.ImpInfo a0) { return null; }
        public com.kwad.components.core.request.model.AdRequest.AdRequestBuilder setLoadCallback(com.kwad.components.core.request.AdLoadCallback a0) { return null; }
        public com.kwad.components.core.request.model.AdRequest.AdRequestBuilder setRequestListener(com.kwad.components.core.request.AdRequestListener a0) { return null; }
    }
    public static class RequestParamsValue {
        public java.lang.Object adScene;
        public RequestParamsValue() { }
    }
}
