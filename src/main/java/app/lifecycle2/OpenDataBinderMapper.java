/*
 * Connects this module's data-binding layouts to their binding classes. The static layoutCodes
 * table turns a layout resource id into an index from 1 to 12. getDataBinder(View) uses that index
 * to check the root view's tag against an expected string and then builds the matching binding.
 * getLayoutId goes the other way, turning a tag string into a layout id through LayoutIdLookup.
 * collectDependencies hands back other modules' mappers, and both lookup tables are filled once by
 * static initializers when each class loads.
 */
package app.lifecycle2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.throttle.ConsoleDataBinderMapper;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import app.game.ui.extra.ExtraBinderProvider;
import app.game.ui.screens.detail.GameDetailBinder;
import app.game.ui.screens.main.GameMainBinder;
import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.lifecycle2.open.databinding.ActivityAdBinding;
import app.lifecycle2.open.databinding.ActivityContainerTitleBinding;
import app.lifecycle2.open.databinding.DialogAdBinding;
import app.lifecycle2.open.databinding.DialogWebBinding;
import app.lifecycle2.open.databinding.FragmentAboutBinding;
import app.lifecycle2.open.databinding.FragmentTabContainerBinding;
import app.lifecycle2.open.databinding.IncludeHeaderBinding;
import app.lifecycle2.open.databinding.ItemAboutOpt2Binding;
import app.lifecycle2.open.databinding.ItemPermissionsBinding;
import app.lifecycle2.open.databinding.SplashAdBinding;
import app.lifecycle2.open.databinding.Welcome1Binding;
import app.lifecycle2.open.databinding.Welcome1ConfirmBinding;
import app.text.format.runtime.AdUtils;
import app.util.text.codec.core.StringDecoder;
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;

/**
 * Extends the data binding library's DataBinderMapper, so the library calls these overrides to
 * resolve bindings for layouts in this module.
 */
public class OpenDataBinderMapper extends DataBinderMapper {

  // Maps each layout resource of this module to its binding index
  public static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static  {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the methods
    // below treat 0 as a layout this mapper does not know. For example, an id absent from this
    // table yields 0 and getDataBinder returns null.
    layoutCodes.put(LayoutRes.open__item_permissions, 1);
    layoutCodes.put(LayoutRes.open__layout_splash_ad, 2);
    layoutCodes.put(LayoutRes.open__layout_welcome1, 3);
    layoutCodes.put(LayoutRes.open__layout_welcome1_confirm, 4);
    layoutCodes.put(LayoutRes.open_activity_ad, 5);
    layoutCodes.put(LayoutRes.open_activity_container_title, 6);
    layoutCodes.put(LayoutRes.open_dialog_ad, 7);
    layoutCodes.put(LayoutRes.open_dialog_web, 8);
    layoutCodes.put(LayoutRes.open_fragment_about, 9);
    layoutCodes.put(LayoutRes.open_fragment_tab_container, 10);
    layoutCodes.put(LayoutRes.open_include_header, 11);
    layoutCodes.put(LayoutRes.open_item_about_opt2, 12);
  }

  /**
   * Multi-view variant, which takes an array of root views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArray, int layoutId) {
      // A null or empty array, or a layout whose index is 0, returns null before any element is
      // read, so viewArray[0] below is never reached on an empty array.
      if (viewArray == null || viewArray.length == 0 || layoutCodes.get(layoutId) <=  0) {
        return null;
      }
      else if (viewArray[0].getTag() == null) {
        throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{},  3));
      }
      // When the layout is known and the first view is tagged, no binding is built and null is
      // returned.
      return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
      // The capacity of 9 equals the number of mappers added below. The list is returned in
      // insertion order.
      ArrayList<DataBinderMapper> bindingComponents = new ArrayList<DataBinderMapper>(9);
      // The library's own base-adapters mapper comes first, followed by mappers from the other
      // modules.
      bindingComponents.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      bindingComponents.add(new GameMainBinder());
      bindingComponents.add(new GameDetailBinder());
      bindingComponents.add(new ExtraBinderProvider());
      bindingComponents.add(new AdDataBinderMapper());
      bindingComponents.add(new AdBinderMapper());
      bindingComponents.add(new ConsoleDataBinderMapper());
      bindingComponents.add(new TabViewFactory());
      bindingComponents.add(new WebDataBinderMapper());
      return bindingComponents;
  }

  /**
   * Single-view variant, in which the index from layoutCodes selects the binding class to build.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // A result of 0 skips the whole block and falls through to the final return null.
      int code = layoutCodes.get(layoutId);
      if (code >  0) {
          Object tag = view.getTag();
          // A known layout whose root view carries no tag is rejected with a RuntimeException
          // before the switch runs.
          if (tag == null) {
            throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{},  79));
          }
          // The view's tag must match the expected layout before binding
          switch (code) {
              
              // Each case follows the same pattern: equals against the decoded expected string, so
              // the tag must be an equal String. A mismatch throws IllegalArgumentException, whose
              // message is built in a fresh StringBuilder with the actual tag passed in.
              case  1: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  255)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  227, new StringBuilder(), tag));
                }
                // Only reached after the tag check passes. The binding is built from the caller's
                // component and the root view.
                return new ItemPermissionsBinding(bindingComponent, view);
              }
              
              case  2: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  18)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  160, new StringBuilder(), tag));
                }
                return new SplashAdBinding(bindingComponent, view);
              }
              
              case  3: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  87)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  32, new StringBuilder(), tag));
                }
                return new Welcome1Binding(bindingComponent, view);
              }
              
              case  4: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  253)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  80, new StringBuilder(), tag));
                }
                return new Welcome1ConfirmBinding(bindingComponent, view);
              }
              
              case  5: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  112)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  86, new StringBuilder(), tag));
                }
                return new ActivityAdBinding(bindingComponent, view);
              }
              
              case  6: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  208)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  61, new StringBuilder(), tag));
                }
                return new ActivityContainerTitleBinding(bindingComponent, view);
              }
              
              case  7: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  18)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  176, new StringBuilder(), tag));
                }
                return new DialogAdBinding(bindingComponent, view);
              }
              
              case  8: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  149)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  15, new StringBuilder(), tag));
                }
                return new DialogWebBinding(bindingComponent, view);
              }
              
              case  9: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  249)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  198, new StringBuilder(), tag));
                }
                return new FragmentAboutBinding(bindingComponent, view);
              }
              
              case  10: {
                if (!(StringDecoder.decodeBytes(new byte[]{},  120)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  81, new StringBuilder(), tag));
                }
                return new FragmentTabContainerBinding(bindingComponent, view);
              }
              
              case  11: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  124)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessageAlt(new byte[]{},  122, new StringBuilder(), tag));
                }
                return new IncludeHeaderBinding(bindingComponent, view);
              }
              
              case  12: {
                if (!(oO0O00o.oO0oOO00(new byte[]{},  78)).equals(tag)) {
                  throw new IllegalArgumentException(AdUtils.MessageDecoder.decodeMessage(new byte[]{},  178, new StringBuilder(), tag));
                }
                return new ItemAboutOpt2Binding(bindingComponent, view);
              }
          }
      }
      // Reached only for layouts missing from layoutCodes. Every stored index is between 1 and 12,
      // so each known index matches a case that either returns or throws.
      return null;
  }

  /**
   * Inverse lookup from a tag string to a layout resource id, returning 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNames.get(tag);
    // The null check avoids unboxing a null Integer. A missing tag gives 0, the same "unknown"
    // value that layoutCodes uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutIdLookup {

    /**
     * Capacity 12, one entry per layout.
     */
    public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(12);

    static {
      // Keys are decoded once at class load. Each one maps to a layout resource id that also
      // appears in layoutCodes, so an id returned by getLayoutId leads to a non-zero index in
      // getDataBinder.
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  251), LayoutRes.open__item_permissions);
      layoutNames.put(oO0O00o.oO0oOO00(new byte[]{},  254), LayoutRes.open__layout_splash_ad);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  159), LayoutRes.open__layout_welcome1);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  69), LayoutRes.open__layout_welcome1_confirm);
      layoutNames.put(oO0O00o.oO0oOO00(new byte[]{},  128), LayoutRes.open_activity_ad);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  10), LayoutRes.open_activity_container_title);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  15), LayoutRes.open_dialog_ad);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  209), LayoutRes.open_dialog_web);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  32), LayoutRes.open_fragment_about);
      layoutNames.put(oO0O00o.oO0oOO00(new byte[]{},  2), LayoutRes.open_fragment_tab_container);
      layoutNames.put(oO0O00o.oO0oOO00(new byte[]{},  208), LayoutRes.open_include_header);
      layoutNames.put(StringDecoder.decodeBytes(new byte[]{},  247), LayoutRes.open_item_about_opt2);
    }
  }
}
