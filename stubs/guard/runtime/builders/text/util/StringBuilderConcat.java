// Stand-in for guard.runtime.builders.text.util.StringBuilderConcat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package guard.runtime.builders.text.util;

public class StringBuilderConcat {
    public StringBuilderConcat() {}
    public static java.lang.String appendIntAndString(java.lang.StringBuilder a0, int a1, java.lang.String a2) { return a0.append(a1).append(a2).toString(); }
}
