// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.e.c (not in the tree): a commercial-log request message, only the members the SDK code here uses.
package com.kwad.sdk.commercial.e;

public class c extends com.kwad.sdk.commercial.c.a {
    public String traceId;
    public int errorCode;
    public long posId;
    public long llsid;

    public static c Dl() { return new c(); }
    public c cE(String traceId) { this.traceId = traceId; return this; }
    public c cF(String errorMsg) { this.errorMsg = errorMsg; return this; }
    public c setErrorCode(int errorCode) { this.errorCode = errorCode; return this; }
    public c setPosId(long posId) { this.posId = posId; return this; }
    public c setLlsid(long llsid) { this.llsid = llsid; return this; }
}
