// Stand-ins for android.os.Handler (TaskHandler) and androidx.lifecycle.LiveData (DataStream) under their renamed names.
package ZERO_VALUE.core.async.runtime

typealias TaskHandler = android.os.Handler
typealias DataStream<T> = androidx.lifecycle.LiveData<T>
