// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.ContainerSizeHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class ContainerSizeHandler {
    public ContainerSizeHandler() { }
    public static class Size {
        public int height;
        public int width;
        public Size() { }
    }
    public static class SizeData {
        public int height;
        public int width;
        public SizeData() { }
    }
}
