/*
 * Declares no layouts itself and, like CoreBindingMapper, passes lookups on to its dependency
 * mappers. Its list repeats CoreBindingMapper's three mappers and adds ExtraBinderProvider. While
 * layoutIds and LayoutIdMap.tagLayoutIds stay empty as initialised, both getDataBinder overloads
 * return null and getLayoutId returns 0.
 */
package app.lottery.binding.extra;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;
import ObserverRegistry.binding.BindingComponent;
import ObserverRegistry.binding.base.adapters.AdapterBindingMapper;
import lib.text.lookup.codec.TextLookup;
import app.game.binding.extra.ExtraBinderProvider;
import app.game.binding.mapper.detail.GameDetailBinder;
import app.game.binding.mapper.main.GameMainBinder;

public class ExtraBindingMapper extends BindingComponent {

    // This module declares no layouts of its own.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not registered gives 0 from SparseIntArray.get, so while the table is
        // empty this never throws and the method returns null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(TextLookup.decode(new byte[]{}, 253));
        }
        return null;
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The null and length checks come before view[0] is read, so a null or empty array returns
        // null without an exception.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(TextLookup.decode(new byte[]{}, 223));
        }
        return null;
    }

    @Override
    public List<BindingComponent> collectDependencies() {
        // Capacity 4 matches the mappers added below, and each call creates fresh instances in
        // this fixed order.
        ArrayList<BindingComponent> result = new ArrayList<>(4);
        result.add(new AdapterBindingMapper());
        result.add(new GameMainBinder());
        result.add(new GameDetailBinder());
        result.add(new ExtraBinderProvider());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both resolve to 0, which callers read as no matching layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            tagLayoutIds = new HashMap<>(0);
        }
    }
}
