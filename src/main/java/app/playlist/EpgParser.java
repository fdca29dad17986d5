/*
 * Streams an XMLTV feed through an XmlPullParser in one pass and builds three maps for the
 * returned LoadResult: channel id to display names, channel id to icon URL, and resolved id to
 * programme list. The channel map goes to the onChannels callback once, when the first programme
 * tag is reached. Each channel is resolved through channelActionFunction on its first in-window
 * programme, and the answer is cached. A channel listed after that programme is therefore resolved
 * without its display names. The instance supplies the parser factory and carries the truncated
 * flag, which parse resets and then sets. skipElement consumes every subtree the parser does not
 * use.
 */
package app.playlist;

import app.util.StringPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XMLTV pull parser. Collects channel display names and icon URLs, and files each
 * programme inside the requested time window under the ids its channel resolves to.
 *
 *  - Titles, display names and descriptions are length-capped without splitting
 *    a surrogate pair.
 *  - Category lists are interned.
 *  - The total number of bytes read from the feed is capped at 350 MiB.
 */
public final class EpgParser {
    /** Fallback programme duration (ms) for programmes without a stop time. */
    private static final long DEFAULT_PROGRAMME_DURATION_MS = 30 * 60 * 1000;

    /**
     * A longer title is cut to 300 chars, or to 299 when char 300 is a high surrogate, so a pair
     * is never split. For example, a 320-char title whose 300th char starts an emoji keeps 299
     * chars.
     */
    private static final int MAX_TITLE_LEN = 300;

    /**
     * create() is called once per parse call and its result is cast to XmlPullParser, so the
     * factory must hand out a fresh parser each time.
     */
    public final b4.Function0 parserFactory;
    /**
     * parse resets this to false. It becomes true when maxProgrammes is hit, or when an exception
     * ends parsing after some channel or programme was already collected. The same value is copied
     * into the LoadResult.
     */
    public boolean truncated;

    public EpgParser(b4.Function0 parserFactory) {
        this.parserFactory = parserFactory;
    }

    /**
     * Always 0; it is assigned in the static block below.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }

    /** Maximum number of display names kept per channel. */
    private static final int MAX_DISPLAY_NAMES_PER_CHANNEL = 12;
    /** Maximum stored length for a display-name string. */
    private static final int MAX_DISPLAY_NAME_LEN = 300;
    /** Longest accepted <icon src> URL (inclusive). */
    private static final int MAX_ICON_URL_LEN = 1000;
    /** Shortest accepted <icon src> URL (inclusive); other icons are skipped. */
    private static final int MIN_ICON_URL_LEN = 8;

    /**
     * Returns a LoadResult built from the feed in raw. Only programmes overlapping [minMillis,
     * maxMillis] are kept, and at most maxProgrammes are filed. Descriptions are capped at
     * maxProgrammeDescLen. channelActionFunction maps a channel id and its display names to the
     * ids that programmes are filed under. programmeFilter, when not null, may replace each
     * programme. onChannels runs exactly once on every normal return; it is skipped when the
     * exception is rethrown before any programme was reached.
     */
    public static LoadResult parse(
            EpgParser epgParser,
            InputStream raw,
            long minMillis,
            long maxMillis,
            b4.c_2 channelListFunction,
            int maxProgrammes,
            int maxProgrammeDescLen,
            kotlin.jvm.functions.Function2 programmeFilter,
            b4.e channelActionFunction)
            throws IOException, XmlPullParserException {
        // Channel ids, titles and category texts all go through this pool, so repeated values
        // across thousands of programmes can share instances.
        StringPool interner = new StringPool(3, (byte) 0);
        // The key is a resolved id, not the feed's channel id. One programme is added to the list
        // of every id its channel resolves to.
        Map<String, List<Program>> programmesByName = new HashMap<>();
        // Holds up to 12 names per channel id. A repeated <channel> with the same id replaces the
        // earlier list.
        Map<String, List<String>> rawNamesByPlaylistId = new HashMap<>();
        // Interning key is the category list.
        Map<List<String>, List<String>> internedCategories = new HashMap<>();
        // Per-channel cache of the ids the channel's programmes are filed under.
        // Filled on the channel's first programme; an empty list means the channel is skipped.
        Map<String, List<String>> matchedDeviceIdsCache = new HashMap<>();
        // The reset is needed because the instance is reused; otherwise a previous call's
        // truncation would leak into this result.
        epgParser.truncated = false;
        BufferedInputStream in = EpgUtil.openStream(raw);
        // Caps the total bytes read from the feed at 350 MiB.
        LimitedInputStream limited = new LimitedInputStream(in, 367001600L);

        XmlPullParser parser = (XmlPullParser) epgParser.parserFactory.a();
        parser.setInput(limited, null);

        // Channel id -> <icon src=...> URL; the first accepted icon of a channel wins.
        Map<String, String> iconByRawName = new HashMap<>();
        // Counts filed programmes, not programme tags. Out-of-window, unmatched and mapper-dropped
        // tags do not count.
        int added = 0;
        boolean channelsStreamedEarly = false;

        try {
            int eventType = parser.getEventType();
            // The label lets the maxProgrammes check leave the whole event loop instead of only
            // the inner switch.
            parseLoop:
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        String tag = parser.getName();
                        switch (tag) {
                            case "channel":
                                String id = parser.getAttributeValue(null, "id");
                                // A channel without an id is stored under "", so its names and
                                // icon are still kept.
                                if (id == null) id = "";
                                List<String> names = new ArrayList<>();
                                // Sub-elements other than display-name and icon are skipped whole.
                                while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                                    // The inner loop stops on </channel>. The outer parser.next()
                                    // at the bottom of the loop then moves past it.
                                    if (eventType == XmlPullParser.END_TAG && "channel".equals(parser.getName())) break;
                                    if (eventType == XmlPullParser.START_TAG) {
                                        String child = parser.getName();
                                        if ("display-name".equals(child)) {
                                            // Names past the 12th are still read, so the parser
                                            // advances, but they are dropped.
                                            String displayName = k4.k_2.o1(parser.nextText()).toString();
                                            if (names.size() < MAX_DISPLAY_NAMES_PER_CHANNEL) {
                                                if (displayName.length() > MAX_DISPLAY_NAME_LEN) {
                                                    displayName = displayName.substring(0,
                                                            Character.isHighSurrogate(displayName.charAt(MAX_DISPLAY_NAME_LEN - 1))
                                                                    ? MAX_DISPLAY_NAME_LEN - 1
                                                                    : MAX_DISPLAY_NAME_LEN);
                                                }
                                                names.add(displayName);
                                            }
                                        } else if ("icon".equals(child)) {
                                            String src = parser.getAttributeValue(null, "src");
                                            if (src != null) {
                                                String trimmedSrc = k4.k_2.o1(src).toString();
                                                if (trimmedSrc.length() >= MIN_ICON_URL_LEN && trimmedSrc.length() <= MAX_ICON_URL_LEN) {
                                                    // Only icons whose URL length is between 8 and 1000
                                                    // are considered. putIfAbsent keeps the first
                                                    // accepted one, so a later valid icon never replaces
                                                    // an earlier one.
                                                    iconByRawName.putIfAbsent(id, trimmedSrc);
                                                }
                                            }
                                            // The src attribute must be read before skipping,
                                            // because skipElement moves the parser off the start
                                            // tag.
                                            skipElement(parser);
                                        } else {
                                            skipElement(parser);
                                        }
                                    }
                                }
                                // The list is stored even when empty, so a channel with no display
                                // names still shows up as a known id.
                                rawNamesByPlaylistId.put(id, names);
                                break;
                            case "programme":
                                // Channels that appear after this point are still added to
                                // rawNamesByPlaylistId, but the callback is not invoked again.
                                if (!channelsStreamedEarly) {
                                    // Hand the channel map over once, before the first programme.
                                    channelsStreamedEarly = true;
                                    channelListFunction.b(rawNamesByPlaylistId);
                                }
                                // The check comes before the window test. With maxProgrammes 2,
                                // the third programme tag sets truncated and stops parsing, even
                                // if that programme would have been skipped.
                                if (added >= maxProgrammes) {
                                    epgParser.truncated = true;
                                    break parseLoop;
                                }
                                String channelFullName = parser.getAttributeValue(null, "channel");
                                if (channelFullName == null) channelFullName = "";
                                channelFullName = interner.intern(channelFullName);

                                long start = EpgUtil.parseTime(parser.getAttributeValue(null, "start"));
                                long stop = EpgUtil.parseTime(parser.getAttributeValue(null, "stop"));
                                // A missing or unparsable stop gets a 30-minute duration. For
                                // example, a start of 10:00 with no stop gives 10:00–10:30.
                                if (stop <= 0) stop = start + DEFAULT_PROGRAMME_DURATION_MS;
                                // A programme is kept when it overlaps the window. With minMillis
                                // at 12:00, a programme running 11:30–12:15 is kept and one
                                // running 11:00–11:59 is dropped. A start of 0 or less always
                                // drops the programme.
                                if (start <= 0 || stop < minMillis || start > maxMillis) {
                                    // Skipping consumes the programme through </programme>, so its
                                    // children never reach the outer loop.
                                    skipElement(parser);
                                    break;
                                }

                                // null means the channel has not been resolved yet; an empty list
                                // means it resolved to nothing.
                                List<String> matchedDeviceIds = matchedDeviceIdsCache.get(channelFullName);
                                if (matchedDeviceIds != null && matchedDeviceIds.isEmpty()) {
                                    // Channel already resolved to nothing: discard without
                                    // parsing sub-elements.
                                    skipElement(parser);
                                    break;
                                }

                                String title = "";
                                String desc = "";
                                ArrayList<String> rawCategories = new ArrayList<>(2);

                                while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT) {
                                    if (eventType == XmlPullParser.END_TAG && "programme".equals(parser.getName())) break;
                                    // Text, comments and end tags of child elements are ignored;
                                    // only child start tags are dispatched.
                                    if (eventType != XmlPullParser.START_TAG) continue;
                                    String child = parser.getName();
                                    switch (child) {
                                        case "title":
                                            String titleText = k4.k_2.o1(parser.nextText()).toString();
                                            if (titleText.length() > MAX_TITLE_LEN) {
                                                titleText = titleText.substring(0,
                                                        Character.isHighSurrogate(titleText.charAt(MAX_TITLE_LEN - 1))
                                                                ? MAX_TITLE_LEN - 1
                                                                : MAX_TITLE_LEN);
                                            }
                                            // First title wins.
                                            if (title.isEmpty()) {
                                                title = interner.intern(titleText);
                                            }
                                            break;
                                        case "desc":
                                            // Append desc text while the description is below
                                            // maxProgrammeDescLen; later text is discarded.
                                            String descChunk = k4.k_2.o1(parser.nextText()).toString();
                                            // The limit is checked before appending, so the string
                                            // can grow past maxProgrammeDescLen and is cut later.
                                            // For example, with a limit of 100, a 90-char desc
                                            // plus a 50-char chunk gives 90 + 3 + 50 = 143 chars,
                                            // which is then cut back to 100.
                                            if (desc.length() < maxProgrammeDescLen) {
                                                desc = desc.isEmpty() ? descChunk : desc + " — " + descChunk;
                                            }
                                            break;
                                        case "sub-title":
                                            String subTitle = k4.k_2.o1(parser.nextText()).toString();
                                            // A sub-title fills desc only while desc is empty. If
                                            // a desc element follows, its text is appended after
                                            // the sub-title with " — ".
                                            if (desc.isEmpty() && !subTitle.isEmpty()) desc = subTitle;
                                            break;
                                        case "category":
                                            String cat = interner.intern(k4.k_2.o1(parser.nextText()).toString());
                                            rawCategories.add(cat);
                                            break;
                                        default:
                                            // Unhandled children such as credits are skipped
                                            // whole, so their nested tags are not read as
                                            // programme fields.
                                            skipElement(parser);
                                            break;
                                    }
                                }

                                // First programme of a channel: resolve its ids from the
                                // channel's display names and cache the result.
                                if (matchedDeviceIds == null) {
                                    // The channel's display names come from the channels seen so
                                    // far; when the id is unknown, O3.w_2.j is passed instead.
                                    List channelRawNames = rawNamesByPlaylistId.get(channelFullName);
                                    if (channelRawNames == null) channelRawNames = O3.w_2.j;
                                    // Resolution happens once per channel id and only for an
                                    // in-window programme. A channel whose programmes all fall
                                    // outside the window never reaches channelActionFunction.
                                    matchedDeviceIds = O3.o_2.j0((List) channelActionFunction.invoke(channelFullName, channelRawNames));
                                    matchedDeviceIdsCache.put(channelFullName, matchedDeviceIds);
                                }

                                // The programme was parsed for nothing; added is not incremented,
                                // so it does not count toward maxProgrammes.
                                if (matchedDeviceIds.isEmpty()) {
                                    break;
                                }

                                List categories;
                                if (rawCategories.isEmpty()) {
                                    categories = O3.w_2.j;
                                } else {
                                    // The lookup uses list equality, so order matters. Two
                                    // programmes with ["News", "Sport"] share one stored list,
                                    // while ["Sport", "News"] gets its own. rawCategories is fresh
                                    // for each programme and never changed after it becomes a key.
                                    List<String> interned = internedCategories.get(rawCategories);
                                    if (interned == null) {
                                        if (rawCategories.size() == 1) {
                                            interned = R2.D_2.C(rawCategories.get(0));
                                        } else {
                                            interned = new ArrayList<>(rawCategories);
                                        }
                                        internedCategories.put(rawCategories, interned);
                                    }
                                    categories = interned;
                                }

                                // Cap the description length without splitting a surrogate pair.
                                if (desc.length() > maxProgrammeDescLen) {
                                    int cut = maxProgrammeDescLen;
                                    // The cut > 0 guard keeps charAt away from index -1 when the
                                    // limit is 0. For example, with a limit of 100 and a high
                                    // surrogate at index 99, the description keeps 99 chars.
                                    if (cut > 0 && Character.isHighSurrogate(desc.charAt(cut - 1))) cut--;
                                    desc = desc.substring(0, cut);
                                }

                                Program programme = new Program(channelFullName, start, stop, title, desc, categories);
                                // Optional per-programme mapper, given the first matched id;
                                // a null result keeps the original programme.
                                if (programmeFilter != null) {
                                    // The mapper sees only the first resolved id, and its result
                                    // is filed under every id.
                                    Program mutated = (Program) programmeFilter.invoke(matchedDeviceIds.get(0), programme);
                                    if (mutated != null) programme = mutated;
                                }
                                for (String deviceTvId : matchedDeviceIds) {
                                    List<Program> channelProgrammes = programmesByName.get(deviceTvId);
                                    if (channelProgrammes == null) {
                                        channelProgrammes = new ArrayList<>();
                                        programmesByName.put(deviceTvId, channelProgrammes);
                                    }
                                    // The same Program instance is shared by every id's list.
                                    channelProgrammes.add(programme);
                                }
                                // The count is per programme, not per id it was filed under.
                                added++;
                                break;
                            default:
                                break;
                        }
                }
                // This advances after every event. After the channel and programme inner loops, it
                // steps past their closing tag.
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Abnormal termination. When some progress was made the partial result
            // is returned as truncated; otherwise the error propagates.
            if (e instanceof InterruptedIOException) throw e;
            // Any other exception is rethrown only when nothing was collected. This includes
            // malformed XML and runtime failures thrown by the callbacks. Otherwise the partial
            // maps are returned with truncated set.
            if (added == 0 && rawNamesByPlaylistId.isEmpty()) throw e;
            epgParser.truncated = true;
        }

        // The channel map has not been handed over yet when no programme was reached.
        if (!channelsStreamedEarly) channelListFunction.b(rawNamesByPlaylistId);

        // Only sort lists with ≥ 2 entries
        for (List<Program> e : programmesByName.values()) {
            if (e.size() > 1) {
                // Programmes were appended in feed order. Each id's list with two or more entries
                // is reordered in place before returning.
                O3.t_2.b0(e, new ProgramOrder());
            }
        }

        return new LoadResult((HashMap) programmesByName, (HashMap) rawNamesByPlaylistId, (HashMap) iconByRawName, epgParser.truncated);
    }

    /** Skips the current element with all its children; does nothing unless on a start tag. */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        // On return, the parser sits on the matching end tag, not past it, so callers rely on
        // their own next() to move on.
        if (parser.getEventType() != XmlPullParser.START_TAG) return;
        int depth = 1;
        while (depth != 0) {
            int next = parser.next();
            // Stopping at end of document keeps a cut-off feed from looping forever.
            if (next == XmlPullParser.END_DOCUMENT) break;
            // For example, <a><b/></a> takes depth 1 → 2 at <b> → 1 at </b> → 0 at </a>.
            if (next == XmlPullParser.START_TAG) depth++;
            else if (next == XmlPullParser.END_TAG) depth--;
        }
    }
}
