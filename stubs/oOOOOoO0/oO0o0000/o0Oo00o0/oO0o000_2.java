// Stand-in for androidx.recyclerview.widget.LinearLayoutManager under its renamed name
// (o00o0OO0 = setInitialPrefetchItemCount).
package oOOOOoO0.oO0o0000.o0Oo00o0;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class oO0o000_2 extends LinearLayoutManager {
    public oO0o000_2(Context context) { super(context); }

    public oO0o000_2(int orientation, boolean reverseLayout) { super(null, orientation, reverseLayout); }

    public void o00o0OO0(int count) { setInitialPrefetchItemCount(count); }
}
