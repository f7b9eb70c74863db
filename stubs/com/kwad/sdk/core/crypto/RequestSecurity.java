// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.crypto.RequestSecurity (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.crypto;

public interface RequestSecurity {
    default void addSignParams(java.util.Map<java.lang.String,java.lang.String> a0) { }
    default java.lang.String encrypt(java.lang.String a0) { return null; }
    default java.lang.String getResponseData(java.lang.String a0) { return null; }
    default void sign(java.lang.String a0, java.util.Map<java.lang.String,java.lang.String> a1, java.lang.String a2) { }
}
