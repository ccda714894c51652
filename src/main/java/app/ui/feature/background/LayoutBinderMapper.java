/*
 * Connects this module's layout resources to their generated binding classes, in both directions.
 * The static layoutIndexes table turns a layout resource id from Callback2 into a small index, and
 * oOOo0Oo switches on that index to build the matching binding for an inflated root view once its
 * tag checks out. oo0o0oO goes the other way, from a layout tag string to a resource id, through
 * LayoutTagMap. oO0O00o lists the other mappers that this one sits beside, so lookups can fall
 * through to layouts from other modules.
 */
package app.ui.feature.background;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.throttle.ConsoleDataBinderMapper;
import app.ui.feature.background.databinding.AdController;
import app.ui.feature.background.databinding.AdViewHost;
import app.ui.feature.background.databinding.ChangeBgDialogShareBinding;
import app.ui.feature.background.databinding.ChangeBgEditBinding;
import app.ui.feature.background.databinding.ChangeBgGalleryBinding;
import app.ui.feature.background.databinding.ChangeBgLayoutPart2Binding;
import app.ui.feature.background.databinding.ChangeBgLayoutPart3Binding;
import app.ui.feature.background.databinding.ChangeBgRenderBannerBinding;
import app.ui.feature.background.databinding.LifecycleOwner;
import app.ui.feature.background.databinding.NetworkErrorBinding;
import app.ui.feature.background.databinding.Session;

import oOOOOoO0.oOo0o0oO.oOo0o0oO;

/**
 * Maps the layouts of this module to their generated bindings.
 */
public class LayoutBinderMapper extends oOOOOoO0.oOo0o0oO.oo0o0oO {
  /**
   * Keys are layout resource ids and values run from 1 to 11, each picking one case of the switch
   * in oOOo0Oo; it is filled once, when the class is initialised.
   */
  public static final SparseIntArray layoutIndexes;

  static  {
    // The capacity of 11 matches the eleven put calls below, so the array starts at the size it
    // needs.
    layoutIndexes  =  new SparseIntArray(11);
    android.util.SparseIntArray itemLayoutIndexes = layoutIndexes;
    // Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
    // both lookup methods treat 0 as "not a layout of this module".
    itemLayoutIndexes.put(Callback2.change_bg_activity_edit, 1);
    int composeIndex2 = Callback2.change_bg_activity_main;
    itemLayoutIndexes.put(composeIndex2, 2);
    itemLayoutIndexes.put(Callback2.change_bg_dialog_share, 3);
    itemLayoutIndexes.put(Callback2.change_bg_fragment_gallery, 4);
    itemLayoutIndexes.put(Callback2.change_bg_fragment_model_show, 5);
    itemLayoutIndexes.put(Callback2.change_bg_fragment_tab, 6);
    itemLayoutIndexes.put(Callback2.change_bg_gallery_render_banner_native, 7);
    itemLayoutIndexes.put(Callback2.change_bg_layout_edit_image_part1, 8);
    itemLayoutIndexes.put(Callback2.change_bg_layout_edit_image_part2, 9);
    itemLayoutIndexes.put(Callback2.change_bg_layout_edit_image_part3, 10);
    itemLayoutIndexes.put(Callback2.change_bg_thumbnail_fragment, 11);
  }

  /**
   * Handles layouts whose root is several views: for a known layout it only checks that the first
   * view carries a tag and throws if it does not; it returns null in every case.
   */
  @Override
  public oOo0o0oO o00o0O(oOOOOoO0.oOo0o0oO.oOOOoOO mapperComponent, View[] itemViews, int layoutResId) {
    // All three tests must pass before the tag is read: a null or empty array, or a layout id that
    // maps to 0, skips straight to the null return without touching any view.
    if (itemViews != null && itemViews.length != 0 && layoutIndexes.get(layoutResId) > 0) {
      Object itemTag = itemViews[0].getTag();
      if (itemTag == null) {
        String s = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 175);
        throw new RuntimeException(s);
      }
    }
    // Reached on every path that does not throw, so callers get no binding from this mapper for
    // multi-root layouts.
    return null;
  }

  /**
   * The list holds 17 mapper instances, one per add call. Each comes from another module and is
   * another subclass of the same base type, so a caller given this list can try each one for
   * layouts this class does not know.
   */
  @Override
  public List<oOOOOoO0.oOo0o0oO.oo0o0oO> oO0O00o() {
    // The capacity of 17 equals the number of add calls, so the list never grows while being
    // filled.
    ArrayList result = new ArrayList(17);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new app.items.binding.ItemBinderProvider());
    result.add(new app.game.core.main.GameMainBinder());
    result.add(new app.game.core.detail.GameDetailBinder());
    result.add(new app.game.core.extra.ExtraBinderProvider());
    result.add(new app.ui.feature.notify.NotifyBinderMapper());
    result.add(new app.databinding.layout.DataBinderMapperImpl());
    result.add(new app.ui.feature.items.ItemBinderThree());
    result.add(new ad.binding.core.BindingIdMapper());
    result.add(new app.account.session.CoreBindingMapper());
    result.add(new app.shared.views.ViewsBinderMapper());
    result.add(new app.databinding.AdBinderMapper());
    result.add(new app.shared.widgets.WidgetsBinderMapper());
    result.add(new app.base.common.binding.CommonBinderMapper());
    result.add(new ConsoleDataBinderMapper());
    result.add(new app.base.console.views.ConsoleViewsBinderMapper());
    result.add(new app.base.console.storage.ConsoleStorageBinderMapper());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It finds the layout's index, makes sure the
   * view's tag is present and equal to the string expected for that layout, then builds the
   * binding class tied to that index.
   */
  @Override
  public oOo0o0oO oOOo0Oo(oOOOOoO0.oOo0o0oO.oOOOoOO mapperComponent, View itemView, int layoutResId) {
    // For example, when layoutResId is Callback2.change_bg_dialog_share, this returns 3, and case
    // 3 returns a ChangeBgDialogShareBinding. For an id not put in the static block it returns 0,
    // and the method returns null.
    final int optionIndex = layoutIndexes.get(layoutResId);
    if (optionIndex > 0) {
      Object itemTag = itemView.getTag();
      // A missing tag is treated as an error rather than a miss, so a known layout inflated
      // without its tag fails here with a RuntimeException instead of returning null.
      if (itemTag == null) {
        String s = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 195);
        throw new RuntimeException(s);
      }
      // Each case follows the same three steps: it gets the expected tag from one of two decoder
      // helpers, compares it with the view's tag, and on a match passes mapperComponent and
      // itemView to one binding constructor.
      switch(optionIndex) {
        case  1:  {
          java.lang.Object tag = itemTag;
          String decodedValue = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 100);
          // The expected string is the receiver of equals, so a tag of another type, such as an
          // Integer, simply compares unequal and leads to the IllegalArgumentException instead of
          // a cast failure.
          if (!decodedValue.equals(tag)) {
            // The message is built by a helper that is also given the actual tag, so the exception
            // can report what the view carried.
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTag(new byte[]{}, 3, new StringBuilder(), tag));
          }
          return new ChangeBgEditBinding(mapperComponent, itemView);
        }
        case  2:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 228);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 93, new StringBuilder(), tag));
          }
          return new NetworkErrorBinding(mapperComponent, itemView);
        }
        case  3:  {
          java.lang.Object tag = itemTag;
          String decodedValue = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 120);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 124, new StringBuilder(), tag));
          }
          return new ChangeBgDialogShareBinding(mapperComponent, itemView);
        }
        case  4:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 55);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTag(new byte[]{}, 206, new StringBuilder(), tag));
          }
          return new ChangeBgGalleryBinding(mapperComponent, itemView);
        }
        case  5:  {
          java.lang.Object tag = itemTag;
          String decodedValue = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 190);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 17, new StringBuilder(), tag));
          }
          return new AdController(mapperComponent, itemView);
        }
        case  6:  {
          java.lang.Object tag = itemTag;
          String decodedValue = app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 210);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTag(new byte[]{}, 22, new StringBuilder(), tag));
          }
          return new Session(mapperComponent, itemView);
        }
        case  7:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 102);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 238, new StringBuilder(), tag));
          }
          return new ChangeBgRenderBannerBinding(mapperComponent, itemView);
        }
        case  8:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 239);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 139, new StringBuilder(), tag));
          }
          return new AdViewHost(mapperComponent, itemView);
        }
        case  9:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 252);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTag(new byte[]{}, 70, new StringBuilder(), tag));
          }
          return new ChangeBgLayoutPart2Binding(mapperComponent, itemView);
        }
        case  10:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 41);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTagMessage(new byte[]{}, 76, new StringBuilder(), tag));
          }
          return new ChangeBgLayoutPart3Binding(mapperComponent, itemView);
        }
        case  11:  {
          java.lang.Object tag = itemTag;
          String decodedValue = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 252);
          if (!decodedValue.equals(tag)) {
            throw new IllegalArgumentException(app.TextUtil.tags.format.AdUtils.decodeTag(new byte[]{}, 16, new StringBuilder(), tag));
          }
          return new LifecycleOwner(mapperComponent, itemView);
        }
      }
    }
    // Reached only when the index is 0, meaning the layout id is not one of the eleven in
    // layoutIndexes.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id, returning 0 for a null or unknown
   * tag, the same "not found" value used by layoutIndexes.
   */
  @Override
  public int oo0o0oO(String layoutTag) {
    if (layoutTag == null) {
      return 0;
    }
    // This is the first use of LayoutTagMap on this path, so Java runs that class's static block
    // and fills the map on the first non-null call, not when the outer class loads.
    Integer tmpVal = LayoutTagMap.tagLayoutIds.get(layoutTag);
    // A null from the map means the tag is not registered here; any other value is unboxed to the
    // int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder for the tag-to-id map, kept apart from the outer class so its eleven entries are
   * built only when a tag lookup first needs them.
   */
  public static class LayoutTagMap {
    /**
     * Holds one entry per layout in layoutIndexes. The keys are the strings returned by the
     * decoder helpers and the values are the same Callback2 ids, so oo0o0oO and the switch in
     * oOOo0Oo cover the same eleven layouts.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(11);
    static  {
      HashMap<String, Integer> registry = tagLayoutIds;
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 207), Callback2.change_bg_activity_edit);
      registry.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 132), Callback2.change_bg_activity_main);
      registry.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 137), Callback2.change_bg_dialog_share);
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 69), Callback2.change_bg_fragment_gallery);
      registry.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 203), Callback2.change_bg_fragment_model_show);
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 159), Callback2.change_bg_fragment_tab);
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 109), Callback2.change_bg_gallery_render_banner_native);
      registry.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 51), Callback2.change_bg_layout_edit_image_part1);
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 187), Callback2.change_bg_layout_edit_image_part2);
      registry.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 232), Callback2.change_bg_layout_edit_image_part3);
      registry.put(app.TextUtil.StringDecryptor.StringCodec.StringDecoder.decode(new byte[]{}, 244), Callback2.change_bg_thumbnail_fragment);
    }
  }
}
