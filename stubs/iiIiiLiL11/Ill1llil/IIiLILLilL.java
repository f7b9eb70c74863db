// Stand-in for Retrofit's @Query: a query parameter name (an outside library, renamed in this build).
package iiIiiLiL11.Ill1llil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface IIiLILLilL {
    String value();
}
