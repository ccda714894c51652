// Stand-in for androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener under its renamed name
// (oo0o0oO = onChildViewAttachedToWindow, oOOo0Oo = onChildViewDetachedFromWindow).
package oOOOOoO0.oO0o0000.o0Oo00o0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public interface o000oo0_2 extends RecyclerView.OnChildAttachStateChangeListener {
    void oo0o0oO(View view);

    void oOOo0Oo(View view);

    @Override default void onChildViewAttachedToWindow(View view) { oo0o0oO(view); }

    @Override default void onChildViewDetachedFromWindow(View view) { oOOo0Oo(view); }
}
