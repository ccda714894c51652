package app.track.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * A tracking agent that the track manager loads by class name from the agent XML files and hands every event,
 * payment and activity callback to.
 */
public interface TabHolder {
    /** Returns false when the agent can't run; it is then not added to the listeners. */
    boolean init(Application application);

    void trackEvent(Context context, String eventId, HashMap<String, String> attributes);

    void event(Context context, String eventId, String value);

    void event(Context context, String eventId, HashMap<String, String> attributes);

    void pay(double money, String item, int number, double price, int source);

    void pay(double money, double coin, int source);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestroy(Activity activity);
}
