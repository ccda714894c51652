// Stands in for androidx.databinding.DataBinderMapper under the renamed name the tree uses. Its callers name its
// members in two ways (getDataBinder/getLayoutId/collectDependencies, and createViewHolder/validateViews/
// getTypeIdByName/getProviders); the first names hand on to the second, the androidx members to the first.
package support.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class BindingComponent extends DataBinderMapper {
    public DataBindingUtil getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return createViewHolder(component, view, layoutId);
    }

    public DataBindingUtil getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return validateViews(component, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return getTypeIdByName(tag);
    }

    @Override
    public List<? extends DataBinderMapper> collectDependencies() {
        return getProviders();
    }

    public DataBindingUtil createViewHolder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public DataBindingUtil validateViews(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getTypeIdByName(String tag) {
        return 0;
    }

    public List<? extends DataBinderMapper> getProviders() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) component, views, layoutId);
    }
}
