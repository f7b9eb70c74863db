// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.e (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config;

public class e {
    public e() { }
    public static int Bd() { return 0; }
    public static int Fk() { return 0; }
}
