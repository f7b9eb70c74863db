// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.codec.CodecProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.codec;

public class CodecProvider {
    public CodecProvider() { }
    public static com.kwad.sdk.core.codec.CodecProvider.GetDecoderValue getDecoder() { return null; }
    public static com.kwad.sdk.core.codec.CodecProvider.GetEncoderValue getEncoder() { return null; }
    public static class GetDecoderValue {
        public GetDecoderValue() { }
        public byte[] decode(java.lang.String a0) { return null; }
    }
    public static class GetEncoderValue {
        public GetEncoderValue() { }
        public java.lang.String encodeToString(byte[] a0) { return null; }
    }
}
