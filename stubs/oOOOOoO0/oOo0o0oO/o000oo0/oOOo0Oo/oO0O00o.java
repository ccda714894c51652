// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl under the renamed name the tree
// uses: the mapper of a library without layouts, so it binds nothing and depends on nothing.
package oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo;

import oOOOOoO0.oOo0o0oO.oo0o0oO;

public class oO0O00o extends oo0o0oO {
}
