// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.functions.JsonFunction (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.functions;

public class JsonFunction {
    public JsonFunction() { }
    public java.lang.Object apply(java.lang.Object a0) { return null; }
}
