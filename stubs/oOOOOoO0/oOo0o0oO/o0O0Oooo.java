// Stands in for androidx.databinding.DataBindingUtil under the renamed name the tree uses; hands on to the
// androidx stand-in.
package oOOOOoO0.oOo0o0oO;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class o0O0Oooo {
    /** setContentView */
    public static <T extends ViewDataBinding> T oOOOoOO(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** inflate */
    public static <T extends ViewDataBinding> T oo0o0oO(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** bind */
    @Nullable
    public static <T extends ViewDataBinding> T oO0O00o(View root) {
        return DataBindingUtil.bind(root);
    }
}
