// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.video.model.VideoPlayInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.video.model;

public class VideoPlayInfo implements com.kwad.sdk.core.JsonModel {
    public java.lang.String primary;
    public java.lang.String secondary;
    public VideoPlayInfo() { }
}
