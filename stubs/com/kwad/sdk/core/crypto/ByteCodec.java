// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.crypto.ByteCodec (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.crypto;

public class ByteCodec {
    public ByteCodec() { }
    public static com.kwad.sdk.core.crypto.ByteCodec.GetDecoderValue getDecoder() { return null; }
    public static com.kwad.sdk.core.crypto.ByteCodec.GetEncoderValue getEncoder() { return null; }
    public static class GetDecoderValue {
        public GetDecoderValue() { }
        public byte[] decode(byte[] a0) { return null; }
    }
    public static class GetEncoderValue {
        public GetEncoderValue() { }
        public byte[] encode(byte[] a0) { return null; }
    }
}
