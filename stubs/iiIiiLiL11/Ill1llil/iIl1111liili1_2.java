// Stand-in for Retrofit's @GET: the relative path of a GET request (an outside library, renamed in this build).
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface iIl1111liili1_2 {
    String value() default "";
}
