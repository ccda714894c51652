/*
 * Abstract binding for the pi__layout_web layout, exposing its LinearLayout, Button and WebView
 * and a WebViewController model variable. Subclasses supply setModel.
 */
package app.web.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pipe.sense.web.WebViewController;

public abstract class WebEmbedBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;
  public final Button button;
  public final LinearLayout linearLayout;
  public final WebView webView;
  public WebViewController model;

  public WebEmbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, Button button, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.button = button;
    this.webView = webView;
  }

  /**
   * Each concrete subclass decides how the controller is stored and applied to the views.
   */
  public abstract void setModel(WebViewController model);

  /**
   * Inflates pi__layout_web through DataBindingUtil, which gets the binding from the registered
   * mappers. The mapper in app.router returns ConsoleWebBinding for this layout.
   */
  public static WebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, app.pipe.sense.web.R.layout.pi__layout_web, root, attachToRoot);
  }

}
