/*
 * Three two-argument callbacks share one class, and the kind field picks which one runs; each acts
 * on a single MutableState. Kind 0 gates an action behind the stored PIN: with no PIN the action
 * runs at once, otherwise the title and action are stored as a pair. Kind 1 replaces the current
 * screen with a PlayerScreen that holds the previous screen. Any other kind builds a catchup URL
 * for a programme from the channel's catchup mode and, when a URL results, opens a one-item
 * VodPlayerScreen over the current screen.
 */
package app.guide;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PlaylistEntry;
import app.epg.ResumeEntry;
import app.epg.TimeTemplateResolver;
import app.epg.VodKind;
import app.player.VodPlay;
import I.MutableState;
import K3.Pair;
import K3.Unit;
import Y3.Intrinsics;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ThemeKt;
import g4.MatchResult;
import g4.Regex;
import g4.e;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CatchupActions implements X3.e {
    /**
     * Selects the branch in invoke: 0 for PIN-gated actions, 1 for opening the live player, and
     * any other value for catchup playback.
     */
    public final int kind;
    /**
     * Holds the pending dialog pair in kind 0 and the current Screen in the other kinds, where the
     * old value is handed to the new screen before it is overwritten.
     */
    public final MutableState state;

        public CatchupActions(MutableState mutableState, int kind) {
            this.kind = kind;
            this.state = mutableState;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Default query separator for shift mode, switched to & when the live URL already
            // contains a question mark.
            String separator = "?";
            Unit unit = Unit.INSTANCE;
            MutableState mutableState = this.state;
            switch (this.kind) {
                case 0:
                    String dialogTitle = (String) obj;
                    X3.a_2 action0 = (X3.a_2) obj2;
                    Intrinsics.e(dialogTitle, "title");
                    Intrinsics.e(action0, "ok");
                    // Without a PIN the action runs at once; otherwise a confirmation is requested.
                    if (ChannelRepository.requireStore().getPin().length() == 0) {
                        action0.a();
                        break;
                    } else {
                        // The title and action are stored together and not run, so nothing happens
                        // here until whatever reads this state calls the action.
                        mutableState.setValue(new Pair(dialogTitle, action0));
                        break;
                    }
                case 1:
                    List channels = (List) obj;
                    int intValue = ((Integer) obj2).intValue();
                    Intrinsics.e(channels, "l");
                    // The current screen is read before setValue replaces it, so the new
                    // PlayerScreen keeps a reference to the screen it covers; intValue is passed
                    // along with the channel list.
                    PlayerScreen playerScreen = new PlayerScreen(channels, intValue, (Screen) mutableState.getValue());
                    mutableState.setValue(playerScreen);
                    break;
                default:
                    Channel channel = (Channel) obj;
                    PlaylistEntry playlistEntry = (PlaylistEntry) obj2;
                    Intrinsics.e(channel, "c");
                    Intrinsics.e(playlistEntry, "p");
                    Regex pattern = CatchupUtils.catchupUrlPattern;
                    // The current time and the default time zone are read once, so every template
                    // value built in this call uses the same instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    TimeZone timeZone = TimeZone.getDefault();
                    Intrinsics.e(timeZone, "tz");
                    long start = playlistEntry.start;
                    long stop = playlistEntry.stop;
                    String catchupUrl;
                    if (!CatchupUtils.hasCatchup(channel)) {
                        catchupUrl = null;
                    } else {
                        Locale locale = Locale.ROOT;
                        String lowerCase = channel.catchup.toLowerCase(locale);
                        Intrinsics.d(lowerCase, "toLowerCase(...)");
                        // An empty catchup value is treated as xc. For example, a catchup of
                        // "Shift" lowers to "shift", and "" becomes "xc".
                        String mode = lowerCase.length() == 0 ? "xc" : lowerCase;
                        // Xtream-style timeshift is used for mode xc. It is also used for mode
                        // default when catchupSource is empty, the live URL matches
                        // catchupUrlPattern and the URL passes the "/live/" check.
                        boolean isXtream = mode.equals("xc") || (mode.equals("default") && channel.catchupSource.length() == 0 && CatchupUtils.catchupUrlPattern.e(channel.url) && g4.l_2.h0(channel.url, "/live/", false));
                        String source = channel.url;
                        if (isXtream) {
                            // Timeshift URL built from the parts of the live URL
                            Intrinsics.e(source, "liveUrl");
                            Regex urlPattern = CatchupUtils.catchupUrlPattern;
                            // Groups 1 to 4 of the match supply the host, user, password and
                            // stream id; a live URL that does not match yields no catchup URL.
                            MatchResult match = urlPattern.b(source, 0);
                            if (match == null) {
                                catchupUrl = null;
                            } else {
                                String host = (String) ((e) match.a()).get(1);
                                String user = (String) ((e) match.a()).get(2);
                                String password = (String) ((e) match.a()).get(3);
                                String streamId = (String) ((e) match.a()).get(4);
                                // Example: a programme that runs from 3,600,000 to 9,000,000 ms
                                // has a duration of 5,400,000 ms, which is 90 whole minutes. That
                                // figure goes through R2.D_2.q with 1, followed by the start time
                                // formatted as yyyy-MM-dd:HH-mm in the local zone.
                                long duration = stop - start;
                                catchupUrl = host + "/timeshift/" + user + "/" + password + "/" + R2.D_2.q(duration / 60000, 1L) + "/" + CatchupUtils.formatTime("yyyy-MM-dd:HH-mm", start, timeZone) + "/" + streamId + ".ts";
                            }
                        } else {
                            // The non-Xtream modes take their template from catchupSource instead
                            // of from the live URL.
                            source = channel.catchupSource;
                            if (mode.equals("append")) {
                                Intrinsics.e(source, "tpl");
                                // Append mode fills the template from start, stop and the current
                                // time through TimeTemplateResolver, then joins the result to the
                                // live URL with A.p_2.j.
                                catchupUrl = A.p_2.j(channel.url, CatchupUtils.emptyPattern.f(source, new TimeTemplateResolver(stop, currentTimeMillis, start, timeZone)));
                            } else if (mode.equals("shift")) {
                                String liveUrl = channel.url;
                                if (g4.l_2.i0(liveUrl, '?')) {
                                    separator = "&";
                                }
                                // Times are whole Unix seconds. Example: a start of 3,600,000 ms
                                // on a URL with no query gives the URL followed by ?utc=3600&lutc=
                                // and the current time in seconds.
                                catchupUrl = liveUrl + separator + "utc=" + start / 1000 + "&lutc=" + (currentTimeMillis / 1000);
                            } else if (mode.equals("flussonic") || mode.equals("fs")) {
                                long duration = stop - start;
                                long thousand = 1000;
                                // Flussonic paths use whole seconds; integer division drops any
                                // remainder below one second.
                                long durationSeconds = duration / thousand;
                                long startSeconds = start / thousand;
                                String liveUrl = channel.url;
                                String base = g4.l_2.L0(liveUrl, '?');
                                String query = g4.l_2.I0(liveUrl, '?', "");
                                // A non-empty query gets its question mark back, so it can be
                                // appended unchanged after the rebuilt path.
                                if (query.length() != 0) {
                                    query = "?".concat(query);
                                }
                                // The base is split at '/' into a directory and a file name, and
                                // the file name decides which of the three archive URL shapes is
                                // built.
                                String directory = g4.l_2.N0(base, '/', base);
                                String fileName = g4.l_2.K0(base, '/', base);
                                if (g4.l_2.h0(fileName, "mpegts", false)) {
                                    // Example: a file name of mpegts with a start of 3,600,000 ms
                                    // gives the directory followed by /timeshift_abs-3600.ts and
                                    // the query.
                                    catchupUrl = directory + "/timeshift_abs-" + startSeconds + ".ts" + query;
                                } else if (g4.s.W(fileName, ".m3u8", false)) {
                                    String name = g4.l_2.C0(fileName, ".m3u8");
                                    // Names index and video both become index. Example: a start of
                                    // 3,600,000 ms and a stop of 7,200,000 ms give
                                    // index-3600-3600.m3u8.
                                    if (name.equals("index") || name.equals("video")) {
                                        name = "index";
                                    }
                                    catchupUrl = directory + "/" + name + "-" + startSeconds + "-" + durationSeconds + ".m3u8" + query;
                                } else {
                                    // Any other file name falls back to
                                    // archive-start-duration.m3u8 in the same directory.
                                    catchupUrl = directory + "/archive-" + startSeconds + "-" + durationSeconds + ".m3u8" + query;
                                }
                            } else if (source.length() <= 0) {
                                catchupUrl = null;
                            } else {
                                catchupUrl = CatchupUtils.emptyPattern.f(source, new TimeTemplateResolver(stop, currentTimeMillis, start, timeZone));
                                // Relative templates are appended to the live URL
                                if (!g4.s.d0(catchupUrl, "http", false)) {
                                    catchupUrl = A.p_2.j(channel.url, catchupUrl);
                                }
                            }
                        }
                    }
                    // When no URL was built the screen stays as it is, and the callback still
                    // returns Unit.
                    if (catchupUrl != null) {
                        String streamKey = channel.streamKey();
                        String programTitle = playlistEntry.title;
                        String logo = channel.logo;
                        long entryStop = playlistEntry.stop;
                        long entryStart = playlistEntry.start;
                        long updatedAt = System.currentTimeMillis();
                        String extra = "";
                        // The resume id is catchup:, then the stream key, then @ and the start in
                        // ms, so one programme on one stream always maps to the same id.
                        StringBuilder idBuilder = new StringBuilder("catchup:");
                        idBuilder.append(streamKey);
                        idBuilder.append("@");
                        idBuilder.append(entryStart);
                        String id = idBuilder.toString();
                        VodKind vodKind = VodKind.MOVIE;
                        String timeRange = ThemeKt.formatTimeRange(entryStart, entryStop);
                        String channelName = channel.name;
                        StringBuilder subtitleBuilder = new StringBuilder();
                        subtitleBuilder.append(channelName);
                        subtitleBuilder.append(" · ");
                        subtitleBuilder.append(timeRange);
                        // A single entry with position 0 and the programme length in ms as its
                        // duration; its subtitle reads as the channel name, a dot and the time
                        // range.
                        List items = S2.t_2.f0(new ResumeEntry(id, vodKind, programTitle, subtitleBuilder.toString(), logo, catchupUrl, 0L, entryStop - entryStart, updatedAt, extra));
                        VodPlay vodPlay = new VodPlay(items, 0, false);
                        // The current screen is captured before setValue, so the VodPlayerScreen
                        // holds the screen it replaces.
                        VodPlayerScreen vodPlayerScreen = new VodPlayerScreen(vodPlay, (Screen) mutableState.getValue());
                        mutableState.setValue(vodPlayerScreen);
                        break;
                    }
                    break;
            }
            return unit;
        }
}
