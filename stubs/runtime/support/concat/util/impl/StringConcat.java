// Stand-in for runtime.support.concat.util.impl.StringConcat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package runtime.support.concat.util.impl;

public class StringConcat {
    public StringConcat() {}
    public static java.lang.String concat(java.lang.StringBuilder a0, java.lang.Object a1, java.lang.String a2) { return a0.append(a1).append(a2).toString(); }
}
