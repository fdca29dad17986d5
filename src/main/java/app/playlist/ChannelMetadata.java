/*
 * A playlist channel's names in the key forms ChannelIndex builds for the guide's channels, so
 * matchChannels can look each one up: letters-and-digits keys, base keys, call sign, tokens, the
 * first token and whether a regional-variant word is among the tokens.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ChannelMetadata {
    /** Letters-and-digits keys of the cleaned name and tvg-name, two characters or longer. */
    public final List<String> nameKeys;
    /** Base keys (ignored words dropped, known aliases applied) of the same names. */
    public final List<String> altKeys;
    public final String callSign;
    public final List<String> tokens;
    public final String primaryName;
    public final boolean variant;

    public ChannelMetadata(String name, String tvgName, String tvgId) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        LinkedHashSet<String> bases = new LinkedHashSet<>();
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (String raw : new String[]{name, tvgName}) {
            if (raw == null || raw.trim().isEmpty()) continue;
            String cleaned = ChannelMatcher.cleanChannelName(raw);
            String key = ChannelMatcher.simplifyName(raw);
            if (key.length() >= 2) keys.add(key);
            String base = ChannelMatcher.normalizeChannelName(cleaned);
            if (base.length() >= 2) bases.add(base);
            words.addAll(ChannelMatcher.wordsWithLetters(cleaned));
        }
        this.nameKeys = new ArrayList<>(keys);
        this.altKeys = new ArrayList<>(bases);
        this.tokens = new ArrayList<>(words);
        String sign = ChannelMatcher.extractCallSign(name == null ? "" : name);
        if (sign == null && tvgName != null) sign = ChannelMatcher.extractCallSign(tvgName);
        if (sign == null && tvgId != null) sign = ChannelMatcher.extractCallSign(tvgId);
        this.callSign = sign;
        this.primaryName = tokens.isEmpty() ? "" : tokens.get(0);
        boolean v = false;
        for (String t : tokens) {
            if (ChannelMatcher.westernRegionWords.contains(t)) { v = true; break; }
        }
        this.variant = v;
    }
}
