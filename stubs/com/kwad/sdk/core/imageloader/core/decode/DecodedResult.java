// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.imageloader.core.decode.DecodedResult (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.imageloader.core.decode;

public class DecodedResult {
    public android.graphics.Bitmap mBitmap;
    public DecodedResult() { }
}
