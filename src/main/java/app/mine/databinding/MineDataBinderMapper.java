/*
 * Resolves this module's six data-binding layouts to their generated binding classes.
 * getDataBinder turns a layout resource id into an internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a tag, checks that tag against the
 * string expected for that layout and then builds the matching binding. getLayoutId goes the other
 * way, from a tag to a layout id, through LayoutTagLookup. Both lookup tables are static and
 * filled once in static initializers. collectDependencies lists the other mappers consulted
 * alongside this one.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.throttle.ConsoleDataBinderMapper;
import app.feature.mine.databinding.impl.MineFragmentMineBinding;
import app.feature.mine.databinding.impl.MineFragmentMineDetailBinding;
import app.feature.mine.databinding.impl.MineIncludeHeaderBinding;
import app.feature.mine.databinding.impl.MineItemMenuApkBinding;
import app.feature.mine.databinding.impl.MineItemMenuDetailBinding;
import app.feature.mine.databinding.impl.MineItemMenuBinding;
import app.util.text.codec.core.StringDecoder;
import app.text.format.runtime.AdUtils;

public class MineDataBinderMapper extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 6 and must stay positive and distinct, because 0 is what an
   * absent key returns from the lookup and is read as "not a layout of this module".
   */
  private static final int LAYOUT_MINEFRAGMENTMINE = 1;
  private static final int LAYOUT_MINEFRAGMENTMINEDETAIL = 2;
  private static final int LAYOUT_MININCLUDEHEADER = 3;
  private static final int LAYOUT_MININEITEMMENU = 4;
  private static final int LAYOUT_MININEITEMMENUAPK = 5;
  private static final int LAYOUT_MININEITEMMENUDETAIL = 6;

  /**
   * Keys are layout resource ids from Layouts, and values are the internal codes above. The
   * initial capacity of 6 matches the six puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_fragment_mine_detail, LAYOUT_MINEFRAGMENTMINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_include_header, LAYOUT_MININCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_item_menu, LAYOUT_MININEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_item_menu_apk, LAYOUT_MININEITEMMENUAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.mine_item_menu_detail, LAYOUT_MININEITEMMENUDETAIL);
  }

  // Multi-root layouts are not used here: only checks that a known layout carries a tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for an id that was never put, so a layout from another module
    // falls through and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag, the call fails instead of returning
        // null; in every other case this overload returns null.
        throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 69));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // As with the array overload, an unknown layout id looks up as 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that each case can compare against a non-null value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decrypt(new byte[]{}, 228));
      }
      // Each case accepts only one expected tag string. For example, code 1 builds
      // MineFragmentMineBinding only if the tag equals that string, and any other tag throws
      // IllegalArgumentException with a message built from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEFRAGMENTMINE: {
          if (StringDecoder.decrypt(new byte[]{}, 33).equals(tag)) {
            return new MineFragmentMineBinding(component, view);
          }
          // AdUtils.buildErrorMessage is handed a fresh StringBuilder and the offending tag, so
          // the message can include the tag that failed the check.
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_MINEFRAGMENTMINEDETAIL: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 225).equals(tag)) {
            return new MineFragmentMineDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_MININCLUDEHEADER: {
          if (StringDecoder.decrypt(new byte[]{}, 216).equals(tag)) {
            return new MineIncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_MININEITEMMENU: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 39).equals(tag)) {
            return new MineItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_MININEITEMMENUAPK: {
          if (StringDecoder.decrypt(new byte[]{}, 199).equals(tag)) {
            return new MineItemMenuApkBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 144, new StringBuilder(), tag));
        }
        case  LAYOUT_MININEITEMMENUDETAIL: {
          if (StringDecoder.decrypt(new byte[]{}, 235).equals(tag)) {
            return new MineItemMenuDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildErrorMessage(new byte[]{}, 103, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which keeps it from ever being used as a
    // lookup key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutCode.get(tag);
    // A tag that is not in the map also gives 0, the same "unknown" value the layout lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below. A new list of new instances is
    // built on each call, and nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.item.databinding.ItemBinderProvider());
    result.add(new app.game.binding.mapper.main.GameMainBinder());
    result.add(new app.game.binding.mapper.detail.GameDetailBinder());
    result.add(new app.game.module.base.GameBaseBinder());
    result.add(new app.lottery.binding.extra.ExtraBindingMapper());
    result.add(new app.account.session.CoreBindingMapper());
    result.add(new ad.nativeview.binding.AdDataBinderMapper());
    result.add(new app.databinding.AdBinderMapper());
    result.add(new app.databinding2.module.ModuleBinderMapper());
    result.add(new app.databinding.binder.LayoutBinderMapper());
    result.add(new app.lifecycle2.OpenDataBinderMapper());
    result.add(new app.databinding.mapper.AppDataBinderMapper());
    result.add(new app.cache.extra.binding.ExtraBinderEight());
    result.add(new ConsoleDataBinderMapper());
    result.add(new app.ads.core.TabViewFactory());
    result.add(new app.router.WebDataBinderMapper());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * Keys are tag strings and values are layout resource ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId reads from this map and never writes to it.
     */
    public static final HashMap<String, Integer> tagToLayoutCode = new HashMap<String, Integer>(6);

    static {
      tagToLayoutCode.put(StringDecoder.decrypt(new byte[]{}, 8), Layouts.mine_fragment_mine);
      tagToLayoutCode.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 243), Layouts.mine_fragment_mine_detail);
      tagToLayoutCode.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 215), Layouts.mine_include_header);
      tagToLayoutCode.put(StringDecoder.decrypt(new byte[]{}, 81), Layouts.mine_item_menu);
      tagToLayoutCode.put(StringDecoder.decrypt(new byte[]{}, 246), Layouts.mine_item_menu_apk);
      tagToLayoutCode.put(StringDecoder.decrypt(new byte[]{}, 79), Layouts.mine_item_menu_detail);
    }
  }
}
