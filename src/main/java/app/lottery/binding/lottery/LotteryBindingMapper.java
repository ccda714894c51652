/*
 * Maps three lottery layouts to their binding classes and lists sixteen other binding mappers as
 * dependencies. getDataBinder turns a layout resource id into a local index through layoutIds. It
 * then checks the root view's tag against the tag expected for that layout before wrapping the
 * view in DialFragmentBinding, LayoutBinding or FooterBinding. getLayoutId goes the other way,
 * turning a tag string into a layout resource id through LotteryLayoutIdMap. The View[] overload
 * builds nothing: it checks the first view's tag and returns null.
 */
package app.lottery.binding.lottery;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AdBinderMapper;
import app.ad.nativeview.NativeViewBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.cache.extra.binding.ExtraBinderEight;
import app.cache.throttle.host.HostActivity;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import app.game.binding.extra.ExtraBinderProvider;
import app.game.binding.mapper.detail.GameDetailBinder;
import app.game.binding.mapper.main.GameMainBinder;
import app.items.binding.ItemBinderProvider;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.detail.ItemBinderThree;
import app.lottery.binding.item.ItemBinderTwo;
import app.lottery.binding.lottery.layouts.DialFragmentBinding;
import app.lottery.binding.lottery.layouts.FooterBinding;
import app.lottery.binding.lottery.layouts.LayoutBinding;
import app.databinding.layout.DataBinderMapperImpl;
import app.text.format.core.MessageBuilder;
import app.util.text.codec.core.StringDecoder;

import ObserverRegistry.binding.BindingComponent;
import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;
import ObserverRegistry.binding.base.adapters.AdapterBindingMapper;
import lib.text.lookup.codec.TextLookup;

public class LotteryBindingMapper extends BindingComponent {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for keys it lacks, so 0 can
     * only mean the layout is not handled here.
     */
    private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

    private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

    private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

    // Layout resource id to the local index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
        layoutIds.put(R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
        layoutIds.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.lottery_layout_lottery_foot gives index 3 and reaches the footer
        // case, while an id from another module gives 0 and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag cannot be checked, so this case
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 162));
            }
            switch (localizedLayoutId) {
                case LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
                    // The tag must equal the string expected for the dial layout. On a mismatch
                    // the IllegalArgumentException message is built with the actual tag passed in.
                    if (!StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.appendDecoded(new byte[]{}, 83, new StringBuilder(), tag));
                    }
                    return new DialFragmentBinding(dataBindingComponent, view);
                }
                case LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
                    // This is the same tag check as above, done against the string expected for
                    // the lottery layout.
                    if (!TextLookup.decode(new byte[]{}, 22).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 43, new StringBuilder(), tag));
                    }
                    return new LayoutBinding(dataBindingComponent, view);
                }
                case LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
                    // This is the same tag check again, done against the string expected for the
                    // footer layout.
                    if (!TextLookup.decode(new byte[]{}, 27).equals(tag)) {
                        throw new IllegalArgumentException(MessageBuilder.joinDecoded(new byte[]{}, 31, new StringBuilder(), tag));
                    }
                    return new FooterBinding(dataBindingComponent, view);
                }
            }
        }
        // Reached for unregistered ids and for any index that has no case in the switch.
        return null;
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
        // The array is guarded before view[0] is read, so a null or empty array returns null
        // without an exception.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(TextLookup.decode(new byte[]{}, 71));
        }
        return null;
    }

    @Override
    public List<BindingComponent> collectDependencies() {
        // The raw list has capacity 16, exactly the number of mappers added below. Each call
        // creates a new instance of every mapper, in this order.
        ArrayList result = new ArrayList(16);
        result.add(new AdapterBindingMapper());
        result.add(new ItemBinderProvider());
        result.add(new GameMainBinder());
        result.add(new GameDetailBinder());
        result.add(new ExtraBinderProvider());
        result.add(new DataBinderMapperImpl());
        result.add(new ItemBinderTwo());
        result.add(new ItemBinderThree());
        result.add(new CoreBindingMapper());
        result.add(new NativeViewBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new OpenDataBinderMapper());
        result.add(new ExtraBinderEight());
        result.add(new HostActivity());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, and an unknown tag also returns 0 after the map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LotteryLayoutIdMap.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LotteryLayoutIdMap {

        public static final HashMap<String, Integer> tagLayoutIds;

        static {
            // The values are the same three layout ids registered in layoutIds. This keeps
            // getLayoutId and getDataBinder covering the same layouts.
            tagLayoutIds = new HashMap<>(3);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 213), R.layout.game_lottery_layout_lottery);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 250), R.layout.lottery_layout_lottery_foot);
            tagLayoutIds.put(TextLookup.decode(new byte[]{}, 102), R.layout.game_lottery_fragment_dial);
        }
    }
}
