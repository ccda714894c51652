// Stand-in for Gson's @SerializedName (com.google.gson.annotations.SerializedName) under its renamed name: the
// request models name their fields with it beside @ConfigField (@Expose), as net.jalvovia.core.JsonModel reads them.
// An annotation can't hand on to another, so Gson doesn't see it; the models' callers write them through serializeInto.
package app.json.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfigKey {
    String value();
}
