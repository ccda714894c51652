package common.config.env.build.flags;

/** What the Android build generates for the app; this build is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
