/*
 * Draws the header of a track section as a SizedText in size 15 with the primary colour. variant
 * selects the text: 0 gives Audio, any other value gives Subtitles, each followed by a track-count
 * suffix once the count passes its threshold. Both branches make the same call and differ only in
 * the text, the count threshold and one argument to the modifier builder, 6 against 10.
 */
package app.player;

import app.screens.ComposeUtils;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import common.StringHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TrackSectionItem implements Function3 {
        public final int variant;
        public final int trackCount;

        public TrackSectionItem(int trackCount, int variant) {
            this.variant = variant;
            this.trackCount = trackCount;
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            // Variant 0 is the audio header, any other value the subtitles header.
            switch (variant) {
                case 0: {
                    ComposerImpl composer = (ComposerImpl) p2;
                    int intVal = ((Number) p3).intValue();
                    // When the flag bits masked by 17 equal 16 and composer.C() holds,
                    // composer.P() is called and no label is drawn.
                    if ((intVal & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        int trackCountVal = trackCount;
                        String labelText = ComposeUtils.withSuffix("Audio",
                                trackCountVal > 1 ? StringHelpers.formatCount(trackCountVal, " \u00b7 ", " tracks") : "");
                        ThemeKt.SizedText(labelText, 15, Orbit.primaryColor(),
                                true, androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0f, 6, 0.0f, 0.0f, 13), 0, composer, 27696, 32);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ComposerImpl composer = (ComposerImpl) p2;
                    int intVal = ((Number) p3).intValue();
                    if ((intVal & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        int trackCountVal = trackCount;
                        String labelText = ComposeUtils.withSuffix("Subtitles",
                                trackCountVal > 0 ? StringHelpers.formatCount(trackCountVal, " \u00b7 ", " tracks") : "");
                        ThemeKt.SizedText(labelText, 15, Orbit.primaryColor(),
                                true, androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0f, 10, 0.0f, 0.0f, 13), 0, composer, 27696, 32);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
