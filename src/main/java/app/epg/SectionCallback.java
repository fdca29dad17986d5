/*
 * Single callback type with two bodies selected by mode. Mode 0 takes an index into text and
 * answers whether that position is the end of the text or whitespace followed by no line break.
 * Any other mode runs with a DisposableEffect receiver: it sets the shared sportsActive flag from
 * text and starts a retry job when the flag turns on.
 */
package app.epg;

import app.guide.ResetFlagAction;
import app.guide.RetryInitJob;

import java.util.Collection;
import java.util.Iterator;

public final class SectionCallback implements X3.c_2 {

    public final int mode;

    public final String text;

    public SectionCallback(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object b(Object obj) {
        boolean result = true;
        switch (this.mode) {
            case 0: {
                // An index equal to the text length returns true at once. A character that
                // isSpaceLike rejects leaves the labelled block, and result becomes false.
                int index = (Integer) obj;
                String text = this.text;
                if (index != text.length()) {
                    // Whitespace at index counts only when no line break follows it.
                    notBlank: {
                        if (PlaylistParser.isSpaceLike(text.charAt(index))) {
                            // If the range built from skipWhitespace's result and the text length
                            // is an empty Collection, the method returns true early. Otherwise
                            // every index is checked, any of the five line-break characters jumps
                            // out of notBlank to false, and finishing the loop returns true.
                            d4.b_2 range = R2.D_2.a0(PlaylistParser.skipWhitespace(text, index), text.length());
                            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                                return result;
                            }
                            Iterator iterator = range.iterator();
                            while (((d4.c_2) iterator).l) {
                                char c = text.charAt(((d4.c_2) iterator).a());
                                if (c == '\n' || c == '\r' || c == '\u0085' || c == '\u2028' || c == '\u2029') {
                                    break notBlank;
                                }
                            }
                            return result;
                        }
                    }
                    result = false;
                }
                return result;
            }
            default: {
                String text = this.text;
                Y3.l_2.e((I.G_2) obj, "$this$DisposableEffect");
                k4.P_2 gamesState = GameScores.gamesState;
                // Each run sets sportsActive afresh: true only for "__sports__" or "__home__",
                // false for any other text.
                GameScores.sportsActive = !Y3.l_2.a(text, "__sports__") && !Y3.l_2.a(text, "__home__") ? false : result;
                if (GameScores.sportsActive) {
                    // A RetryInitJob is launched in ChannelRepository.appScope only when the flag
                    // is on. A new ResetFlagAction is returned in both cases.
                    h4.z_2.w(ChannelRepository.appScope, null, null, new RetryInitJob(2, null), 3);
                }
                return new ResetFlagAction(0);
            }
        }
    }
}
