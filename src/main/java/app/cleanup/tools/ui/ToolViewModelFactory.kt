/*
 * Builds a ToolsViewModel with a new ToolsProvider when the requested class is ToolsViewModel or
 * one of its supertypes. Any other requested class throws IllegalArgumentException.
 */
package app.cleanup.tools.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.tools.provider.ToolsProvider
import app.util.text.codec.core.StringDecoder

class ToolViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolsProvider()) as T
        }
        throw IllegalArgumentException(
            StringDecoder.decode(
                byteArrayOf(),
                46
            )
        )
    }
}
