// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.adaction.handler.ConfirmAdStatistics (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.adaction.handler;

public class ConfirmAdStatistics {
    public ConfirmAdStatistics() { }
    public static void recordConfirm(java.lang.Object a0) { }
    public static class ConfirmAdData {
        public ConfirmAdData() { }
        public java.lang.Object getAdTemplate() { return null; }
    }
}
