/*
 * Turns a layout resource id into a binding object for an ad view. A static table first maps each
 * resource id to a small internal code. oOOo0Oo then checks the root view's tag against the
 * expected text for that code before building the matching binding, and it throws if the tag is
 * missing or different. The multi-view overload o00o0O never builds a binding and returns null,
 * after at most a null-tag check on the first view. oO0O00o returns six further mapper instances,
 * and oo0o0oO maps a tag string back to a layout id through the nested name table. Both tables are
 * static and are filled once, when their classes initialize.
 */
package ad.nativeview.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativeview.binding.impl.BannerNativeBinding;
import ad.nativeview.binding.impl.BottomBtnImageBinding;
import ad.nativeview.binding.impl.CardBtnImageBinding;
import ad.nativeview.binding.impl.FullNativeBinding;
import ad.nativeview.binding.impl.MiniTileBinding;
import ad.nativeview.binding.impl.NewsNative2Binding;
import ad.nativeview.binding.impl.NewsNativeBinding;
import ad.nativeview.binding.impl.SimpleNativeBinding;
import ad.nativeview.binding.impl.SingleMediaNativeBinding;
import ad.nativeview.binding.impl.TipNativeBinding;
import ad.nativeview.binding.impl.TipWhiteNativeBinding;
import ad.nativeview.binding.impl.TwoBtnImageBinding;
import app.text.format.core.MessageBuilder;
import app.util.text.codec.core.StringDecoder;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

/**
 * Maps the ad layouts to their generated binding classes. Each layout is checked against its
 * expected view tag before its binding is created.
 */
public class AdDataBinderMapper extends oo0o0oO {

  /**
   * The internal codes run from 1 to 12 and must stay unique and positive. SparseIntArray.get
   * returns 0 for an unknown key, and the methods below treat any code not above 0 as a layout
   * they do not handle. Declaration order here differs from numeric order; only the values matter.
   */
  private static final int LAYOUT_CARDBTNIMAGE = 2;

  private static final int LAYOUT_MINITILE = 3;

  private static final int LAYOUT_TWOBTNIMAGE = 4;

  private static final int LAYOUT_BOTTOMBTNIMAGE = 1;

  private static final int LAYOUT_FULLNATIVE = 6;

  private static final int LAYOUT_BANNERNATIVE = 5;

  private static final int LAYOUT_NEWSNATIVE2 = 8;

  private static final int LAYOUT_NEWSNATIVE = 7;

  private static final int LAYOUT_SIMPLENATIVE = 9;

  private static final int LAYOUT_SINGLEMEDIANATIVE = 10;

  private static final int LAYOUT_TIPNATIVE = 11;

  private static final int LAYOUT_TIPWHITENATIVE = 12;

  /**
   * Keyed by layout resource id, with the internal code as the value, and sized for the twelve
   * entries put below. It is public and mutable, so an entry added elsewhere would reach the
   * switch in oOOo0Oo.
   */
  public static final android.util.SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Each layout gets exactly one code. Adding a layout needs a constant, an entry here, a case
    // in oOOo0Oo and a name entry in LayoutNameLookup, or it will either be ignored or fall
    // through to null.
    layoutIds.put(Layouts.ad__tmpl_card_bottom_btn_image, LAYOUT_BOTTOMBTNIMAGE);
    layoutIds.put(Layouts.ad__tmpl_card_btn_image, LAYOUT_CARDBTNIMAGE);
    layoutIds.put(Layouts.ad__tmpl_mini_tile, LAYOUT_MINITILE);
    layoutIds.put(Layouts.ad__tmpl_two_btn_image, LAYOUT_TWOBTNIMAGE);
    layoutIds.put(Layouts.ad_render_banner_native, LAYOUT_BANNERNATIVE);
    layoutIds.put(Layouts.ad_render_full_native, LAYOUT_FULLNATIVE);
    layoutIds.put(Layouts.ad_render_news_native, LAYOUT_NEWSNATIVE);
    layoutIds.put(Layouts.ad_render_news_native2, LAYOUT_NEWSNATIVE2);
    layoutIds.put(Layouts.ad_render_simple_native, LAYOUT_SIMPLENATIVE);
    layoutIds.put(Layouts.ad_render_single_media_native, LAYOUT_SINGLEMEDIANATIVE);
    layoutIds.put(Layouts.ad_render_tip_native, LAYOUT_TIPNATIVE);
    layoutIds.put(Layouts.ad_render_tip_white_native, LAYOUT_TIPWHITENATIVE);
  }

  @Override
  public oOo0o0oO_2 o00o0O(oOOOoOO component,
      android.view.View[] views, int layoutId) {
    // The array is checked before anything else, so the views[0] access below cannot go out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId reads as 0, which skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, a null tag ends in a
      // RuntimeException, not a null return.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 50));
      }
    }
    // None of the layouts is bound from several root views.
    return null;
  }

  @Override
  public List<oo0o0oO> oO0O00o() {
    // The capacity of 6 matches the six mappers added. Each call builds new instances, in the
    // order shown.
    ArrayList<oo0o0oO> result = new ArrayList<>(6);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new ad.sdk.ui.widget.base.ModuleBinderMapper());
    result.add(new ad.sdk.ui.widget.layout.ModuleBinderMapper());
    result.add(new ad.sdk.ui.view.ModuleBinderMapper());
    result.add(new ad.nativeview.render.RenderBinderMapper());
    result.add(new ad.template.ui.render.TemplateBinderMapper());
    return result;
  }

  @Override
  public oOo0o0oO_2 oOOo0Oo(oOOOoOO component,
      android.view.View view, int layoutId) {
    // This is the same translation as in o00o0O. A layout that is not in layoutIds skips the whole
    // block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a known layout, view must be non-null, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 249));
      }
      // Each case calls equals on the expected text, not on the tag, so a tag that is not a String
      // never matches and reaches that case's IllegalArgumentException. The tag is appended to
      // that exception's message. For example, a view from ad_render_full_native has code 6,
      // reaches the LAYOUT_FULLNATIVE case, and gets a FullNativeBinding only when its tag equals
      // that case's text.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMBTNIMAGE: {
          if (StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
            return new BottomBtnImageBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_CARDBTNIMAGE: {
          if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new CardBtnImageBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_MINITILE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 232).equals(tag)) {
            return new MiniTileBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  LAYOUT_TWOBTNIMAGE: {
          if (StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
            return new TwoBtnImageBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_BANNERNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new BannerNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_FULLNATIVE: {
          if (StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            return new FullNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_NEWSNATIVE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 33).equals(tag)) {
            return new NewsNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  LAYOUT_NEWSNATIVE2: {
          if (StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
            return new NewsNative2Binding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_SIMPLENATIVE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 108).equals(tag)) {
            return new SimpleNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_SINGLEMEDIANATIVE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 237).equals(tag)) {
            return new SingleMediaNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 83, new StringBuilder(), tag));
        }
        case  LAYOUT_TIPNATIVE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 139).equals(tag)) {
            return new TipNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 0, new StringBuilder(), tag));
        }
        case  LAYOUT_TIPWHITENATIVE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 218).equals(tag)) {
            return new TipWhiteNativeBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 40, new StringBuilder(), tag));
        }
      }
    }
    // Only layouts absent from layoutIds reach this line, since every code in the table has a case
    // that either returns a binding or throws.
    return null;
  }

  @Override
  public int oo0o0oO(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // A tag with no entry also yields 0, the same value used for a null tag. Callers cannot tell
    // the two cases apart.
    Integer layoutId = LayoutNameLookup.layoutIdsByName.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  /** Layout ids keyed by the tag of their root view. */
  public static class LayoutNameLookup {

    /**
     * One entry for each of the twelve layouts in layoutIds. The keys are computed during class
     * initialization, so they exist before the first lookup by oo0o0oO.
     */
    public static final java.util.HashMap<String,java.lang.Integer> layoutIdsByName = new HashMap<>(12);

    static {
      // Keys come from helper calls at load time. If two calls ever gave equal text, the later put
      // would replace the earlier layout id.
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 11), Layouts.ad__tmpl_card_bottom_btn_image);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 7), Layouts.ad__tmpl_card_btn_image);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 57), Layouts.ad__tmpl_mini_tile);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 1), Layouts.ad__tmpl_two_btn_image);
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 157), Layouts.ad_render_banner_native);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 199), Layouts.ad_render_full_native);
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 97), Layouts.ad_render_news_native);
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 181), Layouts.ad_render_news_native2);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 63), Layouts.ad_render_simple_native);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 67), Layouts.ad_render_single_media_native);
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 164), Layouts.ad_render_tip_native);
      layoutIdsByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 117), Layouts.ad_render_tip_white_native);
    }
  }
}
