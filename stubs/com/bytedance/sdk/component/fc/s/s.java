// Stand-in for com.bytedance.sdk.component.fc.s.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the marker annotation of an injected component class.
package com.bytedance.sdk.component.fc.s;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
public @interface s {
}
