/*
 * Lets data binding resolve two layouts of this module to their generated binders. getLayoutId
 * turns a tag name into a layout id through ScratchIds.idsByName. getDataBinder turns a layout id
 * into a type number through typeById, checks the root view's tag, then builds
 * ScratchFragmentBinder or ScratchLayoutBinder. Both tables are static and filled once. ScratchIds
 * is nested, so its map is built only when first touched.
 */
package app.scratch.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.throttle.ConsoleDataBinderMapper;
import app.util.message.codec.MessageDecoder;
import app.util.text.codec.core.StringDecoder;

import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;
import app.cleanup.binding2.LayoutIds;

public class ScratchProvider extends DataBinderMapper {
    // Maps layout tag names to layout ids
    public static class ScratchIds {
        public static final HashMap<String, Integer> idsByName;
        static {
            // Capacity 2 fits the two entries. Each value is a LayoutIds constant that typeById
            // also keys on, so the two tables must stay in step.
            idsByName = new HashMap<String, Integer>(2);
            idsByName.put(StringDecoder.decode(new byte[]{}, 14), LayoutIds.game_scratch_fragment_mirorio);
            idsByName.put(StringDecoder.decode(new byte[]{}, 101), LayoutIds.scratch_layout_mirorio);
        }
    }


    /**
     * SparseIntArray.get returns 0 for an unknown typeId, which skips the tag check. A known id
     * only checks the first view's tag. Null is returned on every path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int typeId) {
        if(views != null && views.length != 0 && typeById.get(typeId) > 0){
            if(views[0].getTag() == null) throw new RuntimeException(oO0O00o.oO0oOO00(new byte[]{}, 148));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 16 equals the sixteen mappers added below, and a fresh list is built on each
        // call.
        final List<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.common.binding.CommonBinderMapper());
        result.add(new app.core.kit.view.base.BaseViewBinderMapper());
        result.add(new app.core.kit.view.extra.ExtraViewBinderMapper());
        result.add(new app.core.kit.page.PageBinderMapper());
        result.add(new app.scratch.ui.home.HomeBinderMapper());
        result.add(new app.scratch.ui.play.PlayBinderMapper());
        result.add(new app.scratch.ui.card.CardBinderMapper());
        result.add(new app.scratch.ui.prize.PrizeBinderMapper());
        result.add(new app.shared.widget.WidgetBinderMapper());
        result.add(new app.shared.dialog.DialogBinderMapper());
        result.add(new app.shared.web.WebBinderMapper());
        result.add(new app.platform.account.binding.AccountBinderMapper());
        result.add(new ConsoleDataBinderMapper());
        result.add(new app.platform.console.prefs.PrefsBinderMapper());
        result.add(new app.platform.console.debug.DebugBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, scratch_layout_mirorio yields 2 and reaches case 2, while an unmapped id
        // yields 0 and falls through to return null.
        int id = typeById.get(layoutId);
        if(id > 0) {
            final Object tag = view.getTag();
            // A missing tag throws here rather than returning null.
            if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 248));
            switch (id) {
                case 1: {
                    // The tag must equal the decoded expected string. Any other tag becomes an
                    // IllegalArgumentException whose message MessageDecoder builds from that tag.
                    if (oO0O00o.oO0oOO00(new byte[]{}, 33).equals(tag)) {
                        return new app.scratch.ui.main.databinding.ScratchFragmentBinder(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.buildTagMessage(new byte[]{}, 158, builder, tag));
                }
                case 2: {
                    // Same check as case 1, but with its own expected string and buildValueMessage
                    // instead of buildTagMessage.
                    if (oO0O00o.oO0oOO00(new byte[]{}, 117).equals(tag)) {
                        return new app.scratch.ui.main.databinding.ScratchLayoutBinder(component, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageDecoder.buildValueMessage(new byte[]{}, 165, builder, tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, matching the value typeById yields for a missing key.
        if(tag == null) return 0;
        final Integer result = ScratchIds.idsByName.get(tag);
        return result != null ? result : 0;
    }
    // Maps layout ids to binder types
    public static final SparseIntArray typeById;
    static {
        typeById = new SparseIntArray(2);
        typeById.put(LayoutIds.game_scratch_fragment_mirorio, 1);
        typeById.put(LayoutIds.scratch_layout_mirorio, 2);
    }
}
