/*
 * Decides whether a guide programme is a sports event from its title, description, channel group
 * and tags. It scores the input against shared static keyword lists and regex patterns.
 * isSportsProgram runs a quick scoring pass that can reject early, then a detailed pass. That pass
 * adds matchup parsing through TitleParser, hard vetoes for studio, talk and replay material, and
 * a final channel-title adjustment. A programme is accepted when the detailed score reaches 4.
 * containsWord, containsVersus and isSportsChannel feed those scores, and the class keeps no
 * mutable state.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class SportsClassifier {

  /**
   * Tested against lowercased tags in both passes; the first hit adds 3 once, however many tags
   * match.
   */
  public static final List sportKeywords = L3.o_2.v0(new String[]{"sport", "sports", "football", "soccer", "basketball", "baseball", "hockey", "ice hockey", "tennis", "golf", "boxing", "mma", "wrestling", "motorsport", "motor sport", "racing", "rugby", "cricket", "volleyball", "athletics", "cycling", "olympic", "f\u00fatbol", "futbol", "deportes", "american football", "martial arts", "darts", "snooker", "handball", "lacrosse", "softball"});
  /**
   * Matched as whole words through containsWord: a title hit adds 3, and only without one does a
   * description hit add 1. "sec " and "acc " contain a space, so containsWord skips their trailing
   * check, and the space itself supplies the separator.
   */
  public static final List leagueKeywords = L3.o_2.v0(new String[]{"nfl", "nba", "wnba", "mlb", "nhl", "mls", "ncaa", "ncaaf", "ncaab", "ufc", "pga", "lpga", "nascar", "indycar", "f1", "formula 1", "formula one", "motogp", "premier league", "champions league", "europa league", "la liga", "laliga", "serie a", "bundesliga", "ligue 1", "liga mx", "eredivisie", "fa cup", "carabao cup", "world cup", "euro 20", "copa america", "copa del rey", "concacaf", "uefa", "fifa", "atp", "wta", "wimbledon", "us open", "roland garros", "australian open", "super bowl", "world series", "stanley cup", "nba finals", "march madness", "college football", "college basketball", "monday night football", "sunday night football", "thursday night football", "sunday ticket", "wwe", "aew", "pfl", "bellator", "six nations", "ipl", "big bash", "ashes", "ryder cup", "masters", "grand prix", "sec ", "big ten", "acc ", "big 12", "pac-12", "efl", "championship", "afl", "nrl", "nwsl", "liv golf"});
  /**
   * A hit against the space-padded lowercase title rejects the programme outright in either pass.
   */
  public static final List replayKeywords = L3.o_2.v0(new String[]{"highlights", "highlight", "classic", "classics", "replay", "rerun", "re-run", "encore", "rewind", "best of", "greatest", "(r)", "[r]", "repeat", "recap", "review", "documentary", "30 for 30"});
  /**
   * The first hit against the padded title subtracts 4, in both passes, whether or not the title
   * names an event.
   */
  public static final List studioKeywords = L3.o_2.v0(new String[]{"preview", "pregame", "pre-game", "postgame", "post-game", "analysis", "magazine", "review", "recap", "countdown", "talk", "podcast", "show", "center", "centre", "tonight", "daily", "inside the", "first take", "get up", "pardon the", "sportscenter", "the herd", "undisputed", "news", "fantasy", "draft", "story of", "history of"});
  /**
   * Case-insensitive, and the lookarounds require no letter or digit on either side. In the
   * detailed pass a match rejects any title that does not carry a recognised event.
   */
  public static final g4.i_2 studioPattern = new g4.i_2("(?i)(?<![\\p{L}\\p{N}])(inside the|pre-?game|post-?game|half-?time|game ?time|game ?day|tonight|center|centre|sportscenter|sportscentre|talk|show|countdown|desk|daily|insider|central|studio|roundtable|panel|preview|analysis|magazine|podcast|update|report|kickoff show|wrap|this week)(?![\\p{L}\\p{N}])");
  /**
   * Matches a title ending in "live", optionally followed by "!" or ".", unless it is written as
   * "(live)" or "[live]".
   */
  public static final g4.i_2 liveSuffixPattern = new g4.i_2("(?i)(?<![(\\[])\\blive\\s*[!.]?\\s*$");
  /**
   * Requires a non-space character, whitespace, one separator, whitespace and another non-space
   * character. It is applied to the parsed event name, not the raw title.
   */
  public static final g4.i_2 versusPattern = new g4.i_2("\\S\\s+(vs\\.?|v\\.?|@|x)\\s+\\S", 0);
  /**
   * The first marker found in the padded title adds 2.
   */
  public static final List liveMarkers = L3.o_2.v0(new String[]{"live:", "live ", "(live)", "[live]", "en vivo", "en directo", "direct"});
  public static final List sportsChannelKeywords = L3.o_2.v0(new String[]{"sport", "espn", "dazn", "bein", "sky sports", "tsn", "fox sports", "nfl", "nba", "nhl", "mlb", "ppv", "ufc", "golf", "tennis", "football", "soccer", "deportes", "racing"});

  // True when word occurs in str with no letter or digit before it and no letter after it,
  // the trailing check being skipped for words that contain a space.
  public static boolean containsWord(String str, String word) {
    int startIndex = g4.l_2.q0(str, word, 0, false, 6);
    while (startIndex >= 0) {
      // A match at index 0 is treated as preceded by a space, so words at the very start still
      // count.
      char before = startIndex == 0 ? ' ' : str.charAt(startIndex - 1);
      int endIdx = startIndex + word.length();
      char after = endIdx < str.length() ? str.charAt(endIdx) : ' ';
      // The trailing test rejects only letters, so a digit may follow a word. For example, "nba"
      // still matches inside "nba2k".
      if (!Character.isLetterOrDigit(before) && (!Character.isLetter(after) || g4.s.W(word, " ", false))) {
        return true;
      }
      // Restarts one past the previous start, so overlapping later occurrences are still tried
      // after a rejected one.
      startIndex = g4.l_2.q0(str, word, startIndex + 1, false, 4);
    }
    return false;
  }

  /**
   * Returns true only when the detailed pass reaches a score of 4, and any veto on the way returns
   * false at once. Description and tags are dereferenced without a guard, so callers must pass
   * non-null values.
   */
  public static boolean isSportsProgram(String title, String description, String channelGroup, List<String> tags) {
    Y3.l_2.e(title, "title");
    // A blank title is rejected before any scoring.
    if (g4.l_2.s0(title)) {
      return false;
    }
    String lowerTitle = title.toLowerCase(Locale.ROOT);
    Y3.l_2.d(lowerTitle, "toLowerCase(...)");
    // Padding with spaces lets markers such as "live " or "(r)" match at the very start or end of
    // the title.
    String titleWrapped = " " + lowerTitle + " ";

    // Quick pass: replays, and weakly scored titles that don't match the sport pattern, are rejected.
    boolean result = false;
    // In this block, result set to true means reject. Breaking out early skips the rest of the
    // quick scoring.
    quickCheck:
    {
      if (replayKeywords == null || !replayKeywords.isEmpty()) {
        Iterator iterator = replayKeywords.iterator();
        while (iterator.hasNext()) {
          if (g4.l_2.h0(titleWrapped, (String) iterator.next(), false)) {
            result = true;
            break quickCheck;
          }
        }
      }
      int score = 0;
      String lowerDesc = description.toLowerCase(Locale.ROOT);
      Y3.l_2.d(lowerDesc, "toLowerCase(...)");
      ArrayList tagsLower = new ArrayList(L3.p_2.B0(tags, 10));
      Iterator iterator2 = tags.iterator();

      while (iterator2.hasNext()) {
        String tag = ((String) iterator2.next()).toLowerCase(Locale.ROOT);
        Y3.l_2.d(tag, "toLowerCase(...)");
        tagsLower.add(tag);
      }

      // The labelled break leaves both loops at once, so the tag bonus is at most 3.
      sportTagScan:
      {
        if (!tagsLower.isEmpty()) {
          Iterator iterator3 = tagsLower.iterator();

          while (iterator3.hasNext()) {
            String tag = (String) iterator3.next();
            if (sportKeywords == null || !sportKeywords.isEmpty()) {
              Iterator iterator4 = sportKeywords.iterator();

              while (iterator4.hasNext()) {
                String keyword = (String) iterator4.next();
                if (g4.l_2.h0(tag, keyword, false)) {
                  score += 3;
                  break sportTagScan;
                }
              }
            }
          }
        }
      }

      boolean scoredEnough = false;
      leagueScan:
      {
        if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
          Iterator iterator3 = leagueKeywords.iterator();

          while (iterator3.hasNext()) {
            String keyword = (String) iterator3.next();
            if (containsWord(titleWrapped, keyword)) {
              score += 3;
              scoredEnough = true;
              break;
            }
          }
        }

        // The description only earns a league point when the title earned none, so this block adds
        // at most 3 in total.
        if (!scoredEnough) {
          if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
            Iterator iterator3 = leagueKeywords.iterator();

            while (iterator3.hasNext()) {
              String keyword = (String) iterator3.next();
              if (containsWord(lowerDesc, keyword)) {
                ++score;
                break leagueScan;
              }
            }
          }
        }
      }

      // Only the two spellings " at " and " AT " are tested here, alongside containsVersus on the
      // raw title.
      if (g4.l_2.h0(title, " at ", false) || g4.l_2.h0(title, " AT ", false) || containsVersus(title)) {
        score += 3;
      }

      if (liveMarkers == null || !liveMarkers.isEmpty()) {
        Iterator iterator4 = liveMarkers.iterator();
        while (iterator4.hasNext()) {
          if (g4.l_2.h0(titleWrapped, (String) iterator4.next(), false)) {
            score += 2;
            break;
          }
        }
      }

      if (!tagsLower.isEmpty()) {
        Iterator iterator4 = tagsLower.iterator();
        while (iterator4.hasNext()) {
          String tag = (String) iterator4.next();
          // A tag earns the live bonus when it is exactly "live" or is tested against "live
          // event".
          if (Y3.l_2.a(tag, "live") || g4.l_2.h0(tag, "live event", false)) {
            score += 2;
            break;
          }
        }
      }

      // Passes an empty channel name, so only the group text can earn this point.
      if (isSportsChannel(channelGroup, "")) {
        ++score;
      }

      if (studioKeywords == null || !studioKeywords.isEmpty()) {
        Iterator iterator4 = studioKeywords.iterator();
        while (iterator4.hasNext()) {
          if (g4.l_2.h0(titleWrapped, (String) iterator4.next(), false)) {
            score -= 4;
            break;
          }
        }
      }

      if (!tagsLower.isEmpty()) {
        Iterator iterator4 = tagsLower.iterator();
        while (iterator4.hasNext()) {
          String tag = (String) iterator4.next();
          if (g4.l_2.h0(tag, "talk", false) || g4.l_2.h0(tag, "news", false) || g4.l_2.h0(tag, "magazine", false) || g4.l_2.h0(tag, "documentary", false)) {
            score -= 2;
            break;
          }
        }
      }

      // Rejects only a weak title that also fails the sport pattern. For example, score 3 with no
      // pattern match returns false, while score 4 or a pattern match goes on to the detailed
      // pass.
      result = score >= 4 ? false : !TitleParser.sportPattern.a(title);
    }

    if (result) {
      return false;
    }

    // Detailed scoring pass.
    String lowerTitle2 = title.toLowerCase(Locale.ROOT);
    Y3.l_2.d(lowerTitle2, "toLowerCase(...)");
    String titleWrapped2 = " " + lowerTitle2 + " ";
    if (replayKeywords == null || !replayKeywords.isEmpty()) {
      Iterator iterator5 = replayKeywords.iterator();
      while (iterator5.hasNext()) {
        if (g4.l_2.h0(titleWrapped2, (String) iterator5.next(), false)) {
          return false;
        }
      }
    }

    int score2 = 0;
    String lowerDesc2 = description.toLowerCase(Locale.ROOT);
    Y3.l_2.d(lowerDesc2, "toLowerCase(...)");
    ArrayList tagsLower2 = new ArrayList(L3.p_2.B0(tags, 10));
    Iterator iterator6 = tags.iterator();

    while (iterator6.hasNext()) {
      String tag = ((String) iterator6.next()).toLowerCase(Locale.ROOT);
      Y3.l_2.d(tag, "toLowerCase(...)");
      tagsLower2.add(tag);
    }

    sportTagScan2:
    {
      if (!tagsLower2.isEmpty()) {
        Iterator iterator7 = tagsLower2.iterator();

        while (iterator7.hasNext()) {
          String tag = (String) iterator7.next();
          if (sportKeywords == null || !sportKeywords.isEmpty()) {
            Iterator iterator8 = sportKeywords.iterator();

            while (iterator8.hasNext()) {
              String keyword = (String) iterator8.next();
              if (g4.l_2.h0(tag, keyword, false)) {
                score2 += 3;
                break sportTagScan2;
              }
            }
          }
        }
      }
    }

    boolean scoredEnough2 = false;
    leagueScan2:
    {
      if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
        Iterator iterator7 = leagueKeywords.iterator();

        while (iterator7.hasNext()) {
          String keyword = (String) iterator7.next();
          if (containsWord(titleWrapped2, keyword)) {
            score2 += 3;
            scoredEnough2 = true;
            break;
          }
        }
      }

      if (!scoredEnough2) {
        if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
          Iterator iterator7a = leagueKeywords.iterator();

          while (iterator7a.hasNext()) {
            String keyword = (String) iterator7a.next();
            if (containsWord(lowerDesc2, keyword)) {
              ++score2;
              break leagueScan2;
            }
          }
        }
      }
    }

    boolean hasVersus = containsVersus(title);
    boolean hasAt = g4.l_2.h0(title, " at ", false) || g4.l_2.h0(title, " AT ", false);
    // The title is parsed only when a versus token or " at " is present; otherwise eventName stays
    // null.
    String eventName = !hasVersus && !hasAt ? null : (String) TitleParser.parseEventTitle(title).kind;
    // Counts as a team matchup only when the parsed name has no " at the " and still fits
    // versusPattern around its separator.
    boolean versusWithTeams = hasVersus && eventName != null && !g4.l_2.h0(eventName, " at the ", true) && versusPattern.a(eventName);
    // Adds 3 at once for a versus matchup. An " at " title must also parse as a matchup and show
    // some sport evidence. That evidence is the sport pattern on the title or the shortened
    // description, a tag that matches the pattern or a sport keyword, or a league inferred from
    // the teams.
    eventSignal:
    {
      if (!versusWithTeams) {
        if (!hasAt || eventName == null || TitleParser.parseMatchup(eventName) == null) {
          break eventSignal;
        }

        g4.i_2 pattern = TitleParser.sportPattern;
        if (!pattern.a(title) && !pattern.a(g4.l_2.O0(description, 200))) {
          boolean matchedTags = false;
          if (!tags.isEmpty()) {
            Iterator iterator = tags.iterator();
            tagsLoop:
            while (iterator.hasNext()) {
              String tag = (String) iterator.next();
              if (TitleParser.sportPattern.a(tag)) {
                matchedTags = true;
                break;
              }

              if (sportKeywords != null && sportKeywords.isEmpty()) {
                continue;
              }

              Iterator keywordsIterator = sportKeywords.iterator();
              while (keywordsIterator.hasNext()) {
                String keyword = (String) keywordsIterator.next();
                String lowerTag = tag.toLowerCase(Locale.ROOT);
                Y3.l_2.d(lowerTag, "toLowerCase(...)");
                if (g4.l_2.h0(lowerTag, keyword, false)) {
                  matchedTags = true;
                  break tagsLoop;
                }
              }
            }
          }
          if (!matchedTags && GuideCache.leagueFromTeams(title) == null) {
            break eventSignal;
          }
        }
      }
      score2 += 3;
    }

    if (liveMarkers == null || !liveMarkers.isEmpty()) {
      Iterator iterator7 = liveMarkers.iterator();
      while (iterator7.hasNext()) {
        if (g4.l_2.h0(titleWrapped2, (String) iterator7.next(), false)) {
          score2 += 2;
          break;
        }
      }
    }

    if (!tagsLower2.isEmpty()) {
      Iterator iterator8 = tagsLower2.iterator();
      while (iterator8.hasNext()) {
        String tag = (String) iterator8.next();
        if (!Y3.l_2.a(tag, "live") && !g4.l_2.h0(tag, "live event", false)) {
          continue;
        }
        score2 += 2;
        break;
      }
    }

    // Group-only check, as in the quick pass.
    if (isSportsChannel(channelGroup, "")) {
      ++score2;
    }

    // Event titles are exempt from the studio, live-suffix and tag vetoes below.
    boolean titleHasEvent = versusWithTeams || hasAt && TitleParser.parseMatchup(title) != null;
    if (!titleHasEvent && studioPattern.a(title)) {
      return false;
    }

    // A non-event title ending in "live" survives only when the prefix check on its remaining text
    // passes, the title holds a digit, or eventPattern matches it.
    if (!titleHasEvent && liveSuffixPattern.a(title)) {
      boolean hasNumericId = false;
      String indent = "";
      final int len = title.length();
      int prefixIdx = 0;
      // Skips leading characters that satisfy the predicate, so the prefix check sees the title
      // from its first other character.
      while (prefixIdx < len && a.a_2.K(title.charAt(prefixIdx))) {
        ++prefixIdx;
      }

      if (prefixIdx < len) {
        indent = title.subSequence(prefixIdx, title.length()).toString();
      }

      if (!g4.s.d0(indent, "LIVE", false)) {
        int i = 0;

        while (true) {
          if (i >= title.length()) {
            break;
          }

          if (Character.isDigit(title.charAt(i))) {
            hasNumericId = true;
            break;
          }

          ++i;
        }

        if (!hasNumericId && !TitleParser.eventPattern.a(title)) {
          return false;
        }
      }
    }

    // Any tag tested against one of these talk, news or documentary words rejects a non-event
    // title outright. This is a veto, not a score penalty.
    if (!titleHasEvent) {
      Iterator iterator10 = tags.iterator();

      while (iterator10.hasNext()) {
        String tag = (String) iterator10.next();
        String lowerTag = tag.toLowerCase(Locale.ROOT);
        Y3.l_2.d(lowerTag, "toLowerCase(...)");
        List nonSportTagIndicators = L3.o_2.v0(new String[]{"talk", "news", "magazine", "analysis", "documentary", "interview"});
        if (nonSportTagIndicators.isEmpty()) {
          continue;
        }

        Iterator iterator11 = nonSportTagIndicators.iterator();
        while (iterator11.hasNext()) {
          if (g4.l_2.h0(lowerTag, (String) iterator11.next(), false)) {
            return false;
          }
        }
      }
    }

    if (studioKeywords == null || !studioKeywords.isEmpty()) {
      Iterator iterator13 = studioKeywords.iterator();

      while (iterator13.hasNext()) {
        if (g4.l_2.h0(titleWrapped2, (String) iterator13.next(), false)) {
          score2 -= 4;
          break;
        }
      }
    }

    if (!tagsLower2.isEmpty()) {
      Iterator iterator14 = tagsLower2.iterator();

      while (iterator14.hasNext()) {
        String tag = (String) iterator14.next();
        if (g4.l_2.h0(tag, "talk", false) || g4.l_2.h0(tag, "news", false) || g4.l_2.h0(tag, "magazine", false) || g4.l_2.h0(tag, "documentary", false)) {
          score2 -= 2;
          break;
        }
      }
    }

    // Final adjustment for titles that match the sport pattern and the channel test. A replay-like
    // description costs 4. Otherwise a score below 4 is raised to exactly 4 when the description
    // names a channel, matches eventPattern, or a tag marks a live or sports event.
    g4.i_2 pattern = TitleParser.sportPattern;
    if (pattern.a(title)) {
      if (ChannelMatcher.titleMatchesChannel(title, "", "")) {
        if (TitleParser.replayPattern.a(description)) {
          score2 -= 4;
        } else {
          descriptionCheck:
          {
            if (score2 < 4) {
              if (ChannelMatcher.normalizeChannelName(description) != null || TitleParser.eventPattern.a(description)) {
                score2 = 4;
                break descriptionCheck;
              }

              if (tagsLower2.isEmpty()) {
                break descriptionCheck;
              }

              Iterator iterator15 = tagsLower2.iterator();

              while (iterator15.hasNext()) {
                String tag = (String) iterator15.next();
                if (Y3.l_2.a(tag, "live") || g4.l_2.h0(tag, "live event", false) || g4.l_2.h0(tag, "sports event", false) || g4.l_2.h0(tag, "sporting event", false)) {
                  score2 = 4;
                  break descriptionCheck;
                }
              }
            }
          }
        }
      }
    }

    // For example, a versus matchup (+3) plus a sports channel group (+1) reaches 4 and is
    // accepted. Adding a studio keyword (-4) drops it to 0.
    return score2 >= 4;
  }

  // Checks if the joined channel group and channel name contain a sports-related keyword.
  public static boolean isSportsChannel(String channelGroup, String channelName) {
    Y3.l_2.e(channelGroup, "channelGroup");
    Y3.l_2.e(channelName, "channelName");

    String fullName = Y3.j_2.i(new StringBuilder().append(channelGroup), " ", channelName).toLowerCase(Locale.ROOT);
    Y3.l_2.d(fullName, "toLowerCase(...)");

    if (sportsChannelKeywords == null || !sportsChannelKeywords.isEmpty()) {
      Iterator iterator = sportsChannelKeywords.iterator();
      while (iterator.hasNext()) {
        if (g4.l_2.h0(fullName, (String) iterator.next(), false)) {
          return true;
        }
      }
    }

    return false;
  }

  // True for an '@' anywhere, or a standalone "v", "x", "v.", "vs" or "vs." token.
  public static boolean containsVersus(String str) {
    // Any "@" counts, even with no spaces around it, as in "TeamA@TeamB".
    if (g4.l_2.p0(str, '@', 0, false, 6) >= 0) {
      return true;
    }

    int length = str.length();
    int wordEnd;

    // Splits on Java whitespace, Unicode space characters and U+0085, so no-break spaces also
    // separate tokens.
    for (int wordStart = 0; wordStart < length; wordStart = wordEnd) {
      while (wordStart < length) {
        char charAt = str.charAt(wordStart);
        if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt) && charAt != '\u0085') {
          break;
        }

        ++wordStart;
      }

      for (wordEnd = wordStart; wordEnd < length; ++wordEnd) {
        char charAt = str.charAt(wordEnd);
        if (Character.isWhitespace(charAt) || Character.isSpaceChar(charAt) || charAt == '\u0085') {
          break;
        }
      }

      int wordLen = wordEnd - wordStart;
      // Only tokens of one to three characters can be versus markers, and longer tokens are
      // skipped.
      if (1 <= wordLen && wordLen < 4) {
        char first = str.charAt(wordStart);
        // Code point 383 (long s) is folded to 's' (115) before lowercasing, so case-insensitive
        // comparison treats it as 's'.
        if (first == 383) {
          first = 115;
        } else {
          first = Character.toLowerCase(first);
        }

        // A lone "v" or "x" counts. For example, "Brazil x Peru" returns true.
        if (wordLen == 1) {
          if (first != 'v' && first != 'x') {
            continue;
          }
          return true;
        }

        // 118 is 'v'. Two-character tokens pass as "v." or "vs", and three-character tokens only
        // as "vs.", so "vsx" fails.
        if (first == 118) {
          char second = str.charAt(wordStart + 1);
          if (second == 383) {
            second = 115;
          } else {
            second = Character.toLowerCase(second);
          }

          if (wordLen == 2) {
            if (second == '.') {
              return true;
            }

            if (second == 's') {
              return true;
            }
          } else {
            if (second != 's') {
              continue;
            }

            char third = str.charAt(wordStart + 2);
            if (third == '.') {
              return true;
            }
          }
        }
      }
    }

    return false;
  }
}
