package app.epg;

import app.imagecache.ServiceFactory;
import app.sports.SportsScreenKt;

/** Two lazily created values, built by [ServiceFactory] kinds 10 and 11. */
public abstract class Tickers {
	public static final K3.l_2 ticker = SportsScreenKt.lazyWith(new ServiceFactory(10));
	public static final K3.l_2 altTicker = SportsScreenKt.lazyWith(new ServiceFactory(11));
}
