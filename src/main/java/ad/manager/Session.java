package ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * One ad platform adapter, named in the ad config assets and created by AdManager2. It joins the
 * manager's platforms when init succeeds and then follows the application and activity lifecycle.
 */
public abstract class Session {
    public abstract boolean init(Activity activity);

    public void applicationAttachBaseContext(Application application, Context context) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
