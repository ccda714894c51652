package app.track.manager;

import android.text.TextUtils;

import app.ads.startup.storage.prefs.Preferences;
import app.config.remote.state.store.RemoteConfig;

/** Fetches the launch config from the remote config off the main thread, caches it and applies it. */
public class ConfigLoader extends Thread {
    private final Tracker tracker;

    public ConfigLoader(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        String config = RemoteConfig.getInstance().getString("reyun_launch_cfg");
        if (!TextUtils.isEmpty(config)) {
            Preferences.putString("reyun_launch_cfg", config);
            tracker.applyConfig(config);
        }
    }
}
