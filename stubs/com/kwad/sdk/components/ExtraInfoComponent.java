// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.components.ExtraInfoComponent (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.components;

public class ExtraInfoComponent {
    public ExtraInfoComponent() { }
    public java.lang.String getExtraInfo() { return null; }
}
