// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.AdPageLauncher (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page;

public class AdPageLauncher {
    public AdPageLauncher() { }
    public static void launch(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) { }
}
