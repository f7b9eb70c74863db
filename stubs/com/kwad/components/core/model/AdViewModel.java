// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.model.AdViewModel (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.model;

public class AdViewModel {
    public AdViewModel() { }
}
