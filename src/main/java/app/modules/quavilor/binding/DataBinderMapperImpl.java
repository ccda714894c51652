/*
 * Routes Android data-binding requests for this module's eight layouts to their binding classes,
 * and lists the mapper instances of other modules this one depends on. A layout id is first turned
 * into a small code from 1 to 8 through layoutCodes. getDataBinder then requires a non-null view
 * tag, checks it against the tag string expected for that code, and builds the matching binding
 * around the view. getLayoutId works in the other direction, from a layout name to its id, through
 * LayoutIdLookup.
 */
package app.modules.quavilor.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.modules.quavilor.binding.layouts.AdViewHost;
import app.modules.quavilor.binding.layouts.AdParam;
import app.modules.quavilor.binding.layouts.Session;
import app.modules.quavilor.binding.layouts.AdController;
import app.modules.quavilor.binding.layouts.QuavilorLayoutSearchResultBinding;
import app.modules.quavilor.binding.layouts.QuavilorDialogChooseTextScaleBinding;
import app.modules.quavilor.binding.layouts.QuavilorFragmentCutoutBinding;
import app.modules.quavilor.binding.layouts.QuavilorFragmentNewsScaleBinding;
import app.shell.host.main.HostActivity;

import support.binding.DataBindingComponent;
import support.binding.DataBindingUtil;
import support.binding.BindingComponent;

public
class DataBinderMapperImpl extends BindingComponent {
    /**
     * Keys are layout resource ids and values are the switch codes in getDataBinder; capacity 8
     * matches the eight entries put below. An id missing from the table reads back as 0, which
     * both getDataBinder overloads treat as not belonging to this module.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(8);

    static {
        layoutCodes.put(ItemDescriptor.quavilor__item_search_keys, 1);
        layoutCodes.put(ItemDescriptor.quavilor__layout_search_result, 2);
        layoutCodes.put(ItemDescriptor.quavilor__layout_searching, 3);
        layoutCodes.put(ItemDescriptor.quavilor_dialog_choose_text_scale, 4);
        layoutCodes.put(ItemDescriptor.quavilor_fragment_cutout, 5);
        layoutCodes.put(ItemDescriptor.quavilor_fragment_news_scale, 6);
        layoutCodes.put(ItemDescriptor.quavilor_fragment_video_scale, 7);
        layoutCodes.put(ItemDescriptor.quavilor_item_guide_first, 8);
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: passing ItemDescriptor.quavilor_fragment_cutout yields 5, so case 5 checks the
        // tag and builds QuavilorFragmentCutoutBinding; an id not in the table yields 0 and
        // returns null at once.
        int code = layoutCodes.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // The tag must be present before any case runs, so a view without one fails with a
        // RuntimeException instead of getting the null result an unknown layout id gets.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(support.text.codec.table.TableDecoder.decode(new byte[]{}, 225));
        }
        switch (code) {
            case 1: {
                // Each case accepts the view only if its tag equals the string expected for that
                // layout. A different tag raises IllegalArgumentException with a message built
                // from the offending tag, so a view inflated from another layout is never wrapped
                // in this case's binding class.
                if (!app.strings.decode.table.StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 216, new StringBuilder(), tag));
                }
                return new Session(dataBindingComponent, view);
            }
            case 2: {
                if (!support.text.codec.table.TableDecoder.decode(new byte[]{}, 250).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 149, new StringBuilder(), tag));
                }
                return new QuavilorLayoutSearchResultBinding(dataBindingComponent, view);
            }
            case 3: {
                if (!support.text.codec.table.TableDecoder.decode(new byte[]{}, 228).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 137, new StringBuilder(), tag));
                }
                return new AdViewHost(dataBindingComponent, view);
            }
            case 4: {
                if (!support.text.codec.table.TableDecoder.decode(new byte[]{}, 151).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 234, new StringBuilder(), tag));
                }
                return new QuavilorDialogChooseTextScaleBinding(dataBindingComponent, view);
            }
            case 5: {
                if (!app.strings.decode.table.StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 129, new StringBuilder(), tag));
                }
                return new QuavilorFragmentCutoutBinding(dataBindingComponent, view);
            }
            case 6: {
                if (!app.strings.decode.table.StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchDetail(new byte[]{}, 28, new StringBuilder(), tag));
                }
                return new QuavilorFragmentNewsScaleBinding(dataBindingComponent, view);
            }
            case 7: {
                if (!app.strings.decode.table.StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchMessage(new byte[]{}, 78, new StringBuilder(), tag));
                }
                return new AdParam(dataBindingComponent, view);
            }
            case 8: {
                if (!support.text.codec.table.TableDecoder.decode(new byte[]{}, 138).equals(tag)) {
                    throw new IllegalArgumentException(app.strings.format.messages.MessageBuilder.buildMismatchDetail(new byte[]{}, 247, new StringBuilder(), tag));
                }
                return new AdController(dataBindingComponent, view);
            }
            default:
        }
        // Reached only for a code above 8 with no matching case, and the caller then gets null
        // just as for an unknown layout.
        return null;
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unmapped layout, or a first view that already
        // carries a tag. Only an untagged first view of one of this module's layouts reaches the
        // RuntimeException. The length check comes before views[0], so an empty array never gets
        // indexed.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(support.text.codec.table.TableDecoder.decode(new byte[]{}, 178));
    }

    @Override
    public int getLayoutId(String key) {
        // A null name maps to 0, the same result as an unknown name, so callers get a single "no
        // such layout" value and the map is never queried with null.
        if (key == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idByName.get(key);
        // The null check stops a missing key from throwing NullPointerException when the Integer
        // is unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<BindingComponent> collectDependencies() {
        // Capacity 28 equals the number of mappers added below. The list is built with new
        // instances on every call, so callers never share entries.
        ArrayList<BindingComponent> result = new ArrayList<>(28);
        result.add(new support.binding.library.adapters.DataBinderMapperImpl());
        result.add(new app.base.binding.DataBinderMapperImpl());
        result.add(new app.common.ui.widget.dialog.DataBinderMapperImpl());
        result.add(new app.common.ui.widget.list.DataBinderMapperImpl());
        result.add(new app.common.ui.page.DataBinderMapperImpl());
        result.add(new app.features.main.board.DataBinderMapperImpl());
        result.add(new app.features.main.card.DataBinderMapperImpl());
        result.add(new app.features.main.feed.DataBinderMapperImpl());
        result.add(new app.features.main.frame.DataBinderMapperImpl());
        result.add(new app.features.main.grid.DataBinderMapperImpl());
        result.add(new app.features.main.hub.DataBinderMapperImpl());
        result.add(new app.features.main.panel.DataBinderMapperImpl());
        result.add(new app.features.main.sheet.DataBinderMapperImpl());
        result.add(new app.features.main.stack.DataBinderMapperImpl());
        result.add(new app.features.main.tab.DataBinderMapperImpl());
        result.add(new app.features.main.tile.DataBinderMapperImpl());
        result.add(new app.modules.feed.DataBinderMapperImpl());
        result.add(new app.modules.widgets.DataBinderMapperImpl());
        result.add(new app.modules.media.binding.DataBinderMapperImpl());
        result.add(new app.modules.text.DataBinderMapperImpl());
        result.add(new app.modules.intro.DataBinderMapperImpl());
        result.add(new app.modules.share.binding.DataBinderMapperImpl());
        result.add(new app.modules.common.DataBinderMapperImpl());
        result.add(new app.modules.extras.DataBinderMapperImpl());
        result.add(new app.shell.start.binding.DataBinderMapperImpl());
        result.add(new HostActivity());
        result.add(new app.shell.host.pages.DataBinderMapperImpl());
        result.add(new app.shell.host.extras.DataBinderMapperImpl());
        return result;
    }

    /**
     * Name-to-id table read by getLayoutId. Because it is a nested static class, its map is filled
     * on first use of LayoutIdLookup, not when the outer class loads.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idByName = new HashMap<>(8);

        static {
            // Each key is a decoded layout name and each value the matching ItemDescriptor id, the
            // same ids that layoutCodes maps to switch codes.
            idByName.put(app.strings.decode.table.StringDecoder.decode(new byte[]{}, 135), ItemDescriptor.quavilor__item_search_keys);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 213), ItemDescriptor.quavilor__layout_search_result);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 11), ItemDescriptor.quavilor__layout_searching);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 236), ItemDescriptor.quavilor_dialog_choose_text_scale);
            idByName.put(app.strings.decode.table.StringDecoder.decode(new byte[]{}, 166), ItemDescriptor.quavilor_fragment_cutout);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 242), ItemDescriptor.quavilor_fragment_news_scale);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 11), ItemDescriptor.quavilor_fragment_video_scale);
            idByName.put(support.text.codec.table.TableDecoder.decode(new byte[]{}, 104), ItemDescriptor.quavilor_item_guide_first);
        }
    }
}
