// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.module.api.component.ComponentInfo (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.module.api.component;

public class ComponentInfo extends com.kwad.components.ad.api.RewardAdComponent {
    public ComponentInfo() { }
}
