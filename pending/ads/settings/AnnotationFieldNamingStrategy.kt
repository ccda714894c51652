/*
 * Gson naming strategy that picks each field's JSON name from its HostActivity annotation, passing
 * the annotation value through five mapName lookups in turn and falling back to the Java field
 * name.
 */
package ads.settings

import ads.settings.AdCodeConfig
import app.ads.config.AdInitStateHolder
import app.ads.config.CameraStateListener
import app.ads.config.ConfigCacheHolder
import app.ads.config.ConfigHolder
import app.util.collections.arrays.ext.iteration.ArrayIterables
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotationFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        // Only HostActivity annotations are checked. The first one whose value maps to a name
        // decides the result, and any annotations after it are skipped.
        for (annotation in ArrayIterables.iterableOf(f.declaredAnnotations)) {
            if (annotation is HostActivity) {
                // 依次通过各个映射查找注解键对应的名字，都找不到时使用字段名
                val mockName: String? = CameraStateListener.mapName(annotation.value)
                    ?: AdCodeConfig.mapName(annotation.value)
                    ?: ConfigCacheHolder.mapName(annotation.value)
                    ?: ConfigHolder.mapName(annotation.value)
                    ?: AdInitStateHolder.mapName(annotation.value)
                if (mockName != null) {
                    return mockName
                }
            }
        }
        return f.name
    }

}
