/*
 * Draws the heading above a track section, choosing text by kind: kind 0 gives an Audio heading
 * and any other kind a Subtitles heading. Both use size 15 and the selected theme color. A
 * track-count suffix is appended only above a threshold that differs between the two.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.util.Strings;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSectionHeader implements Function3 {
    public final int count;
    public final int kind;

    public TrackSectionHeader(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                v.c_2 $this$item2 = (v.c_2) $this$item;
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                int $changed2 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                // The heading is drawn unless bits 0x11 of changed equal 16 and B() holds, in
                // which case P() is called instead.
                if (($changed2 & 0x11) != 16 || !$composer2.B()) {
                    int count = this.count;
                    // Audio adds a suffix only above one track: count 1 leaves plain Audio, while
                    // count 3 appends what Strings.join builds from 3, " · " and " tracks".
                    String suffix = count > 1 ? Strings.join(count, " · ", " tracks") : "";
                    String label = Strings.concat("Audio", suffix);
                    Orbit.INSTANCE.getClass();
                    // The two headings differ in this second offset: 6 for audio, 10 for
                    // subtitles.
                    U.o_2 header = androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0F, 6,
                            0.0F, 0.0F, 13);
                    ThemeKt.styledText(label, 15, Orbit.getSelectedColor(),
                            true, header, 0, $composer2, 27696, 32);
                } else {
                    $composer2.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 $this$item3 = (v.c_2) $this$item;
                ComposerImpl $composer3 = (ComposerImpl) $composer;
                int $changed3 = ((Number) $changed).intValue();
                Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                if (($changed3 & 0x11) != 16 || !$composer3.B()) {
                    // Unlike audio, any positive count adds the suffix, so one subtitle track is
                    // still counted; zero leaves plain Subtitles.
                    String subLabel = Strings.concat("Subtitles", count > 0
                            ? Strings.join(count, " · ", " tracks") : "");
                    Orbit.INSTANCE.getClass();
                    U.o_2 header2 = androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0F, 10,
                            0.0F, 0.0F, 13);
                    ThemeKt.styledText(subLabel, 15, Orbit.getSelectedColor(),
                            true, header2, 0, $composer3, 27696, 32);
                } else {
                    $composer3.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
