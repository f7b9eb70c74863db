// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.idcodec.SubstitutionTable (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.idcodec;

public class SubstitutionTable {
    public static int[] VALUES;
    public SubstitutionTable() { }
}
