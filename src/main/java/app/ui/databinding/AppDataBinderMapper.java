/*
 * Turns a layout resource id into its generated binding for the data binding framework, with
 * exactly one layout registered here: the home menu. The framework asks the single-view
 * getDataBinder for a binding, and it checks the root view's tag before building a
 * HomeMenuBindingImpl. The multi-view variant never builds anything. getLayoutId works the other
 * way, from a tag string to a layout id through LayoutIdLookup. collectDependencies hands the
 * framework the other mappers it should also consult.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.throttle.ConsoleDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lifecycle3.AdInitStateHolder;

public class AppDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_HOMEMENU = 1;

    /**
     * Maps a layout resource id to a small internal index. SparseIntArray.get returns 0 for absent
     * keys, so any index of 0 or less means the layout is not handled here.
     */
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(1);

    static {
        sparseLayoutIds.put(AdInitStateHolder.cleanup_fragment_home_vest, LAYOUT_HOMEMENU);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int id) {
        // A null or empty array, or an unknown id, gives null.
        if (view == null || view.length == 0 || sparseLayoutIds.get(id) <= 0) {
            return null;
        }
        final Object view0Tag = view[0].getTag();
        // A known id whose first view has no tag throws. A tagged first view still falls through
        // to null, so this mapper builds no binding from several root views.
        if (view0Tag == null) {
            throw new RuntimeException(app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 105));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 23 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.items.list.ItemBinderProvider());
        result.add(new app.game.play.screens.main.GameMainBinder());
        result.add(new app.game.play.screens.detail.GameDetailBinder());
        result.add(new app.game.play.extra.GameExtraBinder());
        result.add(new app.lottery.binding.extra.ExtraBindingMapper());
        result.add(new app.account.session.CoreBindingMapper());
        result.add(new ad.nativeview.binding.AdDataBinderMapper());
        result.add(new app.databinding.AdBinderMapper());
        result.add(new app.ui.widget.WidgetDataBinderMapper());
        result.add(new app.ui.feature.FeatureDataBinderMapper());
        result.add(new app.databinding.binder.LayoutBinderMapper());
        result.add(new app.cleanup.databinding.CleanupDataMapper());
        result.add(new app.cleanup.ui.common.BindingMapper());
        result.add(new app.cleanup.binding2.CleanupDataBinderMapper());
        result.add(new app.lifecycle2.OpenDataBinderMapper());
        result.add(new app.ui.main.MainDataBinderMapper());
        result.add(new app.databinding2.ComponentFactory());
        result.add(new app.ui.clean.CleanDataBinderMapper());
        result.add(new app.cache.store.extra.ExtraBinderEight());
        result.add(new ConsoleDataBinderMapper());
        result.add(new app.ads.core.TabViewFactory());
        result.add(new app.router.WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int id) {
        int idxId;
        {
            idxId = sparseLayoutIds.get(id);
        }
        // An unknown id gets no tag check and falls through to return null, which tells the caller
        // this mapper has no match.
        if(idxId > 0) {
            final Object tag = view.getTag();
            // A layout known here must carry a tag on its root. A missing tag is an error, not a
            // miss.
            if(tag == null) {
                throw new RuntimeException(app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 235));
            }
            switch(idxId) {
                case LAYOUT_HOMEMENU: {
                    // Only this exact tag string is accepted. Any other tag throws
                    // IllegalArgumentException, with the tag appended to the message.
                    if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 203).equals(tag)) {
                        return new app.ui.databinding.base.HomeMenuBindingImpl(dataBindingComponent, view);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    throw new IllegalArgumentException(app.TextUtil.format.codec.AdUtils.appendTag(new byte[]{}, 118, stringBuilder, tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal;
        tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        // HashMap.get gives null for a missing tag, which becomes 0 so callers get one "not found"
        // value.
        return tmpVal == null ? 0 : tmpVal;
    }

    // maps a layout tag to its layout resource id
    public static class LayoutIdLookup {
        /**
         * The initial capacity is LAYOUT_HOMEMENU, which is 1, matching the single entry put
         * below.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(LAYOUT_HOMEMENU);

        static {
            layoutIdMap.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 95), AdInitStateHolder.cleanup_fragment_home_vest);
        }
    }
}
