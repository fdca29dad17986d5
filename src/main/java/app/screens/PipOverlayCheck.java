/*
 * Aligns picture-in-picture with current settings. When the 'pipOverlay' preference is off (unset
 * counts as on), PipHelper.releasePip is called with no message. When it is on but
 * DecoderLimits.lowRamLimit is set and an item is active, the item is released with a low-memory
 * message. Otherwise nothing changes.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppState;
import app.playlist.DecoderLimits;

public final class PipOverlayCheck extends U3.i_2 implements b4.e {
    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new PipOverlayCheck(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always yields N3.p_2.a.
        PipOverlayCheck check = (PipOverlayCheck) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        AppState appState = AppState.instance;
        if (!((SharedPreferences) AppState.getStore().prefs).getBoolean("pipOverlay", true)) {
            PipHelper.releasePip(null);
        } else {
            int cachedMemoryMb = DecoderLimits.cachedMemoryMb;
            if (DecoderLimits.lowRamLimit) {
                o4.P_2 playlistIdFlow = PipHelper.playlistIdFlow;
                if (playlistIdFlow.getValue() != null) {
                    PipHelper.releasePip("Picture-in-picture is not available in Low-memory mode.");
                }
            }
        }
        return N3.p_2.a;
    }

    public PipOverlayCheck(int i2, S3.d_2 continuation) {
        super(i2, continuation);
    }
}
