package app.main.log;

/** The log tag of the app's own ad logs. */
public class LogTags {
    public static final String TAG = "ad-main";
}
