// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.report.CreativeScoreReport (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.report;

public class CreativeScoreReport implements com.kwad.sdk.core.JsonModel {
    public long creativeId;
    public long llsid;
    public int score;
    public int scoreType;
    public java.lang.String source;
    public CreativeScoreReport() { }
}
