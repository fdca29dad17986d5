/*
 * Calls ScreenActions.render for one list entry. e receives the entry label, a modifier, the
 * composer and a flags int, and passes them on together with the four values captured at
 * construction. Before the call it builds a dirty word from the caller's flags, using composer.g
 * checks to fill in the label and modifier bits the caller left at zero. When that word matches
 * 1168 under mask 0x491 and composer.C() is true, composer.P() runs instead of render. kind only
 * changes the string given with the modifier check and one extra bit passed to render.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ScheduleRow;

/**
 * Composable lambda that forwards its arguments to {@link ScreenActions#render}.
 */
public final class Profile implements b4.h_2<Integer, Object, U.o_2, Object, Integer> {
    // Selects which of the three call sites this instance was created for.
    public final int kind;
    /**
     * These four captured values reach render unchanged: stateHolder and duration go just after
     * the label, and the two callbacks go just after the modifier.
     */
    public final ScheduleRow stateHolder;
    public final long duration;
    public final b4.e onAction;
    public final b4.c_2 onDismiss;

    public Profile(ScheduleRow scheduleRow, long duration, b4.e onAction, b4.c_2 onDismiss, int kind) {
        this.kind = kind;
        this.stateHolder = scheduleRow;
        this.duration = duration;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Integer index, Object label, U.o_2 modifier, Object composerObject, Integer changed) {
        switch (kind) {
            case 0: {
                LabelSource currentChannel = (LabelSource) label;
                ComposerImpl composer = (ComposerImpl) composerObject;
                int flags = changed.intValue();
                c4.k_2.e(currentChannel, "e");
                c4.k_2.e(modifier, "m");
                int dirty;
                // The 0x30 bits of the caller's flags hold the label's state. When they are zero,
                // 32 is recorded if composer.g reports true for the label and 16 if not; otherwise
                // the caller's bits are kept.
                if ((flags & 0x30) == 0) {
                    dirty = flags | (composer.g(currentChannel) ? 32 : 16);
                } else {
                    dirty = flags;
                }
                // Same rule for the modifier in the 0x180 bits, recording 256 or 128.
                if ((flags & 0x180) == 0) {
                    dirty |= composer.g(modifier) ? 256 : 128;
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((dirty & 0x491) == 1168 && composer.C()) {
                    composer.P();
                } else {
                    // Repacks the flags for render: bits 0x70 shift down into 0xe, the slot of
                    // render's first argument (the label), and bits 0x380 shift up into 0x1c00,
                    // the slot of its fourth argument (the modifier). Dirty 0x490 gives 0x2 |
                    // 0x400 = 0x402.
                    int passed = dirty >> 3 & 0xe | dirty << 3 & 0x1c00;
                    ScreenActions.render(currentChannel, stateHolder, duration, modifier, onAction, onDismiss, composer, passed);
                }
                return N3.p_2.a;
            }
            // Kind 1 repeats kind 0 step for step.
            case 1: {
                LabelSource currentChannel = (LabelSource) label;
                ComposerImpl composer = (ComposerImpl) composerObject;
                int flags = changed.intValue();
                c4.k_2.e(currentChannel, "e");
                c4.k_2.e(modifier, "m");
                int dirty;
                if ((flags & 0x30) == 0) {
                    dirty = flags | (composer.g(currentChannel) ? 32 : 16);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x180) == 0) {
                    dirty |= composer.g(modifier) ? 256 : 128;
                }
                if ((dirty & 0x491) == 1168 && composer.C()) {
                    composer.P();
                } else {
                    int passed = dirty >> 3 & 0xe | dirty << 3 & 0x1c00;
                    ScreenActions.render(currentChannel, stateHolder, duration, modifier, onAction, onDismiss, composer, passed);
                }
                return N3.p_2.a;
            }
            // Every other kind differs from kind 0 only in the string "md" given with the modifier
            // check and in the extra 0x40 bit OR-ed into the flags passed to render.
            default: {
                LabelSource currentChannel = (LabelSource) label;
                ComposerImpl composer = (ComposerImpl) composerObject;
                int flags = changed.intValue();
                c4.k_2.e(currentChannel, "e");
                c4.k_2.e(modifier, "md");
                int dirty;
                if ((flags & 0x30) == 0) {
                    dirty = (composer.g(currentChannel) ? 32 : 16) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x180) == 0) {
                    dirty |= composer.g(modifier) ? 256 : 128;
                }
                if ((dirty & 0x491) == 1168 && composer.C()) {
                    composer.P();
                } else {
                    int passed = dirty >> 3 & 0xe;
                    ScheduleRow empty = ScheduleRow.EMPTY;
                    ScreenActions.render(currentChannel, stateHolder, duration, modifier, onAction, onDismiss, composer, passed | 0x40 | dirty << 3 & 0x1c00);
                }
                return N3.p_2.a;
            }
        }
    }
}
