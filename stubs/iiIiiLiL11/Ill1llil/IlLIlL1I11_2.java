// Stand-in for the rest client's POST annotation (Retrofit's @POST, renamed in this build): the relative
// path of a POST request. Read by rest.RestClient.
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IlLIlL1I11_2 {
    String value();
}
