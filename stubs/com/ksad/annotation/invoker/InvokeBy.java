// Stand-in for the Kuaishou ad SDK internal class com.ksad.annotation.invoker.InvokeBy (not in the tree): plain, only the members the SDK code here uses.
package com.ksad.annotation.invoker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface InvokeBy {
    java.lang.String invokerClass() default "";
    java.lang.String methodId() default "";
}
