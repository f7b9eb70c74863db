// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.j (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class j extends com.kwad.sdk.core.b_2 {
    public java.lang.String aBV;
    public int aBW;
    public long aBX;
    public long aBY;
    public long aBZ;
    public int aCa;
    public long aCb;
    public long aCc;
    public long aCd;
    public long aCe;
    public long aCf;
    public long aCg;
    public long aCh;
    public long aCi;
    public long aCj;
    public long aCk;
    public long aCl;
    public long aCm;
    public long aCn;
    public int aCo;
    public java.lang.String aCp;
    public int aCq;
    public long aCr;
    public java.lang.String aCs;
    public int aCt;
    public int aCu;
    public int aCv;
    public int aCw;
    public java.lang.Object errorMsg;
    public java.lang.String host;
    public int httpCode;
    public int result;
    public java.lang.String url;
    public j() { }
    public static class aCp {
        public aCp() { }
    }
    public static class aCs {
        public aCs() { }
    }
}
