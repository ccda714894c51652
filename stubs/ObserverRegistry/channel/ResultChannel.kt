// Stands in for androidx.lifecycle.MutableLiveData under its renamed name: hands everything on to it.
package ObserverRegistry.channel

import androidx.lifecycle.MutableLiveData

open class ResultChannel<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
