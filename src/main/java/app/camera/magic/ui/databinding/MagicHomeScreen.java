package app.camera.magic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.camera.magic.ui.R;

/** Binding of layout magic_home_screen, the magic camera home. */
public class MagicHomeScreen extends ViewDataBinding {
    public final MagicHomeToolbarBinding toolbarLayout;
    public final MagicHomeBannerBinding bannerLayout;
    public final AppBarLayout appBar;
    public final LinearLayout appBarContent;
    public final View tabContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ImageView scrollTopButton;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final TextView loadingText;

    protected MagicHomeScreen(View root) {
        super(null, root, 0);
        toolbarLayout = new MagicHomeToolbarBinding(root.findViewById(R.id.toolbarLayout));
        bannerLayout = new MagicHomeBannerBinding(root.findViewById(R.id.bannerLayout));
        appBar = root.findViewById(R.id.appBar);
        appBarContent = root.findViewById(R.id.appBarContent);
        tabContainer = root.findViewById(R.id.tabContainer);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        scrollTopButton = root.findViewById(R.id.scrollTopButton);
        backButton = root.findViewById(R.id.backButton);
        progressBar = root.findViewById(R.id.progressBar);
        loadingText = root.findViewById(R.id.loadingText);
    }

    public static MagicHomeScreen inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new MagicHomeScreen(inflater.inflate(R.layout.magic_home_screen, root, attachToRoot));
    }

    @Override public void invalidateAll() {}
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() {}
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
