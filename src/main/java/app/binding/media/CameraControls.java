package app.binding.media;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

/** Binding of layout cleanupx_activity_preview (its typed base); the cleanup module's binder mapper makes it as
 * MediaPageBinding. */
public abstract class CameraControls extends oOo0o0oO_2 {
    public final RelativeLayout back;
    public final LinearLayout bottomLayout;
    public final TextView deleteMedia;
    public final TextView positionTip;
    public final TextView resumeMedia;
    public final TextView sizeTotal;
    public final ViewPager2 viewPager;

    protected CameraControls(Object bindingComponent, View root, int localFieldCount, RelativeLayout back,
            LinearLayout bottomLayout, TextView deleteMedia, TextView positionTip, TextView resumeMedia,
            TextView sizeTotal, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.bottomLayout = bottomLayout;
        this.deleteMedia = deleteMedia;
        this.positionTip = positionTip;
        this.resumeMedia = resumeMedia;
        this.sizeTotal = sizeTotal;
        this.viewPager = viewPager;
    }
}
