// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.DownloadLandPageActivity (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page;

public class DownloadLandPageActivity {
    public DownloadLandPageActivity() { }
    public static void launch(java.lang.Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, boolean a2) { }
}
