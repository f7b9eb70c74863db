// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.AdLogReporter (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog;

public class AdLogReporter {
    public AdLogReporter() { }
    public static void a(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1, int a2, java.lang.Object a3) { }
    public static void b(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.String a1, int a2, java.lang.Object a3) { }
    public static void report(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, org.json.JSONObject a2) { }
    public static void reportAction(java.lang.Object a0, int a1) { }
    public static void reportAction(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, org.json.JSONObject a2) { }
    public static void reportAdClick(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.adlog.info.AdLogInfo a1, java.lang.Object a2) { }
    public static void reportAdClose(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1) { }
    public static void reportAdLog(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1, org.json.JSONObject a2) { }
    public static void reportBackPressed(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public static void reportClick(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1, java.lang.Object a2) { }
    public static void reportClose(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public static void reportClose(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, long a2, int a3, java.lang.Object a4, java.lang.Object a5) { }
    public static void reportDownloadClick(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, int a2) { }
    public static void reportElementShow(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, java.lang.Object a2) { }
    public static void reportEndCardClosed(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) { }
    public static void reportEndCardShown(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) { }
    public static void reportEvent(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) { }
    public static void reportEvent(java.lang.Object a0, int a1, java.lang.Object a2) { }
    public static void reportEventWithExt(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, org.json.JSONObject a2) { }
    public static void reportHandled(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { }
    public static void reportImpression(com.kwad.sdk.core.response.model.AdTemplate a0) { }
    public static void reportInstall(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) { }
    public static void reportNotHandled(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { }
    public static void reportRewardVerified(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { }
    public static void reportShow(com.kwad.sdk.core.response.model.AdTemplate a0, java.lang.Object a1, java.lang.Object a2) { }
    public static void reportSkipToEnd(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) { }
    public static void reportWithBuilder(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1, java.lang.Object a2) { }
    public static class AdLogResult implements com.kwad.sdk.core.JsonModel {
        public int code;
        public java.lang.String msg;
        public AdLogResult() { }
    }
}
