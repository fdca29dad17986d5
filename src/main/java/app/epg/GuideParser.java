/*
 * Reads an XML guide of channel and programme elements into per-key lists of programme entries,
 * plus channel display names and icons. parse() pulls XML events in one pass: channel elements
 * fill the name and icon maps, while programme elements are filtered by time window, matched to
 * keys through tagFilter, optionally rewritten by multiFunction and appended under every matched
 * key. Names go to screenContent once, either at the first programme or at the end. The truncated
 * flag lives on the instance and is reset on each call. skipElement keeps the parser aligned after
 * any element that is not read.
 */
package app.epg;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.imagecache.ServiceFactory;
import cards.CardsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.TextNormalizer;

public final class GuideParser {
    public static final int DEFAULT_VALUE;
    /**
     * Asked once per parse call for the XmlPullParser that reads the stream.
     */
    public final ServiceFactory parserFactory;
    /**
     * Set to false at the start of each parse and to true when the programme cap stops reading or
     * a parse error is recovered; its value is copied into the ParseResult.
     */
    public boolean truncated;

    public GuideParser(ServiceFactory serviceFactory) {
        this.parserFactory = serviceFactory;
    }

    /**
     * windowStart and windowEnd bound programme times in the units PlaylistParser.parseTimestamp
     * returns, and maxPrograms caps kept entries. maxDescriptionLength must not be negative, since
     * it reaches substring. multiFunction may be null. screenContent receives the live
     * channelNames map, so channels read after the first programme still land in it.
     */
    public static final ParseResult parse(GuideParser guideParser, InputStream inputStream, long windowStart, long windowEnd, ScreenContent screenContent, int maxPrograms, int maxDescriptionLength, MultiFunction multiFunction, TagFilter tagFilter) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "raw");
            TextNormalizer textNormalizer = new TextNormalizer(2, (byte) 0);
            // Programmes with equal categories share one list instance.
            Map categoryCache = new HashMap();
            // The flag stays on the instance between calls, so it is cleared before any reading
            // starts.
            guideParser.truncated = false;
            BufferedInputStream openMaybeGzip = PlaylistParser.openMaybeGzip(inputStream);
            // Reading is capped at 367,001,600 bytes (350 MiB) of the stream returned by
            // openMaybeGzip.
            LimitedInputStream limitedInputStream = new LimitedInputStream(openMaybeGzip, 367001600L);
            XmlPullParser parser = (XmlPullParser) guideParser.parserFactory.create();
            parser.setInput(limitedInputStream, null);
            // channelNames maps raw channel ids to display names. matchCache maps normalized ids
            // to the keys they matched, with an empty list meaning none. programsByChannel maps
            // those keys to entries, and channelIcons maps raw ids to the first usable icon.
            HashMap channelNames = new HashMap();
            HashMap matchCache = new HashMap();
            HashMap programsByChannel = new HashMap();
            HashMap channelIcons = new HashMap();
            boolean namesDelivered = false;
            int programCount = 0;
            try {
                int eventType = parser.getEventType();
                // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 is START_TAG and 3 is
                // END_TAG. Each branch leaves the parser on the current element's end tag, so the
                // next() at the bottom moves past it.
                while (eventType != 1) {
                    if (eventType == 2) {
                        String name = parser.getName();
                        if (Intrinsics.areEqual(name, "channel")) {
                            String attributeValue = parser.getAttributeValue(null, "id");
                            // Channels without an id share one key, and a later one replaces the
                            // earlier names at the put below.
                            if (attributeValue == null) {
                                attributeValue = "";
                            }
                            ArrayList displayNames = new ArrayList();
                            // Reads children until this channel's end tag or the end of the
                            // document. Icons and unknown children are consumed whole by
                            // skipElement, so their end tags are never taken for this one.
                            while (true) {
                                int next = parser.next();
                                if (next == 1) {
                                    break;
                                }
                                if (next == 3 && Intrinsics.areEqual(parser.getName(), "channel")) {
                                    break;
                                }
                                if (next == 2) {
                                    String childName = parser.getName();
                                    Intrinsics.checkNotNullExpressionValue(childName, "getName(...)");
                                    if (childName.equals("display-name")) {
                                        String nextText = parser.nextText();
                                        Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                        displayNames.add(StringsKt.trim(nextText).toString());
                                    } else if (childName.equals("icon")) {
                                        String src = parser.getAttributeValue(null, "src");
                                        if (src != null) {
                                            String icon = StringsKt.trim(src).toString();
                                            int length = icon.length();
                                            // An icon src is kept only if its trimmed length is 8
                                            // to 1000 characters, and putIfAbsent keeps the first
                                            // one that qualifies for each id.
                                            if (8 <= length && length < 1001) {
                                                channelIcons.putIfAbsent(attributeValue, icon);
                                            }
                                        }
                                        skipElement(parser);
                                    } else {
                                        skipElement(parser);
                                    }
                                }
                            }
                            // A repeated channel id replaces the display names stored for it
                            // earlier.
                            channelNames.put(attributeValue, displayNames);
                        } else if (Intrinsics.areEqual(name, "programme")) {
                            // The callback runs at most once per call: here before the first
                            // programme is handled, or after the loop if no programme was reached.
                            if (!namesDelivered) {
                                namesDelivered = true;
                                screenContent.invoke(channelNames);
                            }
                            // The cap is checked before the programme is read and counts only kept
                            // entries. With maxPrograms 0, the first programme sets truncated and
                            // ends the whole loop, leaving the rest of the document unread.
                            if (programCount >= maxPrograms) {
                                guideParser.truncated = true;
                                break;
                            }
                            String attributeValue = parser.getAttributeValue(null, "channel");
                            if (attributeValue == null) {
                                attributeValue = "";
                            }
                            // The normalized id keys matchCache and the entries, while
                            // channelNames holds raw ids as read.
                            String channelId = textNormalizer.normalize(attributeValue);
                            long start = PlaylistParser.parseTimestamp(parser.getAttributeValue(null, "start"));
                            long stop = PlaylistParser.parseTimestamp(parser.getAttributeValue(null, "stop"));
                            // A stop of 0 or less gets a default length of 30 minutes (1,800,000
                            // ms) after start.
                            if (stop <= 0) {
                                stop = start + 1800000;
                            }
                            // Keeps programmes that overlap the window, with both ends inclusive.
                            // With windowStart 1000 and windowEnd 2000, start 500 stop 1000 is
                            // kept, start 2000 is kept and start 2001 is skipped. A start of 0 or
                            // less is always skipped.
                            if (start <= 0 || stop < windowStart || start > windowEnd) {
                                skipElement(parser);
                            } else {
                                // An empty cached list means this channel matched no key earlier,
                                // so the body is skipped without reading its children; null means
                                // it has not been checked yet.
                                List cached = (List) matchCache.get(channelId);
                                if (cached != null && cached.isEmpty()) {
                                    skipElement(parser);
                                } else {
                                    ArrayList categories = new ArrayList(2);
                                    String description = "";
                                    String title = "";
                                    while (true) {
                                        int next = parser.next();
                                        if (next == 1) {
                                            break;
                                        }
                                        if (next == 3 && Intrinsics.areEqual(parser.getName(), "programme")) {
                                            break;
                                        }
                                        if (next == 2) {
                                            String childName = parser.getName();
                                            Intrinsics.checkNotNullExpressionValue(childName, "getName(...)");
                                            switch (childName) {
                                                // A sub-title fills the description only while it is
                                                // still empty, so it leads only when it comes before
                                                // desc. Sub-title "Part 2" then desc "Finale" gives
                                                // "Part 2 — Finale", while the reverse order drops
                                                // the sub-title.
                                                case "sub-title": {
                                                    String nextText = parser.nextText();
                                                    Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                                    String subTitle = StringsKt.trim(nextText).toString();
                                                    if (description.length() == 0 && subTitle.length() > 0) {
                                                        description = subTitle;
                                                    }
                                                    continue;
                                                }
                                                // Every desc is kept and joined to what came before.
                                                case "desc": {
                                                    String nextText = parser.nextText();
                                                    Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                                    String desc = StringsKt.trim(nextText).toString();
                                                    if (description.length() == 0) {
                                                        description = desc;
                                                    } else {
                                                        description = description + " — " + desc;
                                                    }
                                                    continue;
                                                }
                                                case "category": {
                                                    String nextText = parser.nextText();
                                                    Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                                    categories.add(textNormalizer.normalize(StringsKt.trim(nextText).toString()));
                                                    continue;
                                                }
                                                // Only the first title is kept, normalized the same
                                                // way as channel ids and categories.
                                                case "title": {
                                                    String nextText = parser.nextText();
                                                    Intrinsics.checkNotNullExpressionValue(nextText, "nextText(...)");
                                                    String trimmed = StringsKt.trim(nextText).toString();
                                                    if (title.length() == 0) {
                                                        title = textNormalizer.normalize(trimmed);
                                                    }
                                                    continue;
                                                }
                                                default:
                                                    break;
                                            }
                                            // Any other child is skipped together with its
                                            // subtree; the handled cases continue the loop before
                                            // reaching this call.
                                            skipElement(parser);
                                        }
                                    }
                                    // Matching runs once per normalized id. tagFilter gets the id
                                    // and its display names, or an empty list when channelNames
                                    // has nothing under that id, and the result of L3.n_2.M0 is
                                    // cached even when empty.
                                    Object matches = matchCache.get(channelId);
                                    if (matches == null) {
                                        List names = (List) channelNames.get(channelId);
                                        if (names == null) {
                                            names = EmptyList.INSTANCE;
                                        }
                                        matches = L3.n_2.M0((List) tagFilter.invoke(channelId, names));
                                        matchCache.put(channelId, matches);
                                    }
                                    List matchedKeys = (List) matches;
                                    // Programmes of unmatched channels are dropped and do not
                                    // count toward maxPrograms.
                                    if (!matchedKeys.isEmpty()) {
                                        List categoryList;
                                        if (categories.isEmpty()) {
                                            categoryList = EmptyList.INSTANCE;
                                        } else {
                                            // The ArrayList is looked up by content, so an equal
                                            // category sequence in a later programme reuses the
                                            // first stored list. Each categories list is new per
                                            // programme and is not changed after it becomes a key.
                                            Object shared = categoryCache.get(categories);
                                            if (shared == null) {
                                                if (categories.size() == 1) {
                                                    shared = CardsKt.singletonList(categories.get(0));
                                                } else {
                                                    shared = new ArrayList(categories);
                                                }
                                                categoryCache.put(categories, shared);
                                            }
                                            categoryList = (List) shared;
                                        }
                                        // Cuts the description to its first maxDescriptionLength
                                        // chars; for example, 250 chars with a limit of 200 keeps
                                        // the first 200.
                                        if (description.length() > maxDescriptionLength) {
                                            String substring = description.substring(0, maxDescriptionLength);
                                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                            description = substring;
                                        }
                                        PlaylistEntry playlistEntry = new PlaylistEntry(channelId, start, stop, title, description, categoryList);
                                        // The rewrite sees only the first matched key, and a null
                                        // return keeps the original entry.
                                        if (multiFunction != null) {
                                            PlaylistEntry replacement = (PlaylistEntry) multiFunction.invoke(matchedKeys.get(0), playlistEntry);
                                            if (replacement != null) {
                                                playlistEntry = replacement;
                                            }
                                        }
                                        // The same entry object goes under every matched key,
                                        // while programCount grows by one.
                                        Iterator it = matchedKeys.iterator();
                                        while (it.hasNext()) {
                                            String key = (String) it.next();
                                            Object programs = programsByChannel.get(key);
                                            if (programs == null) {
                                                programs = new ArrayList();
                                                programsByChannel.put(key, programs);
                                            }
                                            ((Collection) programs).add(playlistEntry);
                                        }
                                        programCount++;
                                    }
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                // Interruption is always rethrown. Other errors are rethrown only when no
                // programme was kept and no channel was read; otherwise the partial result is
                // returned with truncated set.
                if (e instanceof InterruptedIOException) {
                    throw e;
                }
                if (programCount == 0 && channelNames.isEmpty()) {
                    throw e;
                }
                guideParser.truncated = true;
            }
            // Runs when no programme was reached, including when a recovered error ended the loop
            // first.
            if (!namesDelivered) {
                screenContent.invoke(channelNames);
            }
            Collection values = programsByChannel.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            for (List programs : (Collection<List>) values) {
                Intrinsics.checkNotNull(programs);
                // Only lists with more than one entry are sorted, using SortComparator(13).
                if (programs.size() > 1) {
                    L3.s.E0(programs, new SortComparator(13));
                }
            }
            return new ParseResult(programsByChannel, channelNames, channelIcons, guideParser.truncated);
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions rethrown above, leaves unchanged through
            // sneakyThrow, since parse declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Skips the current start tag together with all of its children.
    public static final void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Does nothing unless the parser is on a start tag. Depth counts open tags: for
        // <a><b/></a> starting on a, b's start raises depth to 2, its end lowers it to 1 and a's
        // end lowers it to 0, leaving the parser on a's end tag. Reaching the document end returns
        // early.
        if (xmlPullParser.getEventType() != 2) {
            return;
        }
        int depth = 1;
        while (depth != 0) {
            int next = xmlPullParser.next();
            if (next != 1) {
                if (next != 2) {
                    if (next != 3) {
                        continue;
                    }
                    depth--;
                } else {
                    depth++;
                }
            } else {
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast lets any
        // throwable through. The declared return type lets callers write throw, which tells the
        // compiler the call ends the method.
        throw (T) thrown;
    }

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal();
    }
}
