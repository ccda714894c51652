// Stand-in for androidx.recyclerview.widget.GridLayoutManager under its renamed name
// (OO0o0O_2.o00o0O = GridLayoutManager.SpanSizeLookup).
package oOOOOoO0.oO0o0000.o0Oo00o0;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

public class OO0o0O_2 extends GridLayoutManager {
    public OO0o0O_2(Context context, int spanCount) { super(context, spanCount); }

    public abstract static class o00o0O extends GridLayoutManager.SpanSizeLookup {}
}
