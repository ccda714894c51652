package ad.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Where an opened ad puts its view: the activity it shows in, the parent layout, and the call
 * that adds the view under its open type.
 */
public interface AdContainer {
    void addADView(View view, String openType);

    Activity getActivity();

    ViewGroup getParentView();
}
