// Stand-in for androidx.constraintlayout.widget.ConstraintSet under its renamed name
// (o0Oo00o0 = clone, oOOo0Oo = applyTo, oO0oO00o = setMargin, o0O0Oooo = constrainWidth, oOOOoOO = constrainHeight).
package oOOOOoO0.o0O00OOo.o00o0O;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class oo0o0oO extends ConstraintSet {
    public void o0Oo00o0(ConstraintLayout layout) { clone(layout); }

    public void oOOo0Oo(ConstraintLayout layout) { applyTo(layout); }

    public void oO0oO00o(int viewId, int anchor, int value) { setMargin(viewId, anchor, value); }

    public void o0O0Oooo(int viewId, int width) { constrainWidth(viewId, width); }

    public void oOOOoOO(int viewId, int height) { constrainHeight(viewId, height); }
}
