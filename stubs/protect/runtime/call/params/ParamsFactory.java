// Stand-in for protect.runtime.call.params.ParamsFactory, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package protect.runtime.call.params;

public class ParamsFactory {
    public ParamsFactory() {}
    public static android.util.SparseArray<java.lang.Object> create(int a0, java.lang.Object a1) { android.util.SparseArray<java.lang.Object> array = new android.util.SparseArray<>(); array.put(a0, a1); return array; }
}
