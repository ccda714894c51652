package adlib.ads.core.base;

import ad.headline.BaseAdapter;

/** The ad platform adapters' base under the name the Kuaishou adapter gives it. */
public abstract class Session extends BaseAdapter {
}
