// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.view.BitmapImageSpan (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.view;

public class BitmapImageSpan {
    public BitmapImageSpan() { }
    public BitmapImageSpan(android.content.Context a0, android.graphics.Bitmap a1) { }
}
