/*
 * Builds lookup tables over a channel list in a single pass inside the constructor. Each channel's
 * name and aliases are turned into several key forms: a lowercased name, letters-and-digits keys,
 * base keys, tokens and a code, each mapped to the channel's id or position. Maps filled with
 * putIfAbsent keep the earliest channel in list order when a key is shared. The per-channel lists
 * and the flagged array are indexed by input position, so index i refers to the same channel in
 * each.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChannelIndex {

    public final List channels;

    /**
     * byId uses put, so a repeated id keeps the later channel, unlike the maps filled with
     * putIfAbsent.
     */
    public final HashMap byId;
    public final HashMap idByName;

    public final HashMap idByKey;
    public final HashMap idByCode;
    public final HashMap indicesByToken;
    public final HashMap idByBaseKey;
    /**
     * Each holds exactly one entry per channel in input order, and each inner digits list lines up
     * with that channel's keys.
     */
    public final ArrayList keysByChannel;
    public final ArrayList digitsByChannel;

    public final ArrayList firstTokensByChannel;

    /**
     * Sized to the channel count and filled in input order.
     */
    public final boolean[] flagged;

    public ChannelIndex(List xchans) {
        c4.Intrinsics.e(xchans, "xchans");
        this.channels = xchans;
        // Capacities scale with the channel count because each channel can add several keys.
        this.byId = new HashMap(xchans.size() * 2);
        this.idByName = new HashMap(xchans.size() * 2);
        this.idByKey = new HashMap(xchans.size() * 4);
        this.idByCode = new HashMap();
        this.indicesByToken = new HashMap();
        this.idByBaseKey = new HashMap(xchans.size() * 4);
        this.keysByChannel = new ArrayList(xchans.size());
        this.digitsByChannel = new ArrayList(xchans.size());
        this.firstTokensByChannel = new ArrayList(xchans.size());
        this.flagged = new boolean[xchans.size()];
        int i = 0;
        for (Object entry : xchans) {
            // i is the channel's position and advances only at the end of the loop body, so every
            // table below records the same index for this channel.
            int nextIndex = i + 1;
            ChannelInfo channelInfo = (ChannelInfo) entry;
            this.byId.put(channelInfo.id, channelInfo);
            String name = channelInfo.id;
            String trimmed = k4.k_2.o1(name).toString();
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lowering independent of the device language.
            String lowerCase = trimmed.toLowerCase(locale);
            c4.Intrinsics.d(lowerCase, "toLowerCase(...)");
            String id = channelInfo.id;
            // The first channel with a given lowercased name wins.
            this.idByName.putIfAbsent(lowerCase, id);
            List aliases = channelInfo.names;
            // Aliases first, the channel's own name last
            List allNames = O3.o_2.x0(aliases, name);
            ArrayList cleaned = new ArrayList(O3.q_2.Y(allNames, 10));
            for (Object raw : allNames) {
                cleaned.add(ChannelMatcher.cleanChannelName((String) raw));
            }
            ArrayList keys = new ArrayList(O3.q_2.Y(cleaned, 10));
            Iterator it = cleaned.iterator();
            while (it.hasNext()) {
                String cleanedName = (String) it.next();
                c4.Intrinsics.e(cleanedName, "name");
                // Keep only lower-case letters and digits
                StringBuilder sb = new StringBuilder(cleanedName.length());
                int length = cleanedName.length();
                for (int pos = 0; pos < length; pos++) {
                    char lower = Character.toLowerCase(cleanedName.charAt(pos));
                    // '{' follows 'z' and ':' follows '9', so the test keeps only ASCII a to z and
                    // 0 to 9. A cleaned name such as "BBC One+" gives "bbcone", and letters
                    // outside ASCII are dropped.
                    if (('a' <= lower && lower < '{') || ('0' <= lower && lower < ':')) {
                        sb.append(lower);
                    }
                }
                String key = sb.toString();
                c4.Intrinsics.d(key, "toString(...)");
                keys.add(key);
            }
            ArrayList longKeys = new ArrayList();
            Iterator it2 = keys.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // Keys with fewer than two characters are skipped, so a name like "a+" contributes
                // no key.
                if (((String) next).length() >= 2) {
                    longKeys.add(next);
                }
            }
            Iterable distinctKeys = (Iterable) O3.o_2.j0(longKeys);
            Iterator it3 = distinctKeys.iterator();
            while (it3.hasNext()) {
                this.idByKey.putIfAbsent((String) it3.next(), id);
            }
            // Added even when empty, which keeps the list aligned with channel positions.
            this.keysByChannel.add(distinctKeys);
            ArrayList digits = new ArrayList(O3.q_2.Y(distinctKeys, 10));
            Iterator it4 = distinctKeys.iterator();
            while (it4.hasNext()) {
                digits.add(ChannelMatcher.digitsOnly((String) it4.next()));
            }
            this.digitsByChannel.add(digits);
            Iterator it5 = cleaned.iterator();
            ArrayList baseKeys = new ArrayList(O3.q_2.Y(cleaned, 10));
            while (it5.hasNext()) {
                baseKeys.add(ChannelMatcher.normalizeChannelName((String) it5.next()));
            }
            ArrayList longBaseKeys = new ArrayList();
            Iterator it6 = baseKeys.iterator();
            while (it6.hasNext()) {
                Object next2 = it6.next();
                if (((String) next2).length() >= 2) {
                    longBaseKeys.add(next2);
                }
            }
            Iterator it7 = ((List) O3.o_2.j0(longBaseKeys)).iterator();
            while (it7.hasNext()) {
                this.idByBaseKey.putIfAbsent((String) it7.next(), id);
            }
            // The own name sits last in cleaned, so this sublist holds only the aliases. The
            // tokens, first tokens, flags and indicesByToken all come from aliases alone.
            List aliasNames = cleaned.subList(0, aliases.size());
            ArrayList tokenLists = new ArrayList(O3.q_2.Y(aliasNames, 10));
            Iterator it8 = aliasNames.iterator();
            while (it8.hasNext()) {
                tokenLists.add(ChannelMatcher.wordsWithLetters((String) it8.next()));
            }
            ArrayList firstTokens = new ArrayList();
            Iterator it9 = tokenLists.iterator();
            while (it9.hasNext()) {
                String firstToken = (String) O3.o_2.o0((List) it9.next());
                if (firstToken != null) {
                    firstTokens.add(firstToken);
                }
            }
            // One entry per channel, possibly empty.
            this.firstTokensByChannel.add(O3.o_2.K0(firstTokens));
            // Flag the channel when any alias contains one of the flag tokens
            boolean hasFlagToken = false;
            Iterator it10 = tokenLists.iterator();
            search:
            while (it10.hasNext()) {
                List tokenList = (List) it10.next();
                if (tokenList.isEmpty()) {
                    continue;
                }
                Iterator it11 = tokenList.iterator();
                while (it11.hasNext()) {
                    if (ChannelMatcher.westernRegionWords.contains((String) it11.next())) {
                        hasFlagToken = true;
                        // The labelled break leaves both loops at the first flag token found.
                        break search;
                    }
                }
            }
            this.flagged[i] = hasFlagToken;
            String code = null;
            // Aliases are tried before the channel's own name. The first non-null code wins, and
            // it is kept only if no earlier channel has already claimed it.
            Iterator it12 = allNames.iterator();
            while (it12.hasNext()) {
                code = ChannelMatcher.extractCallSign((String) it12.next());
                if (code != null) {
                    break;
                }
            }
            if (code != null) {
                this.idByCode.putIfAbsent(code, id);
            }
            Iterator it13 = ((List) O3.o_2.j0(O3.q_2.Z(tokenLists))).iterator();
            while (it13.hasNext()) {
                String token = (String) it13.next();
                HashMap hashMap = this.indicesByToken;
                List indices = (List) hashMap.get(token);
                if (indices == null) {
                    indices = new ArrayList(2);
                    hashMap.put(token, indices);
                }
                // Channels are handled in input order, so each index list grows in ascending
                // order.
                indices.add(Integer.valueOf(i));
            }
            i = nextIndex;
        }
    }
}
