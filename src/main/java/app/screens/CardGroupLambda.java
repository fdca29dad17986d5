/*
 * Implements one five-argument callback whose branch is picked by kind: kind 0 draws a ChannelRow
 * for a channel and program pair, kind 1 draws a CardRow for a ChannelCard2, and every other kind
 * draws a ThemedButton around CardContent. Each branch checks its arguments against changedFlags,
 * builds a click handler or reuses the one read back from the composer, then hands the handler,
 * the modifier and shifted flag bits to the drawing call. The callback and captured fields are
 * shared by all branches, but captured is cast by branch: a state holding a Set in kind 0, an
 * I.Z_2 in kind 1 and a List otherwise.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.ChannelCard2;
import app.playlist.Program;
import app.playlist.ProgramAction;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class CardGroupLambda implements Function5<Integer, Object, U.o_2, Object, Integer, Object> {
    /**
     * Chooses the branch in invoke; 0 and 1 have their own cases and any other value falls to the
     * default.
     */
    public final int kind;
    public final b4.e callback;
    public final Object captured;

    public CardGroupLambda(b4.e callback, Object captured, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Integer index, Object item, U.o_2 modifier, Object composerObject, Integer changedFlags) {
        Unit unit = Unit.INSTANCE;
        // Compared with the value read back from composer.L(); when they are equal, no handler is
        // held yet and one is built.
        I.T_2 empty = I.l_2.a;
        Object captured = this.captured;
        b4.e callback = this.callback;
        // Starts true; only kind 0 can clear it, and the default branch uses it as the true value
        // of its conditional.
        boolean matches = true;
        switch (this.kind) {
            case 0:
                {
                    N3.h_2 pair = (N3.h_2) item;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int changed = changedFlags.intValue();
                    Intrinsics.checkNotNullParameter(pair, "$destruct$");
                    Intrinsics.checkNotNullParameter(modifier, "md");
                    int dirty;
                    // Bits 0x30 of changed cover the pair; only when they are zero is the pair
                    // checked here, using g or i as bit 0x40 decides, adding 32 or 16.
                    if ((changed & 0x30) == 0) {
                        dirty = (((changed & 0x40) == 0 ? composer.g(pair) : composer.i(pair)) ? 32 : 16) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x180 cover the modifier; when they are zero, 256 or 128 is added the
                    // same way.
                    if ((changed & 0x180) == 0) {
                        dirty |= composer.g(modifier) ? 256 : 128;
                    }
                    // 1168 is 0x490, so the skip path needs bits 0x400, 0x80 and 0x10 set and bit
                    // 0x1 clear, and composer.C() true. For example, changed 0 with both checks
                    // false gives dirty 0x90, which lacks 0x400, so the body runs.
                    if ((dirty & 0x491) == 1168 && composer.C()) {
                        composer.P();
                    } else {
                        Channel channel = (Channel) pair.j;
                        Program program = (Program) pair.k;
                        float spacing = ChannelCards.cardSpacing;
                        Iterable value = (Iterable) (Set) ((I.Z_2) captured).getValue();
                        // The channel matches when any key in the selected set applies to it.
                        found: {
                            search: {
                                // An empty collection skips the loop entirely and falls through to
                                // matches = false, so an empty selection never marks a channel.
                                if (!(value instanceof Collection) || !((Collection) value).isEmpty()) {
                                    Iterator iterator = value.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break search;
                                        }
                                    } while (!channel.matchesTeamKey((String) iterator.next()));
                                    // Reached only after matchesTeamKey returned true for some
                                    // key; leaving the found block keeps matches true.
                                    break found;
                                }
                            }
                            // Reached when the iterator ran out without a match or when the set
                            // was empty.
                            matches = false;
                        }
                        composer.U(1729363373);
                        // The bitwise | runs all three checks even when an earlier one is already
                        // true, so program, callback and channel are each checked on every pass.
                        boolean invalid = composer.i(program) | composer.g(callback) | composer.i(channel);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new ProgramAction(program, callback, channel, 23);
                            composer.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        // The flag word is 0x48 plus dirty << 3 & 0x1c00, which moves the modifier
                        // bits from 0x380 to 0x1c00 to match modifier being ChannelRow's fourth
                        // argument. For example, dirty bit 0x100 becomes 0x800.
                        ChannelCards.ChannelRow(channel, program, matches, modifier, onClick, composer, 0x48 | dirty << 3 & 0x1c00);
                    }
                    return unit;
                }
            case 1:
                {
                    int position = index.intValue();
                    ChannelCard2 card = (ChannelCard2) item;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int changed = changedFlags.intValue();
                    Intrinsics.checkNotNullParameter(card, "card");
                    Intrinsics.checkNotNullParameter(modifier, "md");
                    int dirty;
                    // Bits 6 of changed cover position; when they are zero, composer.e(position)
                    // picks 4 or 2.
                    if ((changed & 6) == 0) {
                        dirty = (composer.e(position) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((changed & 0x40) == 0 ? composer.g(card) : composer.i(card)) ? 32 : 16;
                    }
                    if ((changed & 0x180) == 0) {
                        dirty |= composer.g(modifier) ? 256 : 128;
                    }
                    // The mask gains bit 2 over kind 0: 1170 is 0x492, so the position bits must
                    // also read 2 before composer.C() is consulted.
                    if ((dirty & 0x493) == 1170 && composer.C()) {
                        composer.P();
                    } else {
                        composer.U(1729389723);
                        boolean changedCallback = composer.g(callback);
                        I.Z_2 state = (I.Z_2) captured;
                        // (dirty & 0xe) == 4 forces a new handler whenever the position bits read
                        // 4, so the captured position is replaced along with it.
                        boolean invalid = changedCallback | composer.g(state) | (dirty & 0xe) == 4;
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new RowClickHandler2(callback, position, state, 1);
                            composer.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        int shifted = dirty >> 3;
                        // dirty >> 3 moves the card bits 0x70 to 0xe and the modifier bits 0x380
                        // to 0x70, and 8 is always added. For example, dirty 0x120 shifts to 0x24
                        // and gives flags 0x20 | 0x4 | 8 = 0x2c.
                        ChannelCards.CardRow(card, modifier, onClick, composer, shifted & 0x70 | (shifted & 0xe | 8));
                    }
                    return unit;
                }
            default:
                {
                    int position = index.intValue();
                    ChannelCard2 card = (ChannelCard2) item;
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int changed = changedFlags.intValue();
                    Intrinsics.checkNotNullParameter(card, "card");
                    Intrinsics.checkNotNullParameter(modifier, "m");
                    // This branch has no skip test; it always builds the button.
                    composer.U(1119238546);
                    boolean changedCallback = composer.g(callback);
                    List list = (List) captured;
                    // The position term is true when (changed & 0xe) ^ 6 exceeds 4 and
                    // composer.e(position) is true, or when the position bits equal 4; it then
                    // yields matches, which is always true here. With changed 0 the xor is 6, so
                    // composer.e is called; with position bits 4 the xor is 2, composer.e is
                    // skipped, and the second test makes the term true.
                    boolean invalid = changedCallback | composer.i(list)
                            | (((changed & 0xe ^ 6) <= 4 || !composer.e(position)) && (changed & 6) != 4 ? false : matches);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        remembered = new ApiHandler2(callback, list, position, 3);
                        composer.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    // changed >> 3 & 0x70 moves the modifier bits 0x380 to 0x70; 0xc30000 and 92
                    // are fixed. The content is a RowClickHandler (the card text) for this card, passed through
                    // Q.b_2.c with a fixed key.
                    ThemeKt.ThemedButton(onClick, modifier, null, false, 0.0F, 1.03F, null, Q.b_2.c(1721033967, new RowClickHandler(card, 0), composer), composer,
                            changed >> 3 & 0x70 | 0xc30000, 92);
                    return unit;
                }
        }
    }
}
