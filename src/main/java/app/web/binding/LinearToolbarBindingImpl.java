/*
 * Concrete binding for the linear toolbar layout. It maps the view tree into an array, hands the
 * root layout and toolbar to the superclass, and tracks pending work in one dirty-flag word. With
 * no variables or observed fields, a binding pass only clears that word.
 */
package app.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.pipe.sense.web.R;

public class LinearToolbarBindingImpl extends LinearToolbarBinding {

  /**
   * Puts the titleBar toolbar in slot 1 of the array from mapBindings; slot 0 holds the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
  }

  /**
   * Starts at -1, so a pass is pending from creation. invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1;

  public LinearToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Maps the views once and hands the result to the superclass
  private LinearToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (Toolbar) bindings[1]);
    this.linearLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
