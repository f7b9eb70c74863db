// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.f.b (not in the tree): a commercial-log message (stage and trace id), only the members the SDK code here uses.
package com.kwad.sdk.commercial.f;

public class b extends com.kwad.sdk.commercial.c.a {
    public int status;
    public String traceId;
    public int errorCode;

    public static b Dm() { return new b(); }
    public b cj(int status) { this.status = status; return this; }
    public b cG(String traceId) { this.traceId = traceId; return this; }
    public b setErrorCode(int errorCode) { this.errorCode = errorCode; return this; }
    public b setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; return this; }
}
