/*
 * Answers two questions per programme: which short sports label to show and whether it counts as a
 * sports event. Results are kept in identity maps keyed by Program and in hash maps keyed by
 * EventKey. Each cache pairs a base map that is only read here with a current map that receives
 * new results; clear empties all of them under lock. prefetch fills matches in parallel only when
 * at least batchThreshold keys are missing, and isSportsProgram then finds the answers there
 * instead of calling SportsDetector.
 */
package app.playlist;

import app.screens.ComposeUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

// Caches sports labels and sports checks per programme; large batches of checks are computed
// ahead on a thread pool.
public final class SportsLabelCache {
    public volatile long firstStat;
    public volatile long secondStat;
    public volatile long thirdStat;
    public volatile long fourthStat;
    /**
     * Per-Program flag bits, looked up by identity. Consulted after flags and by prefetch, and
     * never written here.
     */
    public IdentityHashMap baseFlags;
    public IdentityHashMap flags;
    public final HashMap channelSports;
    /**
     * Consulted after labels in labelFor and never written here; new labels go to labels.
     */
    public IdentityHashMap baseLabels;
    public IdentityHashMap labels;
    /**
     * Sports answers keyed by EventKey. Read after matches, and used by prefetch to skip keys it
     * already answers; never written here.
     */
    public HashMap baseMatches;
    public HashMap matches;
    public final Object lock;
    /**
     * Minimum number of unanswered keys before prefetch uses the pool; smaller batches are left to
     * isSportsProgram.
     */
    public final int batchThreshold;
    /**
     * Supplies an executor and its thread count as a pair; only prefetch uses it.
     */
    public final N3.m_2 pool;

    public SportsLabelCache() {
        this.baseFlags = new IdentityHashMap();
        this.flags = new IdentityHashMap();
        this.channelSports = new HashMap();
        this.baseLabels = new IdentityHashMap();
        this.labels = new IdentityHashMap();
        this.baseMatches = new HashMap();
        this.matches = new HashMap();
        this.lock = new Object();
        this.batchThreshold = 2000;
        this.pool = O3.I_2.F(new IndexWorkers());
    }

    public final void clear() {
        synchronized (this.lock) {
            this.baseFlags.clear();
            this.flags.clear();
            this.baseMatches.clear();
            this.matches.clear();
            this.channelSports.clear();
            this.baseLabels.clear();
            this.labels.clear();
        }
    }

    /**
     * Looks in labels first and then in baseLabels. A computed label is stored only in labels, and
     * this lookup does not take lock.
     */
    public final String labelFor(Program program) {
        String s = (String) this.labels.get(program);
        if (s == null) {
            s = (String) this.baseLabels.get(program);
            if (s == null) {
                String title = program.title;
                String desc = program.desc;
                Iterable categories = program.categories;
                String joined = O3.o_2.s0(categories, " ", null, null, null, 62);
                // Title, description and categories are joined with spaces, given a space on each
                // side, and lower-cased before the token checks.
                String text = ComposeUtils.finishString(new StringBuilder(" ").append(title).append(" ").append(desc).append(" "), joined, " ")
                        .toLowerCase(Locale.ROOT);
                c4.k_2.d(text, "toLowerCase(...)");
                // Leagues are tried in this list order and the first hit wins, so earlier entries
                // take priority when a text names several leagues.
                Iterator iterator = O3.p_2.Q(new String[]{"nfl", "nba", "wnba", "mlb", "nhl", "mls", "ncaaf", "ncaab",
                        "ncaa", "ufc", "f1", "formula 1", "premier league", "champions league", "la liga", "serie a",
                        "bundesliga", "liga mx", "nascar", "pga", "wwe", "atp", "wta"}).iterator();
                String league = null;
                while (iterator.hasNext()) {
                    String candidate = (String) iterator.next();
                    if (SportsDetector.containsWord(text, candidate)) {
                        league = candidate;
                        break;
                    }
                }
                if (league == null) {
                    // First category that contains a sports keyword, other than the generic one.
                    String match = null;
                    outer:
                    for (Object item : categories) {
                        String category = (String) item;
                        for (Object keyword : SportsDetector.sportKeywords) {
                            String lower = category.toLowerCase(Locale.ROOT);
                            c4.k_2.d(lower, "toLowerCase(...)");
                            if (k4.k_2.B0(lower, (String) keyword, false)) {
                                // A generic 'sports' or 'sport' category ends the keyword scan for
                                // that category and moves on to the next one, so a more specific
                                // category can still win.
                                if (!category.equalsIgnoreCase("sports") && !category.equalsIgnoreCase("sport")) {
                                    match = category;
                                    break outer;
                                }
                                continue outer;
                            }
                        }
                    }
                    s = match;
                    if (s == null) {
                        s = "Sports";
                    }
                } else {
                    switch (league) {
                        case "formula 1":
                            s = "F1";
                            break;
                        case "ncaaf":
                        case "ncaab":
                            s = "NCAA";
                            break;
                        default:
                            // Short league names are upper-cased, so 'nfl' becomes 'NFL'. Longer
                            // ones, such as 'premier league', are split on spaces and rejoined
                            // with spaces through TextTransform(16).
                            if (league.length() <= 5) {
                                s = league.toUpperCase(Locale.ROOT);
                                c4.k_2.d(s, "toUpperCase(...)");
                            } else {
                                s = O3.o_2.s0(k4.k_2.d1(league, new char[]{' '}), " ", null, null, new TextTransform(16), 30);
                            }
                            break;
                    }
                }
            }
            this.labels.put(program, s);
        }
        return s;
    }

    // Computes the sports checks for programmes of the next three hours ahead, split over the pool.
    public final void prefetch(List list, IdentityHashMap map, long l) {
        try {
            // The linked set drops duplicate keys, so programmes sharing title, description,
            // categories and channel kind are computed once. It also keeps insertion order, which
            // is the order used to index the answers.
            LinkedHashSet set = new LinkedHashSet();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Channel channel = (Channel) iterator.next();
                List programs = (List) map.get(channel);
                if (programs == null || programs.isEmpty()) {
                    continue;
                }
                boolean sports = isSportsChannel(channel);
                // The checked bit depends on the channel kind and matches the bit isSportsProgram
                // tests.
                int checkedBit = sports ? 4 : 1;
                for (Program program : (List<Program>) programs) {
                    // Only programmes still running after l count. The break relies on each
                    // channel's list being sorted by start.
                    if (program.stop > l) {
                        if (program.start > 10800000L + l) {
                            break;
                        }
                        Integer integer = (Integer) this.baseFlags.get(program);
                        // Skipped when baseFlags already marks this programme as checked for this
                        // channel kind, or when baseMatches already holds its key.
                        if (((integer != null ? integer.intValue() : 0) & checkedBit) == 0) {
                            EventKey key = new EventKey(program.title, program.desc, program.categories, sports);
                            if (!this.baseMatches.containsKey(key)) {
                                set.add(key);
                            }
                        }
                    }
                }
            }
            // Below batchThreshold nothing is computed here: for example, 1,999 missing keys leave
            // all the work to isSportsProgram.
            if (set.size() < this.batchThreshold) {
                return;
            }
            N3.h_2 value = (N3.h_2) this.pool.getValue();
            ExecutorService executor = (ExecutorService) value.j;
            int threads = ((Number) value.k).intValue();
            List keys = O3.o_2.G0(set);
            Boolean[] answers = new Boolean[keys.size()];
            int size = keys.size();
            int chunks = threads * 4;
            // Ceiling division into four chunks per thread. For example, 2,500 keys on 4 threads
            // gives 16 chunks of (2,500 + 15) / 16 = 157 keys each, with the last covering 145.
            int chunkSize = (size + chunks - 1) / chunks;
            h4.b_2 range = android.support.v4.media.session.b_2.f0(O3.p_2.O(keys), chunkSize);
            ArrayList futures = new ArrayList(O3.q_2.Y(range, 10));
            Iterator rangeIterator = range.iterator();
            while (((h4.c_2) rangeIterator).l) {
                int from = ((h4.c_2) rangeIterator).a();
                // One task is submitted per start index. Results come back only through the
                // answers array; the futures' own values are never read.
                futures.add(executor.submit(new SportsBatchTask(from, keys, chunkSize, answers)));
            }
            for (Future future : (ArrayList<Future>) futures) {
                // Waiting on every future before reading answers means all tasks have finished. A
                // task failure surfaces here and propagates through sneakyThrow.
                future.get();
            }
            int count = keys.size();
            for (int i = 0; i < count; i++) {
                Boolean answer = answers[i];
                c4.k_2.b(answer);
                // Results go into matches, not baseMatches; isSportsProgram looks in matches
                // first.
                this.matches.put(keys.get(i), answer);
            }
            keys.size();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean isSportsChannel(Channel channel) {
        // Group and name are joined with a NUL separator, so group 'ab' with name 'c' and group
        // 'a' with name 'bc' get different keys.
        StringBuilder builder = u.e.b(channel.group, "\0");
        String name = channel.name;
        String key = builder.append(name).toString();
        HashMap cache = this.channelSports;
        Boolean cached = (Boolean) cache.get(key);
        if (cached != null) {
            return cached;
        }
        boolean result = SportsDetector.matchesSportsChannel(channel.group, name);
        // Once the cache exceeds 200,000 entries it is emptied outright before the new result is
        // stored, which bounds its size at the cost of recomputing earlier results.
        if (cache.size() > 200000) {
            cache.clear();
        }
        cache.put(key, result);
        return result;
    }

    // Flag bits per programme: 1/4 = checked (plain/sports channel), 2/8 = sports result.
    public final boolean isSportsProgram(Channel channel, Program program) {
        boolean sports = isSportsChannel(channel);
        int checkedBit = sports ? 4 : 1;
        int resultBit = sports ? 8 : 2;
        Integer integer = (Integer) this.flags.get(program);
        int state;
        // flags takes precedence over baseFlags; a missing entry in both means nothing has been
        // checked yet.
        if (integer == null && (integer = (Integer) this.baseFlags.get(program)) == null) {
            state = 0;
        } else {
            state = integer;
        }
        if ((state & checkedBit) == 0) {
            String desc = program.desc;
            List categories = program.categories;
            EventKey key = new EventKey(program.title, desc, categories, sports);
            Boolean cached = (Boolean) this.matches.get(key);
            boolean result;
            if (cached == null && (cached = (Boolean) this.baseMatches.get(key)) == null) {
                result = SportsDetector.isSportsEvent(program.title, desc, sports ? "sport" : "", categories);
            } else {
                result = cached;
            }
            this.matches.put(key, result);
            // Example: a plain channel, an unchecked programme and a detector answer of true give
            // 0 | 1 | 2 = 3. Seen later from a sports channel, bit 4 is still unset, so the
            // programme is checked again and the bits for both channel kinds coexist.
            state = checkedBit | state | (result ? resultBit : 0);
        }
        // The state is written back even when already checked, which copies a baseFlags hit into
        // flags.
        this.flags.put(program, state);
        return (state & resultBit) != 0;
    }

    /**
     * Rethrows any throwable unchanged, including checked ones, by casting through the type
     * parameter, so prefetch needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
