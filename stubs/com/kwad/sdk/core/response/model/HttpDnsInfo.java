// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.HttpDnsInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class HttpDnsInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList;
    public HttpDnsInfo() { }
    public static class IpInfo implements com.kwad.sdk.core.JsonModel {
        public java.lang.String ip;
        public int weight;
        public IpInfo() { }
    }
}
