package ObserverRegistry.settings

import androidx.lifecycle.MutableLiveData

/** The reader's font size level (0 standard, 1 large, 2 extra large); [instance] tells its observers of each change. */
object ReaderSettings {
    val instance = MutableLiveData(0)

    val fontSizeLevel: Int get() = instance.value ?: 0

    @JvmStatic fun current() = this

    fun getInstance() = this

    fun getCurrentEntry() = fontSizeLevel
}
