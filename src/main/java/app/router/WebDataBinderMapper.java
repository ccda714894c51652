/*
 * Picks the data-binding class for four layouts. layoutIds turns a layout resource into an index
 * from 1 to 4. getDataBinder uses that index and the root view's tag to build the matching
 * binding. getLayoutId goes the other way, from tag text to layout resource, through
 * LayoutIdLookup. Unknown layouts give null, unknown tags give 0, and collectDependencies names
 * three other mappers alongside this one.
 */
package app.router;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.text.lookup.codec.TextLookup;
import app.web.binding.ConsoleWebBinding;
import app.web.binding.LinearToolbarBindingImpl;
import app.web.binding.ToolbarBindingImpl;
import app.web.binding.WebContainerBindingImpl;
import app.text.format.core.MessageBuilder;
import app.text.codec.bytes.decoder.ByteTextDecoder;

public class WebDataBinderMapper extends DataBinderMapper {
  // Maps each layout resource to the internal index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    // The indices must match the case labels in getDataBinder. SparseIntArray.get returns 0 for a
    // layout missing here, and both getDataBinder overloads treat 0 as unknown.
    layoutIds.put(R.layout.pi__activity_toolbar_web, 1);
    layoutIds.put(R.layout.pi__layout_web, 2);
    layoutIds.put(R.layout.pi__layout_web_embed, 3);
    layoutIds.put(R.layout.pi__layout_web_toolbar, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view is checked. For a known layout whose first view has no tag this throws,
    // and otherwise this overload returns null.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(TextLookup.StringDecoder.decode(new byte[]{},
            63));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.modules.shared.mappers.core.DataBinderMapperImpl());
    result.add(new app.modules.shared.mappers.extra.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, pi__layout_web gives 2 and leads to the ConsoleWebBinding case, while a layout
    // not in the table gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Without a tag the view cannot be matched to a binding class, so a known layout fails at
      // once.
      if(tag == null) {
        throw new RuntimeException(TextLookup.StringDecoder.decode(new byte[]{},
            80));
      }
      switch(localizedLayoutId) {
        case  1:
          // Each case builds its binding only when the tag equals the text decoded for that
          // layout. Any other tag raises IllegalArgumentException with a message built from the
          // tag.
          if(ByteTextDecoder.decode(new byte[]{},
              180).equals(tag)) {
            return new WebContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{},
              33, new StringBuilder(), tag));
        case  2:
          if(TextLookup.StringDecoder.decode(new byte[]{},
              99).equals(tag)) {
            return new ConsoleWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{},
              205, new StringBuilder(), tag));
        case  3:
          if(TextLookup.StringDecoder.decode(new byte[]{},
              134).equals(tag)) {
            return new LinearToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{},
              229, new StringBuilder(), tag));
        case  4:
          if(TextLookup.StringDecoder.decode(new byte[]{},
              103).equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageBuilder.appendTagMessage(new byte[]{},
              248, new StringBuilder(), tag));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, and a tag absent from the map also gives 0 through
    // the null check on tmpVal.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This reverse table is filled once, on first use of the class. Each decoded tag text maps to
   * one of the same four layouts held in layoutIds.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

    static {
      tagToLayoutId.put(TextLookup.StringDecoder.decode(new byte[]{}, 13), R.layout.pi__activity_toolbar_web);
      tagToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 4), R.layout.pi__layout_web);
      tagToLayoutId.put(TextLookup.StringDecoder.decode(new byte[]{}, 96), R.layout.pi__layout_web_embed);
      tagToLayoutId.put(ByteTextDecoder.decode(new byte[]{}, 167), R.layout.pi__layout_web_toolbar);
    }
  }
}
