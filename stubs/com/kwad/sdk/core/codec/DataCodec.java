// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.codec.DataCodec (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.codec;

public class DataCodec {
    public DataCodec() { }
    public static java.lang.Object getInstance() { return null; }
}
