// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.codec.CodecProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.codec;

public class CodecProvider {
    public CodecProvider() { }
    public static java.lang.Object getDecoder() { return null; }
    public static java.lang.Object getEncoder() { return null; }
}
