/*
 * Zero-argument supplier that reads or updates one MultiViewTile, with kind choosing the result.
 * Kind 0 returns the session cache value, kind 1 the negated active flag, and kind 2 a
 * non-negative delay. Every other kind tries to switch the live stream between the "ts" and "m3u8"
 * formats. It returns a Boolean saying whether the stored format was set or reset.
 */
package app.screens;

import app.player.ConnLimitDiagnostics;
import app.player.LiveUrlParser;

import java.util.List;

public final class GuideStateSupplier implements b4.a_2 {
    public final int kind;
    public final MultiViewTile model;

    public GuideStateSupplier(MultiViewTile model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object a() {
        boolean z = true;
        switch (kind) {
            case 0:
                return this.model.callTracker.generation;
            case 1:
                return !this.model.busyFlag;
            // Priority 1 or lower takes b_2.w(1500L, 0L), and any higher priority takes 0.
            // Math.max clamps a negative result to 0, so the value is never below zero.
            case 2:
                {
                    MultiViewTile model = this.model;
                    List list = ConnLimitDiagnostics.retryDelaysMs;
                    return Math.max(0L, model.tier <= 1 ? android.support.v4.media.session.b_2.w(1500L, 0L) : 0L);
                }
            default:
                {
                    MultiViewTile multiviewTile = this.model;
                    // The format toggle runs only while the current tile's url equals the base
                    // channel's url; any other tile returns false at once.
                    if (c4.k_2.a(multiviewTile.currentTile.url, multiviewTile.baseChannel.url)) {
                        String formatOverride = multiviewTile.formatOverride;
                        // With no stored format, MultiViewTile.getLiveFormat supplies the starting
                        // one. For example, if it gives "ts", the candidate becomes "m3u8".
                        if (formatOverride == null) {
                            formatOverride = MultiViewTile.getLiveFormat();
                        }
                        // Switch to the other container format ("ts" <-> "m3u8").
                        String nextFormat = formatOverride.equals("ts") ? "m3u8" : "ts";
                        k4.h_2 regex = LiveUrlParser.liveUrlPattern;
                        // The toggle continues only when LiveUrlParser.liveFileName returns a
                        // non-null name for the url in the candidate format; null returns false.
                        if (LiveUrlParser.liveFileName(multiviewTile.currentTile.url, nextFormat) != null) {
                            // With no stored format, the candidate is stored. With a stored format
                            // and formatFromStore set, the flag is cleared and sendDisconnect
                            // runs before formatOverride is reset to null. A stored format without
                            // the flag returns false.
                            if (multiviewTile.formatOverride == null) {
                                multiviewTile.formatOverride = nextFormat;
                            } else if (multiviewTile.formatFromStore) {
                                multiviewTile.formatFromStore = false;
                                multiviewTile.sendDisconnect();
                                multiviewTile.formatOverride = null;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
        }
    }
}
