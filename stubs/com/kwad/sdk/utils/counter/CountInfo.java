// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.counter.CountInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils.counter;

public class CountInfo implements com.kwad.sdk.core.JsonModel {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public CountInfo() { }
}
