/*
 * Abstract binding base whose constructor passes the controller, layout view and integer on to the
 * DataBindingUtil constructor.
 */
package ad.layout.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import ObserverRegistry.binding.DataBindingUtil;

public abstract class AdBindingBase extends DataBindingUtil {
    public static final int DEFAULT_FLAG = 0;

    public AdBindingBase(Object layoutController, View playbackLayout, int marginGuideline, LottieAnimationView startLabel, AppCompatTextView counterView) {
        super(layoutController, playbackLayout, marginGuideline);
    }
}
