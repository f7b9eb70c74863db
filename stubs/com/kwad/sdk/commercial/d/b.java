// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.d.b (not in the tree): a commercial-log message for ad requests (stage, ad count, extra key/value), only the members the SDK code here uses.
package com.kwad.sdk.commercial.d;

public class b extends com.kwad.sdk.commercial.c.a {
    public String stage;
    public int adNum;
    public String extraKey;
    public String extraValue;
    public long posId;
    public Object errorCode;

    public static b Dj() { return new b(); }
    public b cz(String stage) { this.stage = stage; return this; }
    public b ci(int adNum) { this.adNum = adNum; return this; }
    public b cA(String extraKey) { this.extraKey = extraKey; return this; }
    public b cB(String extraValue) { this.extraValue = extraValue; return this; }
    public b setPosId(long posId) { this.posId = posId; return this; }
    public b setErrorCode(Object errorCode) { this.errorCode = errorCode; return this; }
    public b setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; return this; }
}
