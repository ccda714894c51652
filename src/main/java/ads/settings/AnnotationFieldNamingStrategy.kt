package ads.settings

import com.google.gson.FieldNamingStrategy
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

/** Names a JSON field by its [SerializedName] where it has one, else by the field's own name. */
class AnnotationFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
}
