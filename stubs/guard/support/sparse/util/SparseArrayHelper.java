// Stand-in for guard.support.sparse.util.SparseArrayHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package guard.support.sparse.util;

public class SparseArrayHelper {
    public SparseArrayHelper() {}
    public static void putIntAndClassInSparse(int a0, android.util.SparseArray<java.lang.Object> a1, int a2, int a3, java.lang.Class<java.lang.Void> a4) { a1.put(a2, a0); a1.put(a3, a4); }
}
