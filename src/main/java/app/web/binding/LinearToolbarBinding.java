/*
 * Abstract binding for the pi__layout_web_embed layout, holding its root LinearLayout and its
 * Toolbar in final fields. LinearToolbarBindingImpl gives the concrete behaviour.
 */
package app.web.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public final LinearLayout linearLayout;
  public final Toolbar toolbar;

  public LinearToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  /**
   * DataBindingUtil inflates the layout and asks the registered mappers for its binding. The
   * mapper in app.router builds LinearToolbarBindingImpl for this layout.
   */
  public static LinearToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, app.pipe.sense.web.R.layout.pi__layout_web_embed, root, attachToRoot);
  }

}
