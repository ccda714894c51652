package app.api.manager

public abstract class ValueHolder<T> {

    var value: T? = null



}
