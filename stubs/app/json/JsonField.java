// Stand-in for Gson's @SerializedName, renamed in this build: the JSON name of a field. The rest
// client's JSON converter and the tab config reader (app.ui.tabs.manager.TabManager) read it.
package app.json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String value();
}
