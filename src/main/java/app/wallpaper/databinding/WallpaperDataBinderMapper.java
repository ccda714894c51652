/*
 * Creates data binding objects for six wallpaper layouts and maps tag strings back to their layout
 * ids. getDataBinder turns a layout id into a case number through LAYOUT_INDEXES, checks the root
 * view's tag against the string expected for that case, and then builds the matching binding class
 * or throws. getLayoutId runs the other way, from a tag string through InnerLayoutIdLookup to a
 * layout id. collectDependencies returns mappers from other modules, so layouts that are not in
 * these tables can still be resolved elsewhere.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdBinderMapper;
import app.ads.feed.AdBinderMapperImpl;
import app.lifecycle2.OpenDataBinderMapper;
import common.text.ByteStringDecoder;
import app.text.format.runtime.AdUtils;
import app.account.session.CoreBindingMapper;
import app.feature.modules.data.DataModuleBinderMapper;
import app.feature.modules.gallery.ItemBinderFour;
import ad.binding.core.BindingIdMapper;
import app.notify.LayoutBinderMapper;
import app.feature.modules.listing.ItemBinderThree;
import app.feature.modules.wallpaper.databinding.WallpaperDialogAniBinding;
import app.feature.modules.wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentDetailBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentMainBinding;
import app.feature.modules.wallpaper.databinding.WallpaperFragmentTabBinding;
import app.feature.modules.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding;
import app.game.ui.extra.ExtraBinderEight;
import app.game.ui.screens.detail.GameDetailBinder;
import app.game.ui.screens.main.GameMainBinder;
import app.items.binding.ItemBinderProvider;
import app.shell.extras.binding.ShellExtrasBinderMapper;
import app.shell.host.main.HostActivity;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;
import app.cleanup.binding2.LayoutIds;

public class WallpaperDataBinderMapper extends DataBinderMapper {
    // Maps each layout resource id to the case that creates its binding.
    public static final SparseIntArray LAYOUT_INDEXES = new SparseIntArray(6);

    static {
        // Each value must equal a case label in getDataBinder. 0 is never used because
        // SparseIntArray.get returns 0 for an absent key, and the checks in both getDataBinder
        // overloads treat 0 or less as not found.
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_dialog_ani, 1);
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_dialog_lock_screen_tip, 2);
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_fragment_detail, 3);
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_fragment_main, 4);
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_fragment_tab, 5);
        LAYOUT_INDEXES.put(LayoutIds.wallpaper_layout_network_error, 6);
    }

    /**
     * Nested holder for the reverse map, tag string to layout id, read only by getLayoutId. Java
     * initializes a nested class on its first access, so this map is filled the first time
     * getLayoutId reaches it.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(6);

        static {
            // A duplicate key would overwrite the earlier entry and leave that layout unreachable
            // by tag, so each of the six keys must be distinct.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 148), LayoutIds.wallpaper_dialog_ani);
            sKeys.put(oO0O00o.oO0oOO00(new byte[]{}, 34), LayoutIds.wallpaper_dialog_lock_screen_tip);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 41), LayoutIds.wallpaper_fragment_detail);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 192), LayoutIds.wallpaper_fragment_main);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 219), LayoutIds.wallpaper_fragment_tab);
            sKeys.put(oO0O00o.oO0oOO00(new byte[]{}, 123), LayoutIds.wallpaper_layout_network_error);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id yields 0, so null is returned and the caller can try another mapper
        // instead of getting an exception.
        int index = LAYOUT_INDEXES.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // The tag on a layout root is the key that tells which binding applies. A view without one
        // cannot be matched, which is why this case throws rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{}, 99));
        }
        // Each case compares the tag with its own expected string and builds that binding only on
        // an exact equals match. Any other tag throws IllegalArgumentException, whose message is
        // built from the tag by the helper.
        switch (index) {
            case 1:
                if (oO0O00o.oO0oOO00(new byte[]{}, 144).equals(tag)) {
                    return new WallpaperDialogAniBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.joinMessage(new byte[]{}, 241, builder, tag));
                }
            case 2:
                if (ByteStringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                    return new WallpaperDialogLockScreenTipBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.concatMessage(new byte[]{}, 14, builder, tag));
                }
            case 3:
                if (oO0O00o.oO0oOO00(new byte[]{}, 9).equals(tag)) {
                    return new WallpaperFragmentDetailBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.concatMessage(new byte[]{}, 8, builder, tag));
                }
            case 4:
                if (ByteStringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                    return new WallpaperFragmentMainBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.concatMessage(new byte[]{}, 154, builder, tag));
                }
            case 5:
                if (oO0O00o.oO0oOO00(new byte[]{}, 208).equals(tag)) {
                    return new WallpaperFragmentTabBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.joinMessage(new byte[]{}, 245, builder, tag));
                }
            case 6:
                if (oO0O00o.oO0oOO00(new byte[]{}, 228).equals(tag)) {
                    return new WallpaperLayoutNetworkErrorBinding(bindingComponent, view);
                } else {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(AdUtils.concatMessage(new byte[]{}, 2, builder, tag));
                }
            // None of the six stored indexes reach this branch, but an index added to
            // LAYOUT_INDEXES without a case here falls through to null.
            default:
                break;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, for an
        // unknown layout, or when the first view has a tag. It throws only when the layout is
        // known and views[0] has no tag. For example, a known id with an untagged first view
        // reaches the throw.
        if (views == null || views.length == 0 || LAYOUT_INDEXES.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{}, 163));
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 serves as the not-found value: a null tag returns it at once, and a tag missing from
        // the map returns it through fallback.
        int fallback = 0;
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId.intValue() : fallback;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no variable names.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eighteen mappers added below. Each entry covers layouts of
        // another module, so removing one leaves that module's layouts without a binding.
        List<DataBinderMapper> result = new ArrayList<>(18);
        result.add(new DataBinderMapperImpl());
        result.add(new ItemBinderProvider());
        result.add(new GameMainBinder());
        result.add(new GameDetailBinder());
        result.add(new ExtraBinderEight());
        result.add(new LayoutBinderMapper());
        result.add(new DataModuleBinderMapper());
        result.add(new ItemBinderThree());
        result.add(new ItemBinderFour());
        result.add(new BindingIdMapper());
        result.add(new CoreBindingMapper());
        result.add(new AdBinderMapper());
        result.add(new AdBinderMapperImpl());
        result.add(new OpenDataBinderMapper());
        result.add(new ShellExtrasBinderMapper());
        result.add(new HostActivity());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }
}
