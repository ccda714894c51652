/*
 * Captures the generic type List<String> through a Gson TypeToken subclass, so Gson can
 * deserialize into it despite erasure.
 */
package app.ads.config

import com.google.gson.reflect.TypeToken as GenericType

class StringListType : GenericType<List<String>>()
