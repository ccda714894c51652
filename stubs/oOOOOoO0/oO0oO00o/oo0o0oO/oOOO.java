// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its renamed name.
package oOOOOoO0.oO0oO00o.oo0o0oO;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class oOOO extends FragmentPagerAdapter {
    @SuppressWarnings("deprecation")
    public oOOO(FragmentManager manager) { super(manager); }
}
