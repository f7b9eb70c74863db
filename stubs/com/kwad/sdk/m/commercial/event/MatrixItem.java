// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.m.commercial.event.MatrixItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.m.commercial.event;

public class MatrixItem implements com.kwad.sdk.core.JsonModel {
    public int count;
    public long endTime;
    public java.lang.String name;
    public long startTime;
    public int status;
    public int type;
    public MatrixItem() { }
    public void setId(int a0) { }
    public void setNameHitCount(int a0) { }
    public void setRecordTime(java.lang.Object a0) { }
    public void setResultValue(java.lang.String a0) { }
    public void setStackHitCount(int a0) { }
    public void setStartTime(java.lang.Object a0) { }
}
