package shell.common.log;

/** The ad layer's log tag. */
public class Tags {
    public static final String TAG = "ad-headline";
}
