/*
 * Abstract binding base whose constructor only forwards the binding component, root view and local
 * field count to oOo0o0oO_2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public abstract class TabHolder extends oOo0o0oO_2 {

        public TabHolder(Object bindingComponent,
        View root,
        int localFieldCount,
        FrameLayout frameRoot) {
        super(bindingComponent, root, localFieldCount);
        }
}
