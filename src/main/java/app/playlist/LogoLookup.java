/*
 * Lets CrashLog.resolveMatch be applied to one key at a time, for example by a mapping call over
 * many keys. The constructor stores the eight fixed arguments and the caller's own seenKeys set.
 * invoke passes them with the key last and returns the Operation half of the resulting Pair.
 */
package app.playlist;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.remote.server.ServerContext;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Function over resolveMatch with only [k] left free; the other arguments are
// captured at construction, and every key that resolves is added to [seenKeys].
public final class LogoLookup implements Function1 {

    public final String prefix;
    public final HashMap<String, String> aliases;
    public final ServerContext context;
    public final Playlist channelSource;
    public final Lookup nameLookup;
    public final Lookup idLookup;
    public final HashMap<String, String> networkMap;
    public final Map<String, String> logoMap;
    public final HashSet<String> seenKeys;

    public LogoLookup(String prefix, HashMap aliases, ServerContext serverContext,
                      Playlist channelSource, Lookup nameLookup, Lookup idLookup,
                      HashMap networkMap, Map logoMap, HashSet seenKeys) {
        this.prefix = prefix;
        this.aliases = aliases;
        this.context = serverContext;
        this.channelSource = channelSource;
        this.nameLookup = nameLookup;
        this.idLookup = idLookup;
        this.networkMap = networkMap;
        this.logoMap = logoMap;
        this.seenKeys = seenKeys;
    }

    @Override
    public final Object invoke(Object obj) {
        String k = (String) obj;
        Pair resolveMatch = CrashLog.resolveMatch(
                this.prefix, this.aliases, this.context,
                this.channelSource, this.nameLookup, this.idLookup,
                this.networkMap, this.logoMap, k);
        Operation operation;
        // A null result from resolveMatch makes invoke return null and leaves seenKeys untouched.
        // After a pass, seenKeys therefore holds exactly the keys that matched, and because it is
        // the caller's own instance, the caller sees the additions.
        if (resolveMatch != null) {
            this.seenKeys.add(k);
            operation = (Operation) resolveMatch.getFirst();
        } else {
            operation = null;
        }
        return operation;
    }
}
