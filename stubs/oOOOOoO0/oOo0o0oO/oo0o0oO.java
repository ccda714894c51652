// Stands in for androidx.databinding.DataBinderMapper under the renamed name the tree uses, with its renamed
// members; the androidx members hand on to them, so the mappers of both names join in one chain.
package oOOOOoO0.oOo0o0oO;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class oo0o0oO extends DataBinderMapper {
    /** getDataBinder */
    public ViewDataBinding oOOo0Oo(oOOOoOO bindingComponent, View view, int layoutId) {
        return null;
    }

    /** getDataBinder for a layout of several roots */
    public ViewDataBinding o00o0O(oOOOoOO bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /** getLayoutId */
    public int oo0o0oO(String tag) {
        return 0;
    }

    /** collectDependencies */
    public List<? extends DataBinderMapper> oO0O00o() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return oOOo0Oo((oOOOoOO) bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return o00o0O((oOOOoOO) bindingComponent, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return oo0o0oO(tag);
    }

    @Override
    public List<? extends DataBinderMapper> collectDependencies() {
        return oO0O00o();
    }
}
