// Stand-in for the rest client's body annotation (Retrofit's @Body, renamed in this build): the parameter
// is the request body. Read by rest.RestClient.
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface iLiLLi1I {
}
