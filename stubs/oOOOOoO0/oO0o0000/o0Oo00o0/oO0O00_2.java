// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its renamed name.
package oOOOOoO0.oO0o0000.o0Oo00o0;

import androidx.recyclerview.widget.ItemTouchHelper;

public class oO0O00_2 extends ItemTouchHelper {
    public oO0O00_2(ItemTouchHelper.Callback callback) { super(callback); }
}
