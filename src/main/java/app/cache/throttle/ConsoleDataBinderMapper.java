/*
 * Resolves a console layout resource and the tag on its inflated root view into the matching
 * generated binding class. A static SparseIntArray turns each of four layout ids into a small
 * internal code. The view-based getDataBinder switches on that code and checks the root tag
 * against the string expected for that layout. getLayoutId maps a tag string back to a layout id,
 * and unknown layouts yield null or 0.
 */
package app.cache.throttle;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.console.feature.panel.binding.BaseScanStatusView;
import app.console.feature.panel.binding.ItemBinding;
import app.console.feature.panel.binding.LayoutBinding;
import app.console.feature.panel.binding.ListBinding;
import app.strings.messages.codec.MessageStrings;
import app.text.codec.runtime.impl.TextUtil;
import app.cleanup.binding2.LayoutIds;

public class ConsoleDataBinderMapper extends DataBinderMapper {
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a code
     * above 0 marks a layout this mapper owns.
     */
    final static int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    final static int LAYOUT_PPPITEMCONSOLE = 2;

    final static int LAYOUT_PPPLAYOUTCONSOLE = 3;

    final static int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Only these four layout ids are put here, so any other layoutId looks up as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read; for a known layout a first
        // view with no tag throws a RuntimeException with a decoded message, and every other case
        // returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && tag == null) {
            throw new RuntimeException(TextUtil.decode(new byte[]{}, 226));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Six mappers from other modules are returned, with the list sized to match.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.common.ui.game.GameBinderMapper());
        result.add(new app.base.common.ui.headline.HeadlineBinderMapper());
        result.add(new ad.nativeview.binding.AdDataBinderMapper());
        result.add(new app.databinding.AdBinderMapper());
        result.add(new app.router.WebDataBinderMapper());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layoutId not put in the static block gives 0, skips the whole block and
        // returns null, while ppp_layout_console gives 3 and reaches the LAYOUT_PPPLAYOUTCONSOLE
        // case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding, so this
            // throws rather than returning null.
            if(tag == null) {
                throw new RuntimeException(TextUtil.decode(new byte[]{}, 58));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_NQDTLAYOUTCONSOLE: {
                    // Each case accepts only the one tag string expected for its layout; any other
                    // tag throws IllegalArgumentException with a message built from that tag.
                    if(TextUtil.decode(new byte[]{}, 96).equals(tag)) {
                        return new BaseScanStatusView(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageStrings.formatWithTag(
                            new byte[]{}, 30, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPITEMCONSOLE: {
                    if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 145).equals(tag)) {
                        return new ItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageStrings.formatWithTag(
                            new byte[]{}, 30, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLE: {
                    if(TextUtil.decode(new byte[]{}, 171).equals(tag)) {
                        return new LayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageStrings.concatWithTag(
                            new byte[]{}, 152, new StringBuilder(), tag));
                }
                case  LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 201).equals(tag)) {
                        return new ListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageStrings.formatWithTag(
                            new byte[]{}, 169, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the same value the SparseIntArray lookup uses for
        // not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    /**
     * Holder for the tag-to-layout map, filled once in its own static initialiser with four
     * entries, one per layout id used above.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(4);

        static {
            sKeys.put(TextUtil.decode(new byte[]{}, 96), LayoutIds.nqdt_layout_console);
            sKeys.put(TextUtil.decode(new byte[]{}, 93), LayoutIds.ppp_item_console);
            sKeys.put(TextUtil.decode(new byte[]{}, 8), LayoutIds.ppp_layout_console);
            sKeys.put(TextUtil.decode(new byte[]{}, 241), LayoutIds.ppp_layout_console_list);
        }
    }
}
