// Stand-in for the Kuaishou ad SDK's annotation (not in the tree): marks a method that the invoker class's method with that id calls.
package com.ksad.annotation.invoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
