/*
 * Resolves Android data-binding objects for thirteen layouts and chains to seventeen other
 * mappers. The static `resIdToIndex` table turns a layout resource id into a case index from 1 to
 * 13. The single-view `getDataBinder` uses that index to check the root view's tag against a
 * decoded constant and then construct the matching binding class. Layouts missing from the table
 * return null, so the framework can try the mappers listed by `collectDependencies`. `getLayoutId`
 * goes the other way: `IdLookup` maps a tag string back to a layout id, and 0 stands for null or
 * unknown tags.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lib.text.lookup.codec.TextLookup;

import app.databinding.AdBinderMapper;
import app.binding.core.DataBinderMapperImpl;
import app.binding.media.ActivityGalleryBinding;
import app.binding.media.ActivityRecycledBinding;
import app.binding.media.DialogAlbumBinding;
import app.binding.media.DialogAlbumGuideBinding;
import app.binding.media.DialogRecycledConfirmBinding;
import app.binding.media.DialogVideoBinding;
import app.binding.media.FragmentRecycledBinding;
import app.binding.media.GalleryNativeRenderBinding;
import app.binding.media.ItemBucketBinding;
import app.binding.media.ItemGalleryBinding;
import app.binding.media.ItemGalleryPreviewBinding;
import app.binding.media.ItemRecycledBinding;
import app.binding.media.MediaPageBinding;
import app.cleanup.feature.FeatureBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import ad.nativeview.binding.AdDataBinderMapper;
import app.game.binding.extra.ExtraBinderProvider;
import app.game.binding.mappers.detail.GameDetailBinder;
import app.game.binding.mappers.main.GameMainBinder;
import app.item.binding.ItemBinderProvider;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.extra.ExtraBindingMapper;
import app.tools.extra.binding.ExtraBinderEight;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import app.text.format.runtime.AdUtils;
import core.text.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleanupDataMapper extends DataBinderMapper {
    // Maps layout resource ids to the case index used in getDataBinder.
    public static final SparseIntArray resIdToIndex;

    static {
        // The capacity of 13 matches the thirteen entries below, so the array does not have to
        // grow. Indices start at 1 because `SparseIntArray.get` returns 0 for a missing key, and
        // callers test `> 0` to mean "this mapper owns the layout".
        resIdToIndex = new SparseIntArray(13);
        resIdToIndex.put(R.layout.cleanupx_activity_gallery, 1);
        resIdToIndex.put(R.layout.cleanupx_activity_preview, 2);
        resIdToIndex.put(R.layout.cleanupx_activity_recycled, 3);
        resIdToIndex.put(R.layout.cleanupx_dialog_album, 4);
        resIdToIndex.put(R.layout.cleanupx_dialog_album_guide, 5);
        resIdToIndex.put(R.layout.cleanupx_dialog_recycled_confirm, 6);
        resIdToIndex.put(R.layout.cleanupx_dialog_video, 7);
        resIdToIndex.put(R.layout.cleanupx_fragment_recycled, 8);
        resIdToIndex.put(R.layout.cleanupx_gallery_native_render, 9);
        resIdToIndex.put(R.layout.cleanupx_item_bucket, 10);
        resIdToIndex.put(R.layout.cleanupx_item_gallery, 11);
        resIdToIndex.put(R.layout.cleanupx_item_gallery_preview, 12);
        resIdToIndex.put(R.layout.cleanupx_item_recycled, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length checks come first, so `views[0]` is only read when it exists. An
        // unmapped layout gives 0 from `get`, fails the `> 0` test and skips the throw. The
        // exception is raised only for a mapped layout whose first view has no tag.
        if (views != null && views.length != 0 && resIdToIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 81));
        }
        // Every other combination returns null, including a mapped layout whose first view is
        // tagged. So no multi-view binding is produced by this overload.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 17 equals the number of mappers added below. The list is rebuilt
        // on every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(17);
        // The first entry is the stock base-adapters mapper from the androidx data-binding
        // library. The rest are mappers from other modules of the program, added in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ItemBinderProvider());
        result.add(new GameMainBinder());
        result.add(new GameDetailBinder());
        result.add(new ExtraBinderProvider());
        result.add(new ExtraBindingMapper());
        result.add(new CoreBindingMapper());
        result.add(new AdDataBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new FeatureBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new OpenDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new ExtraBinderEight());
        result.add(new ConsoleDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    /**
     * Worked example: for `R.layout.cleanupx_dialog_video` the table yields 7. If the root view's
     * tag equals the case-7 constant, a `DialogVideoBinding` is returned; if it does not, an
     * `IllegalArgumentException` is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Despite its name, this holds the case index from `resIdToIndex`, not a layout id. A
        // value of 0 means the layout belongs to another mapper.
        int localizedLayoutId = resIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched to any case. It throws a
            // `RuntimeException` instead of returning null, so the lookup does not fall through to
            // another mapper.
            if (tag == null) {
                String message = StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 153);
                throw new RuntimeException(message);
            }
            // Cases 1 to 13 cover every value stored in `resIdToIndex`. Each case calls `equals`
            // on the decoded constant, not on the tag, so a non-String tag simply fails the
            // comparison. A mismatch throws an `IllegalArgumentException` whose message is built
            // from decoded text plus the tag.
            switch (localizedLayoutId) {
                case 1: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
                        return new ActivityGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 232, new StringBuilder(), tag));
                }
                case 2: {
                    if (TextLookup.StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                        // Only case 2 casts the component to a narrower type before constructing
                        // the binding. A component of any other class makes this line throw
                        // `ClassCastException` rather than `IllegalArgumentException`.
                        return new MediaPageBinding((oOOOOoO0.oOo0o0oO.oOOOoOO) component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 243, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                        return new ActivityRecycledBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 61, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
                        return new DialogAlbumBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithTag(new byte[]{}, 122, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new DialogAlbumGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithTag(new byte[]{}, 85, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                        return new DialogRecycledConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithTag(new byte[]{}, 43, new StringBuilder(), tag));
                }
                case 7: {
                    if (TextLookup.StringDecoder.decode(new byte[]{}, 235).equals(tag)) {
                        return new DialogVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case 8: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 138).equals(tag)) {
                        return new FragmentRecycledBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithTag(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case 9: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                        return new GalleryNativeRenderBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 87, new StringBuilder(), tag));
                }
                case 10: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new ItemBucketBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 60, new StringBuilder(), tag));
                }
                case 11: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 117).equals(tag)) {
                        return new ItemGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 164, new StringBuilder(), tag));
                }
                case 12: {
                    if (TextLookup.StringDecoder.decode(new byte[]{}, 73).equals(tag)) {
                        return new ItemGalleryPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithSuffix(new byte[]{}, 243, new StringBuilder(), tag));
                }
                case 13: {
                    if (StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new ItemRecycledBinding(component, view);
                    }
                    throw new IllegalArgumentException(AdUtils.decodeWithTag(new byte[]{}, 63, new StringBuilder(), tag));
                }
            }
        }
        // This line is reached only for unmapped layouts, because every mapped index returns or
        // throws inside the switch.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 before the map lookup, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // `HashMap.get` returns null for an absent key. The ternary checks for that before
        // unboxing, so an unknown tag yields 0 instead of a `NullPointerException`.
        final Integer tmpVal = IdLookup.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class IdLookup {

        /**
         * Keys are decoded tag strings and values are layout resource ids. It is filled once, in
         * the static initializer, and is only read afterwards through `getLayoutId`.
         */
        public static final HashMap<String, Integer> idByName;

        static {
            // The capacity argument is only a sizing hint. The map still grows as needed to hold
            // the thirteen entries below.
            idByName = new HashMap<>(13);
            // Each key here is decoded independently of the tag constant for the same layout in
            // `getDataBinder`. If one side changes without the other, `getLayoutId` and
            // `getDataBinder` stop agreeing for that layout.
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 81), R.layout.cleanupx_activity_gallery);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 3), R.layout.cleanupx_activity_preview);
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 181), R.layout.cleanupx_activity_recycled);
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 191), R.layout.cleanupx_dialog_album);
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 65), R.layout.cleanupx_dialog_album_guide);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 162), R.layout.cleanupx_dialog_recycled_confirm);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 13), R.layout.cleanupx_dialog_video);
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 75), R.layout.cleanupx_fragment_recycled);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 125), R.layout.cleanupx_gallery_native_render);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 50), R.layout.cleanupx_item_bucket);
            idByName.put(StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 0), R.layout.cleanupx_item_gallery);
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 232), R.layout.cleanupx_item_gallery_preview);
            // The last entry completes the set of thirteen layout ids that `resIdToIndex` also
            // maps, one key per layout. A duplicate decoded key would overwrite an earlier entry
            // and leave one layout unreachable by tag.
            idByName.put(TextLookup.StringDecoder.decode(new byte[]{}, 229), R.layout.cleanupx_item_recycled);
        }
    }

}
