// Stands in for androidx.lifecycle.MutableLiveData under its renamed name: hands everything on to it. The callers
// name its postValue, setValue and getValue in several ways; each name below hands on to one of the three.
package ObserverRegistry.channel

import androidx.lifecycle.MutableLiveData

open class ResultChannel<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun post(value: T?) = postValue(value)
    fun send(value: T) = postValue(value)
    fun offer(value: T) = postValue(value)
    fun publish(value: T) = postValue(value)
    fun setResult(value: T) = postValue(value)
    fun latest(): T? = value
    fun current(): T? = value
    fun peek(): T? = value
    fun receive(): T? = value
    fun snapshot(): T? = value
    fun oo0o0oO(): T? = value
    fun o0oOo(value: T?) { setValue(value) }
    fun oO0oo(value: T?) = postValue(value)
}
