// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.codec.DataCodec (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.codec;

public class DataCodec {
    public DataCodec() { }
    public byte[] decode(java.lang.String a0) { return null; }
    public static com.kwad.sdk.core.codec.DataCodec getInstance() { return null; }
}
