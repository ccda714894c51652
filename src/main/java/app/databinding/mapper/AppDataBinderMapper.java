/*
 * Implements the same mapper contract but registers no layouts of its own, so it mainly supplies a
 * list of 13 dependent mappers to the data-binding runtime. With the tables as initialized here,
 * getLayoutId returns 0 for every tag and both getDataBinder overloads return null without
 * throwing. Unlike LayoutBinderMapper's list, this list leaves out ItemBinderProvider,
 * ExtBinderMapper and AppDataBinderMapper itself.
 */
package app.databinding.mapper;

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
import app.lifecycle2.OpenDataBinderMapper;
import app.text.codec.runtime.impl.TextUtil;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {

    // Layout id to internal binder index; this mapper has no layouts of its own.
    public static final SparseIntArray layoutIdTags;

    /**
     * The map is created empty with capacity 0, and nothing in this class adds to it.
     */
    public static class LayoutIds {

        public static final HashMap<String, Integer> layoutIdsByName;

        static {
            layoutIdsByName = new HashMap<>(0);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the mappers added; several are named by their fully qualified
        // names instead of imports.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(13);
        arrayList.add(new DataBinderMapperImpl());
        arrayList.add(new app.game.binder.core.main.GameMainBinder());
        arrayList.add(new app.game.binder.core.detail.GameDetailBinder());
        arrayList.add(new app.game.binder.extra.ExtraBinderProvider());
        arrayList.add(new app.lottery.binding.extra.ExtraBindingMapper());
        arrayList.add(new app.account.session.CoreBindingMapper());
        arrayList.add(new AdDataBinderMapper());
        arrayList.add(new app.databinding.AdBinderMapper());
        arrayList.add(new OpenDataBinderMapper());
        arrayList.add(new app.ui.extra.binding.ExtraBinderEight());
        arrayList.add(new ConsoleDataBinderMapper());
        arrayList.add(new TabViewFactory());
        arrayList.add(new WebDataBinderMapper());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // Because the map is empty, a non-null tag also misses the lookup and gets 0.
        if (tag == null || (num = LayoutIds.layoutIdsByName.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // With layoutIdTags empty, get returns 0 for every id, so this guard is skipped unless
        // entries are added to the public table elsewhere.
        if (layoutIdTags.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(TextUtil.dec(new byte[]{}, 215));
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIdTags.get(layoutId) > 0 && views[0].getTag() == null) {
            // This is the same guard as in the single-view path, but its message comes from
            // oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00 rather than from TextUtil.dec.
            throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 177));
        }
        return null;
    }

    static {
        // Capacity 0 and no put calls leave the table empty, which makes both getDataBinder guards
        // false.
        layoutIdTags = new SparseIntArray(0);
    }
}
