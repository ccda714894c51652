// Stand-in for Gson's @Expose (com.google.gson.annotations.Expose) under its renamed name (see ConfigKey).
package app.json.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigField {
}
