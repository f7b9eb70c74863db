// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.monitor.HookItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.monitor;

public class HookItem implements com.kwad.sdk.core.JsonModel {
    public java.lang.String name;
    public java.lang.String value;
    public HookItem() { }
}
