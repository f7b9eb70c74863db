// Stand-in for Gson's @SerializedName: the JSON key of a field (an outside library, renamed in this build).
package IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface iIl11ii1lII1_2 {
    String value();
}
