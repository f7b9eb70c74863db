// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.report.ActionReport (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.report;

public class ActionReport {
    public java.lang.String aarText;
    public long actionType;
    public long adDuration;
    public com.kwad.sdk.internal.api.SceneImpl adScene;
    public int adType;
    public int adTypeStatus;
    public java.lang.String adUrl;
    public long adxFlag;
    public int avmValue;
    public long blockDuration;
    public long blockTime;
    public int blockType;
    public long clickDuration;
    public long clickTime;
    public int clickType;
    public int contentSourceType;
    public int contentType;
    public int countStatus;
    public long creativeId;
    public java.lang.Object deviceInfo;
    public long downloadDuration;
    public java.lang.String entryPageSource;
    public int errorCode;
    public java.lang.String errorMsg;
    public org.json.JSONArray eventArray;
    public org.json.JSONObject eventJson;
    public int eventType;
    public org.json.JSONArray extraArrayA;
    public org.json.JSONArray extraArrayB;
    public org.json.JSONArray extraArrayC;
    public org.json.JSONArray extraArrayD;
    public org.json.JSONArray extraArrayE;
    public org.json.JSONArray extraArrayF;
    public boolean extraBool;
    public int extraIntA;
    public int extraIntB;
    public int extraIntC;
    public int extraIntD;
    public int extraIntE;
    public int extraIntF;
    public int extraIntG;
    public int extraIntH;
    public int extraIntI;
    public int extraIntJ;
    public int extraIntK;
    public int extraIntL;
    public int extraIntM;
    public int extraIntN;
    public org.json.JSONObject extraJsonA;
    public org.json.JSONObject extraJsonB;
    public org.json.JSONObject extraJsonC;
    public long extraLongA;
    public long extraLongB;
    public long extraLongC;
    public long extraLongD;
    public long extraLongE;
    public long extraLongF;
    public long extraLongG;
    public long extraLongH;
    public long extraLongI;
    public long extraLongJ;
    public long extraLongK;
    public long extraLongL;
    public long extraLongM;
    public long extraLongN;
    public long extraLongO;
    public long extraLongP;
    public java.lang.String extraStringA;
    public java.lang.String extraStringB;
    public java.lang.String extraStringC;
    public java.lang.String extraStringD;
    public java.lang.String extraStringE;
    public java.lang.String extraStringF;
    public java.lang.String extraStringG;
    public java.lang.String extraStringH;
    public java.lang.String extraStringI;
    public java.lang.String extraStringJ;
    public java.lang.String extraStringK;
    public java.lang.String extraStringL;
    public java.lang.String extraStringM;
    public java.lang.String extraStringN;
    public com.kwad.sdk.core.scene.URLPackage extraUrlPackage;
    public long firstValue;
    public java.lang.String kfText;
    public java.lang.String kgText;
    public long kiCode;
    public long llsid;
    public java.lang.String mkText;
    public int pageType;
    public long photoId;
    public int playerFlags;
    public long posId;
    public long position;
    public org.json.JSONArray primaryAppInfo;
    public java.lang.Object proxyCost;
    public java.lang.Object proxyExtra;
    public java.lang.Object proxyName;
    public java.lang.Object proxyStage;
    public int realShowType;
    public com.kwad.sdk.core.report.ActionReport.ReportExtras reportExtras;
    public java.lang.String sceneKey;
    public java.lang.String sceneMessage;
    public java.lang.String sceneValue;
    public int sdkType;
    public java.lang.String sdkVersion;
    public int sdkVersionCode;
    public long secondValue;
    public org.json.JSONArray secondaryAppInfo;
    public java.lang.String sessionId;
    public int statusCode;
    public java.lang.String statusText;
    public boolean switchEnabled;
    public org.json.JSONArray switchList;
    public long timestamp;
    public java.lang.String tnText;
    public java.lang.String trace;
    public long tuValue;
    public long tvValue;
    public long twValue;
    public long urValue;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public ActionReport() { }
    public ActionReport(long a0) { }
    public ActionReport(long a0, com.kwad.sdk.core.response.model.AdTemplate a1) { }
    public ActionReport(long a0, com.kwad.sdk.core.response.model.AdTemplate a1, java.lang.String a2) { }
    public void fillCommonInfo() { }
    public static class ReportExtras {
        public int count;
        public int total;
        public ReportExtras() { }
        public void parseJson(org.json.JSONObject a0) { }
    }
}
