// Stand-in for androidx.lifecycle.Observer under its renamed name.
package oOOOOoO0.oO0O00;

import androidx.lifecycle.Observer;

public interface ooooOo0o<T> extends Observer<T> {}
