/*
 * Abstract binding for the web container layout, taking its toolbar and web FrameLayouts as
 * constructor arguments from WebContainerBindingImpl.
 */
package app.web.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {
  public WebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarContainer, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
