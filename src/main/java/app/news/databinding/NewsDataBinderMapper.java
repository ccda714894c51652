/*
 * Resolves layout resource ids from Callback2 to generated binding objects for 18 news and ad
 * layouts, and resolves name strings back to those resource ids. A static SparseIntArray turns
 * each resource id into a private index from 1 to 18. oOOo0Oo reads the root view's tag, switches
 * on that index, compares the tag with an expected string returned by a decoder call, and then
 * either builds the matching binding or throws. oo0o0oO goes the other way, looking up a string in
 * LayoutLookup's HashMap to get a resource id. Resource ids that are not in the table give null
 * from both view methods, and unknown names give 0.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.text.codec.core.StringDecoder;
import app.text.format.runtime.AdUtils;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

public class NewsDataBinderMapper extends oo0o0oO {
  /**
   * Indices run from 1 to 18 with no gaps, one per layout. None is 0 because SparseIntArray.get
   * returns 0 for an absent key, so 0 can only mean the layout does not belong here. A new layout
   * needs four things: a constant, a put in the static block, a case in oOOo0Oo and an entry in
   * LayoutLookup.
   */
  private static final int LAYOUT_ACTIVITYHOTINPUT = 1;

  private static final int LAYOUT_ACTIVITYND = 2;

  private static final int LAYOUT_ADTMPLIMAGETEXT = 3;

  private static final int LAYOUT_ADTMPLMEDIAPIC = 4;

  private static final int LAYOUT_ADTMPLMEDIASIMPLE = 5;

  private static final int LAYOUT_ADTMPLMEDIAVIDEO = 6;

  private static final int LAYOUT_ADTMPLMODEL = 7;

  private static final int LAYOUT_FRAGMENTCONTAINER = 8;

  private static final int LAYOUT_FRAGMENTHOTNEWS = 9;

  private static final int LAYOUT_FRAGMENTNEWSMULTI = 10;

  private static final int LAYOUT_FRAGMENTNEWSSINGLE = 11;

  private static final int LAYOUT_FRAGMENTTT = 12;

  private static final int LAYOUT_ITEMNEWS = 13;

  private static final int LAYOUT_ITEMNEWSAD = 14;

  private static final int LAYOUT_ITEMNEWSIMAGE = 15;

  private static final int LAYOUT_ITEMNEWSIMAGE3 = 16;

  private static final int LAYOUT_ITEMNEWSVIDEO = 17;

  private static final int LAYOUT_LAYOUTERROR = 18;

  /**
   * The initial capacity of 18 matches the number of LAYOUT_ constants. The array is filled once,
   * during class initialisation.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(18);

  static {
    // Each put pairs a Callback2 resource id with its index. If two ids were equal, the later put
    // would replace the earlier mapping.
    layoutIdToIndex.put(Callback2.news_activity_hot_input, LAYOUT_ACTIVITYHOTINPUT);
    layoutIdToIndex.put(Callback2.news_activity_nd, LAYOUT_ACTIVITYND);
    layoutIdToIndex.put(Callback2.news_ad_tmpl_image_text, LAYOUT_ADTMPLIMAGETEXT);
    layoutIdToIndex.put(Callback2.news_ad_tmpl_media_pic, LAYOUT_ADTMPLMEDIAPIC);
    layoutIdToIndex.put(Callback2.news_ad_tmpl_media_simple, LAYOUT_ADTMPLMEDIASIMPLE);
    layoutIdToIndex.put(Callback2.news_ad_tmpl_media_video, LAYOUT_ADTMPLMEDIAVIDEO);
    layoutIdToIndex.put(Callback2.news_ad_tmpl_model, LAYOUT_ADTMPLMODEL);
    layoutIdToIndex.put(Callback2.news_fragment_container, LAYOUT_FRAGMENTCONTAINER);
    layoutIdToIndex.put(Callback2.news_fragment_hot_news, LAYOUT_FRAGMENTHOTNEWS);
    layoutIdToIndex.put(Callback2.news_fragment_news_multi, LAYOUT_FRAGMENTNEWSMULTI);
    layoutIdToIndex.put(Callback2.news_fragment_news_single, LAYOUT_FRAGMENTNEWSSINGLE);
    layoutIdToIndex.put(Callback2.news_fragment_tt, LAYOUT_FRAGMENTTT);
    layoutIdToIndex.put(Callback2.news_item_news, LAYOUT_ITEMNEWS);
    layoutIdToIndex.put(Callback2.news_item_news_ad, LAYOUT_ITEMNEWSAD);
    layoutIdToIndex.put(Callback2.news_item_news_image, LAYOUT_ITEMNEWSIMAGE);
    layoutIdToIndex.put(Callback2.news_item_news_image3, LAYOUT_ITEMNEWSIMAGE3);
    layoutIdToIndex.put(Callback2.news_item_news_video, LAYOUT_ITEMNEWSVIDEO);
    layoutIdToIndex.put(Callback2.news_layout_error, LAYOUT_LAYOUTERROR);
  }

  @Override
  public oOo0o0oO_2 o00o0O(oOOOoOO component,
                                                         View[] views, int layoutId) {
    // The method returns early so that views[0] is never read from a null or empty array, which
    // would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Only validates the root view's tag; never creates a binding for view arrays.
    final int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The tag is checked only for ids in the table. An id outside the table reads as 0, skips the
    // check and falls through to the null return.
    if(localizedLayoutId > 0) {
      // views[0] is treated as the root view. If that element were null, getTag would throw a
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException. Its message
        // text comes from the decoder call.
        throw new RuntimeException(StringDecoder.ByteTextDecoder(new byte[]{}, 85));
      }
    }
    // The result is null both after a successful tag check and for ids outside the table.
    return null;
  }

  @Override
  public List<oo0o0oO> oO0O00o() {
    // A new raw list is built on each call, holding two further mapper instances in a fixed order:
    // the o000oo0 package mapper first, then AdBinderMapper.
    List result = new ArrayList(2);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new app.databinding.AdBinderMapper());
    return result;
  }

  @Override
  public oOo0o0oO_2 oOOo0Oo(oOOOoOO component, View view,
      int layoutId) {
    // Example: an id that was never put in layoutIdToIndex reads as 0, so the whole switch is
    // skipped and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null view would throw a NullPointerException here, before any lookup result is used.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails before the switch, so no binding is ever built for an untagged root.
        throw new RuntimeException(StringDecoder.ByteTextDecoder(new byte[]{}, 41));
      }
      // Worked case: news_item_news maps to index 13, which selects LAYOUT_ITEMNEWS. If the
      // decoded string equals the tag, an ItemNewsBinding is built around the view. Otherwise an
      // IllegalArgumentException is thrown with a message built from the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTINPUT: {
          // equals is called on the decoded value, not on the tag. A tag that is not a String
          // therefore compares false and leads to the throw, instead of causing a cast error.
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 253).equals(tag)) {
            return new app.ui.item.binding.ActivityHotInputBinding(component, view);
          }
          // The mismatch message is built by AdUtils from a fresh StringBuilder plus the tag.
          // Cases alternate between buildMismatchMessage and buildMismatchMessageAlt.
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYND: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 137).equals(tag)) {
            return new app.ui.item.binding.ActivityNdBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLIMAGETEXT: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 211).equals(tag)) {
            return new app.ui.item.binding.AdTmplImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 8, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIAPIC: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 28).equals(tag)) {
            return new app.ui.item.binding.AdTmplMediaPicBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIASIMPLE: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 224).equals(tag)) {
            return new app.ui.item.binding.AdTmplMediaSimpleBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIAVIDEO: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 142).equals(tag)) {
            return new app.ui.item.binding.AdTmplMediaVideoBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMODEL: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 235).equals(tag)) {
            return new app.ui.item.binding.AdTmplModelBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 65).equals(tag)) {
            return new app.ui.item.binding.FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTHOTNEWS: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 27).equals(tag)) {
            return new app.ui.item.binding.FragmentHotNewsBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 44, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWSMULTI: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 218).equals(tag)) {
            return new app.ui.item.binding.FragmentNewsMultiBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWSSINGLE: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 45).equals(tag)) {
            return new app.ui.item.binding.FragmentNewsSingleBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTTT: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 129).equals(tag)) {
            return new app.ui.item.binding.FragmentTtBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWS: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 27).equals(tag)) {
            return new app.ui.item.binding.ItemNewsBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSAD: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 236).equals(tag)) {
            return new app.ui.item.binding.ItemNewsAdBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 242, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSIMAGE: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 203).equals(tag)) {
            // For index 15 the binding built is ItemViewBinding.
            return new app.ui.item.binding.ItemViewBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessageAlt(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSIMAGE3: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 194).equals(tag)) {
            return new app.ui.item.binding.ItemNewsImage3Binding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSVIDEO: {
          if(StringDecoder.ByteTextDecoder(new byte[]{}, 218).equals(tag)) {
            return new app.ui.item.binding.ItemNewsVideoBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTERROR: {
          if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 145).equals(tag)) {
            // This is the last case. Every case either returns a binding or throws, so control
            // only reaches the final return when the index was 0.
            return new app.ui.item.binding.LayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException(AdUtils.buildMismatchMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only for resource ids outside layoutIdToIndex.
    return null;
  }

  @Override
  public int oo0o0oO(final String tag) {
    // A null name returns 0 at once, before any map access.
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal prevents auto-unboxing of null, which would throw a
    // NullPointerException. Unknown names therefore yield 0, the same value as a null name.
    final Integer tmpVal = LayoutLookup.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested static class, LayoutLookup runs its static block on first use of the class, which
   * happens on the first call to oo0o0oO and not when the outer mapper loads.
   */
  public static class LayoutLookup {
    /**
     * The map is sized for 18 entries, one per layout constant. Its keys are strings returned by
     * decoder calls, and a repeated key would overwrite the earlier resource id.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(18);

    static {
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 158), Callback2.news_activity_hot_input);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 130), Callback2.news_activity_nd);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 205), Callback2.news_ad_tmpl_image_text);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 163), Callback2.news_ad_tmpl_media_pic);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 63), Callback2.news_ad_tmpl_media_simple);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 125), Callback2.news_ad_tmpl_media_video);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 62), Callback2.news_ad_tmpl_model);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 44), Callback2.news_fragment_container);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 136), Callback2.news_fragment_hot_news);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 242), Callback2.news_fragment_news_multi);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 28), Callback2.news_fragment_news_single);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 131), Callback2.news_fragment_tt);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 139), Callback2.news_item_news);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 173), Callback2.news_item_news_ad);
      layoutNameToId.put(StringDecoder.ByteTextDecoder(new byte[]{}, 138), Callback2.news_item_news_image);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 27), Callback2.news_item_news_image3);
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 121), Callback2.news_item_news_video);
      // This is the eighteenth entry, which completes the reverse table for the same set of
      // Callback2 ids used in layoutIdToIndex.
      layoutNameToId.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 153), Callback2.news_layout_error);
    }
  }
}
