/*
 * Derives matching keys for one channel from displayTitle, xmltvName and inf, in the same token
 * forms ChannelIndex builds for indexed channels so the two can be compared. Each input is cleaned
 * once, reusing the cleaned title or name when the strings are equal.
 */
package app.epg;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ChannelSearchKeys {
    public final List searchTokens;
    public final List alternateTokens;
    public final String primaryToken;
    public final boolean hasPreferred;
    public final String fallbackKey;
    public final List tokenSet;

    public ChannelSearchKeys(String displayTitle, String xmltvName, String inf) {
        String titleClean = ChannelMatcher.cleanChannelName(displayTitle);
        String mname = xmltvName.equals(displayTitle) ? titleClean : ChannelMatcher.cleanChannelName(xmltvName);
        // A blank inf becomes "" instead of being cleaned; its token is skipped below anyway.
        String str = inf.equals(displayTitle) ? titleClean : inf.equals(xmltvName) ? mname : StringsKt.isBlank(inf) ? "" : ChannelMatcher.cleanChannelName(inf);

        // each token keeps only lowercase letters and digits
        ArrayList<String> arrayList = new ArrayList<>(3);
        if (!StringsKt.isBlank(xmltvName)) {
            StringBuilder sb = new StringBuilder(mname.length());
            for (int k = 0; k < mname.length(); k++) {
                char c = Character.toLowerCase(mname.charAt(k));
                if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) sb.append(c);
            }
            arrayList.add(sb.toString());
        }
        if (!StringsKt.isBlank(displayTitle)) {
            StringBuilder sb = new StringBuilder(titleClean.length());
            for (int k = 0; k < titleClean.length(); k++) {
                char c = Character.toLowerCase(titleClean.charAt(k));
                if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) sb.append(c);
            }
            arrayList.add(sb.toString());
        }
        if (!StringsKt.isBlank(inf)) {
            StringBuilder sb = new StringBuilder(str.length());
            for (int k = 0; k < str.length(); k++) {
                char c = Character.toLowerCase(str.charAt(k));
                if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')) sb.append(c);
            }
            arrayList.add(sb.toString());
        }
        // After the filter, tokens under two characters are dropped and duplicates removed in
        // first-seen order, so a title and name that both clean to "fox5" give one token.
        ArrayList<String> longTokens = new ArrayList<>();
        for (String t : arrayList) {
            if (t.length() >= 2) longTokens.add(t);
        }
        this.searchTokens = CollectionsKt.distinct(longTokens);

        // Alternate tokens use normalizeName and come only from xmltvName and displayTitle; inf
        // adds none.
        ArrayList<String> arrayList2 = new ArrayList<>(2);
        if (!StringsKt.isBlank(xmltvName)) {
            arrayList2.add(ChannelMatcher.normalizeName(mname));
        }
        if (!StringsKt.isBlank(displayTitle)) {
            arrayList2.add(ChannelMatcher.normalizeName(titleClean));
        }
        ArrayList<String> longAlternates = new ArrayList<>();
        for (String tt : arrayList2) {
            if (tt.length() >= 2) longAlternates.add(tt);
        }
        this.alternateTokens = CollectionsKt.distinct(longAlternates);

        List<String> list = ChannelMatcher.filterWords(titleClean);
        String pt = CollectionsKt.firstOrNull(list);
        // primaryToken is "" when the title has no filtered words, never null.
        this.primaryToken = (pt != null) ? pt : "";
        boolean preferred = false;
        for (String w : list) {
            // hasPreferred looks only at title words; words from xmltvName are not checked.
            if (ChannelMatcher.directionWords.contains(w)) {
                preferred = true;
                break;
            }
        }
        this.hasPreferred = preferred;

        // Call signs are tried in the order title, xmltvName, inf; fallbackKey stays null when
        // none yields one.
        String hf = ChannelMatcher.extractCallSign(displayTitle);
        if (hf == null) {
            hf = ChannelMatcher.extractCallSign(xmltvName);
            if (hf == null) {
                hf = ChannelMatcher.extractCallSign(inf);
            }
        }
        this.fallbackKey = hf;
        List<String> otherWords = ChannelMatcher.filterWords(mname);
        // Title words come first, then xmltvName words not already present.
        this.tokenSet = CollectionsKt.distinct(CollectionsKt.plus(list, otherWords));
    }
}
