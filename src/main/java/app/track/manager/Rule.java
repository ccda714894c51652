package app.track.manager;

/**
 * One rule of a tracker's launch config: when its condition is met, the tracker reports {@link #action} for
 * {@link #target}. Which fields count depends on the rule type (the key of {@link Tracker#rules}).
 */
public class Rule {
    public String target = "";
    public int action;
    public String extra = "";
    /** Custom event rules (type 4): the event id. */
    public String eventId = "";
    public int times;
    /** Level rules (type 5): 1 start, 2 finish, 3 fail, 4 finish or fail. */
    public int levelType;
    public String levelName = "";
    /** Ad rules (types 2 and 3): 1 video, 2 plaque, 3 splash, 4 banner, 5 msg, 6 icon. */
    public int adType;
    public int ecpmCheckType;
    public int ecpmValue;
    public int minCounts;
}
