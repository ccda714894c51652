// Stands in for androidx.databinding.DataBinderMapper under the renamed name the tree uses, with its renamed
// members and renamed component and binding types; the androidx members hand on to them.
package ObserverRegistry.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingComponent extends DataBinderMapper {
    public CoverViewModel getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /** getDataBinder for a layout of several roots */
    public CoverViewModel checkViews(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** collectDependencies */
    public List<? extends DataBinderMapper> getDataBinderMappers() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        return checkViews((DataBindingComponent) component, views, layoutId);
    }

    @Override
    public List<? extends DataBinderMapper> collectDependencies() {
        return getDataBinderMappers();
    }
}
