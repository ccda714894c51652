/*
 * Concrete binding for the pi__activity_toolbar_web layout, which the mapper builds for index 1.
 * It covers a LinearLayout holding a toolbar container and a web container. It maps the three
 * views in one pass and runs the same dirty-flag cycle as the other bindings.
 */
package app.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.pipe.sense.web.R;

public class WebContainerBindingImpl extends WebContainerBinding {

  /**
   * These ids put the two FrameLayouts in slots 1 and 2; slot 0 goes to the tagged LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarContainer, 1);
    sViewsWithIds.put(R.id.webContainer, 2);
  }

  public long mDirtyFlags = -1;
  public final LinearLayout mboundView0;

  public WebContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Maps the views once and hands the result to the superclass
  private WebContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1],
        (FrameLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Its tag has served for mapping, so it is cleared. The root then keeps this binding under the
    // library's dataBinding id.
    this.mboundView0.setTag(null);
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
