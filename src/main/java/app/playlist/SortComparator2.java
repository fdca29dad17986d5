/*
 * One Comparator whose kind, fixed at construction, picks the switch case that compares two items
 * and the fields it reads. Each case casts both arguments to the type it expects, so another type
 * throws ClassCastException. Every case builds its result with a.a_2.k; kinds 0, 3, 4, 9, 15 and
 * 17 to 22 pass the right item's value first, the others pass the left item's value first.
 */
package app.playlist;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

/** Kind 23, programmes by start, is ProgramOrder; kinds 7 and 8, games by start and teams by name, are GameOrder and TeamOrder. */
public final class SortComparator2 implements Comparator {
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result;
        // rank starts at 1 and is changed only by kinds 19 and 21, where it holds the left
        // category's rank.
        int rank = 1;

        switch (kind) {
            case 22:
                ResumeEntry a2 = (ResumeEntry) left;
                ResumeEntry b2 = (ResumeEntry) right;

                result = a.a_2.k(b2.updated, a2.updated);
                break;
            case 21: {
                String secondName = ((VodCategory) right).displayName;
                Locale locale = Locale.ROOT;
                // Uppercasing in Locale.ROOT keeps the tests independent of the device language,
                // such as Turkish dotted-i rules.
                String secondUpper = secondName.toUpperCase(locale);
                c4.k_2.d(secondUpper, "toUpperCase(...)");
                // Right's rank is 3 when any of the NEW, RECENT or ADDED tests holds, else 2 when
                // an ENGLISH-group test holds, else 1; the left rank is then set the same way into
                // rank.
                Integer secondRank = !k4.k_2.B0(secondUpper, "NEW", false) && !k4.k_2.B0(secondUpper, "RECENT", false)
                        && !k4.k_2.B0(secondUpper, "ADDED", false)
                        ? !k4.k_2.B0(secondUpper, "ENGLISH", false) && !k4.k_2.B0(secondUpper, "", false) ? 1 : 2 : 3;
                String firstUpper = ((VodCategory) left).displayName.toUpperCase(locale);
                c4.k_2.d(firstUpper, "toUpperCase(...)");
                if (!k4.k_2.B0(firstUpper, "NEW", false) && !k4.k_2.B0(firstUpper, "RECENT", false)
                        && !k4.k_2.B0(firstUpper, "ADDED", false)) {
                    if (k4.k_2.B0(firstUpper, "ENGLISH", false) || k4.k_2.B0(firstUpper, "", false)) {
                        rank = 2;
                    }
                } else {
                    rank = 3;
                }

                // Right's rank goes in first, so with left NEW (3) and right plain (1) the call
                // receives 1 then 3.
                result = a.a_2.k(secondRank, rank);
                break;
            }
            case 20:
                VodItem a6 = (VodItem) left;
                VodItem b6 = (VodItem) right;

                // Same comparison as kind 4: right's added value first.
                result = a.a_2.k(b6.added, a6.added);
                break;
            case 19: {
                // preferred categories score 10 extra; higher scores sort first
                VodCategory secondCategory = (VodCategory) right;
                String secondName = secondCategory.displayName;
                Locale locale = Locale.ROOT;
                String secondUpper = secondName.toUpperCase(locale);
                c4.k_2.d(secondUpper, "toUpperCase(...)");
                VodCache instance = VodCache.INSTANCE;
                boolean secondPreferred = VodCache.isPreferred(secondCategory);
                int preferredBonus = 10;
                // Worked example: a preferred plain category scores 10 + 1 = 11 and a
                // non-preferred RECENT one scores 0 + 3 = 3, so preference always outweighs the
                // rank, which spans only 1 to 3.
                Integer secondScore = (secondPreferred ? 10 : 0) + (!k4.k_2.B0(secondUpper, "NEW", false) && !k4.k_2.B0(secondUpper, "RECENT", false)
                        && !k4.k_2.B0(secondUpper, "ADDED", false)
                        ? !k4.k_2.B0(secondUpper, "ENGLISH", false) && !k4.k_2.B0(secondUpper, "", false) ? 1 : 2 : 3);
                VodCategory firstCategory = (VodCategory) left;
                String firstUpper = firstCategory.displayName.toUpperCase(locale);
                c4.k_2.d(firstUpper, "toUpperCase(...)");
                // preferredBonus starts at 10 and drops to 0 only when the left category is not
                // preferred.
                if (!VodCache.isPreferred(firstCategory)) {
                    preferredBonus = 0;
                }
                if (!k4.k_2.B0(firstUpper, "NEW", false) && !k4.k_2.B0(firstUpper, "RECENT", false)
                        && !k4.k_2.B0(firstUpper, "ADDED", false)) {
                    if (k4.k_2.B0(firstUpper, "ENGLISH", false) || k4.k_2.B0(firstUpper, "", false)) {
                        rank = 2;
                    }
                } else {
                    rank = 3;
                }

                // Right's score is passed first, then left's bonus plus rank.
                result = a.a_2.k(secondScore, preferredBonus + rank);
                break;
            }
            case 18: {
                VodItem a5 = (VodItem) left;
                VodItem b5 = (VodItem) right;
                TitleParser parser = TitleParser.INSTANCE;

                // Resolution is parsed from both names on every call, with nothing cached; kinds
                // 17 and 18 run identical code.
                result = a.a_2.k((Comparable) TitleParser.parseResolution(b5.name).rank, (Comparable) TitleParser.parseResolution(a5.name).rank);
                break;
            }
            case 17: {
                VodItem a4 = (VodItem) left;
                VodItem b4 = (VodItem) right;
                TitleParser parser = TitleParser.INSTANCE;

                result = a.a_2.k((Comparable) TitleParser.parseResolution(b4.name).rank, (Comparable) TitleParser.parseResolution(a4.name).rank);
                break;
            }
            case 16:
                Episode a3 = (Episode) left;
                Episode b3 = (Episode) right;

                // Only season is read here; episode number is read by the default case.
                result = a.a_2.k(a3.season, b3.season);
                break;
            case 15:
                String aText = (String) left;
                String bText = (String) right;

                // Same as kind 0: the right string's length goes first.
                result = a.a_2.k(bText.length(), aText.length());
                break;
            case 14:
                ChannelCard aCard = (ChannelCard) left;
                ChannelCard bCard = (ChannelCard) right;

                // Kinds 13 and 14 both read program.start, from SportsItem and ChannelCard; kind
                // 12 reads program.stop instead.
                result = a.a_2.k(aCard.program.start, bCard.program.start);
                break;
            case 13:
                SportsItem aItem = (SportsItem) left;
                SportsItem bItem = (SportsItem) right;

                result = a.a_2.k(aItem.program.start, bItem.program.start);
                break;
            case 12:
                SportsItem aSports = (SportsItem) left;
                SportsItem bSports = (SportsItem) right;

                result = a.a_2.k(aSports.program.stop, bSports.program.stop);
                break;
            case 11:
                N3.h_2 a7 = (N3.h_2) left;
                N3.h_2 b7 = (N3.h_2) right;

                // Reads the SportsEntry held in each pair's k field and compares its state's
                // ordinal, so the order follows that enum's declaration order.
                result = a.a_2.k(((SportsEntry) a7.k).state.ordinal(), ((SportsEntry) b7.k).state.ordinal());
                break;
            case 10:
                Row a8 = (Row) left;
                Row b8 = (Row) right;

                result = a.a_2.k(a8.idx, b8.idx);
                break;
            case 9:
                // Both channels go through CrashLog.normalize on every call, right first.
                result = a.a_2.k(CrashLog.normalize(((SportsEntry) right).channel), CrashLog.normalize(((SportsEntry) left).channel));
                break;
            case 6:
                Program aProgram = (Program) left;
                Program bProgram = (Program) right;

                result = a.a_2.k(aProgram.start, bProgram.start);
                break;
            case 5:
                Reminder a11 = (Reminder) left;
                Reminder b11 = (Reminder) right;

                // Kinds 2 and 5 run the same Reminder start comparison.
                result = a.a_2.k(a11.start, b11.start);
                break;
            case 4:
                VodItem a12 = (VodItem) left;
                VodItem b12 = (VodItem) right;

                result = a.a_2.k(b12.added, a12.added);
                break;
            case 3:
                N3.h_2 a13 = (N3.h_2) left;
                N3.h_2 b13 = (N3.h_2) right;

                // Each pair's k must hold a Double; right's value goes first.
                result = a.a_2.k((Double) b13.k, (Double) a13.k);
                break;
            case 2:
                Reminder a14 = (Reminder) left;
                Reminder b14 = (Reminder) right;

                result = a.a_2.k(a14.start, b14.start);
                break;
            case 1:
                File a15 = (File) left;
                File b15 = (File) right;

                // Only getName() is used, so same-named files in different directories pass
                // identical arguments.
                result = a.a_2.k(a15.getName(), b15.getName());
                break;
            case 0:
                String a16 = (String) left;
                String b16 = (String) right;

                result = a.a_2.k(b16.length(), a16.length());
                break;
            // Every kind without its own case, including 7, 8 and 23, lands here and casts both
            // items to Episode.
            default:
                Episode a18 = (Episode) left;
                Episode b18 = (Episode) right;

                result = a.a_2.k(a18.episode, b18.episode);
        }

        return result;
    }
}
