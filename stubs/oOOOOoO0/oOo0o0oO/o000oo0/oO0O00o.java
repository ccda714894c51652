// Stands in for the data binding library's R (androidx.databinding.library.R.id) under the renamed name the
// tree uses.
package oOOOOoO0.oOo0o0oO.o000oo0;

public final class oO0O00o {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
