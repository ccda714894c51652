/*
 * Translates layout resource ids into data binding objects. The layoutIds table turns a resource
 * id into a private index from 1 to 4, and the single-View getDataBinder switches on that index to
 * build a binding, once the root view's tag matches a decoded string. getLayoutId maps a tag
 * string back to a resource id through InnerLayoutIdLookup. The View[] overload only checks the
 * first view's tag, and collectDependencies adds the base adapters mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.impl.ApiActivityAdBindingImpl;
import app.databinding.impl.ApiDefaultNativeBindingImpl;
import app.databinding.impl.ApiDefaultNativeModelBindingImpl;
import app.databinding.impl.ApiFullNativeBindingImpl;
import app.util.text.codec.core.StringDecoder;
import app.util.text.strings.MessageHelper;

public class AdBinderMapper extends DataBinderMapper {

  /**
   * The indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_API_ACTIVITY_AD = 1;

  private static final int LAYOUT_API_DEFAULT_NATIVE = 2;

  private static final int LAYOUT_API_DEFAULT_NATIVE_MODEL = 3;

  private static final int LAYOUT_API_FULL_NATIVE = 4;

  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(LayoutRes.api_activity_ad, LAYOUT_API_ACTIVITY_AD);
    layoutIds.put(LayoutRes.api_default_native, LAYOUT_API_DEFAULT_NATIVE);
    layoutIds.put(LayoutRes.api_default_native_model, LAYOUT_API_DEFAULT_NATIVE_MODEL);
    layoutIds.put(LayoutRes.api_full_native, LAYOUT_API_FULL_NATIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays skip the check, and only views[0] is examined.
    if (views != null && views.length > 0) {
      int condition0 = layoutIds.get(layoutId);
      if (condition0 > 0 && views[0].getTag() == null) {
        throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 249));
      }
    }
    // Even a known layout with a tagged first view ends here with null, because no multi-view
    // binding is built.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> components = new ArrayList<DataBinderMapper>(1);
      components.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return components;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutRes.api_full_native gives 4 and selects the last case, while an
    // unregistered id gives 0 and the method returns null.
    int condition1 = layoutIds.get(layoutId);
    if (condition1 > 0) {
      Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 70));
      }
      switch(condition1) {
        case LAYOUT_API_ACTIVITY_AD: {
          // The test calls equals on the decoded string, so a tag that is not an equal String
          // never matches and leads to the IllegalArgumentException built from the tag.
          if (StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
            return new ApiActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatMessage(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case LAYOUT_API_DEFAULT_NATIVE: {
          if (StringDecoder.decode(new byte[]{}, 255).equals(tag)) {
            return new ApiDefaultNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case LAYOUT_API_DEFAULT_NATIVE_MODEL: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 59).equals(tag)) {
            return new ApiDefaultNativeModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatMessage(new byte[]{}, 56, new StringBuilder(), tag));
        }
        case LAYOUT_API_FULL_NATIVE: {
          if (StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
            return new ApiFullNativeBindingImpl(component, view);
          }
          // This case builds its message with concatMessage rather than formatMessage, and it
          // still passes the tag.
          throw new IllegalArgumentException(MessageHelper.concatMessage(new byte[]{}, 12, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the map sits in a nested class, it is built only when getLayoutId first reads sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // If two decoded keys were equal, the later put would replace the earlier mapping.
      sKeys.put(StringDecoder.decode(new byte[]{}, 225), LayoutRes.api_activity_ad);
      sKeys.put(StringDecoder.decode(new byte[]{}, 42), LayoutRes.api_default_native);
      sKeys.put(StringDecoder.decode(new byte[]{}, 39), LayoutRes.api_default_native_model);
      sKeys.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 95), LayoutRes.api_full_native);
    }
  }
}
