// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime, not served). A mapper finds the
// generated binding of a layout and names the mappers of the modules it depends on. Every member has the
// result of a mapper that knows no layout, so the partial mappers of the tree compile; collectDependencies
// takes any mapper list, since the tree's renamed mapper types return lists of their own type.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
