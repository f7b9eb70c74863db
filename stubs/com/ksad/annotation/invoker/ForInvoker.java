// Stand-in for the Kuaishou ad SDK internal class com.ksad.annotation.invoker.ForInvoker (not in the tree): plain, only the members the SDK code here uses.
package com.ksad.annotation.invoker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ForInvoker {
    java.lang.String methodId() default "";
}
