/*
 * Profile composables in plain form: a profile's card (a click picks it) and the profile dialog
 * (its content, then Close).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileUi {
    private ProfileUi() {
    }

    /** A profile's card: its name (a kids mark); a click runs onClick; badge draws extra content after it. */
    public static void profileCard(Profile profile, Function0 onClick, b4.f_2 badge, ComposerImpl composer, int changed) {
        composer.W(-1606553917);
        CommonUi.line(profile.kids ? profile.name + "  (kids)" : profile.name, U.l_2.a, onClick, composer);
        if (badge != null) badge.invoke(profile, composer, 0);
        CommonUi.restart(composer, c -> profileCard(profile, onClick, badge, c, I.d_2.f0(changed | 1)));
    }

    public static void profileDialog(Function0 onClose, Function2 content, Function0 onDismiss, ComposerImpl composer, int changed) {
        composer.W(1094271235);
        content.invoke(composer, 0);
        CommonUi.line("Close", U.l_2.a, () -> {
            onClose.invoke();
            return onDismiss.invoke();
        }, composer);
        CommonUi.restart(composer, c -> profileDialog(onClose, content, onDismiss, c, I.d_2.f0(changed | 1)));
    }
}
