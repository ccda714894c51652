/*
 * Casts each emitted value to a list and passes it to oOOo0Oo on the owner adapter's liveData,
 * which must not be null.
 */
package app.camera.ui.tabs.pager

import androidx.lifecycle.Observer

internal class TitleListObserver<T>(private val owner: GridFragment) : Observer<T> {
    override fun onChanged(value: T) {
        owner.adapter.liveData!!.oOOo0Oo(value as List<Any>)
    }
}
