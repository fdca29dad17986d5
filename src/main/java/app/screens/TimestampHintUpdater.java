/*
 * Parses the duration text of a VodDetails entry into whole minutes. When the result is from 1 to
 * 39 and chapters holds more than one element, it adds the profile's cacheKey to the set held in
 * hiddenIds$delegate. A string made only of digits and colons is read as a clock value; anything
 * else is scanned for numbers tagged h or m, or for a single bare number. create copies the four
 * captured values into a fresh instance that invoke then runs, so every run starts with no parsing
 * state.
 */
package app.screens;

import app.playlist.ContentFilter;
import app.playlist.VodDetails;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TimestampHintUpdater extends U3.i_2 implements b4.e {
    public final List chapters;
    public final VodDetails entry;
    public final VodItem profile;
    public final I.Z_2 hiddenIds$delegate;

    public TimestampHintUpdater(VodDetails vodDetails, List chapters, VodItem vodItem, I.Z_2 mutableState, S3.d_2 continuation) {
        super(2, continuation);
        this.entry = vodDetails;
        this.chapters = chapters;
        this.profile = vodItem;
        this.hiddenIds$delegate = mutableState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new TimestampHintUpdater(this.entry, this.chapters, this.profile, this.hiddenIds$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimestampHintUpdater) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = 0;
        android.support.v4.media.session.b_2.h0(obj);
        Integer minutes = null;
        VodDetails vodDetails = this.entry;
        // A null entry or a null duration becomes empty text rather than failing.
        String str = vodDetails != null ? vodDetails.duration : null;
        if (str == null) {
            str = "";
        }
        String text = str;
        if (!k4.k_2.N0(text)) {
            k4.h_2 regex = ContentFilter.adultSwimPattern;
            String string = k4.k_2.o1(text).toString();
            parse: {
                if (string.length() != 0) {
                    int colons = 0;
                    // One colon anywhere in the string is enough to try the clock form first.
                    for (int pos = 0; pos < string.length(); pos++) {
                        if (string.charAt(pos) == ':') {
                            colons++;
                        }
                    }
                    // Clock form: only digits and colons, first two parts read as hours and minutes
                    if (colons >= 1) {
                        // The first character that is neither a digit nor a colon abandons the
                        // clock form and falls through to the text scan below.
                        int pos = 0;
                        while (true) {
                            if (pos >= string.length()) {
                                Iterable parts = k4.k_2.d1(string, new char[]{':'});
                                ArrayList arrayList = new ArrayList();
                                for (Object part : parts) {
                                    // Parts that z0 returns null for are dropped, so size counts
                                    // returned numbers, not parts: with [1, 30] the result is 30 +
                                    // 1 * 60 = 90.
                                    Integer number = k4.r_2.z0((String) part);
                                    if (number != null) {
                                        arrayList.add(number);
                                    }
                                }
                                int size = arrayList.size();
                                // Any count other than 2 or 3, such as four numbers, leaves
                                // minutes null, and break parse skips the text scan as well, so
                                // such strings give no minutes.
                                minutes = size != 2 ? size != 3 ? null : Integer.valueOf(((Number) arrayList.get(1)).intValue() + (((Number) arrayList.get(0)).intValue() * 60)) : Integer.valueOf(((Number) arrayList.get(1)).intValue() + (((Number) arrayList.get(0)).intValue() * 60));
                                break parse;
                            }
                            char ch = string.charAt(pos);
                            if (!Character.isDigit(ch) && ch != ':') {
                                break;
                            }
                            pos++;
                        }
                    }
                    // Text form: numbers followed by 'h' or 'm', or a single plain number of minutes
                    int hasUnit = 0;
                    int hours = 0;
                    int mins = 0;
                    while (true) {
                        if (index < string.length()) {
                            while (index < string.length() && !Character.isDigit(string.charAt(index))) {
                                index++;
                            }
                            if (index < string.length()) {
                                int end = index;
                                while (end < string.length() && Character.isDigit(string.charAt(end))) {
                                    end++;
                                }
                                String strSubstring = string.substring(index, end);
                                c4.k_2.d(strSubstring, "substring(...)");
                                Integer number = k4.r_2.z0(strSubstring);
                                if (number != null) {
                                    int value = number.intValue();
                                    while (end < string.length() && a.a_2.z(string.charAt(end))) {
                                        end++;
                                    }
                                    // Past the end of the string, ' ' is used, which matches
                                    // neither unit.
                                    char lowerCase = end < string.length() ? Character.toLowerCase(string.charAt(end)) : ' ';
                                    if (lowerCase == 'h') {
                                        index = end + 1;
                                        hasUnit = 1;
                                        hours = value;
                                        continue;
                                    }
                                    if (lowerCase == 'm') {
                                        index = end + 1;
                                        hasUnit = 1;
                                        mins = value;
                                        continue;
                                    }
                                    // A bare value is taken only before any unit has been seen and
                                    // only from 1 to 600, and it ends the scan at once: 95 gives
                                    // 95, while 1000 gives nothing.
                                    if (hasUnit == 0 && 1 <= value && value < 601) {
                                        minutes = number;
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached when the text runs out or a value has no usable unit; a bare
                        // value after a unit is ignored, so an hour value of 1 followed by a plain
                        // 30 gives 60.
                        if (hasUnit == 0) {
                            break;
                        }
                        minutes = Integer.valueOf((hours * 60) + mins);
                        break;
                    }
                }
            }
            if (minutes != null) {
                int total = minutes.intValue();
                // The bounds are 1 inclusive and 40 exclusive: a result of 35 with three chapters
                // marks the entry, while 40, or any result with a single chapter, does not.
                if (1 <= total && total < 40 && this.chapters.size() > 1) {
                    I.Z_2 mutableState = this.hiddenIds$delegate;
                    mutableState.setValue(O3.I_2.M((Set) mutableState.getValue(), this.profile.cacheKey()));
                }
            }
        }
        return N3.p_2.a;
    }
}
