// Stand-in for com.ss.android.vf.vf.s.ei, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.s;

public class ei {
    public ei() {}
}
