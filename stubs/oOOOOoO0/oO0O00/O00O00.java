// Stand-in for androidx.lifecycle.ViewModelProvider under its renamed name;
// O00O00.oOOo0Oo is ViewModelProvider.Factory (oO0O00o = create).
package oOOOOoO0.oO0O00;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class O00O00 extends ViewModelProvider {
    public O00O00(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) { super(owner, factory); }

    public interface oOOo0Oo extends ViewModelProvider.Factory {
        <T extends ViewModel> T oO0O00o(Class<T> modelClass);

        @Override
        default <T extends ViewModel> T create(Class<T> modelClass) { return oO0O00o(modelClass); }
    }
}
