package adlib.ads.core.ks;

/** The Kuaishou adapter's agent for template (model) message ads; the adapter only creates it. */
public class KsMsgModelAgent {
}
