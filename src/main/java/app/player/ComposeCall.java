/*
 * Holds the arguments of one composable call so it can be invoked again through b4.e. Each
 * constructor fixes kind, and invoke casts the stored objects back and forwards them with the
 * composer.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;
import app.screens.TextRows;
import app.screens.ToggleRows;

/** Re-invokes one of three composables with its captured arguments; {@code kind} picks which. */
public final class ComposeCall implements b4.e {
    /**
     * 0 for ChannelPanel, 1 for ToggleRow, 2 for TextRow; it is set only by the constructor that
     * was used.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    /**
     * The int roles swap by kind: kind 0 passes firstInt as a plain argument and builds the flags
     * from secondInt, while kinds 1 and 2 build the flags from firstInt and pass secondInt as the
     * last argument.
     */
    public final int firstInt;
    public final int secondInt;

    public ComposeCall(int firstInt, int secondInt, String first, String second, String third, boolean flag) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Integer) changed).intValue();
                    // The flags are f0 of the stored value with bit 0 set, computed fresh on each
                    // invoke.
                    int nextChangedFlags = I.d_2.f0(this.secondInt | 1);
                    PlayerViews.ChannelPanel((LivePlayer) this.first, firstInt, this.flag, (U.o_2) second, (b4.a_2) third, impl, nextChangedFlags);
                    return N3.p_2.a;
                }
            case 1:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Integer) changed).getClass();
                    int nextChangedFlags = I.d_2.f0(firstInt | 1);
                    b4.c_2 onChange = (b4.c_2) second;
                    int defaults = this.secondInt;
                    ToggleRows.ToggleRow((String) this.first, this.flag, (b4.a_2) third, onChange, impl, nextChangedFlags, defaults);
                    return N3.p_2.a;
                }
            default:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Integer) changed).getClass();
                    int nextChangedFlags = I.d_2.f0(firstInt | 1);
                    String label = (String) this.first;
                    boolean flag = this.flag;
                    int defaults = this.secondInt;
                    TextRows.TextRow(label, (String) second, (String) third, flag, impl, nextChangedFlags, defaults);
                    return N3.p_2.a;
                }
        }
    }

    public ComposeCall(LivePlayer first, int firstInt, boolean flag, U.o_2 second, b4.a_2 third, int secondInt) {
        kind = 0;
        this.first = first;
        this.firstInt = firstInt;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    /**
     * Parameter order differs from field order: the b4.a_2 goes to third and the b4.c_2 to second,
     * which is how kind 1 reads them back.
     */
    public ComposeCall(String first, boolean flag, b4.a_2 third, b4.c_2 second, int firstInt, int secondInt) {
        kind = 1;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
