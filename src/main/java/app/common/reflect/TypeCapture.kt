package app.common.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures the type argument of its subclass (for Gson's fromJson), as a type token does. */
abstract class TypeCapture<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
