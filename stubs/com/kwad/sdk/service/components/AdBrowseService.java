// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.service.components.AdBrowseService (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.service.components;

public class AdBrowseService {
    public AdBrowseService() { }
    public boolean isAdBrowseDisabled() { return false; }
}
