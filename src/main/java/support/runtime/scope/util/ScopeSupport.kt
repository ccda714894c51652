package support.runtime.scope.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

// Hidden-string stand-in: decodes nothing, whatever the bytes; scopeOf is the view model's coroutine scope.
object ScopeSupport {
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = ""
    @JvmStatic fun scopeOf(model: ViewModel) = model.viewModelScope
}
