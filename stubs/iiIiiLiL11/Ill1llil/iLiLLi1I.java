// Stand-in for Retrofit's @Body (an outside library, renamed in this build): the parameter is the request body.
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface iLiLLi1I {
}
