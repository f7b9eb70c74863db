// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.h.aof (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.h;

public class aof {
    public com.kwad.library.solder.lib.h.aof.AoSValue aoS;
    public aof() { }
    public static class AoSValue {
        public AoSValue() { }
    }
    public static class aoS {
        public aoS() { }
        public static java.util.List<java.util.Map.Entry<java.lang.String,java.lang.String>> entrySet() { return null; }
    }
}
