// Stand-in for Gson's @SerializedName, renamed in this build: the JSON name of a field. The rest
// client's JSON converter (rest.converter.json.JsonConverterFactory) reads it.
package IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface iIl11ii1lII1_2 {
    String value();
}
