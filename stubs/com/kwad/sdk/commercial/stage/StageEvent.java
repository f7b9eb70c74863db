// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.stage.StageEvent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial.stage;

public class StageEvent {
    public StageEvent() { }
    public java.lang.Object bindTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.commercial.stage.StageEvent create() { return null; }
    public com.kwad.sdk.commercial.stage.StageEvent setReason(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.stage.StageEvent setReasonDetail(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.stage.StageEvent setStage(java.lang.String a0) { return null; }
    public com.kwad.sdk.commercial.stage.StageEvent setStageDetail(java.lang.String a0) { return null; }
}
