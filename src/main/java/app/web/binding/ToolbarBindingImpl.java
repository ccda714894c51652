/*
 * Concrete binding for a layout whose root is itself the Toolbar. It keeps the same dirty-flag
 * cycle as the other bindings, with no variables to apply.
 */
package app.web.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends ToolbarBinding {
  public long mDirtyFlags = -1;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id table, so slot 0 is the tagged root, which is the toolbar.
    super(bindingComponent, root, 0,
        (Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.toolbar.setTag(null);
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
    // No fields are observed, so a change never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
