/*
 * Maps two layouts of this module to their binding classes and lists the other mapper instances
 * that cover the rest of the app. A layout resource id becomes slot 1 or 2 through
 * INNER_LAYOUT_IDS. oOOo0Oo then checks the root view's tag against an expected string before it
 * builds PrimaryLayoutBinding or SecondaryLayoutBinding. oo0o0oO works the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup. Both static tables hold the same two layouts
 * and are filled once when the class loads, before any method can run.
 */
package app.binding.ext;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.databinding.CleanupDataMapper;
import app.binding.ext.databinding.PrimaryLayoutBinding;
import app.binding.ext.databinding.SecondaryLayoutBinding;
import app.feature.pages.splash.SplashBinderMapper;
import app.cache.throttle.ConsoleDataBinderMapper;

import net.cyvandroidpm.dectspower.zx.R;

import plugin.binding.MagicBinderMapper;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

public class ExtDataBinderMapper extends oo0o0oO{
  // Layout id to binding slot used by oOOo0Oo
  public static final SparseIntArray INNER_LAYOUT_IDS = new SparseIntArray(2);

  static {
    // Slots start at 1 because SparseIntArray.get returns 0 for an unknown key, and every method
    // here treats a slot of 0 as a layout that is not this module's.
    INNER_LAYOUT_IDS.put(R.layout.hl9, 1);
    INNER_LAYOUT_IDS.put(R.layout.g9u, 2);
  }
  public ExtDataBinderMapper() {
  }

  /**
   * A null or empty view array, or an unregistered layout, returns null before any tag is read.
   * For a registered layout, a first view with no tag throws, and a tagged first view returns
   * null, so this method never builds a binding from a view array.
   */
  @Override
  public oOo0o0oO_2 o00o0O(oOOOoOO bindingComponent, View[] view,
      int layoutId) {
    int localizedLayoutId = INNER_LAYOUT_IDS.get(layoutId);
    if(view != null && view.length != 0 && localizedLayoutId > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException(app.text.cipher.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 90));
      }
      else {
        return null;
      }
    }
    else {
      return null;
    }
  }

  @Override
  public List<oo0o0oO> oO0O00o() {
    // Each call builds a new list of 45 new mapper instances. The capacity of 45 equals the number
    // of adds, so the list never has to grow, and entries keep the order in which they are added
    // here.
    List result = new ArrayList(45);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new app.widget.base.DataBinderMapperImpl());
    result.add(new app.common.lib.ui.base.DataBinderMapperImpl());
    result.add(new app.common.lib.ui.extra.DataBinderMapperImpl());
    result.add(new app.common.lib.data.DataBinderMapperImpl());
    result.add(new app.feature.pages.home.DataBinderMapperImpl());
    result.add(new app.feature.pages.main.DataBinderMapperImpl());
    result.add(new app.feature.pages.launch.DataBinderMapperImpl());
    result.add(new app.feature.pages.detail.DataBinderMapperImpl());
    result.add(new app.feature.pages.list.DataBinderMapperImpl());
    result.add(new app.feature.pages.search.DataBinderMapperImpl());
    result.add(new app.feature.pages.history.DataBinderMapperImpl());
    result.add(new SplashBinderMapper());
    result.add(new app.feature.pages.settings.DataBinderMapperImpl());
    result.add(new app.feature.pages.about.DataBinderMapperImpl());
    result.add(new app.feature.pages.guide.DataBinderMapperImpl());
    result.add(new app.feature.pages.result.DataBinderMapperImpl());
    result.add(new app.feature.pages.permission.DataBinderMapperImpl());
    result.add(new app.feature.pages.notification.DataBinderMapperImpl());
    result.add(new app.feature.pages.dialog.DataBinderMapperImpl());
    result.add(new ad.nativeview.binding.AdDataBinderMapper());
    result.add(new app.databinding.AdBinderMapper());
    result.add(new app.binding.account.panel.DataBinderMapperImpl());
    result.add(new app.binding.dashboard.DataBinderMapperImpl());
    result.add(new app.binding.core.DataBinderMapperImpl());
    result.add(new app.binding.guide.DataBinderMapperImpl());
    result.add(new app.binding.result.DataBinderMapperImpl());
    result.add(new CleanupDataMapper());
    result.add(new app.binding.pages.intro.DataBinderMapperImpl());
    result.add(new app.binding.pages.status.DataBinderMapperImpl());
    result.add(new app.binding.pages.summary.DataBinderMapperImpl());
    result.add(new app.binding.dialog.DataBinderMapperImpl());
    result.add(new app.binding.common.base.DataBinderMapperImpl());
    result.add(new app.lifecycle2.OpenDataBinderMapper());
    result.add(new app.binding.notice.DataBinderMapperImpl());
    result.add(new app.binding.widget.DataBinderMapperImpl());
    result.add(new app.binding.profile.DataBinderMapperImpl());
    result.add(new app.binding.feedback.DataBinderMapperImpl());
    result.add(new app.binding.share.DataBinderMapperImpl());
    result.add(new app.media.player.DataBinderMapperImpl());
    result.add(new app.tools.monitor.core.DataBinderMapperImpl());
    result.add(new ConsoleDataBinderMapper());
    result.add(new app.tools.console.log.DataBinderMapperImpl());
    result.add(new app.router.WebDataBinderMapper());
    result.add(new MagicBinderMapper());
    return result;
  }

  @Override
  public oOo0o0oO_2 oOOo0Oo(oOOOoOO bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INNER_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. An unknown layout id returns null without
      // touching the view.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 251));
      }
      else {
        if(localizedLayoutId == 1) {
          // equals is called on the decoded string with the tag as its argument, so a tag of any
          // other type fails the match and leads to the IllegalArgumentException, whose message is
          // built from the builder and the tag.
          if(!app.text.cipher.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.text.format.message.MessageFormatter.formatError(new byte[]{}, 52, builder, tag));
          }
          else {
            return new PrimaryLayoutBinding(bindingComponent, view);
          } 
        } else if(localizedLayoutId == 2) {
          // Slot 2 follows the same check as slot 1, with its own expected string and its own
          // error formatter.
          if(!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 96).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            throw new IllegalArgumentException(app.text.format.message.MessageFormatter.formatMessage(new byte[]{}, 14, builder, tag));
          }
          else {
            return new SecondaryLayoutBinding(bindingComponent, view);
          } 
        }
        else {
          // Only slots 1 and 2 are put in INNER_LAYOUT_IDS, so this branch is taken only if a slot
          // is added there without a matching case here.
          return null;
        } 
      } 
    }
    else {
      return null;
    }
  }

  @Override
  public int oo0o0oO(String tag) {
    // Null and unknown tags both return 0, the same value SparseIntArray gives for a missing key,
    // so a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The two values are the same layout ids that INNER_LAYOUT_IDS is keyed on, so an id returned
     * by oo0o0oO and passed as layoutId to oOOo0Oo reaches slot 1 or 2.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 174), R.layout.hl9);
      sKeys.put(app.text.cipher.bytes.impl.ByteStringDecoder.decode(new byte[]{}, 200), R.layout.g9u);
    }
  }
}
