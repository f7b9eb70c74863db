// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {
    public WebCardVideoPositionHandler() { }
    public static class VideoPosition implements com.kwad.sdk.core.JsonModel {
        public int borderRadius;
        public int height;
        public double heightWidthRation;
        public int leftMargin;
        public double leftMarginRation;
        public int topMargin;
        public double topMarginRation;
        public int width;
        public double widthRation;
        public VideoPosition() { }
        public static class KSAdJSCornerModel implements com.kwad.sdk.core.JsonModel {
            public double bottomLeft;
            public double bottomRight;
            public double topLeft;
            public double topRight;
            public KSAdJSCornerModel() { }
        }
    }
}
