// Stand-in for a spinner-drawable library's sprite under its renamed name (a progress bar's indeterminate
// drawable, made with no arguments); the library is not served, so the spinner is a plain grey dot.
package o0Oo00o0.OO0o0O.o00o0O.oO0O00o.oO0O00o.o0O0Oooo;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class oOo0o0oO_2 extends ShapeDrawable {
    public oOo0o0oO_2() {
        super(new OvalShape());
        getPaint().setColor(0xFF999999);
    }
}
