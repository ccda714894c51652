// Stands in for androidx.databinding.DataBindingUtil under the renamed name the tree uses; hands on to the
// androidx stand-in.
package support.binding;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

public class BindingInflater {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return androidx.databinding.DataBindingUtil.setContentView(activity, layoutId);
    }
}
