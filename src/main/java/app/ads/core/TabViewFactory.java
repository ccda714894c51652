/*
 * Tells a data-binding lookup which two tab layouts this component handles and builds the binding
 * object for each one. tabTypeIds turns a layout id into type 1 or 2. createViewHolder checks the
 * root view's tag against an expected string for that type, then returns a ClickHandler or a
 * TabItemBinding. getProviders lists seven other binder components, and getTypeIdByName turns a
 * tag name into a layout id through TabTagLookup. Both static tables are filled once, at class
 * load.
 */
package app.ads.core;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.core.CoreBinderMapper;
import app.common.extras.ExtrasBinderMapper;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.feature.shell.tabs.bindings.ClickHandler;
import app.feature.shell.tabs.bindings.TabItemBinding;
import app.feature.shell.widgets.WidgetBinderMapper;
import app.game.ui.screens.detail.GameDetailBinder;
import app.game.ui.screens.main.GameMainBinder;
import app.util.strings.format.MessageFormatter;
import app.util.text.codec.ByteTextDecoder;

import support.binding.BindingComponent;
import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;
import support.binding.modules.base.BaseModuleBinder;
import lib.text.lookup.codec.TextLookup;
import app.cleanup.binding2.LayoutIds;

public class TabViewFactory extends BindingComponent {
   // Maps a layout id to the view type handled by createViewHolder
   public static final SparseIntArray tabTypeIds = new SparseIntArray(2);

   static {
      tabTypeIds.put(LayoutIds.kits__layout_tab_home, 1);
      tabTypeIds.put(LayoutIds.kits_item_tab, 2);
   }

   @Override
   public List<BindingComponent> getProviders() {
      // Returns a new list on every call, holding the seven provider binders in this fixed order.
      ArrayList providers = new ArrayList(7);
      providers.add(new BaseModuleBinder());
      providers.add(new GameMainBinder());
      providers.add(new GameDetailBinder());
      providers.add(new CoreBinderMapper());
      providers.add(new ExtrasBinderMapper());
      providers.add(new ConsoleDataBinderMapper());
      providers.add(new WidgetBinderMapper());
      return providers;
   }

   @Override
   public int getTypeIdByName(String name) {
      // Gives 0 for a null or unknown name. Otherwise it gives the layout id stored for that name,
      // not the 1 or 2 type number.
      byte none = 0;
      int typeId = none;
      if (name != null) {
         Integer layoutId = (Integer)TabViewFactory.TabTagLookup.tagNameToTypeId.get(name);
         if (layoutId != null) {
            typeId = layoutId;
         }
      }

      return typeId;
   }

   @Override
   public DataBindingUtil validateViews(DataBindingComponent component, View[] views, int layoutId) {
      // Only the first view is checked, and only for a handled layout. An untagged first view
      // throws; every other case, including an empty array or an unknown layout, returns null.
      if (views != null && views.length != 0 && tabTypeIds.get(layoutId) > 0 && views[0].getTag() == null) {
         String message = ByteTextDecoder.decode(new byte[]{}, 52);
         throw new RuntimeException(message);
      } else {
         return null;
      }
   }

   @Override
   public DataBindingUtil createViewHolder(DataBindingComponent component, View view, int layoutId) {
      // An unknown layout gives type 0 and falls through to the null return at the end.
      int type = tabTypeIds.get(layoutId);
      if (type > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            String message = TextLookup.StringDecoder.decode(new byte[]{}, 209);
            throw new RuntimeException(message);
         } else {
            // Type 1 builds a ClickHandler and type 2 builds a TabItemBinding, each only after its
            // tag matches. Any other positive type would return null, but the table holds only 1
            // and 2.
            if (type != 1) {
               if (type == 2) {
                  if (!TextLookup.StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
                     StringBuilder builder = new StringBuilder();
                     // The actual tag is passed into the message so the exception shows which tag
                     // did not match.
                     String message = MessageFormatter.composeWithValue(new byte[]{}, 37, builder, tag);
                     throw new IllegalArgumentException(message);
                  }

                  return new TabItemBinding(component, view);
               }
            } else {
               if (!TextLookup.StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                  StringBuilder builder = new StringBuilder();
                  String message = MessageFormatter.composeWithTag(new byte[]{}, 225, builder, tag);
                  throw new IllegalArgumentException(message);
               }

               return new ClickHandler(component, view);
            }

            return null;
         }
      } else {
         return null;
      }
   }

   public static class TabTagLookup {
      /**
       * The values are LayoutIds constants, the same keys used in tabTypeIds.
       */
      public static final HashMap<String, Integer> tagNameToTypeId = new HashMap(2);

      static {
         tagNameToTypeId.put(TextLookup.StringDecoder.decode(new byte[]{}, 81), LayoutIds.kits__layout_tab_home);
         tagNameToTypeId.put(TextLookup.StringDecoder.decode(new byte[]{}, 64), LayoutIds.kits_item_tab);
      }
   }
}
