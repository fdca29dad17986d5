/*
 * Builds lookup tables over a channel list in one pass, so names from elsewhere can be matched to
 * channel keys. Each channel's alternative names plus its own id are cleaned into several token
 * forms, which fill maps from name, word, alias, call sign and filtered word to a key or to
 * positions. The lists wordLists, codeLists and firstWords and the array flagged are filled in
 * channel order, so index ix in each refers to channels.get(ix). The key maps use putIfAbsent, so
 * when channels share a token the earliest one keeps it.
 */
package app.epg;

import L3.n_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class ChannelIndex {
    public final List<ChannelInfo2> channels;
    public final java.util.HashMap<String, ChannelInfo2> byId;
    public final java.util.HashMap<String, String> idByName;
    public final java.util.HashMap<String, String> idByWord;
    public final java.util.HashMap<String, String> idByTag;
    public final java.util.HashMap<String, java.util.List<Integer>> indicesByToken;
    public final java.util.HashMap<String, String> idByShortToken;

    public final java.util.ArrayList<java.util.List<String>> wordLists;
    public final java.util.ArrayList<java.util.List<String>> codeLists;
    public final java.util.ArrayList<Object> firstWords;
    public final boolean[] flagged;

    public ChannelIndex(List<ChannelInfo2> xchans) {
        this.channels = xchans;
        this.byId = new java.util.HashMap<>(xchans.size() * 2);
        this.idByName = new java.util.HashMap<>(xchans.size() * 2);
        this.idByWord = new java.util.HashMap<>(xchans.size() * 4);
        this.idByTag = new java.util.HashMap<>();
        this.indicesByToken = new java.util.HashMap<>();
        this.idByShortToken = new java.util.HashMap<>(xchans.size() * 4);
        this.wordLists = new java.util.ArrayList<>(xchans.size());
        this.codeLists = new java.util.ArrayList<>(xchans.size());
        this.firstWords = new java.util.ArrayList<>(xchans.size());
        this.flagged = new boolean[xchans.size()];
        for (int ix = 0; ix < channels.size(); ix++) {
            final ChannelInfo2 ch = channels.get(ix);
            // byId uses plain put, so a later channel with the same key replaces an earlier one,
            // unlike the putIfAbsent maps.
            byId.put(ch.key, ch);
            // The name key is the id trimmed and lowercased with the root locale, so " Fox 5 " and
            // "fox 5" share one entry.
            String k = StringsKt.trim((CharSequence) ch.id).toString().toLowerCase(java.util.Locale.ROOT);
            idByName.putIfAbsent(k, ch.key);

            // all alternative names followed by the channel's own name
            final java.util.List<String> nameList = CollectionsKt.plus(ch.names, ch.id);
            java.util.List<String> namesCleaned = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameList, 10));
            for (String nm : nameList) {
                namesCleaned.add(ChannelMatcher.cleanChannelName(nm));
            }

            // keep only lowercase letters and digits
            java.util.List<String> wordTokens = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(namesCleaned, 10));
            for (String clean : namesCleaned) {
                final StringBuilder sb = new StringBuilder(clean.length());
                // A cleaned name such as "ESPN 2" yields "espn2"; spaces, punctuation and accented
                // letters are all dropped.
                for (int k2 = 0; k2 < clean.length(); k2++) {
                    final char chx = Character.toLowerCase(clean.charAt(k2));
                    if ((chx >= 'a' && chx <= 'z') || (chx >= '0' && chx <= '9')) sb.append(chx);
                }
                wordTokens.add(sb.toString());
            }
            java.util.List<String> longWords = new java.util.ArrayList<>();
            for (String t : wordTokens) {
                // Tokens shorter than two characters, including empty ones from names with no
                // letters or digits, are not indexed.
                if (t.length() >= 2) longWords.add(t);
            }
            java.util.List<String> chWords = CollectionsKt.distinct(longWords);
            for (String t : chWords) {
                idByWord.putIfAbsent(t, ch.key);
            }
            wordLists.add(chWords);
            // codeLists holds digitsOnly of each word in the same order as chWords, so code i
            // belongs to word i.
            java.util.List<String> codes = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(chWords, 10));
            for (String t : chWords) {
                codes.add(ChannelMatcher.digitsOnly(t));
            }
            codeLists.add(codes);

            java.util.List<String> aliasTokens = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(namesCleaned, 10));
            for (String clean : namesCleaned) {
                aliasTokens.add(ChannelMatcher.normalizeName(clean));
            }
            java.util.List<String> longAliases = new java.util.ArrayList<>();
            for (String t : aliasTokens) {
                if (t.length() >= 2) longAliases.add(t);
            }
            for (String t : CollectionsKt.distinct(longAliases)) idByShortToken.putIfAbsent(t, ch.key);

            // Only the first names.size() entries are taken, which are the alternative names; the
            // channel's own id at the end is left out of first words, the direction flag and
            // indicesByToken.
            final java.util.List<String> cleanedPrimary = namesCleaned.subList(0, ch.names.size());
            final java.util.List<java.util.List<String>> ws = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(cleanedPrimary, 10));
            for (String clean : cleanedPrimary) {
                ws.add(ChannelMatcher.filterWords(clean));
            }
            java.util.List<String> firsts = new java.util.ArrayList<>();
            for (java.util.List<String> l : ws) {
                String first = CollectionsKt.firstOrNull(l);
                if (first != null) firsts.add(first);
            }
            // firstWords receives one entry per channel even when no name yields a word, keeping
            // it aligned with the other lists.
            firstWords.add(n_2.j1(firsts));

            boolean directional = false;
            // The label lets the first direction word found end both loops.
            outer:
            for (java.util.List<String> w : ws) {
                for (String word : w) {
                    if (ChannelMatcher.directionWords.contains(word)) {
                        directional = true;
                        break outer;
                    }
                }
            }
            flagged[ix] = directional;

            // first call sign found among the raw names
            String cs = null;
            // Names are tried in order, so a call sign in an alternative name wins over one in the
            // id; at most one call sign per channel is indexed.
            for (String nm : nameList) {
                cs = ChannelMatcher.extractCallSign(nm);
                if (cs != null) break;
            }
            if (cs != null) idByTag.putIfAbsent(cs, ch.key);

            // Flattening and then deduplicating means a channel's position is appended at most
            // once per token, and each list stays ascending because channels are visited in order.
            for (String tk : CollectionsKt.distinct(CollectionsKt.flatten(ws))) {
                java.util.List<Integer> lst = indicesByToken.get(tk);
                if (lst == null) { lst = new java.util.ArrayList<>(2); indicesByToken.put(tk, lst); }
                lst.add(ix);
            }
        }
    }
}
