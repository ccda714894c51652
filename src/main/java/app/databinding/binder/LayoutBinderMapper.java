/*
 * Registers exactly one layout, Layouts.data__hard_code_ad, with the data-binding runtime and
 * lists the other mappers the runtime should also consult. A caller turns a tag string into a
 * layout id through getLayoutId, then passes that id to getDataBinder, which maps it to an
 * internal index through layoutIdTags and builds a TagBinder when the root view's tag matches.
 * Both lookup tables are filled in static initializers and only read afterwards. The multi-view
 * overload never builds a binding; it only rejects untagged roots.
 */
package app.databinding.binder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.databinding.binder.layout.TagBinder;
import app.databinding.ext.ExtBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.extra.ExtraBindingMapper;
import app.game.binder.core.detail.GameDetailBinder;
import app.game.binder.core.main.GameMainBinder;
import app.game.binder.extra.ExtraBinderProvider;
import app.item.binding.ItemBinderProvider;
import app.text.format.runtime.AdUtils;
import app.text.codec.runtime.impl.TextUtil;
import app.ui.extra.binding.ExtraBinderEight;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;

public class LayoutBinderMapper extends DataBinderMapper {

    // Layout id to internal binder index.
    public static final SparseIntArray layoutIdTags;

    /**
     * Holding the map in a nested class means it is initialized only when getLayoutId first reads
     * it.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            layoutIdsByName = new HashMap<>(1);
            // This is the only entry; its key is computed by TextUtil.dec at class initialization,
            // and its value is the same layout id registered in layoutIdTags below.
            layoutIdsByName.put(TextUtil.dec(new byte[]{}, 13), Layouts.data__hard_code_ad);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the 16 mappers added, and DataBinderMapperImpl comes first.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(16);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new ItemBinderProvider());
        arrayList.add(new GameMainBinder());
        arrayList.add(new GameDetailBinder());
        arrayList.add(new ExtraBinderProvider());
        arrayList.add(new ExtraBindingMapper());
        arrayList.add(new CoreBindingMapper());
        arrayList.add(new AdDataBinderMapper());
        arrayList.add(new AdBinderMapper());
        arrayList.add(new ExtBinderMapper());
        arrayList.add(new OpenDataBinderMapper());
        arrayList.add(new AppDataBinderMapper());
        arrayList.add(new ExtraBinderEight());
        arrayList.add(new ConsoleDataBinderMapper());
        arrayList.add(new TabViewFactory());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag is rejected before the map lookup, and an unknown tag also yields 0 instead
        // of throwing.
        if (tag == null || (num = LayoutIdLookup.layoutIdsByName.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for keys that are not registered, so any unregistered
        // layout skips the block and returns null, while Layouts.data__hard_code_ad yields 1.
        int internalId = layoutIdTags.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // A registered layout whose root view carries no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException(TextUtil.dec(new byte[]{}, 193));
            } else if (internalId == 1) {
                // equals is called on the decoded string, so a tag that is not an equal String
                // falls through to the exception below.
                if (TextUtil.dec(new byte[]{}, 106).equals(tag)) {
                    return new TagBinder(component, view);
                }
                // The offending tag is passed into the message builder along with the code 106.
                throw new IllegalArgumentException(AdUtils.basicType(new byte[]{}, 106, new StringBuilder(), tag));
            }
        }
        // Reached for unregistered layouts and for any internal index other than 1.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Short-circuit order keeps views[0] from being read when the array is null or empty;
        // those cases return null without throwing.
        if (views != null && views.length != 0 && layoutIdTags.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(TextUtil.dec(new byte[]{}, 17));
        }
        return null;
    }

    static {
        // The capacity of 1 fits the single entry, and its value 1 selects the internalId == 1
        // branch in getDataBinder.
        layoutIdTags = new SparseIntArray(1);
        layoutIdTags.put(Layouts.data__hard_code_ad, 1);
    }
}
