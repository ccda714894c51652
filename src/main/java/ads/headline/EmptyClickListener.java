/*
 * Click listener whose onClick does nothing, so clicks on its view are ignored.
 */
package ads.headline;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
