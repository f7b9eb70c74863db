// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.page.AdWebViewActivityProxy (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.page;

public class AdWebViewActivityProxy {
    public AdWebViewActivityProxy() { }
    public static void launch(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) { }
    public static class LaunchParams {
        public LaunchParams() { }
        public java.lang.String getReportSource() { return null; }
        public int getReportType() { return 0; }
    }
}
