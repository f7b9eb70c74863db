// Stand-in for com.bytedance.dr.impl.Result, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.dr.impl;

public class Result {
    public Result() {}
}
