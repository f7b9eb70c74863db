// Stand-in for DRouter's com.didi.drouter.annotation.Service (not served by the registry): marks a
// class as the implementation of the service interfaces in function.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?>[] function();

    /** 0: a new instance per lookup, 1: kept while referenced, 2: one for the process. */
    int cache() default 0;
}
