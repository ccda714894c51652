/*
 * Serves androidx data binding. Given a layout id and a view, it returns the generated binding for
 * the one layout it knows. For any other layout it returns null or 0, leaving the id to other
 * mappers. The static layoutIds table turns that layout's id into the local index 1, which
 * getDataBinder switches on, while LayoutKeys turns a tag string back into the same layout id for
 * getLayoutId. Both tables are filled once in static initialisers and only read afterwards.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.throttle.ConsoleDataBinderMapper;
import app.text.format.runtime.AdUtils;
import app.util.text.codec.core.StringDecoder;
import app.cleanup.binding2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for absent keys, so local indices start at 1 and a result of 0
     * means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutIds.game_phrase_fragment_phrase, 1);
    }

    /**
     * Reverse table for getLayoutId; its single key comes from StringDecoder.decode and maps to
     * the same layout id that layoutIds holds.
     */
    public static class LayoutKeys {
        public static final HashMap<String, Integer> keyIds = new HashMap<>(1);

        static {
            keyIds.put(StringDecoder.decode(new byte[]{}, 61), LayoutIds.game_phrase_fragment_phrase);
        }
    }


    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 matches the 16 mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.item.binding.ItemBinderProvider());
        result.add(new app.main.ui.game.main.GameMainBinder());
        result.add(new app.main.ui.game.detail.GameDetailBinder());
        result.add(new app.main.ui.extra.ExtraBinderProvider());
        result.add(new app.game.base.DataBinderMapperImpl());
        result.add(new app.game.item.ItemBinderTwo());
        result.add(new app.game.list.ItemBinderThree());
        result.add(new app.account.session.CoreBindingMapper());
        result.add(new ad.nativeview.binding.AdDataBinderMapper());
        result.add(new app.databinding.AdBinderMapper());
        result.add(new app.lifecycle2.OpenDataBinderMapper());
        result.add(new app.cache.extra.ExtraBinderEight());
        result.add(new ConsoleDataBinderMapper());
        result.add(new app.ads.core.TabViewFactory());
        result.add(new app.router.WebDataBinderMapper());
        return result;
    }


    // 加载布局
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout only the tag of the first view is checked, and a missing tag throws;
        // every path that does not throw returns null.
        if (views != null && views.length != 0) {
            if (layoutIds.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 117));
                }
            }
        }
        return null;
    }

    // 加载布局
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentRef, View view, int layoutId) {
        // Example: passing LayoutIds.game_phrase_fragment_phrase yields 1 and reaches case 1,
        // while any other id yields 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag is compared below, so a known layout whose view carries no tag throws here
            // instead of being bound.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 39));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the decoded string exactly; any other tag throws
                    // IllegalArgumentException with a message built by AdUtils.decodeInto from the
                    // tag.
                    if (!StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        throw new IllegalArgumentException(AdUtils.decodeInto(new byte[]{}, 201,
                                new StringBuilder(), tag));
                    }
                    return new app.databinding3.databinding.GamePhraseFragmentPhraseBindingImpl(componentRef, view);
                }
            }
        }
        return null;
    }


    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as a tag that is not in keyIds.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutKeys.keyIds.get(tag);
        // Testing for null before returning avoids unboxing a null Integer, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
