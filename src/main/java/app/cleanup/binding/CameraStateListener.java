/*
 * Turns a layout resource id, plus an inflated view, into the binder object that belongs to that
 * layout. LAYOUT_IDS, filled when the class is loaded, maps each of the 51 layout ids held in
 * CoverViewModel to a dense local index from 1 to 51. oOOo0Oo looks up that index, checks that the
 * view's tag equals the string expected for that layout, and constructs the matching binder with
 * the caller's mapper and view. oo0o0oO goes the other way, from a tag string back to a layout id,
 * through the map in the nested LayoutIdLookup class. oO0O00o hands back a fixed list of 20 other
 * mapper instances of the same base type.
 */
package app.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.cleanup.binding.impl.AdViewHost;
import app.cleanup.binding.impl.CleanImgHeaderStyle01Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle02Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle03Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle04Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle05Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle06Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle07Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle09Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle10Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle12Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle13Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle14Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle16Binder;
import app.cleanup.binding.impl.CleanImgHeaderStyle17Binder;
import app.cleanup.binding.impl.CleanLottieHeaderStyle01Binder;
import app.cleanup.binding.impl.CleanLottieHeaderStyle02Binder;
import app.cleanup.binding.impl.CleanupFragmentHeaderContainerBinder;
import app.cleanup.binding.impl.CleanupFragmentHomeBaseHeaderBinder;
import app.cleanup.binding.impl.CleanupFragmentHomeOsBinder;
import app.cleanup.binding.impl.CleanupHeaderLottiesBinder;
import app.cleanup.binding.impl.CleanupMenuItemBinder;
import app.cleanup.binding.impl.CleanupMenuItemPlus01Binder;
import app.cleanup.binding.impl.CleanupMenuItemPlus02Binder;
import app.cleanup.binding.impl.CleanupMenuItemPlus03Binder;
import app.cleanup.binding.impl.CleanupMenuItemPlus04Binder;
import app.cleanup.binding.impl.CleanupMenuItemPlus05Binder;
import app.cleanup.binding.impl.CleanupMenuItemPlusBinder;
import app.cleanup.binding.impl.CleanupMenuItemStyle01Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle02Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle03Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle04Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle05Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle06Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle08Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle09Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle10Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle11Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle12Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle13Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle14Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle15Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle16Binder;
import app.cleanup.binding.impl.CleanupMenuItemStyle17Binder;
import app.cleanup.binding.impl.CleanupMenuPlusTemplate01Binder;
import app.cleanup.binding.impl.CleanupMenuShadowViewBinder;
import app.cleanup.binding.impl.CleanupMenuViewBinder;
import app.cleanup.binding.impl.HeadlineNativeManager;
import app.cleanup.binding.impl.HeadlineSplashManager;
import app.cleanup.binding.impl.LifecycleOwner;
import app.cleanup.binding.impl.VestCleanHeaderBinder;
import app.databinding2.ComponentFactory;
import app.binding.core.DataBinderMapperImpl;
import app.cleanup.home.CleanupBinderMapper;
import app.databinding.binder.LayoutBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.cleanup.databinding.CleanupDataMapper;
import app.util.text.codec.core.StringDecoder;
import app.codec.format.strings.TagErrorFormatter;
import app.items.list.ItemBinderProvider;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.extra.ExtraBindingMapper;
import app.feature.extra.lite.ExtraBinderFive;
import app.feature.extra.main.binding.ExtraBinderSeven;
import app.feature.extra.main.detail.ExtraBinderSix;
import app.tools.extra.binding.ExtraBinderEight;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.router.WebDataBinderMapper;
import app.ads.core.TabViewFactory;

/**
 * Supplies the four overrides its base class declares: two binder factories (one for a single
 * view, one for a view array), a list of further mappers, and a tag-to-layout-id lookup. It has no
 * instance fields, so every instance behaves the same, and all shared state lives in static tables
 * built once per class load.
 */
public class CameraStateListener extends oOOOOoO0.oOo0o0oO.oo0o0oO {

    /**
     * The local indices run densely from 1 to 51 in declaration order and are used only as switch
     * labels in oOOo0Oo. Zero is never assigned, because SparseIntArray.get returns 0 for an
     * absent key and the factories read 0 as an unknown layout; a new layout must take the next
     * free positive index and get both a put below and a case in the switch.
     */
    private static final int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE02 = 2;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE03 = 3;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE04 = 4;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE05 = 5;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE06 = 6;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE07 = 7;

    /**
     * Index 8 is the one image-header slot whose case builds AdViewHost, not a class named after
     * the layout, so anyone tracing this layout should follow the switch rather than the naming
     * pattern.
     */
    private static final int LAYOUT_CLEANIMGHEADERSTYLE08 = 8;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE09 = 9;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE10 = 10;

    /**
     * Index 11 dispatches to LifecycleOwner from app.cleanup.binding.impl, which the switch
     * constructs with the same (mapper, view) pair as every other binder.
     */
    private static final int LAYOUT_CLEANIMGHEADERSTYLE11 = 11;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE12 = 12;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = 13;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE14 = 14;

    /**
     * Index 15 dispatches to HeadlineNativeManager in the switch, again not to a class named after
     * the image-header style.
     */
    private static final int LAYOUT_CLEANIMGHEADERSTYLE15 = 15;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE16 = 16;

    private static final int LAYOUT_CLEANIMGHEADERSTYLE17 = 17;

    /**
     * The two lottie-header layouts continue the numbering at 18 and 19, right after the seventeen
     * image-header layouts, so index order follows constant declaration order and not any style
     * number.
     */
    private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = 18;

    private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE02 = 19;

    /**
     * Index 20 belongs to cleanup_day_used, whose case constructs HeadlineSplashManager.
     */
    private static final int LAYOUT_CLEANUPDAYUSED = 20;

    private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = 21;

    private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = 22;

    private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = 23;

    private static final int LAYOUT_CLEANUPHEADERLOTTIES = 24;

    private static final int LAYOUT_CLEANUPMENUITEM = 25;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS = 26;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = 27;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = 28;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = 29;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = 30;

    private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = 31;

    /**
     * The menu-item style group fills indices 32 to 47. No style 07 constant exists, so STYLE08
     * takes 38 directly after STYLE06 at 37; the style number in a name therefore cannot be used
     * to work out an index.
     */
    private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = 32;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = 33;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = 34;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = 35;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = 36;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = 37;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = 38;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = 39;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = 40;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = 41;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = 42;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = 43;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = 44;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = 45;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = 46;

    private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = 47;

    private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = 48;

    private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = 49;

    private static final int LAYOUT_CLEANUPMENUVIEW = 50;

    /**
     * 51 is the highest index. It equals the initial capacity given to both LAYOUT_IDS and
     * LAYOUT_ID_MAP, so adding a layout means raising those sizes too, although a capacity is only
     * a sizing hint and a larger count still works.
     */
    private static final int LAYOUT_VESTCLEANHEADER = 51;

    // Maps layout resource ids to the local layout index used below.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(51);

    static {
        // Runs once, when the class is initialised, before any factory call can read the table.
        // Keys are the CoverViewModel layout ids and values are the local indices above.
        // SparseIntArray.put replaces the value for a key that is already present, so the table
        // gives a correct dispatch only while every CoverViewModel id put here is distinct.
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_14, LAYOUT_CLEANIMGHEADERSTYLE14);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_15, LAYOUT_CLEANIMGHEADERSTYLE15);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_16, LAYOUT_CLEANIMGHEADERSTYLE16);
        LAYOUT_IDS.put(CoverViewModel.clean_img_header_style_17, LAYOUT_CLEANIMGHEADERSTYLE17);
        LAYOUT_IDS.put(CoverViewModel.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
        LAYOUT_IDS.put(CoverViewModel.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADERSTYLE02);
        // cleanup_day_used sits between the header layouts and the fragment layouts and receives
        // index 20, which the switch maps to HeadlineSplashManager.
        LAYOUT_IDS.put(CoverViewModel.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
        LAYOUT_IDS.put(CoverViewModel.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
        LAYOUT_IDS.put(CoverViewModel.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
        LAYOUT_IDS.put(CoverViewModel.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
        LAYOUT_IDS.put(CoverViewModel.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
        // Worked example: CoverViewModel.cleanup_menu_item_style_08 is stored with value 38. A
        // later oOOo0Oo call with that id reads 38 back, reaches case
        // LAYOUT_CLEANUPMENUITEMSTYLE08, and, if the tag matches, returns a
        // CleanupMenuItemStyle08Binder.
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
        LAYOUT_IDS.put(CoverViewModel.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
        // Last of the 51 puts. Its index 51 is the highest value stored, and the switch case for
        // it is the last one.
        LAYOUT_IDS.put(CoverViewModel.vest_clean_header, LAYOUT_VESTCLEANHEADER);
    }

    /**
     * Multi-view factory. It returns null when the array is null or empty. For a known layout id
     * it reads only views[0] and throws if that view has no tag. On every path that does not throw
     * it returns null, so for these 51 layouts a binder comes only from the single-view factory
     * oOOo0Oo.
     */
    @Override
    public oOOOOoO0.oOo0o0oO.oOo0o0oO_2 o00o0O(oOOOOoO0.oOo0o0oO.oOOOoOO mapper, View[] views, int layoutId) {
        // This guard comes before views[0] is read, so an empty array ends here instead of raising
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // An id that was never put gives 0, which fails the > 0 test below and sends control
        // straight to return null, so ids outside this table are never checked.
        final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first element is inspected, and it must be non-null for a known id, or
            // getTag raises a NullPointerException. Elements after index 0 are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first view has no tag is reported as a RuntimeException,
                // not an IllegalArgumentException. The message comes from StringDecoder.decode
                // with an empty array and 124.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 124));
            }
        }
        // Reached both for unknown ids and for known ids whose first view carries a tag, since
        // this method has no switch.
        return null;
    }


    /**
     * Builds a new ArrayList on each call, holding 20 freshly constructed instances in the fixed
     * order listed. Callers can therefore modify the returned list without affecting later calls.
     * The declared element type is the same class this one extends.
     */
    @Override
    public List<oOOOOoO0.oOo0o0oO.oo0o0oO> oO0O00o() {
        // The initial capacity of 20 matches the exact number of add calls below, so the backing
        // array is never grown during construction.
        ArrayList result = new ArrayList(20);
        // The first entry is built from a class nested in the base class's package. The remaining
        // 19 come from the imported application packages, one instance of each.
        result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
        result.add(new ItemBinderProvider());
        result.add(new ExtraBinderSeven());
        result.add(new ExtraBinderSix());
        result.add(new ExtraBinderFive());
        result.add(new ExtraBindingMapper());
        result.add(new CoreBindingMapper());
        result.add(new AdDataBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new CleanupBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        result.add(new CleanupDataMapper());
        result.add(new OpenDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new ComponentFactory());
        result.add(new ExtraBinderEight());
        result.add(new ConsoleDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    /**
     * Single-view factory. It returns null for an id that LAYOUT_IDS does not hold, throws
     * RuntimeException when a known layout's view has no tag, throws IllegalArgumentException when
     * the tag differs from the layout's expected string, and otherwise returns a new binder built
     * from the caller's mapper and view. Each call builds a new object; nothing is cached.
     */
    @Override
    public oOOOOoO0.oOo0o0oO.oOo0o0oO_2 oOOo0Oo(oOOOOoO0.oOo0o0oO.oOOOoOO mapper, View view, int layoutId) {
        // Translates the resource id to a local index 1 to 51. An absent id yields 0.
        final int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For an unknown id the view is never touched, so a null view is tolerated only in that
        // case. Any known id calls getTag and needs a non-null view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported before the switch runs, so every case below can assume tag
            // is non-null. The message comes from the oO0oOO00 helper called with an empty array
            // and 156.
            if (tag == null) {
                throw new RuntimeException(
                        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 156));
            }
            // Each layout only accepts a view whose tag matches its expected tag.
            switch (localizedLayoutId) {
                // Every case follows the same shape: compare the expected string with the tag,
                // return the binder on a match, otherwise throw. There are 51 cases, one per
                // index, so for a known id control never falls out of the switch. Example: an id
                // whose index is 1 reaches this case and returns CleanImgHeaderStyle01Binder only
                // if the tag equals the helper's result for 171.
                case LAYOUT_CLEANIMGHEADERSTYLE01: {
                    // equals is called on the computed string with the tag as its argument, so a
                    // tag object that is not a String simply compares unequal by String.equals and
                    // leads to the throw below rather than to any other exception.
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 171).equals(tag)) {
                        return new CleanImgHeaderStyle01Binder(mapper, view);
                    }
                    // The mismatch message is assembled by TagErrorFormatter from an empty array,
                    // an int, a fresh StringBuilder and the actual tag. Because nothing else is
                    // passed, the offending tag is the only runtime value that can appear in it.
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE02: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 255).equals(tag)) {
                        return new CleanImgHeaderStyle02Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 122, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE03: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 129).equals(tag)) {
                        return new CleanImgHeaderStyle03Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 28, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE04: {
                    if (StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
                        return new CleanImgHeaderStyle04Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 53, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE05: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 216).equals(tag)) {
                        return new CleanImgHeaderStyle05Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE06: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 183).equals(tag)) {
                        return new CleanImgHeaderStyle06Binder(mapper, view);
                    }
                    // Some cases use formatTagErrorLong instead of formatTagError. Both take the
                    // same four arguments and both results are wrapped in an
                    // IllegalArgumentException, so callers see the same exception type whichever
                    // variant a case uses.
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE07: {
                    if (StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
                        return new CleanImgHeaderStyle07Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 45, new StringBuilder(), tag));
                }
                // Index 8, image header style 08, returns AdViewHost on a match. It is built
                // exactly like the other binders, from the mapper and the view.
                case LAYOUT_CLEANIMGHEADERSTYLE08: {
                    if (StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new AdViewHost(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 16, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE09: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 100).equals(tag)) {
                        return new CleanImgHeaderStyle09Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 184, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE10: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 244).equals(tag)) {
                        return new CleanImgHeaderStyle10Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 30, new StringBuilder(), tag));
                }
                // Index 11, image header style 11, returns LifecycleOwner from
                // app.cleanup.binding.impl on a match, with the same constructor arguments as the
                // rest.
                case LAYOUT_CLEANIMGHEADERSTYLE11: {
                    if (StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new LifecycleOwner(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 50, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE12: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 233).equals(tag)) {
                        return new CleanImgHeaderStyle12Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 32, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE13: {
                    if (StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                        return new CleanImgHeaderStyle13Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 146, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE14: {
                    if (StringDecoder.decode(new byte[]{}, 3).equals(tag)) {
                        return new CleanImgHeaderStyle14Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 56, new StringBuilder(), tag));
                }
                // Index 15, image header style 15, returns HeadlineNativeManager on a match.
                case LAYOUT_CLEANIMGHEADERSTYLE15: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 1).equals(tag)) {
                        return new HeadlineNativeManager(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 176, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE16: {
                    if (StringDecoder.decode(new byte[]{}, 72).equals(tag)) {
                        return new CleanImgHeaderStyle16Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANIMGHEADERSTYLE17: {
                    if (StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
                        return new CleanImgHeaderStyle17Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 24, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 163).equals(tag)) {
                        return new CleanLottieHeaderStyle01Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANLOTTIEHEADERSTYLE02: {
                    if (StringDecoder.decode(new byte[]{}, 222).equals(tag)) {
                        return new CleanLottieHeaderStyle02Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 216, new StringBuilder(), tag));
                }
                // Index 20, cleanup_day_used, returns HeadlineSplashManager on a match.
                case LAYOUT_CLEANUPDAYUSED: {
                    if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
                        return new HeadlineSplashManager(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 238, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 25).equals(tag)) {
                        return new CleanupFragmentHeaderContainerBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 21, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 152).equals(tag)) {
                        return new CleanupFragmentHomeBaseHeaderBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 64, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPFRAGMENTHOMEOS: {
                    if (StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
                        return new CleanupFragmentHomeOsBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 62, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPHEADERLOTTIES: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 118).equals(tag)) {
                        return new CleanupHeaderLottiesBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 167, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEM: {
                    if (StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        return new CleanupMenuItemBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 162, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS: {
                    if (StringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        return new CleanupMenuItemPlusBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 252, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS01: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 28).equals(tag)) {
                        return new CleanupMenuItemPlus01Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 77, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS02: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 109).equals(tag)) {
                        return new CleanupMenuItemPlus02Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 206, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS03: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 250).equals(tag)) {
                        return new CleanupMenuItemPlus03Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 75, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS04: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 239).equals(tag)) {
                        return new CleanupMenuItemPlus04Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMPLUS05: {
                    if (StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                        return new CleanupMenuItemPlus05Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE01: {
                    if (StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
                        return new CleanupMenuItemStyle01Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 68, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE02: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 13).equals(tag)) {
                        return new CleanupMenuItemStyle02Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 158, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE03: {
                    if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                        return new CleanupMenuItemStyle03Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 14, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE04: {
                    if (StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                        return new CleanupMenuItemStyle04Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 231, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE05: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 206).equals(tag)) {
                        return new CleanupMenuItemStyle05Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 22, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE06: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 127).equals(tag)) {
                        return new CleanupMenuItemStyle06Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 241, new StringBuilder(), tag));
                }
                // Index 38: the style 08 menu item, whose index follows 06 directly because no 07
                // constant exists.
                case LAYOUT_CLEANUPMENUITEMSTYLE08: {
                    if (StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new CleanupMenuItemStyle08Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE09: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 199).equals(tag)) {
                        return new CleanupMenuItemStyle09Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 252, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE10: {
                    if (StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
                        return new CleanupMenuItemStyle10Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE11: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 7).equals(tag)) {
                        return new CleanupMenuItemStyle11Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 32, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE12: {
                    if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
                        return new CleanupMenuItemStyle12Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 91, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE13: {
                    if (StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                        return new CleanupMenuItemStyle13Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 184, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE14: {
                    if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new CleanupMenuItemStyle14Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE15: {
                    if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new CleanupMenuItemStyle15Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE16: {
                    if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new CleanupMenuItemStyle16Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 4, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUITEMSTYLE17: {
                    if (StringDecoder.decode(new byte[]{}, 99).equals(tag)) {
                        return new CleanupMenuItemStyle17Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 69, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
                    if (StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new CleanupMenuPlusTemplate01Binder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 143, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUSHADOWVIEW: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 149).equals(tag)) {
                        return new CleanupMenuShadowViewBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 100, new StringBuilder(), tag));
                }
                case LAYOUT_CLEANUPMENUVIEW: {
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 62).equals(tag)) {
                        return new CleanupMenuViewBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagErrorLong(new byte[]{}, 214, new StringBuilder(), tag));
                }
                // Last case, index 51, which CoverViewModel.vest_clean_header maps to; it returns
                // VestCleanHeaderBinder.
                case LAYOUT_VESTCLEANHEADER: {
                    if (StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                        return new VestCleanHeaderBinder(mapper, view);
                    }
                    throw new IllegalArgumentException(
                            TagErrorFormatter.formatTagError(new byte[]{}, 81, new StringBuilder(), tag));
                }
            }
        }
        // Only an id absent from LAYOUT_IDS reaches this line, because every index from 1 to 51
        // has a case that either returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a CoverViewModel layout id. Both a null tag and a tag
     * with no entry return 0, so callers cannot tell the two apart, and 0 is never a stored value
     * here.
     */
    @Override
    public int oo0o0oO(String tag) {
        // Returning before the map lookup means a null tag never forces LayoutIdLookup to load.
        if (tag == null) {
            return 0;
        }
        // The first call that gets here loads the nested class, which runs its static block and
        // fills the map. Until then none of its 51 string computations run, so the cost is paid
        // only by code that actually needs this lookup.
        final Integer tmpVal = LayoutIdLookup.LAYOUT_ID_MAP.get(tag);
        // The stored value is unboxed only after the null check, which avoids the
        // NullPointerException a direct unboxing of a missing entry would raise.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class for the tag-to-layout-id map. Keeping the map in its own class means it is
     * built on the first access to LAYOUT_ID_MAP, not when the outer class loads.
     */
    public static class LayoutIdLookup {

        /**
         * Keys are the strings returned by the two helper calls and values are CoverViewModel
         * layout ids. HashMap.put replaces the value of an equal key already present, so if two
         * computed keys are equal the later put decides the result for that tag.
         */
        public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(51);

        static {
            // Filled in CoverViewModel declaration order, matching the order of the LAYOUT_IDS
            // puts. Each key comes from either StringDecoder.decode or the oO0oOO00 helper, each
            // called with an empty array and an int.
            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 227), CoverViewModel.clean_img_header_style_01);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 105), CoverViewModel.clean_img_header_style_02);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 158), CoverViewModel.clean_img_header_style_03);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 23), CoverViewModel.clean_img_header_style_04);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 130), CoverViewModel.clean_img_header_style_05);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 114), CoverViewModel.clean_img_header_style_06);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 37), CoverViewModel.clean_img_header_style_07);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 71), CoverViewModel.clean_img_header_style_08);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 22), CoverViewModel.clean_img_header_style_09);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 220), CoverViewModel.clean_img_header_style_10);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 228), CoverViewModel.clean_img_header_style_11);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 29), CoverViewModel.clean_img_header_style_12);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 103), CoverViewModel.clean_img_header_style_13);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 43), CoverViewModel.clean_img_header_style_14);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 230), CoverViewModel.clean_img_header_style_15);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 104), CoverViewModel.clean_img_header_style_16);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 44), CoverViewModel.clean_img_header_style_17);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 193), CoverViewModel.clean_lottie_header_style_01);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 80), CoverViewModel.clean_lottie_header_style_02);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 219), CoverViewModel.cleanup_day_used);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 77), CoverViewModel.cleanup_fragment_header_container);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 231), CoverViewModel.cleanup_fragment_home_base_header);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 43), CoverViewModel.cleanup_fragment_home_os);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 187), CoverViewModel.cleanup_header_lotties);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 77), CoverViewModel.cleanup_menu_item);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 27), CoverViewModel.cleanup_menu_item_plus);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 64), CoverViewModel.cleanup_menu_item_plus_01);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 83), CoverViewModel.cleanup_menu_item_plus_02);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 137), CoverViewModel.cleanup_menu_item_plus_03);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 49), CoverViewModel.cleanup_menu_item_plus_04);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 101), CoverViewModel.cleanup_menu_item_plus_05);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 11), CoverViewModel.cleanup_menu_item_style_01);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 31), CoverViewModel.cleanup_menu_item_style_02);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 202), CoverViewModel.cleanup_menu_item_style_03);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 70), CoverViewModel.cleanup_menu_item_style_04);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 199), CoverViewModel.cleanup_menu_item_style_05);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 132), CoverViewModel.cleanup_menu_item_style_06);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 25), CoverViewModel.cleanup_menu_item_style_08);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 104), CoverViewModel.cleanup_menu_item_style_09);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 28), CoverViewModel.cleanup_menu_item_style_10);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 212), CoverViewModel.cleanup_menu_item_style_11);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 143), CoverViewModel.cleanup_menu_item_style_12);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 100), CoverViewModel.cleanup_menu_item_style_13);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 227), CoverViewModel.cleanup_menu_item_style_14);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 213), CoverViewModel.cleanup_menu_item_style_15);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 167), CoverViewModel.cleanup_menu_item_style_16);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 232), CoverViewModel.cleanup_menu_item_style_17);

            LAYOUT_ID_MAP.put(StringDecoder.decode(new byte[]{}, 67), CoverViewModel.cleanup_menu_plus_template_01);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 139), CoverViewModel.cleanup_menu_shadow_view);

            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 26), CoverViewModel.cleanup_menu_view);

            // Last entry, for vest_clean_header. After this block the map is only read, through
            // oo0o0oO.
            LAYOUT_ID_MAP.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 25), CoverViewModel.vest_clean_header);
        }
    }
}
