/*
 * Produces one of many values on demand from a(), according to the id fixed at construction. The
 * values include client objects of type s built with different durations, executors, a parser, a
 * league keyword map, and values from I.d_2.N, O and P. Several cases instead change app state and
 * return Unit. Most cases that build an object create a new one per call, so any reuse depends on
 * the caller. Some ids share their code, such as 15 and 28, or 24 and 25.
 */
package app.imagecache;

import app.crash.NamedThreadFactory;

import app.epg.ChannelRepository;
import app.epg.ColorPickerLambda;
import app.epg.GameScores;
import app.epg.GuideCache;
import app.epg.League;
import app.epg.PrefsStore;
import app.epg.SportsFeed;
import app.epg.Tickers;
import app.epg.UpdateManager;

import I.T_2;

import K3.Unit;
import K3.h_2;

import L3.I_2;
import L3.w_2;
import L3.x_2;
import L3.y_2;

import app.playlist.AppHelpers;

import X3.Function0;

import Y3.Intrinsics;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Xml;

import com.alsavia.tytv.OrbitApp;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.NavMemory;

import h4.V_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import k4.P_2;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import q4.r_2;
import q4.s;

// Lazy value providers; the id selects which value is created.
public final class ServiceFactory implements Function0 {
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    /**
     * Each call runs its case afresh; an id outside 0 to 28 falls to the default, an empty-string
     * value from I.d_2.P.
     */
    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                int zeroValue = OrbitApp.ZERO_VALUE;
                return ChannelRepository.getHttpClient();
            case 1:
                // Starts from a new r_2 rather than the shared client, so none of that client's
                // settings carry over. The durations are 15 and 20 seconds, with x set from
                // r4.b_2.b and f cleared.
                r_2 builder20s = new r_2();
                builder20s.a(15L, TimeUnit.SECONDS);
                builder20s.b(20L, TimeUnit.SECONDS);
                builder20s.x = r4.b_2.b(20L, TimeUnit.SECONDS);
                builder20s.f = false;
                return new s(builder20s);
            case 2:
                // Derived from the shared client's builder, so its other settings are kept and
                // only the two durations change, here 6 and 12 seconds. Ids 6 and 9 do the same
                // with 10 and 8.
                r_2 builder12s = ChannelRepository.getHttpClient().a();
                builder12s.a(6L, TimeUnit.SECONDS);
                builder12s.b(12L, TimeUnit.SECONDS);
                return new s(builder12s);
            case 3:
                HashSet hashSet = new HashSet();
                Iterator iterator = SportsFeed.otherLeagues.iterator();
                while (iterator.hasNext()) {
                    hashSet.add(((League) iterator.next()).path);
                }
                // The HashSet drops repeated paths from otherLeagues before the nascarXfinity and
                // pfl paths are added through I_2.V.
                return I_2.V(I_2.V(hashSet, SportsFeed.nascarXfinity.path), SportsFeed.pfl.path);
            case 4:
                r_2 builder60s = new r_2();
                builder60s.a(15L, TimeUnit.SECONDS);
                builder60s.b(60L, TimeUnit.SECONDS);
                // Unlike id 1, this builder sets h, i and f to true, with durations of 15 and 60
                // seconds.
                builder60s.h = true;
                builder60s.i = true;
                builder60s.f = true;
                return new s(builder60s);
            case 5:
                XmlPullParser newPullParser = Xml.newPullParser();
                // A new parser is returned on each call rather than shared between callers.
                Intrinsics.d(newPullParser, "newPullParser(...)");
                return newPullParser;
            case 6:
                r_2 builder10s = ChannelRepository.getHttpClient().a();
                builder10s.a(6L, TimeUnit.SECONDS);
                builder10s.b(10L, TimeUnit.SECONDS);
                return new s(builder10s);
            case 7:
                HashMap hashMap = new HashMap();
                // Several words appear under more than one league, such as giants, cardinals,
                // panthers, kings, rangers and jets. How a repeated key is stored is up to
                // GuideCache.addKeywords.
                GuideCache.addKeywords(hashMap, ColorPickerLambda.NFL, "cardinals,falcons,ravens,bills,panthers,bears,bengals,browns,cowboys,broncos,lions,packers,texans,colts,jaguars,chiefs,raiders,chargers,rams,dolphins,vikings,patriots,saints,giants,jets,eagles,steelers,49ers,niners,seahawks,buccaneers,bucs,titans,commanders");
                GuideCache.addKeywords(hashMap, ColorPickerLambda.NBA, "hawks,celtics,nets,hornets,bulls,cavaliers,cavs,mavericks,mavs,nuggets,pistons,warriors,rockets,pacers,clippers,lakers,grizzlies,heat,bucks,timberwolves,wolves,pelicans,knicks,thunder,magic,76ers,sixers,suns,trail blazers,blazers,kings,spurs,raptors,jazz,wizards");
                GuideCache.addKeywords(hashMap, ColorPickerLambda.MLB, "diamondbacks,d-backs,braves,orioles,red sox,cubs,white sox,reds,guardians,rockies,tigers,astros,royals,angels,dodgers,marlins,brewers,twins,mets,yankees,athletics,phillies,pirates,padres,giants,mariners,cardinals,rays,rangers,blue jays,nationals");
                GuideCache.addKeywords(hashMap, ColorPickerLambda.NHL, "ducks,bruins,sabres,flames,hurricanes,blackhawks,avalanche,blue jackets,stars,red wings,oilers,panthers,kings,wild,canadiens,habs,predators,devils,islanders,rangers,senators,flyers,penguins,sharks,kraken,blues,lightning,maple leafs,leafs,canucks,golden knights,capitals,jets,utah hockey club,mammoth");
                GuideCache.addKeywords(hashMap, ColorPickerLambda.CFL, "argonauts,argos,alouettes,tiger-cats,ticats,redblacks,roughriders,blue bombers,stampeders,elks,bc lions");
                return hashMap;
            case 8:
                // Pool size is the processor count minus one, clamped to 1..3: 8 processors give
                // 3, 2 give 1, and 1 gives 0, which is raised to 1. The size is returned alongside
                // the pool.
                int poolSize = AppHelpers.coerceInInt(Runtime.getRuntime().availableProcessors() - 1, 1, 3);
                return new h_2(Executors.newFixedThreadPool(poolSize, new NamedThreadFactory(4)), Integer.valueOf(poolSize));
            case 9:
                r_2 builder8s = ChannelRepository.getHttpClient().a();
                builder8s.a(6L, TimeUnit.SECONDS);
                builder8s.b(8L, TimeUnit.SECONDS);
                return new s(builder8s);
            case 10:
                K3.l_2 guideTicker = Tickers.ticker;
                // Ids 10 and 11 each create one single-thread executor named for its work and wrap
                // it in V_2; every further call creates another thread.
                ExecutorService guideExecutor = Executors.newSingleThreadExecutor(new app.epg.NamedThreadFactory("tytv-guide", 0));
                Intrinsics.d(guideExecutor, "newSingleThreadExecutor(...)");
                return new V_2(guideExecutor);
            case 11:
                K3.l_2 sportsTicker = Tickers.ticker;
                ExecutorService sportsExecutor = Executors.newSingleThreadExecutor(new app.epg.NamedThreadFactory("tytv-sports", 0));
                Intrinsics.d(sportsExecutor, "newSingleThreadExecutor(...)");
                return new V_2(sportsExecutor);
            case 12:
                // Returns the uptime at the moment of the call, not at construction.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 13:
                K3.l_2 mainHandler = CommonKt.mainHandler;
                return new Handler(Looper.getMainLooper());
            case 14:
                ChannelRepository channelRepository = ChannelRepository.INSTANCE;
                P_2 groupNamesFlow = ChannelRepository.groupNames;
                x_2 emptyNames = x_2.j;
                groupNamesFlow.getClass();
                // The three flows are emptied first, then the same empty values are persisted.
                // Hidden groups are stored under the key from profileKey, while group names and
                // order use fixed keys.
                groupNamesFlow.k(null, emptyNames);
                P_2 hiddenGroupsFlow = ChannelRepository.hiddenGroups;
                y_2 emptyHidden = y_2.j;
                hiddenGroupsFlow.getClass();
                hiddenGroupsFlow.k(null, emptyHidden);
                P_2 groupOrderFlow = ChannelRepository.groupOrder;
                w_2 emptyOrder = w_2.j;
                groupOrderFlow.getClass();
                groupOrderFlow.k(null, emptyOrder);
                ((SharedPreferences) ChannelRepository.requireStore().prefs).edit().putString("groupNames", new JSONObject(emptyNames).toString()).apply();
                PrefsStore requireStore = ChannelRepository.requireStore();
                requireStore.putStringSet(requireStore.profileKey("hiddenGroups"), emptyHidden);
                ChannelRepository.requireStore().putStringSet("groupOrder", new LinkedHashSet(emptyOrder));
                return Unit.INSTANCE;
            case 15:
                return I.d_2.N(0);
            case 16:
                float columnWidth = GuideScreenKt.ChannelColumnWidth;
                // Rounds the current time down to a 30-minute boundary: 1800000 ms is 30 minutes,
                // so integer division drops the remainder. For example, 10:47:12 becomes 10:30:00,
                // counted from the epoch in UTC.
                return I.d_2.O((System.currentTimeMillis() / 1800000) * 1800000);
            case 17:
                ChannelRepository channelRepository2 = ChannelRepository.INSTANCE;
                P_2 parentalLockFlow = ChannelRepository.parentalLock;
                Boolean bool = Boolean.TRUE;
                parentalLockFlow.getClass();
                // The lock is turned on before refreshLists, so the refresh runs with the lock
                // already set.
                parentalLockFlow.k(null, bool);
                ChannelRepository.refreshLists();
                return Unit.INSTANCE;
            case 18:
                NavMemory.instance.clear();
                // Returns true after clearing NavMemory.
                return Boolean.TRUE;
            case 19:
                return I.d_2.P(Boolean.FALSE, T_2.o);
            case 20:
                // Does nothing and returns Unit.
                return Unit.INSTANCE;
            case 21:
                GameScores.clearPendingAlert();
                return Unit.INSTANCE;
            case 22:
                return I.d_2.P("", T_2.o);
            case 23:
                ChannelRepository.setActiveId("");
                return Unit.INSTANCE;
            case 24:
                UpdateManager.snoozeUpdate();
                return Unit.INSTANCE;
            case 25:
                UpdateManager.snoozeUpdate();
                return Unit.INSTANCE;
            case 26:
                return I.d_2.P(null, T_2.o);
            case 27:
                return I.d_2.P(null, T_2.o);
            case 28:
                return I.d_2.N(0);
            default:
                return I.d_2.P("", T_2.o);
        }
    }
}
