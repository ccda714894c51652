// Stands in for androidx.databinding.DataBinderMapper under the renamed name the tree uses, whose members take
// and return the renamed component and binding types; the androidx members hand on to them. Callers name the
// several-roots member getDataBinder or getDataBinderForRoots; the first hands on to the second.
package ObserverRegistry.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public abstract class BindingComponent extends DataBinderMapper {
    public DataBindingUtil getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public DataBindingUtil getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinderForRoots(bindingComponent, views, layoutId);
    }

    public DataBindingUtil getDataBinderForRoots(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) bindingComponent, views, layoutId);
    }
}
