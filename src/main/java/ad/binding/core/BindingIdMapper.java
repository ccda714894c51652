/*
 * Maps layout ids and names for a data-binding component. It reports one dependency mapper, checks
 * that root views of registered layouts carry a tag, and resolves names to ids through a static
 * map. Both binder lookups return null whenever they do not throw.
 */
package ad.binding.core;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ObserverRegistry.binding.BindingComponent;
import ObserverRegistry.binding.DataBindingComponent;
import ObserverRegistry.binding.DataBindingUtil;

public class BindingIdMapper extends BindingComponent {
    /**
     * SparseIntArray.get returns 0 for a missing key, so only layouts stored here with a positive
     * value trigger the tag checks below.
     */
    public static final SparseIntArray viewIdArray = new SparseIntArray(0);

    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public List<BindingComponent> collectDependencies() {
        List<BindingComponent> result = new ArrayList<>(1);
        // A new mapper instance is created on every call.
        result.add(new ObserverRegistry.binding.lib.adapters.BaseBinderMapper());
        return result;
    }

    @Override
    public DataBindingUtil getDataBinderForRoots(DataBindingComponent binding, View[] roots, int layoutId) {
        if (roots == null || roots.length == 0) {
            return null;
        }
        if (viewIdArray.get(layoutId) > 0) {
            // Only the first root is checked.
            if (roots[0].getTag() == null) {
                throw new RuntimeException(ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{}, 21));
            }
        }
        return null;
    }

    @Override
    public DataBindingUtil getDataBinder(DataBindingComponent binding, View map, int layoutId) {
        if ((viewIdArray.get(layoutId)) > 0) {
            if (map.getTag() == null) {
                throw new RuntimeException(app.StringDecryptor.StringCodec.ByteStringDecoder.decoding.ByteTextDecoder.decrypt(new byte[]{}, 253));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String currView) {
        if (currView == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.idsByName.get(currView);
        // Unknown names give 0, the same result as a null name.
        return tmpVal == null ? 0 : tmpVal;
    }
}
