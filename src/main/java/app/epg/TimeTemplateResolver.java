/*
 * Resolves one template placeholder per call. Element 1 of matchResult.a() holds a keyword and
 * element 2 an optional argument. The captured start, end and now times and the zone decide the
 * output: a count of seconds, formatted date fields or, when no branch accepts the keyword, the
 * matched text itself.
 */
package app.epg;

import java.util.Locale;
import java.util.TimeZone;

public final class TimeTemplateResolver implements X3.c_2 {
    /**
     * All three times are epoch milliseconds; zone is applied to every formatted field.
     */
    public final long endMillis;
    public final long nowMillis;
    public final long startMillis;
    public final TimeZone zone;

    public TimeTemplateResolver(long endMillis, long nowMillis, long startMillis, TimeZone zone) {
        this.endMillis = endMillis;
        this.nowMillis = nowMillis;
        this.startMillis = startMillis;
        this.zone = zone;
    }

    @Override
    public final Object b(Object obj) {
        g4.f_2 matchResult = (g4.f_2) obj;
        Y3.l_2.e(matchResult, "");
        // Lowercasing with Locale.ROOT makes keywords case-insensitive, so END and end resolve the
        // same way.
        String lowerCase = ((String) ((g4.e) matchResult.a()).get(1)).toLowerCase(Locale.ROOT);
        Y3.l_2.d(lowerCase, "toLowerCase(...)");
        String str = (String) ((g4.e) matchResult.a()).get(2);
        // Time the placeholder refers to; every other keyword uses the start time.
        long timeMillis = this.startMillis;
        // Each hashCode case is confirmed with equals, so a hash collision cannot pick the wrong
        // keyword. end and utcend select endMillis; now, lutc and timestamp select nowMillis;
        // start, utc and everything else keep startMillis.
        switch (lowerCase.hashCode()) {
            case -835178313:
                if (lowerCase.equals("utcend")) {
                    timeMillis = this.endMillis;
                }
                break;
            case 100571:
                if (lowerCase.equals("end")) {
                    timeMillis = this.endMillis;
                }
                break;
            case 109270:
                if (lowerCase.equals("now")) {
                    timeMillis = this.nowMillis;
                }
                break;
            case 3333560:
                if (lowerCase.equals("lutc")) {
                    timeMillis = this.nowMillis;
                }
                break;
            case 55126294:
                if (lowerCase.equals("timestamp")) {
                    timeMillis = this.nowMillis;
                }
                break;
        }
        int hashCode = lowerCase.hashCode();
        TimeZone timeZone = this.zone;
        switch (hashCode) {
            case -1992012396:
                if (!lowerCase.equals("duration")) {
                    break;
                } else {
                    // Programme length in whole seconds, divided by the argument when it parses as
                    // a number. Example: start 0 and end 5,400,000 give 5400, and argument 60
                    // turns it into "90"; an empty or unparsable argument leaves "5400".
                    long seconds = (this.endMillis - this.startMillis) / 1000;
                    Long divisor = g4.s.g0(str);
                    return String.valueOf(seconds / (divisor != null ? divisor.longValue() : 1));
                }
            case -1019779949:
                if (!lowerCase.equals("offset")) {
                    break;
                } else {
                    // Seconds elapsed since the start, negative when now is before it; the
                    // argument divides it as for duration. Example: now 30,000 ms after the start
                    // with argument 10 gives "3".
                    long offsetSeconds = (this.nowMillis - this.startMillis) / 1000;
                    Long offsetDivisor = g4.s.g0(str);
                    return String.valueOf(offsetSeconds / (offsetDivisor != null ? offsetDivisor.longValue() : 1));
                }
            case 100:
                if (!lowerCase.equals("")) {
                    break;
                } else {
                    String dayText = CatchupUtils.formatTime("dd", this.startMillis, timeZone);
                    Y3.l_2.d(dayText, "");
                    return dayText;
                }
            case 104:
                if (!lowerCase.equals("")) {
                    break;
                } else {
                    String hourText = CatchupUtils.formatTime("HH", this.startMillis, timeZone);
                    Y3.l_2.d(hourText, "");
                    return hourText;
                }
            case 109:
                if (!lowerCase.equals("")) {
                    break;
                } else {
                    String minuteOrMonthText = Y3.l_2.a(((g4.e) matchResult.a()).get(1), "") ? CatchupUtils.formatTime("mm", this.startMillis, timeZone) : CatchupUtils.formatTime("MM", this.startMillis, timeZone);
                    Y3.l_2.b(minuteOrMonthText);
                    return minuteOrMonthText;
                }
            case 115:
                if (!lowerCase.equals("")) {
                    break;
                } else {
                    String secondText = CatchupUtils.formatTime("ss", this.startMillis, timeZone);
                    Y3.l_2.d(secondText, "");
                    return secondText;
                }
            case 121:
                if (!lowerCase.equals("")) {
                    break;
                } else {
                    String yearText = CatchupUtils.formatTime(Y3.l_2.a(((g4.e) matchResult.a()).get(1), "") ? "yyyy" : "yy", this.startMillis, timeZone);
                    Y3.l_2.b(yearText);
                    return yearText;
                }
            case -835178313:
            case 100571:
            case 109270:
            case 116132:
            case 3333560:
            case 55126294:
            case 109757538:
                // These cases are grouped, so the equals test decides whether one of the seven
                // time keywords really matched; if not, the text of the match is returned
                // unchanged.
                if (!lowerCase.equals("utcend") && !lowerCase.equals("end") && !lowerCase.equals("now")
                        && !lowerCase.equals("utc") && !lowerCase.equals("lutc") && !lowerCase.equals("timestamp")
                        && !lowerCase.equals("start")) {
                    break;
                }
                if (str.length() > 0) {
                    // Each format letter is replaced by the matching field of the selected time.
                    StringBuilder sb = new StringBuilder();
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str.charAt(i);
                        // Mapping: H hour, M minutes, S seconds, Y four-digit year, d day, m month
                        // (M and m are easy to swap by mistake); any other character is copied.
                        // Example: argument "Y-m-d" yields year-month-day joined by dashes for the
                        // selected time, and each letter makes a separate formatTime call.
                        sb.append(charAt != 'H' ? charAt != 'M' ? charAt != 'S' ? charAt != 'Y' ? charAt != 'd' ? charAt != 'm' ? String.valueOf(charAt) : CatchupUtils.formatTime("MM", timeMillis, timeZone) : CatchupUtils.formatTime("dd", timeMillis, timeZone) : CatchupUtils.formatTime("yyyy", timeMillis, timeZone) : CatchupUtils.formatTime("ss", timeMillis, timeZone) : CatchupUtils.formatTime("mm", timeMillis, timeZone) : CatchupUtils.formatTime("HH", timeMillis, timeZone));
                    }
                    String result = sb.toString();
                    Y3.l_2.d(result, "toString(...)");
                    return result;
                }
                // Without an argument the selected time is given as whole epoch seconds, so
                // 1,500,999 ms becomes "1500".
                return String.valueOf(timeMillis / 1000);
        }
        // Keywords that no branch accepts end up here, and the text from matchResult.a.group() is
        // returned unchanged, so such placeholders stay in the output as they were.
        String group = matchResult.a.group();
        Y3.l_2.d(group, "group(...)");
        return group;
    }
}
