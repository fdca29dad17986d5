/*
 * Turns the route string held in routeState into navigation: it picks a screen, a channel filter,
 * a selected channel or a player benchmark, and writes the result into the shared Compose states
 * it was built with. Each run reads routeState once. Fixed names go through a switch. Anything
 * else is tested in turn for the prefixes "fix:", "bench:" and "ch:". An unrecognised value falls
 * back to the home screen with the "__home__" filter. invoke always builds a fresh instance
 * through create and runs its body straight through with no suspension point.
 */
package app.screens;

import app.player.PlaybackFlags;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ItemKind;
import app.playlist.PlaylistUtils;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RouteHandler extends U3.i_2 implements b4.e {
    /**
     * Only the "settings" route goes through this callback; every other route writes screenState
     * directly.
     */
    public final b4.c_2 onNavigate;
    /**
     * Called with a prompt text and a callback bound to screenState when a PIN is stored, so the
     * profiles screen opens only through that callback.
     */
    public final b4.e promptPin;
    /**
     * Holds the route to act on; a null value makes invokeSuspend return without touching any
     * other state.
     */
    public final I.Z_2 routeState;
    public final I.Z_2 screenState;
    public final I.Z_2 voiceState;
    /**
     * Receives group keys such as "__fav__", "__sports__", "__all__" and "__home__" that decide
     * which channels the home screen lists.
     */
    public final I.Z_2 channelFilterState;
    /**
     * Written only by the "fix:" route, and set to null when no channel matches.
     */
    public final I.Z_2 selectedChannelState;

    public RouteHandler(b4.c_2 onNavigate, b4.e promptPin, I.Z_2 routeState, I.Z_2 screenState, I.Z_2 voiceState, I.Z_2 channelFilterState, I.Z_2 selectedChannelState, S3.d_2 continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.promptPin = promptPin;
        this.routeState = routeState;
        this.screenState = screenState;
        this.voiceState = voiceState;
        this.channelFilterState = channelFilterState;
        this.selectedChannelState = selectedChannelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // A null route means there is nothing to handle, so the early return leaves every state as
        // it was.
        String route = (String) this.routeState.getValue();
        N3.p_2 unit = N3.p_2.a;
        if (route == null) {
            return unit;
        }
        AppState appState = AppState.instance;
        AppState.emptyState.j((Object) null);
        // The switch is Java's string-switch pattern: it dispatches on String.hashCode and then
        // confirms with equals. A hash collision, or any prefixed route such as "ch:News", breaks
        // out to the prefix checks after the switch.
        int hashCode = route.hashCode();
        int i = 0;
        boolean visible = true;
        O3.w_2 emptyList = O3.w_2.j;
        switch (hashCode) {
            case -1785238953:
                if (route.equals("favorites")) {
                    // The favourites, sports and all routes differ only in the filter key written
                    // before showing HomeScreen.
                    this.channelFilterState.setValue("__fav__");
                    this.screenState.setValue(HomeScreen.instance);
                    return unit;
                }
                break;
            case -1109896837:
                if (route.equals("lastch")) {
                    // Looks up the channel recorded as last watched; if none is found the route
                    // does nothing.
                    Channel findChannel = AppState.findChannel(AppState.getStore().getLastChannel());
                    if (findChannel != null) {
                        I.Z_2 mutableState = this.screenState;
                        List<Channel> channelsForGroup = AppState.getChannelsForGroup(findChannel.getGroupKey());
                        // An empty group is swapped for a list made from the found channel, so the
                        // player never receives an empty list.
                        if (channelsForGroup.isEmpty()) {
                            channelsForGroup = R2.D_2.C(findChannel);
                        }
                        // indexOf returns -1 when the channel is missing from the list, and
                        // Math.max turns that into 0, so playback starts at the first entry
                        // instead.
                        mutableState.setValue(new PlayerScreen(channelsForGroup, Math.max(channelsForGroup.indexOf(findChannel), 0), HomeScreen.instance, emptyList));
                    }
                    return unit;
                }
                break;
            case -1068259517:
                if (route.equals("movies")) {
                    // Movies and shows open the same VodScreen type and differ only in the
                    // ItemKind passed.
                    this.screenState.setValue(new VodScreen(ItemKind.MOVIE, null));
                    return unit;
                }
                break;
            case -1002263574:
                if (route.equals("profiles")) {
                    // A non-empty stored PIN hash forces the PIN prompt; with no PIN set,
                    // ProfilesScreen opens at once.
                    if (AppState.getStore().getPinHash().length() > 0) {
                        this.promptPin.invoke("Enter PIN to manage profiles", new StateResetAction(this.screenState, 20));
                        return unit;
                    } else {
                        this.screenState.setValue(ProfilesScreen.INSTANCE);
                        return unit;
                    }
                }
                break;
            case -988477298:
                if (route.equals("picker")) {
                    this.screenState.setValue(ProfilePickerScreen.INSTANCE);
                    return unit;
                }
                break;
            case -906336856:
                if (route.equals("search")) {
                    this.screenState.setValue(SearchScreen.instance);
                    return unit;
                }
                break;
            case -895760513:
                if (route.equals("sports")) {
                    this.channelFilterState.setValue("__sports__");
                    this.screenState.setValue(HomeScreen.instance);
                    return unit;
                }
                break;
            case 96673:
                if (route.equals("all")) {
                    this.channelFilterState.setValue("__all__");
                    this.screenState.setValue(HomeScreen.instance);
                    return unit;
                }
                break;
            case 98712316:
                if (route.equals("guide")) {
                    this.screenState.setValue(GuideScreen.instance);
                    return unit;
                }
                break;
            case 104256825:
                if (route.equals("multi")) {
                    // Takes the current channel snapshot together with the value 2 for the multi
                    // view.
                    List firstChannels = O3.o_2.C0((Iterable) AppState.channelsSnapshot.j.getValue(), 2);
                    List multiChannels = null;
                    if (!firstChannels.isEmpty()) {
                        multiChannels = firstChannels;
                    }
                    // When that list is empty the screen is left unchanged.
                    if (multiChannels != null) {
                        this.screenState.setValue(new MultiView(multiChannels, HomeScreen.instance));
                    }
                    return unit;
                }
                break;
            case 109413654:
                if (route.equals("shows")) {
                    this.screenState.setValue(new VodScreen(ItemKind.SERIES, null));
                    return unit;
                }
                break;
            case 112386354:
                if (route.equals("voice")) {
                    // voiceState is raised before the search screen is shown, so the search screen
                    // opens with voice set.
                    this.voiceState.setValue(Boolean.TRUE);
                    this.screenState.setValue(SearchScreen.instance);
                    return unit;
                }
                break;
            case 1434631203:
                if (route.equals("settings")) {
                    this.onNavigate.b(SettingsScreen.instance);
                    return unit;
                }
                break;
            default:
                break;
        }
        // The prefix checks run in a fixed order: "fix:", then "bench:", then "ch:".
        if (k4.r_2.x0(route, "fix:", false)) {
            String fixName = k4.k_2.X0(route, "fix:");
            I.Z_2 mutableState2 = this.selectedChannelState;
            Object matched = null;
            Iterator it = ((Iterable) AppState.channelsSnapshot.j.getValue()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Channel channel = (Channel) next;
                // A channel matches when its cleaned title equals the text after "fix:" ignoring
                // case, or when its raw name compares equal to that text; the first match in
                // snapshot order wins.
                if (PlaylistUtils.cleanTitle(channel.name).equalsIgnoreCase(fixName) || c4.k_2.a(channel.name, fixName)) {
                    matched = next;
                    break;
                }
            }
            // When nothing matched, matched is still null, so the selected channel is cleared.
            mutableState2.setValue((Channel) matched);
        } else if (k4.r_2.x0(route, "bench:", false)) {
            // The route has the form bench:count:duration:mode. It is split on ':' so that part 1
            // is the count, part 2 the duration and part 3 the mode.
            List parts = k4.k_2.d1(route, new char[]{':'});
            String countPart = (String) O3.o_2.p0(1, parts);
            Integer parsedCount;
            int count;
            // A count part that is missing or does not parse leaves count at 12; a parsed value is
            // passed on with the figures 2 and 30.
            if (countPart != null && (parsedCount = k4.r_2.z0(countPart)) != null) {
                count = android.support.v4.media.session.b_2.C(parsedCount, 2, 30);
            } else {
                count = 12;
            }
            String durationPart = (String) O3.o_2.p0(2, parts);
            // The duration defaults to 20, and a parsed value is passed on with the figures 5 and
            // 120.
            int duration = 20;
            if (durationPart != null) {
                Integer parsedDuration = k4.r_2.z0(durationPart);
                if (parsedDuration != null) {
                    duration = android.support.v4.media.session.b_2.C(parsedDuration, 5, 120);
                }
            }
            Iterable channelsForGroup2 = AppState.getChannelsForGroup("__sports__");
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = channelsForGroup2.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                // HashSet.add returns false for a URL key it has already seen, so only the first
                // channel for each stream is kept, in its original order.
                if (hashSet.add(((Channel) next2).getUrlKey())) {
                    arrayList.add(next2);
                }
            }
            // Take evenly spaced sports channels for about two thirds of the requested count
            ArrayList arrayList2 = new ArrayList();
            for (Object next3 : arrayList) {
                int nextIndex = i + 1;
                // The index only goes negative if the counter overflows, which is the only way to
                // reach the throwing branch.
                if (i >= 0) {
                    Channel channel2 = (Channel) next3;
                    // The step is the deduplicated list size divided by two thirds of count. For
                    // example, with count 12 the target is 8; with 40 sports channels the step is
                    // 40/8 = 5, so indexes 0, 5, 10 … 35 give 8 channels. With count 2 the target
                    // is 1, the step is the whole size, and only index 0 is taken.
                    if (i % Math.max(1, arrayList.size() / Math.max(1, (count * 2) / 3)) == 0) {
                        arrayList2.add(next3);
                    }
                    i = nextIndex;
                } else {
                    O3.p_2.X();
                    throw null;
                }
            }
            List sampled = O3.o_2.C0(arrayList2, (count * 2) / 3);
            AppState appState5 = AppState.instance;
            // Sampled sports channels come first, then the "__fav__" group, then the "__all__"
            // group. The second deduplication by URL key keeps the earliest occurrence, so a
            // favourite already taken as a sports sample is not repeated.
            List combined = O3.o_2.w0(O3.o_2.w0(sampled, AppState.getChannelsForGroup("__fav__")), AppState.getChannelsForGroup("__all__"));
            HashSet hashSet2 = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = combined.iterator();
            while (it3.hasNext()) {
                Object next4 = it3.next();
                if (hashSet2.add(((Channel) next4).getUrlKey())) {
                    arrayList3.add(next4);
                }
            }
            List benchChannels = O3.o_2.C0(arrayList3, count);
            // A benchmark needs at least two distinct channels. With fewer, the user only sees a
            // message and the flags and screen stay untouched.
            if (benchChannels.size() >= 2) {
                o4.P_2 flagsFlow = PlaybackFlags.zeroFlow;
                // Mode "old" turns enabled off, while any other mode or a missing part leaves it
                // on. Both "old" and "pre" turn visible off, because visible starts true and is cleared
                // only here.
                PlaybackFlags.enabled = !c4.k_2.a(O3.o_2.p0(3, parts), "old");
                if (c4.k_2.a(O3.o_2.p0(3, parts), "old") || c4.k_2.a(O3.o_2.p0(3, parts), "pre")) {
                    visible = false;
                }
                PlaybackFlags.visible = visible;
                // The flags are set before the player screen is published, and the benchmark
                // always starts at the first channel.
                this.screenState.setValue(new PlayerScreen(benchChannels, 0, HomeScreen.instance, emptyList));
                // The clamped duration goes to PlaybackFlags.zeroFlow only after the screen has
                // been set.
                PlaybackFlags.zeroFlow.k((Object) null, new Integer(duration));
            } else {
                AppState appState6 = AppState.instance;
                AppState.setSearchQuery2("Not enough channels to measure");
            }
        } else if (k4.r_2.x0(route, "ch:", false)) {
            String channelName = k4.k_2.X0(route, "ch:");
            Object matched = null;
            Iterator it4 = ((Iterable) AppState.channelsSnapshot.j.getValue()).iterator();
            while (it4.hasNext()) {
                Object next5 = it4.next();
                // Unlike "fix:", this lookup uses the raw channel name only, with no title
                // cleaning and no case folding.
                if (c4.k_2.a(((Channel) next5).name, channelName)) {
                    matched = next5;
                    break;
                }
            }
            Channel channel3 = (Channel) matched;
            if (channel3 != null) {
                I.Z_2 mutableState3 = this.screenState;
                AppState appState7 = AppState.instance;
                List<Channel> channelsForGroup3 = AppState.getChannelsForGroup(channel3.getGroupKey());
                if (channelsForGroup3.isEmpty()) {
                    channelsForGroup3 = R2.D_2.C(channel3);
                }
                mutableState3.setValue(new PlayerScreen(channelsForGroup3, Math.max(channelsForGroup3.indexOf(channel3), 0), HomeScreen.instance, emptyList));
            } else {
                AppState appState8 = AppState.instance;
                // A failed lookup does not change the screen; it only reports the missing name.
                AppState.setSearchQuery2("No channel named " + channelName);
            }
        } else {
            // Any route not handled above, including the empty string, resets to the home screen
            // with the home filter.
            this.channelFilterState.setValue("__home__");
            this.screenState.setValue(HomeScreen.instance);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create, so no state from one run leaks into the
        // next.
        RouteHandler routeHandler = (RouteHandler) create((l4.z_2) obj, (S3.d_2) obj2);
        routeHandler.invokeSuspend(N3.p_2.a);
        return N3.p_2.a;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // The copy shares the same state holders, so writes from the new instance reach the same
        // UI state.
        I.Z_2 mutableState = this.routeState;
        I.Z_2 mutableState2 = this.screenState;
        I.Z_2 mutableState3 = this.voiceState;
        return new RouteHandler(this.onNavigate, this.promptPin, mutableState, mutableState2, mutableState3, this.channelFilterState, this.selectedChannelState, continuation);
    }
}
