// Stand-in for com.bytedance.sdk.component.fc.s.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): the annotation naming the parameter injected into a field.
package com.bytedance.sdk.component.fc.s;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.FIELD)
public @interface vf {
    String vf();
}
