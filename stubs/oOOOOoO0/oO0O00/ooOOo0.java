// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name
// (o0oOo = setValue, oO0oo = postValue, oo0o0oO = getValue, oOOOoOO = observe).
package oOOOOoO0.oO0O00;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ooOOo0<T> extends MutableLiveData<T> {
    public ooOOo0() {}

    public ooOOo0(T value) { super(value); }

    public void o0oOo(T value) { setValue(value); }

    public void oO0oo(T value) { postValue(value); }

    public T oo0o0oO() { return getValue(); }

    public void oOOOoOO(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
