// Stand-in for the rest client's GET annotation (Retrofit's @GET, renamed in this build): the relative
// path of a GET request. Read by rest.RestClient.
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface iIl1111liili1_2 {
    String value() default "";
}
