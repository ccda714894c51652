/*
 * Turns Android layout resource ids and tag strings into view-binder objects for the cleanup
 * screens, and supplies a list of further mapper objects. A layout id first goes through
 * LAYOUT_IDS, which turns it into a local index from 1 to 21. oOOo0Oo then compares the root
 * view's tag with a decoded string expected for that index and, when they match, builds the
 * matching binder class. LayoutIdMap.TAG_LAYOUT_IDS maps the other way, from a decoded tag string
 * to a layout resource id, and oo0o0oO reads from it. Both tables are filled once in static
 * initializers, and the methods shown here only read them. oO0O00o builds a new list of twenty
 * other mapper objects each time it is called.
 */
package app.cleanup.binding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.cleanup.binding2.binder.ActivityMediaCleanBinder;
import app.cleanup.binding2.binder.ChildDocumentBinder;
import app.cleanup.binding2.binder.DialogNormalBinder;
import app.cleanup.binding2.binder.DocumentCleanBinder;
import app.cleanup.binding2.binder.DocumentSortCleanBinder;
import app.cleanup.binding2.binder.ImgCleanBinder;
import app.cleanup.binding2.binder.JunkClassifyBinder;
import app.cleanup.binding2.binder.JunkContainerBinder;
import app.cleanup.binding2.binder.MediaCategoryBinder;
import app.cleanup.binding2.binder.MediaChildBinder;
import app.cleanup.binding2.binder.MediaCleanBinder;
import app.cleanup.binding2.binder.MediaCleanItemBinder;
import app.cleanup.binding2.binder.MenuBinder;
import app.cleanup.binding2.binder.RecommendBinder;
import app.cleanup.binding2.binder.SortItemBinder;
import app.cleanup.binding2.binder.SortPopBinder;
import app.cleanup.binding2.binder.TabsBinder;
import app.cleanup.binding2.binder.TencentCleanBinder;
import app.cleanup.binding2.binder.TencentHeaderBinder;
import app.cleanup.binding2.binder.TxRecommendBinder;
import app.cleanup.binding2.binder.VideoCleanBinder;
import app.databinding2.ComponentFactory;
import app.binding.core.DataBinderMapperImpl;
import app.databinding.binder.LayoutBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.cleanup.popup.AppRemovePopupScenes;
import app.cleanup.text.TextBinderMapper;
import app.game.module.extra.ExtraBinderProvider;
import app.game.module.main.binding.GameMainBinder;
import app.game.module.main.detail.GameDetailBinder;
import app.host.extra.binding.ExtraBinderEight;
import app.host.main.binding.HostActivity;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import app.item.databinding.ItemBinderProvider;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.extra.ExtraBindingMapper;
import app.text.format.core.MessageBuilder;
import app.text.codec.bytes.decoder.ByteTextDecoder;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;
import oOOOOoO0.oOo0o0oO.oo0o0oO;

/**
 * Extends oo0o0oO and overrides four of its methods. The class has only static fields, so every
 * instance behaves the same and every lookup goes through the two shared static tables.
 */
public class CleanupDataBinderMapper extends oo0o0oO {

    /**
     * Local indices run from 1 to 21 with no gaps. Starting at 1 keeps them apart from 0, which
     * SparseIntArray.get returns for a missing key, so 0 means an unknown layout in both oOOo0Oo
     * and o00o0O. Adding a layout takes a new index here, a LAYOUT_IDS entry, a TAG_LAYOUT_IDS
     * entry and a switch case, or the new layout will resolve to null.
     */
    private static final int LAYOUT_CLEANUP_ACTIVITYMEDIACLEAN = 1;
    private static final int LAYOUT_CLEANUP_DIALOGNORMAL = 2;
    private static final int LAYOUT_CLEANUP_FRAGMENTDOCUMENTCLEAN = 3;
    private static final int LAYOUT_CLEANUP_FRAGMENTDOCUMENTSORTCLEAN = 4;
    private static final int LAYOUT_CLEANUP_FRAGMENTIMGCLEAN = 5;
    private static final int LAYOUT_CLEANUP_FRAGMENTMEDIACLEAN = 6;
    private static final int LAYOUT_CLEANUP_FRAGMENTTENCENTCLEAN = 7;
    private static final int LAYOUT_CLEANUP_FRAGMENTVIDEOCLEAN = 8;
    private static final int LAYOUT_CLEANUP_ITEMCHILDDOCUMENT = 9;
    private static final int LAYOUT_CLEANUP_ITEMJUNKCLASSIFY = 10;
    private static final int LAYOUT_CLEANUP_ITEMMEDIACATOGRY = 11;
    private static final int LAYOUT_CLEANUP_ITEMMEDIACHILD = 12;
    private static final int LAYOUT_CLEANUP_ITEMMEDIACLEAN = 13;
    private static final int LAYOUT_CLEANUP_ITEMMENU = 14;
    private static final int LAYOUT_CLEANUP_RECOMMENDITEM = 15;
    private static final int LAYOUT_CLEANUP_SORTITEM = 16;
    private static final int LAYOUT_CLEANUP_SORTPOPWINDOW = 17;
    private static final int LAYOUT_CLEANUP_TABS = 18;
    private static final int LAYOUT_CLEANUP_TENCENTCLEANHEADER = 19;
    private static final int LAYOUT_CLEANUP_TXJUNKCONTAINER = 20;
    private static final int LAYOUT_CLEANUP_TXRECONMEND = 21;

    // Maps layout resource ids to the local layout indices used below
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(21);

    static {
        // Each of the 21 resource ids gets its own index, and the initial capacity of 21 matches
        // the entry count. If two LayoutIds constants had the same value, the later put would
        // replace the earlier one, and that layout's binder could never be reached.
        LAYOUT_IDS.put(LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUP_ACTIVITYMEDIACLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUP_DIALOGNORMAL);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUP_FRAGMENTDOCUMENTCLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUP_FRAGMENTDOCUMENTSORTCLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUP_FRAGMENTIMGCLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUP_FRAGMENTMEDIACLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUP_FRAGMENTTENCENTCLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUP_FRAGMENTVIDEOCLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUP_ITEMCHILDDOCUMENT);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUP_ITEMJUNKCLASSIFY);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUP_ITEMMEDIACATOGRY);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUP_ITEMMEDIACHILD);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUP_ITEMMEDIACLEAN);
        LAYOUT_IDS.put(LayoutIds.cleanup_item_menu, LAYOUT_CLEANUP_ITEMMENU);
        LAYOUT_IDS.put(LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUP_RECOMMENDITEM);
        LAYOUT_IDS.put(LayoutIds.cleanup_sort_item, LAYOUT_CLEANUP_SORTITEM);
        LAYOUT_IDS.put(LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUP_SORTPOPWINDOW);
        LAYOUT_IDS.put(LayoutIds.cleanup_tabs, LAYOUT_CLEANUP_TABS);
        LAYOUT_IDS.put(LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUP_TENCENTCLEANHEADER);
        LAYOUT_IDS.put(LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUP_TXJUNKCONTAINER);
        LAYOUT_IDS.put(LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUP_TXRECONMEND);
    }


	/**
	 * Builds the binder for one inflated root view. If the layout id is not in LAYOUT_IDS, the
	 * index is 0 and the method falls through to return null. For a known id, a view with no tag
	 * throws RuntimeException, and a tag that differs from the expected string throws
	 * IllegalArgumentException. Otherwise the method returns a new binder built from
	 * bindingComponent and view.
	 */
	@Override
	public oOo0o0oO_2 oOOo0Oo(oOOOoOO bindingComponent, View view, int layoutId) {
        // For example, a layoutId equal to LayoutIds.cleanup_sort_item gives 16 and reaches the
        // SortItemBinder case, while any id not put in the static block gives 0 and skips the
        // whole block.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout id is known, so views from layouts outside
            // this table are never inspected.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag on a known layout stops the call with an exception rather than
                // returning null, so it is treated differently from an unknown layout id.
                throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 75));
            }
            // Each layout tag must match the expected one before the binder is created
            switch (localizedLayoutId) {
                // Every case follows the same steps: compare the decoded expected string with the
                // tag using String.equals, throw on a mismatch, then construct the binder. A tag
                // that is not a String therefore never matches. Cases differ only in which decoder
                // routine and which MessageBuilder method they call, and that choice does not
                // change the control flow.
                case LAYOUT_CLEANUP_ACTIVITYMEDIACLEAN:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 168).equals(tag)) {
                        // The mismatching tag and a new StringBuilder are passed to the message
                        // builder, so the exception text is put together from the tag that was
                        // actually found.
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 219, new StringBuilder(), tag));
                    }
                    // The binder gets the same bindingComponent and view that were passed in, and
                    // this method keeps no reference to either of them.
                    return new ActivityMediaCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_DIALOGNORMAL:
                    if (!ByteTextDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 26, new StringBuilder(), tag));
                    }
                    return new DialogNormalBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTDOCUMENTCLEAN:
                    if (!ByteTextDecoder.decode(new byte[]{}, 244).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 251, new StringBuilder(), tag));
                    }
                    return new DocumentCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTDOCUMENTSORTCLEAN:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 144).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 246, new StringBuilder(), tag));
                    }
                    return new DocumentSortCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTIMGCLEAN:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 220).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 154, new StringBuilder(), tag));
                    }
                    return new ImgCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTMEDIACLEAN:
                    if (!ByteTextDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 44, new StringBuilder(), tag));
                    }
                    return new MediaCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTTENCENTCLEAN:
                    if (!ByteTextDecoder.decode(new byte[]{}, 99).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 122, new StringBuilder(), tag));
                    }
                    return new TencentCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_FRAGMENTVIDEOCLEAN:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 146).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 1, new StringBuilder(), tag));
                    }
                    return new VideoCleanBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMCHILDDOCUMENT:
                    if (!ByteTextDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 162, new StringBuilder(), tag));
                    }
                    return new ChildDocumentBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMJUNKCLASSIFY:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 242).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 92, new StringBuilder(), tag));
                    }
                    return new JunkClassifyBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMMEDIACATOGRY:
                    if (!ByteTextDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 164, new StringBuilder(), tag));
                    }
                    return new MediaCategoryBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMMEDIACHILD:
                    if (!ByteTextDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 73, new StringBuilder(), tag));
                    }
                    return new MediaChildBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMMEDIACLEAN:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 219).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 32, new StringBuilder(), tag));
                    }
                    return new MediaCleanItemBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_ITEMMENU:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 254).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 57, new StringBuilder(), tag));
                    }
                    return new MenuBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_RECOMMENDITEM:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 173).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 227, new StringBuilder(), tag));
                    }
                    return new RecommendBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_SORTITEM:
                    if (!ByteTextDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 76, new StringBuilder(), tag));
                    }
                    return new SortItemBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_SORTPOPWINDOW:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 85).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 32, new StringBuilder(), tag));
                    }
                    return new SortPopBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_TABS:
                    if (!ByteTextDecoder.decode(new byte[]{}, 211).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 85, new StringBuilder(), tag));
                    }
                    return new TabsBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_TENCENTCLEANHEADER:
                    if (!ByteTextDecoder.decode(new byte[]{}, 14).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 167, new StringBuilder(), tag));
                    }
                    return new TencentHeaderBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_TXJUNKCONTAINER:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 131).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.composeWithTag(new byte[]{}, 206, new StringBuilder(), tag));
                    }
                    return new JunkContainerBinder(bindingComponent, view);
                case LAYOUT_CLEANUP_TXRECONMEND:
                    if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 59).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.buildWithTag(new byte[]{}, 77, new StringBuilder(), tag));
                    }
                    return new TxRecommendBinder(bindingComponent, view);
                // Each index from 1 to 21 has its own case, so only a positive value outside that
                // range, put into the public LAYOUT_IDS by other code, would end up here and then
                // return null.
                default:
                    break;
            }
        }
        // Reached when the index is not above 0, meaning the id is not in LAYOUT_IDS, and after
        // the default branch. Callers must be ready for null.
        return null;
	}

	/**
	 * The same lookup for a layout inflated into several root views. A null or empty array gives
	 * null, and so does an unknown layout id. For a known id, a missing tag on the first view
	 * throws RuntimeException. Every path that does not throw ends in null.
	 */
	@Override
	public oOo0o0oO_2 o00o0O(oOOOoOO bindingComponent, View[] views, int layoutId) {
        // This guard must run first, because views[0] below would throw NullPointerException on a
        // null array and ArrayIndexOutOfBoundsException on an empty one.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same translation as in oOOo0Oo, so an id missing from LAYOUT_IDS gives 0 and skips
        // the tag check entirely.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and the other views in the array are never
            // read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteTextDecoder.decode(new byte[]{}, 166));
            }
        }
        return null;
    }


	/**
	 * Looks up a layout resource id from a tag string. It returns 0 both for a null tag and for a
	 * tag missing from TAG_LAYOUT_IDS, so the result alone cannot tell these two cases apart.
	 */
	@Override
	public int oo0o0oO(String tag) {
        // HashMap allows get(null) and would return null here too, so the early return only skips
        // the map lookup and gives the same 0.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdMap at run time, here or anywhere else, is what triggers its
        // static initializer and fills the map.
        Integer tmpVal = LayoutIdMap.TAG_LAYOUT_IDS.get(tag);
        // Because of the null check, the conditional unboxes only a non-null Integer, so a missing
        // key gives 0 instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

	/**
	 * Returns a new, raw-typed ArrayList with twenty freshly constructed mapper objects on every
	 * call. Because the list is raw, the compiler does not check that each entry is an oo0o0oO.
	 */
	@Override
	public List<oo0o0oO> oO0O00o() {
        // The capacity of 20 equals the number of add calls below, so the backing array does not
        // need to grow while the list is filled.
        ArrayList result = new ArrayList(20);
        
         // ArrayList keeps insertion order, so anything walking the result sees the mappers in
         // exactly the order they are added here.
         result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
         result.add(new ItemBinderProvider());
         result.add(new GameMainBinder());
         result.add(new GameDetailBinder());
         result.add(new ExtraBinderProvider());
         result.add(new ExtraBindingMapper());
         result.add(new CoreBindingMapper());
         result.add(new AdDataBinderMapper());
         result.add(new AdBinderMapper());
         result.add(new TextBinderMapper());
         result.add(new DataBinderMapperImpl());
         result.add(new LayoutBinderMapper());
         result.add(new AppRemovePopupScenes());
         result.add(new OpenDataBinderMapper());
         result.add(new AppDataBinderMapper());
         result.add(new ComponentFactory());
         result.add(new ExtraBinderEight());
         result.add(new HostActivity());
         result.add(new TabViewFactory());
         result.add(new WebDataBinderMapper());
        // The list is built anew on each call, so a caller that changes it does not affect later
        // calls or other callers.
        return result;
    }

    // Maps layout tags to layout resource ids
    public static class LayoutIdMap {

        /**
         * Keys are decoded tag strings and values are the same LayoutIds constants used as keys in
         * LAYOUT_IDS, so looking up a tag here and then the result in LAYOUT_IDS leads to a local
         * index. A requested capacity of 21 rounds up to a 32-slot table with a resize threshold
         * of 24 at the default 0.75 load factor, so all 21 entries fit without rehashing.
         */
        public static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<String,Integer>(21);

        static {
            // Runs once, when LayoutIdMap is first used, not when the outer class loads. If two
            // decoded keys were equal, the later put would replace the earlier one and one layout
            // would have no tag pointing to it.
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 74), LayoutIds.cleanup_activity_media_clean);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 68), LayoutIds.cleanup_dialog_normal);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 95), LayoutIds.cleanup_fragment_document_clean);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 100), LayoutIds.cleanup_fragment_document_sort_clean);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 134), LayoutIds.cleanup_fragment_img_clean);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 60), LayoutIds.cleanup_fragment_media_clean);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 191), LayoutIds.cleanup_fragment_tencent_clean);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 143), LayoutIds.cleanup_fragment_video_clean);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 225), LayoutIds.cleanup_item_child_document);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 148), LayoutIds.cleanup_item_junk_classify);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 122), LayoutIds.cleanup_item_media_catogry);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 71), LayoutIds.cleanup_item_media_child);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 58), LayoutIds.cleanup_item_media_clean);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 93), LayoutIds.cleanup_item_menu);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 228), LayoutIds.cleanup_recommend_item);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 156), LayoutIds.cleanup_sort_item);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 114), LayoutIds.cleanup_sort_pop_window);
            TAG_LAYOUT_IDS.put(ByteTextDecoder.decode(new byte[]{}, 230), LayoutIds.cleanup_tabs);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 115), LayoutIds.cleanup_tencent_clean_header);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 39), LayoutIds.cleanup_tx_junk_container);
            TAG_LAYOUT_IDS.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 9), LayoutIds.cleanup_tx_reconmend);
        }
    }
}
