// Stand-in for androidx.lifecycle.LiveData under its renamed name (oOOOoOO = observe, oo0o0oO = getValue);
// a LiveData built from another one (as Room hands out) passes that one's values on.
package oOOOOoO0.oO0O00;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class oO00O00O<T> extends MediatorLiveData<T> {
    public oO00O00O() {}

    public oO00O00O(LiveData<T> source) { addSource(source, this::setValue); }

    public T oo0o0oO() { return getValue(); }

    public void oOOOoOO(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
