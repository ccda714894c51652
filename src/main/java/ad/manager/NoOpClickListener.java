/*
 * Click listener that does nothing, so the view it is set on consumes taps.
 */
package ad.manager;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // 空实现，仅消费点击事件
    }
}
