// Stand-in for com.bytedance.pangle.annotations.ForbidWrapParam, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.annotations;

public @interface ForbidWrapParam {
}
