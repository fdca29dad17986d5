/*
 * Handles one pending launch command held in a state holder and turns it into navigation. Most
 * fixed words set the screen holder, and some first set a home group. The settings word goes
 * through the navigate callback, and the profiles word may first ask for a PIN through withPin.
 * Prefixed commands find a channel by name ('fix:' selects it, 'ch:' opens it in the player) or
 * build a channel list for a benchmark run; any other text returns to home. invoke builds a fresh
 * copy through create and runs invokeSuspend on it directly, and invokeSuspend contains no
 * suspension, so each command is handled within that one call.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelNames;
import app.epg.ChannelRepository;
import app.epg.VodKind;

import app.player.BenchSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Carries out a pending launch command: opens a screen, a group, a channel or a benchmark run. */
public final class ChannelSelectCoroutine extends Q3.j_2 implements X3.e {
    public final X3.c_2 navigate;
    public final X3.e withPin;
    public final I.Z_2 pendingCommand;
    public final I.Z_2 screen;
    public final I.Z_2 startVoiceSearch;
    public final I.Z_2 homeGroup;
    public final I.Z_2 selectedChannel;

    public ChannelSelectCoroutine(X3.c_2 navigate, X3.e withPin, I.Z_2 pendingCommand, I.Z_2 screen,
            I.Z_2 startVoiceSearch, I.Z_2 homeGroup, I.Z_2 selectedChannel, O3.d_2 continuation) {
        super(2, continuation);
        this.navigate = navigate;
        this.withPin = withPin;
        this.pendingCommand = pendingCommand;
        this.screen = screen;
        this.startVoiceSearch = startVoiceSearch;
        this.homeGroup = homeGroup;
        this.selectedChannel = selectedChannel;
    }

    /**
     * Builds a new instance that shares the same callbacks and state holders and is bound to the
     * new continuation; the scope value passed in is not kept.
     */
    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        I.Z_2 pendingCommand = this.pendingCommand;
        I.Z_2 screen = this.screen;
        I.Z_2 startVoiceSearch = this.startVoiceSearch;
        return new ChannelSelectCoroutine(navigate, withPin, pendingCommand, screen, startVoiceSearch, homeGroup,
                selectedChannel, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ChannelSelectCoroutine channelSelectCoroutine = (ChannelSelectCoroutine) create((h4.x_2) scopeArg, (O3.d_2) continuationArg);
        K3.o_2 unit = K3.o_2.a;
        channelSelectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int fallbackIndex = 0;
        boolean prewarmDefault = true;
        android.support.v4.media.session.b_2.e0(result);
        String value = (String) pendingCommand.getValue();
        K3.o_2 unit = K3.o_2.a;
        // A null command returns at once, before launchAction is touched.
        if (value == null) {
            return unit;
        }
        ChannelRepository repository = ChannelRepository.instance;
        k4.P_2 launchAction = ChannelRepository.launchAction;
        List list = null;
        Object found = null;
        launchAction.j(null);
        switch (value) {
            case "favorites":
                homeGroup.setValue("__fav__");
                this.screen.setValue(ScreenHome.INSTANCE);
                return unit;
            case "lastch":
                {
                    // If the stored last channel id matches no channel, nothing changes. Otherwise
                    // the player opens on that channel's group, or on the list S2.t_2.f0 builds
                    // from the channel when the group is empty. It starts at the channel's index,
                    // or at 0 if the channel is not in the list.
                    Channel channel = ChannelRepository.findChannel(ChannelRepository.requireStore().lastChannelId());
                    if (channel != null) {
                        I.Z_2 screen = this.screen;
                        List channels = ChannelRepository.channelsInGroup(channel.group());
                        if (channels.isEmpty()) {
                            channels = S2.t_2.f0(channel);
                        }
                        int indexOf;
                        screen.setValue(new ScreenPlayer(channels, (indexOf = channels.indexOf(channel)) >= 0 ? indexOf : fallbackIndex,
                                ScreenHome.INSTANCE));
                    }
                    return unit;
                }
            case "movies":
                this.screen.setValue(new ScreenVod(VodKind.MOVIE, null));
                return unit;
            case "profiles":
                // A non-empty PIN routes through withPin with a PinCallback on the screen holder.
                // The profiles screen is set directly only when no PIN is stored.
                if (ChannelRepository.requireStore().pin().length() > 0) {
                    X3.e withPin = this.withPin;
                    I.Z_2 screen = this.screen;
                    withPin.invoke("Enter PIN to manage profiles", new PinCallback(screen, 1));
                    return unit;
                }
                this.screen.setValue(ScreenProfiles.INSTANCE);
                return unit;
            case "picker":
                this.screen.setValue(ScreenPicker.INSTANCE);
                return unit;
            case "search":
                this.screen.setValue(ScreenSearch.INSTANCE);
                return unit;
            case "sports":
                homeGroup.setValue("__sports__");
                this.screen.setValue(ScreenHome.INSTANCE);
                return unit;
            case "all":
                homeGroup.setValue("__all__");
                this.screen.setValue(ScreenHome.INSTANCE);
                return unit;
            case "guide":
                this.screen.setValue(ScreenGuide.INSTANCE);
                return unit;
            case "multi":
                {
                    // The multi view opens only when L3.n_2.c1 with 2 returns a non-empty list;
                    // with no channels the screen stays as it is.
                    List firstTwo = L3.n_2.c1((Iterable) ((k4.P_2) ChannelRepository.channelsFlow.j).getValue(), 2);
                    if (!firstTwo.isEmpty()) {
                        list = firstTwo;
                        found = list;
                    }
                    if (found != null) {
                        this.screen.setValue(new ScreenMulti(list, ScreenHome.INSTANCE));
                    }
                    return unit;
                }
            case "shows":
                this.screen.setValue(new ScreenVod(VodKind.SERIES, null));
                return unit;
            case "voice":
                startVoiceSearch.setValue(Boolean.TRUE);
                this.screen.setValue(ScreenSearch.INSTANCE);
                return unit;
            case "settings":
                {
                    // Settings is the only fixed command that goes through navigate instead of
                    // writing the screen holder.
                    navigate.b(ScreenSettings.INSTANCE);
                    return unit;
                }
            default:
                break;
        }
        // Prefix commands are tried in the order fix:, bench:, ch:. Text that matches none of them
        // falls through to the home screen with the '__home__' group.
        if (g4.s.d0(value, "fix:", false)) {
            String name = g4.l_2.A0(value, "fix:");
            I.Z_2 selectedChannel = this.selectedChannel;
            for (Object element : (Iterable) ((k4.P_2) ChannelRepository.channelsFlow.j).getValue()) {
                Channel candidate = (Channel) element;
                // A channel matches case-insensitively on its normalized name, or exactly on its
                // raw name, and the first channel in list order wins. With no match, found is
                // still null, so selectedChannel is cleared.
                if (ChannelNames.normalize(candidate.name).equalsIgnoreCase(name) || Y3.l_2.a(candidate.name, name)) {
                    found = element;
                    break;
                }
            }
            selectedChannel.setValue((Channel) found);
            return unit;
        }
        if (g4.s.d0(value, "bench:", false)) {
            // bench:<channel count>:<seconds per channel>:<mode>
            List parts = g4.l_2.G0(value, new char[]{':'});
            String countText = (String) L3.n_2.S0(1, parts);
            Integer parsedCount;
            int count;
            // A null or unparsable count gives 12, and a null or unparsable seconds part gives 20.
            // Parsed values pass through R2.D_2.u with 2 and 30 for the count, and with 5 and 120
            // for the seconds.
            if (countText != null && (parsedCount = g4.s.f0(countText)) != null) {
                count = R2.D_2.u(parsedCount, 2, 30);
            } else {
                count = 12;
            }
            String secondsText = (String) L3.n_2.S0(2, parts);
            Integer parsedSeconds;
            int seconds;
            if (secondsText != null && (parsedSeconds = g4.s.f0(secondsText)) != null) {
                seconds = R2.D_2.u(parsedSeconds, 5, 120);
            } else {
                seconds = 20;
            }
            Iterable sportsChannels = ChannelRepository.channelsInGroup("__sports__");
            // Drops repeated channel ids while keeping each first occurrence in its original
            // order.
            HashSet seenSports = new HashSet<>();
            ArrayList uniqueSports = new ArrayList<>();
            for (Object element : sportsChannels) {
                if (seenSports.add(((Channel) element).id())) {
                    uniqueSports.add(element);
                }
            }
            // Spread the sports picks evenly over the list, about two thirds of the count.
            ArrayList sampled = new ArrayList<>();
            int index = 0;
            for (Object element : uniqueSports) {
                int nextIndex = index + 1;
                if (index < 0) {
                    L3.o_2.A0();
                    throw null;
                }
                Channel sportsChannel = (Channel) element;
                int size = uniqueSports.size();
                // wanted is at least 1, so size / wanted cannot divide by zero when count is 0 or
                // 1. Example: count 12 and 20 unique sports channels give wanted 8 and a step of
                // max(1, 20 / 8) = 2, so indices 0, 2, ..., 18 are sampled.
                int wanted = count * 2 / 3;
                if (wanted < 1) {
                    wanted = 1;
                }
                if (index % Math.max(1, size / wanted) == 0) {
                    sampled.add(element);
                }
                index = nextIndex;
            }
            List sportsPicks = L3.n_2.c1(sampled, count * 2 / 3);
            ChannelRepository listRepository = ChannelRepository.instance;
            // Candidates are the sports picks, then favourites, then all channels. The id
            // deduplication below keeps each channel at its first position, so the sports picks
            // lead the list.
            ArrayList candidates = L3.n_2.X0(L3.n_2.X0(sportsPicks, ChannelRepository.channelsInGroup("__fav__")),
                    ChannelRepository.channelsInGroup("__all__"));
            HashSet seenCandidates = new HashSet<>();
            ArrayList uniqueCandidates = new ArrayList<>();
            for (Object element : candidates) {
                if (seenCandidates.add(((Channel) element).id())) {
                    uniqueCandidates.add(element);
                }
            }
            List benchChannels = L3.n_2.c1(uniqueCandidates, count);
            // A run needs at least two channels; with fewer, only a toast is shown and no
            // benchmark setting changes.
            if (benchChannels.size() >= 2) {
                k4.P_2 benchState = BenchSettings.active;
                // The fourth part of the command sets the player flags: 'old' turns useNewPlayer
                // off, and any other value or a missing part leaves it on.
                BenchSettings.useNewPlayer = !Y3.l_2.a(L3.n_2.S0(3, parts), "old");
                BenchSettings.usePrewarm = Y3.l_2.a(L3.n_2.S0(3, parts), "old") || Y3.l_2.a(L3.n_2.S0(3, parts), "pre")
                        ? false : prewarmDefault;
                this.screen.setValue(new ScreenPlayer(benchChannels, 0, ScreenHome.INSTANCE));
                k4.P_2 durationSeconds = BenchSettings.durationSeconds;
                Integer boxedSeconds = Integer.valueOf(seconds);
                durationSeconds.getClass();
                durationSeconds.k(null, boxedSeconds);
            } else {
                ChannelRepository toastRepository = ChannelRepository.instance;
                ChannelRepository.showToast("Not enough channels to measure");
            }
        } else {
            int fallback = 0;
            if (g4.s.d0(value, "ch:", false)) {
                // Unlike fix:, this needs an exact, case-sensitive match on the raw channel name.
                // A found channel opens in its group as for lastch; otherwise a toast names the
                // channel that was asked for.
                String name = g4.l_2.A0(value, "ch:");
                for (Object element : (Iterable) ((k4.P_2) ChannelRepository.channelsFlow.j).getValue()) {
                    if (Y3.l_2.a(((Channel) element).name, name)) {
                        found = element;
                        break;
                    }
                }
                Channel channel = (Channel) found;
                if (channel != null) {
                    I.Z_2 screen = this.screen;
                    ChannelRepository groupRepository = ChannelRepository.instance;
                    List channels = ChannelRepository.channelsInGroup(channel.group());
                    if (channels.isEmpty()) {
                        channels = S2.t_2.f0(channel);
                    }
                    int indexOf;
                    screen.setValue(new ScreenPlayer(channels, (indexOf = channels.indexOf(channel)) >= 0 ? indexOf : fallback,
                            ScreenHome.INSTANCE));
                    return unit;
                }
                ChannelRepository toastRepository = ChannelRepository.instance;
                ChannelRepository.showToast("No channel named ".concat(name));
                return unit;
            }
            homeGroup.setValue("__home__");
            this.screen.setValue(ScreenHome.INSTANCE);
        }
        return unit;
    }
}
