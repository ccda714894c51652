/*
 * Resolves data-binding objects for a fixed set of twelve layouts and lists the other mappers to
 * consult alongside it. A layout resource id is turned into a case number through the static
 * layoutIds table. getDataBinder then checks the root view's tag against the text expected for
 * that case before building the matching binder. getLayoutId goes the other way, from a tag string
 * to a resource id, through LayoutTagLookup; each value there is also a key of the outer table. An
 * id returned by getLayoutId can therefore be passed straight to getDataBinder.
 */
package app.magic.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ObserverRegistry.databinding.BindingComponent;
import ObserverRegistry.databinding.CoverViewModel;
import ObserverRegistry.databinding.DataBindingComponent;
import ObserverRegistry.util.text.TextLookup;
import app.ads.core.host.HostActivity;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import app.ads.extra.binding.ExtraBinderEight;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.text.format.runtime.AdUtils;
import app.game.ui.extra.ExtraBinderProvider;
import app.game.ui.pages.detail.GameDetailBinder;
import app.game.ui.pages.main.GameMainBinder;
import app.item.provider.ItemBinderProvider;
import app.magic.ui.binding.impl.AdController;
import app.magic.ui.binding.impl.CameraRedCountTimeBinder;
import app.magic.ui.binding.impl.DialogFeatureTipsBinder;
import app.magic.ui.binding.impl.DialogGetRewardBinder;
import app.magic.binding.DialogNewUserRecommendBinder;
import app.magic.binding.FragmentMainScrollPartBinder;
import app.magic.ui.binding.impl.FragmentResultBinder;
import app.magic.ui.binding.impl.FragmentTabBinder;
import app.magic.ui.binding.impl.FragmentToastDialogBinder;
import app.magic.ui.binding.impl.LayoutResultBinder;
import app.magic.ui.binding.impl.NewUserGuideDialogBinder;
import app.magic.ui.binding.impl.WallpaperRecommendDialogBinder;
import app.account.session.CoreBindingMapper;
import app.databinding.layout.DataBinderMapperImpl;
import app.lottery.binding.extra.ExtraBindingMapper;
import ad.binding.core.BindingIdMapper;
import app.magic.ui.item.ItemBinderThree;
import app.notify.LayoutBinderMapper;
import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;

public class MagicDataBinderMapper extends BindingComponent {
   // Maps layout resource ids to the binding cases used in getDataBinder.
   public static final SparseIntArray layoutIds = new SparseIntArray(12);

   static {
      // Case numbers run from 1 to 12 with no gaps, and each matches one branch of the switch in
      // getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means "not handled
      // here", and no entry may be given 0. For example, R.layout.magic_fragment_result maps to 7,
      // which builds a FragmentResultBinder.
      layoutIds.put(R.id.magic_camera_red_count_time, 1);
      layoutIds.put(R.id.magic_dialog_feature_tips, 2);
      layoutIds.put(R.id.magic_dialog_get_reward, 3);
      layoutIds.put(R.id.magic_dialog_new_user_recommand, 4);
      layoutIds.put(R.id.magic_fragment_main, 5);
      layoutIds.put(R.id.magic_fragment_main_scroll_part, 6);
      layoutIds.put(R.layout.magic_fragment_result, 7);
      layoutIds.put(R.id.magic_fragment_tab, 8);
      layoutIds.put(R.layout.magic_fragment_toast_dialog, 9);
      layoutIds.put(R.id.magic_layout_result, 10);
      layoutIds.put(R.layout.magic_new_user_guide_dialog, 11);
      layoutIds.put(R.id.magic_wallpaper_recommend_dialog, 12);
   }

   /**
    * Only views[0] is inspected; a null or empty array returns null straight away. A layout listed
    * in the table whose first view has no tag throws. Any other input, including a tagged view of
    * a known layout, returns null.
    */
   @Override
   public CoverViewModel checkViews(DataBindingComponent component, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         // The result is 0 when layoutId is not in the table, which makes the id > 0 test below
         // fail.
         int id = layoutIds.get(layoutId);
         if (id > 0 && views[0].getTag() == null) {
            // The message comes from ByteTextDecoder, and the exception is thrown before any
            // binder is built.
            throw new RuntimeException(ByteTextDecoder.decode(new byte[]{}, 10));
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * A fresh list is built on each call, so callers never share or change the same instance. The
    * capacity of 18 equals the number of mappers added. If a mapper is added or removed, adjust it
    * to match.
    */
   @Override
   public List<BindingComponent> getDataBinderMappers() {
      ArrayList result = new ArrayList(18);
      // Entries keep their insertion order, starting with the library adapter mapper.
      result.add(new ObserverRegistry.databinding.library.adapters.LibraryBinderMapper());
      result.add(new ItemBinderProvider());
      result.add(new GameMainBinder());
      result.add(new GameDetailBinder());
      result.add(new ExtraBinderProvider());
      result.add(new ExtraBindingMapper());
      result.add(new LayoutBinderMapper());
      result.add(new DataBinderMapperImpl());
      result.add(new ItemBinderThree());
      result.add(new BindingIdMapper());
      result.add(new CoreBindingMapper());
      result.add(new AdDataBinderMapper());
      result.add(new AdBinderMapper());
      result.add(new OpenDataBinderMapper());
      result.add(new ExtraBinderEight());
      result.add(new HostActivity());
      result.add(new TabViewFactory());
      result.add(new WebDataBinderMapper());
      // The list holds every mapper added above and nothing else.
      return result;
   }

   /**
    * The root view's tag decides whether the binder is built or the call throws. An unknown
    * layoutId skips every check and returns null. A known id with a null tag throws a
    * RuntimeException. A known id with a tag throws an IllegalArgumentException unless the tag
    * equals the text expected for its case.
    */
   @Override
   public CoverViewModel getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Uses the same lookup as checkViews, so both methods agree on which layouts are handled.
      int id = layoutIds.get(layoutId);
      if (id > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            // A missing tag is rejected before the switch, so no case has to handle null.
            throw new RuntimeException(ByteTextDecoder.decode(new byte[]{}, 62));
         } else {
            // The view tag must match the expected layout tag before binding.
            switch(id) {
            case 1:
               // String.equals is called on the expected text with the tag as its argument. A tag
               // that is not a String, or is a String with other text, takes the else branch.
               if (ByteTextDecoder.decode(new byte[]{}, 34).equals(tag)) {
                  return new CameraRedCountTimeBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  // AdUtils builds the error message from the builder and the tag that was
                  // rejected, so the actual tag appears in the exception.
                  String s = AdUtils.appendTagMessage(new byte[]{}, 106, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 2:
               // This case and cases 5, 6 and 8 get their expected text from
               // TextLookup.StringDecoder; the other cases use ByteTextDecoder. A new case must
               // use the same source as its matching entry in LayoutTagLookup.
               if (TextLookup.StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                  return new DialogFeatureTipsBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 116, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 3:
               if (ByteTextDecoder.decode(new byte[]{}, 157).equals(tag)) {
                  return new DialogGetRewardBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  // Cases 3, 8, 10 and 12 build their message with buildTagMessage, and the rest
                  // use appendTagMessage. Both receive the same builder and tag.
                  String s = AdUtils.buildTagMessage(new byte[]{}, 216, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 4:
               if (ByteTextDecoder.decode(new byte[]{}, 226).equals(tag)) {
                  return new DialogNewUserRecommendBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 64, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 5:
               if (TextLookup.StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
                  // Case 5 matches the magic_fragment_main layout id but returns an AdController,
                  // not a class named for that layout.
                  return new AdController(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 38, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 6:
               if (TextLookup.StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                  return new FragmentMainScrollPartBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 31, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 7:
               // For example, layoutId R.layout.magic_fragment_result gives id 7. A tag equal to
               // the expected text then returns a FragmentResultBinder for this view.
               if (ByteTextDecoder.decode(new byte[]{}, 245).equals(tag)) {
                  return new FragmentResultBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 133, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 8:
               if (TextLookup.StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                  return new FragmentTabBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.buildTagMessage(new byte[]{}, 89, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 9:
               if (ByteTextDecoder.decode(new byte[]{}, 74).equals(tag)) {
                  return new FragmentToastDialogBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 106, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 10:
               if (ByteTextDecoder.decode(new byte[]{}, 1).equals(tag)) {
                  return new LayoutResultBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.buildTagMessage(new byte[]{}, 33, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 11:
               if (ByteTextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                  return new NewUserGuideDialogBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.appendTagMessage(new byte[]{}, 88, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            case 12:
               if (ByteTextDecoder.decode(new byte[]{}, 139).equals(tag)) {
                  return new WallpaperRecommendDialogBinder(component, view);
               } else {
                  StringBuilder builder = new StringBuilder();
                  String s = AdUtils.buildTagMessage(new byte[]{}, 195, builder, tag);
                  throw new IllegalArgumentException(s);
               }
            // The table only holds 1 to 12, so this branch runs only if an entry is given a case
            // number with no branch here. Control then reaches the final return null.
            default:
            }
         }
      }

      // Reached only when layoutId is not in the table. Null means this mapper does not handle the
      // layout.
      return null;
   }

   /**
    * Reverse lookup from a tag string to a layout resource id. Both a null tag and an unknown tag
    * give 0. This matches the 0 that layoutIds.get returns for a missing key, so callers can treat
    * 0 as "not found" in both directions.
    */
   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
         // The Integer is unboxed only after the null check, so a missing key cannot cause a
         // NullPointerException.
         return tmpVal != null ? tmpVal : 0;
      }
   }

   // Maps layout tags to layout resource ids.
   public static class LayoutTagLookup {
      /**
       * Twelve entries, one for each key of the outer layoutIds table. HashMap.put replaces the
       * earlier value when a key repeats, so two equal tag strings would leave only the last
       * mapping.
       */
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(12);

      static {
         // The tag texts come from the same two decoders used in getDataBinder. Each value here is
         // a key in the outer table, so the id found for a tag selects a case in the switch.
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 160), R.id.magic_camera_red_count_time);
         layoutIds.put(ByteTextDecoder.decode(new byte[]{}, 133), R.id.magic_dialog_feature_tips);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 83), R.id.magic_dialog_get_reward);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 220),
               R.id.magic_dialog_new_user_recommand);
         layoutIds.put(ByteTextDecoder.decode(new byte[]{}, 140), R.id.magic_fragment_main);
         layoutIds.put(ByteTextDecoder.decode(new byte[]{}, 153), R.id.magic_fragment_main_scroll_part);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 219), R.layout.magic_fragment_result);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 138), R.id.magic_fragment_tab);
         layoutIds.put(ByteTextDecoder.decode(new byte[]{}, 135), R.layout.magic_fragment_toast_dialog);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 68), R.id.magic_layout_result);
         layoutIds.put(ByteTextDecoder.decode(new byte[]{}, 210), R.layout.magic_new_user_guide_dialog);
         layoutIds.put(TextLookup.StringDecoder.decode(new byte[]{}, 112), R.id.magic_wallpaper_recommend_dialog);
      }
   }
}
