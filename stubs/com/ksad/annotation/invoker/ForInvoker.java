// Stand-in for the Kuaishou ad SDK's annotation (not in the tree): marks the method that calls every @InvokeBy method with this id.
package com.ksad.annotation.invoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForInvoker {
    String methodId();
}
