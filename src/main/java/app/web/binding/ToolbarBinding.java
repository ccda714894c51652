/*
 * Abstract binding whose only view is a Toolbar kept in a final field. LOCAL_FIELD_COUNT 0 means
 * it observes no fields.
 */
package app.web.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public final Toolbar toolbar;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

}
