package app.track.manager;

import android.app.Application;

/** A class named in the agent XML files that only needs the application. */
public interface Plugin {
    void attach(Application application);
}
