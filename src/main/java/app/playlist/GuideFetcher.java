/*
 * Performs one guide download for an EpgSource and merges everything it learns into collections
 * and refs the caller supplies, so results are read from those after a() returns. The request
 * carries the store's User-Agent and, unless forced, conditional headers from the cached
 * SyncState. Every response code goes to HostBlockTracker first. A 304 refreshes the cache entry
 * and calls Playlist2.fetchSource, while 429 and 503 schedule a retry and publish an error. Other
 * unsuccessful codes throw IOException. A success is parsed by EpgParser within a time window and
 * program budget, merged, and written back into the cache entry.
 */
package app.playlist;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import c4.BooleanRef;
import c4.IntRef;
import c4.Intrinsics;
import c4.ObjectRef;
import C0.RequestBuilder;
import u4.Response;
import u4.ResponseBody;
import k4.StringsKt;
import app.tasks.ServiceFactory;
import N3.Unit;
import o4.MutableStateFlow;

public final class GuideFetcher implements b4.a_2 {
    public final EpgSource source;
    public final boolean forceFetch;
    public final boolean useConditional;
    public final SyncState cacheEntry;
    public final long nowMillis;
    public final String key;
    /**
     * Chooses the fallback on trouble: true sends truncated or rate-limited results through
     * Playlist2.fetchSource, while false keeps the cached channel count and publishes a fuller
     * error text.
     */
    public final boolean canRetry;
    public final HashMap errors;
    public final HashMap channelCounts;
    public final IntRef failureCount;
    public final ObjectRef lastError;
    public final IntRef maxAgeDays;
    /**
     * Remaining number of programs the parse may return; each merged list's size is subtracted, so
     * it can go below zero.
     */
    public final IntRef budget;
    public final int channelLimit;
    public final DispatchFunction parser;
    public final HashMap headers;
    public final ArrayList channelList;
    public final ObjectRef programs;
    public final BooleanRef flags;
    public final Map channelIndex;
    public final Map programIndex;
    public final Map groupIndex;
    public final Map leagueIndex;
    public final List pendingChannels;
    public final HashMap programLists;
    public final HashMap channelLists;
    public final HashMap scheduleMap;
    public final Map nameIndex;
    public final HashMap slotMap;
    public final ArrayList sortedItems;
    public final HashSet seen;
    public final ObjectRef progress;

    public GuideFetcher(EpgSource source,
                        boolean forceFetch, boolean useConditional, SyncState cacheEntry, long nowMillis, String key,
                        boolean canRetry, HashMap errors, HashMap channelCounts, IntRef failureCount,
                        ObjectRef lastError, IntRef maxAgeDays, IntRef budget, int channelLimit, DispatchFunction parser,
                        HashMap headers, ArrayList channelList, ObjectRef programs, BooleanRef flags,
                        Map channelIndex, Map programIndex, Map groupIndex, Map leagueIndex, List pendingChannels,
                        HashMap programLists, HashMap channelLists, HashMap scheduleMap, Map nameIndex,
                        HashMap slotMap, ArrayList sortedItems, HashSet seen, ObjectRef progress) {
        this.source = source;
        this.forceFetch = forceFetch;
        this.useConditional = useConditional;
        this.cacheEntry = cacheEntry;
        this.nowMillis = nowMillis;
        this.key = key;
        this.canRetry = canRetry;
        this.errors = errors;
        this.channelCounts = channelCounts;
        this.failureCount = failureCount;
        this.lastError = lastError;
        this.maxAgeDays = maxAgeDays;
        this.budget = budget;
        this.channelLimit = channelLimit;
        this.parser = parser;
        this.headers = headers;
        this.channelList = channelList;
        this.programs = programs;
        this.flags = flags;
        this.channelIndex = channelIndex;
        this.programIndex = programIndex;
        this.groupIndex = groupIndex;
        this.leagueIndex = leagueIndex;
        this.pendingChannels = pendingChannels;
        this.programLists = programLists;
        this.channelLists = channelLists;
        this.scheduleMap = scheduleMap;
        this.nameIndex = nameIndex;
        this.slotMap = slotMap;
        this.sortedItems = sortedItems;
        this.seen = seen;
        this.progress = progress;
    }

    /**
     * Throws th unchanged. Because T is inferred as an unchecked type at the call site, a() can
     * let checked exceptions such as its own IOException escape without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Runs the whole fetch once. Every branch writes its results into the shared fields, and the
     * finally block hands the response and any thrown error to R2.D_2.k.
     */
    @Override
    public final Object a() {
        try {
            IntRef failureCount = this.failureCount;
            ObjectRef lastError = this.lastError;
            IntRef maxAgeDays = this.maxAgeDays;
            IntRef budget = this.budget;
            int channelLimit = this.channelLimit;
            DispatchFunction parser = this.parser;
            HashMap headers = this.headers;
            ObjectRef programs = this.programs;
            BooleanRef flags = this.flags;
            ObjectRef progress = this.progress;

            RequestBuilder builder = new RequestBuilder();
            EpgSource source = this.source;
            String url = source.url;
            builder.E(url);
            AppState appState = AppState.instance;
            builder.x("User-Agent", AppState.getStore().userAgent());
            SyncState cacheEntry = this.cacheEntry;
            // Conditional headers are sent only when not forcing and useConditional is set, and
            // each one only if the cache holds a value; e.g. with forceFetch true neither is sent,
            // so the server must return a full body.
            if (!this.forceFetch && this.useConditional) {
                String etag = cacheEntry.etag;
                if (etag != null) {
                    builder.x("If-None-Match", etag);
                }
                String lastModified = cacheEntry.lastModified;
                if (lastModified != null) {
                    builder.x("If-Modified-Since", lastModified);
                }
            }
            Response response = AppState.repository().a(builder.m()).f();
            int code = response.m;
            // Records the error that escapes the branches so the finally block receives it
            // alongside the response.
            Throwable failure = null;
            try {
                // Every code is reported here, including 304 and the 429/503 retry codes, before
                // any branching.
                HostBlockTracker.INSTANCE.recordResponse(code, url);

                String key = this.key;
                HashMap channelCounts = this.channelCounts;
                ArrayList channelList = this.channelList;
                Map channelIndex = this.channelIndex;
                Map programIndex = this.programIndex;
                List pendingChannels = this.pendingChannels;
                HashMap programLists = this.programLists;
                HashMap channelLists = this.channelLists;
                HashMap scheduleMap = this.scheduleMap;
                Map nameIndex = this.nameIndex;
                HashMap slotMap = this.slotMap;
                ArrayList sortedItems = this.sortedItems;
                HashSet seen = this.seen;
                long nowMillis = this.nowMillis;
                Map groupIndex = this.groupIndex;
                Map leagueIndex = this.leagueIndex;
                String label = source.label;

                // Not modified: etag, lastModified, lastChannels and lastUsed are read from the
                // entry and written back where present. attempt and nextAtMs are reset to 0 and
                // lastOkMs becomes now, all before the entry is saved.
                if (code == 304) {
                    String etag = cacheEntry.etag;
                    String lastModified = cacheEntry.lastModified;
                    int lastChannels = cacheEntry.lastChannels;
                    int lastUsed = cacheEntry.lastUsed;
                    Intrinsics.e(label, "label");
                    cacheEntry.attempt = 0;
                    cacheEntry.nextAtMs = 0L;
                    cacheEntry.lastOkMs = nowMillis;
                    if (etag != null) {
                        cacheEntry.etag = etag;
                    }
                    if (lastModified != null) {
                        cacheEntry.lastModified = lastModified;
                    }
                    if (lastChannels > 0) {
                        cacheEntry.lastChannels = lastChannels;
                    }
                    if (lastUsed > 0) {
                        cacheEntry.lastUsed = lastUsed;
                    }
                    if (label.length() > 0) {
                        cacheEntry.lastLabel = label;
                    }
                    AppState.cache.save(key, cacheEntry);

                    // With no new body to parse, the shared collections go to
                    // Playlist2.fetchSource, the same call used after a truncated parse and on
                    // retryable failures.
                    Playlist2.fetchSource(channelIndex, key, programIndex, groupIndex, leagueIndex, pendingChannels,
                            cacheEntry, programLists, channelLists, channelList, channelCounts, scheduleMap, source,
                            nameIndex, slotMap, sortedItems, seen);
                } else {
                    HashMap errors = this.errors;
                    boolean canRetry = this.canRetry;
                    // 429 and 503 take the retry branch below. Any other code for which
                    // response.b() is false throws IOException with text such as "HTTP 404", which
                    // skips every cache update.
                    if (code != 429 && code != 503) {
                        if (!response.b()) {
                            throw new IOException("HTTP " + code);
                        }

                        EpgParser epgParser = new EpgParser(new ServiceFactory(10));
                        ResponseBody body = response.p;
                        InputStream stream = body.a();

                        // The window starts at now minus the larger of 7,200,000 ms and maxAgeDays
                        // whole days, and ends 86,400,000 ms after now. A maxAgeDays of 0 or below
                        // keeps 7,200,000 ms back, while 3 reaches 259,200,000 ms back.
                        long fromMillis = nowMillis - Math.max(7200000L, maxAgeDays.j * 86400000L);
                        // A budget already driven below zero by earlier merges is passed to the
                        // parser as 0.
                        int remaining = budget.j;
                        int max = remaining < 0 ? 0 : remaining;

                        LoadResult parseResult = EpgParser.parse(
                                epgParser,
                                stream,
                                fromMillis,
                                nowMillis + 86400000L,
                                new ChannelListFunction(
                                        programs,
                                        scheduleMap,
                                        source,
                                        progress,
                                        nameIndex,
                                        channelLists,
                                        slotMap,
                                        key,
                                        sortedItems,
                                        seen
                                ),
                                max,
                                channelLimit, parser,
                                new ChannelActionFunction(
                                        key,
                                        0,
                                        progress
                                )
                        );

                        // Each key's programs are appended to any list already in programLists,
                        // and the budget drops by their count; e.g. a budget of 1000 with lists of
                        // 600 and 500 ends at -100.
                        for (Map.Entry entry : (Set<Map.Entry>) parseResult.programs.entrySet()) {
                            String programKey = (String) entry.getKey();
                            List value = (List) entry.getValue();
                            Object organizedItems = programLists.get(programKey);
                            if (organizedItems == null) {
                                organizedItems = new ArrayList();
                                programLists.put(programKey, organizedItems);
                            }
                            ((List) organizedItems).addAll(value);
                            budget.j -= value.size();
                        }

                        boolean truncated = parseResult.truncated;
                        // A truncated parse or an exhausted budget still keeps the merged
                        // programs; when canRetry holds, Playlist2.fetchSource runs as well.
                        if ((truncated || budget.j <= 0) && canRetry) {
                            Playlist2.fetchSource(channelIndex, key, programIndex, groupIndex, leagueIndex,
                                    pendingChannels, cacheEntry, programLists, channelLists, channelList,
                                    channelCounts, scheduleMap, source, nameIndex, slotMap, sortedItems, seen);
                        }

                        for (Map.Entry entry : (Set<Map.Entry>) parseResult.icons.entrySet()) {
                            String iconKey = (String) entry.getKey();
                            String iconValue = (String) entry.getValue();
                            // Icon names pass through StringsKt.o1 and are lowercased with
                            // Locale.ROOT, so casing does not depend on the device locale. They
                            // are stored as "<key>:<name>", and putIfAbsent keeps the first value
                            // seen for a name.
                            String lowerKey = StringsKt.o1(iconKey).toString().toLowerCase(Locale.ROOT);
                            headers.putIfAbsent(key + ":" + lowerKey, iconValue);
                        }
                        // channelList is capped at 40000 entries. Nothing is added once it is
                        // full, and the room left, 40000 minus the current size, is passed when
                        // adding from programs; e.g. 39,990 entries leave room for 10.
                        if (channelList.size() < 40000) {
                            O3.u_2.c0(channelList, O3.o_2.C0((Iterable) programs.j, 40000 - channelList.size()));
                        }
                        // The count recorded is the full size of the programs list, even when the
                        // cap let fewer entries into channelList.
                        channelCounts.put(key, ((List) programs.j).size());

                        // A missing ETag or Last-Modified header keeps the cached value rather
                        // than clearing it.
                        String etag = Response.a("ETag", response);
                        if (etag == null) {
                            etag = cacheEntry.etag;
                        }
                        String lastModified = Response.a("Last-Modified", response);
                        if (lastModified == null) {
                            lastModified = cacheEntry.lastModified;
                        }
                        int size = ((List) programs.j).size();
                        Intrinsics.e(label, "label");
                        cacheEntry.attempt = 0;
                        cacheEntry.nextAtMs = 0L;
                        cacheEntry.lastOkMs = nowMillis;
                        if (etag != null) {
                            cacheEntry.etag = etag;
                        }
                        if (lastModified != null) {
                            cacheEntry.lastModified = lastModified;
                        }
                        if (size > 0) {
                            cacheEntry.lastChannels = size;
                        }
                        if (label.length() > 0) {
                            cacheEntry.lastLabel = label;
                        }
                        AppState.cache.save(key, cacheEntry);
                        // flags is set only on this full-response path; the 304 and retry branches
                        // leave it untouched.
                        flags.j = true;
                        // A truncated parse is still saved as a success, but its source also gets
                        // an error text in errors.
                        if (truncated) {
                            errors.put(
                                    key,
                                    "Too big for this TV: only part of it was read"
                            );
                        }
                    } else {
                        // Rate limited or unavailable: schedule a retry and keep what is already known.
                        String failures = GuideRetry.scheduleRetry(cacheEntry,
                                GuideRetry.parseRetryAfter(Response.a("Retry-After", response), nowMillis),
                                canRetry, nowMillis);

                        // Saved after scheduleRetry, which receives the entry, so whatever it
                        // changed persists before the fallback below.
                        AppState.cache.save(key, cacheEntry);

                        errors.put(key, failures);
                        // Without a retry, the last known channel count from the cache is reported
                        // when it is above zero; at zero nothing is put.
                        if (canRetry) {
                            Playlist2.fetchSource(channelIndex, key, programIndex, groupIndex, leagueIndex,
                                    pendingChannels, cacheEntry, programLists, channelLists, channelList,
                                    channelCounts, scheduleMap, source, nameIndex, slotMap, sortedItems, seen);
                        } else {
                            int lastChannelsCount = cacheEntry.lastChannels;
                            if (lastChannelsCount > 0) {
                                channelCounts.put(key, lastChannelsCount);
                            }
                        }

                        // Counts only rate-limit and unavailable failures; IOException and parse
                        // errors leave a() without touching failureCount or lastError.
                        failureCount.j++;

                        String labeledFailures = label + ": " + failures;
                        // Each such failure overwrites lastError, so it holds the most recent
                        // labeled text.
                        lastError.j = labeledFailures;

                        MutableStateFlow channelsById = AppState.channelsById;
                        // When canRetry holds, channelsById is given the bare scheduleRetry text.
                        // Otherwise it gets "Guide error: <label>: <text>", with " (live TV still
                        // works)" added when allChannels is not empty.
                        if (!canRetry) {
                            int channelCount = ((List) AppState.allChannels.getValue()).size();
                            String guideNoise = "Guide error: ".concat(labeledFailures);
                            failures = channelCount > 0 ? guideNoise + " (live TV still works)" : guideNoise;
                        }
                        channelsById.j(failures);
                    }
                }
            } catch (Throwable t) {
                // Kept for the finally block, then rethrown unchanged.
                failure = t;
                throw t;
            } finally {
                R2.D_2.k(response, failure);
            }
            return Unit.a;
        } catch (Throwable th) {
            // Routes any failure, checked or not, out through rethrow without wrapping it.
            throw rethrow(th);
        }
    }
}
