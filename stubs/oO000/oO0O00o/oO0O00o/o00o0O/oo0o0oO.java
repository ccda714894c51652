// Stands in for androidx.core.content.res.ResourcesCompat under the renamed name the tree uses: oOoo0 is getColor.
package oO000.oO0O00o.oO0O00o.o00o0O;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class oo0o0oO {
    public static int oOoo0(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(res, id, theme);
    }
}
