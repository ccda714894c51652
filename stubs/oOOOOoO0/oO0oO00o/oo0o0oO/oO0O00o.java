// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction of a FragmentManager) under its
// renamed name (oOo0o0oO = replace, o0Oo00o0 = commit); hands on to the manager's own transaction.
package oOOOOoO0.oO0oO00o.oo0o0oO;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class oO0O00o {
    private final FragmentTransaction transaction;

    public oO0O00o(FragmentManager manager) { transaction = manager.beginTransaction(); }

    public FragmentTransaction oOo0o0oO(int containerViewId, Fragment fragment, String tag) {
        return transaction.replace(containerViewId, fragment, tag);
    }

    public int o0Oo00o0() { return transaction.commit(); }
}
