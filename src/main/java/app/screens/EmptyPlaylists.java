/*
 * File-level composables of the profile and empty-list screens: the message line a screen shows
 * when it has nothing to list; whether a PIN is set; the colours a profile can take.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.playlist.AppState;
import app.playlist.Profile;

public final class EmptyPlaylists {
    public static final java.util.List EMPTY = java.util.Collections.emptyList();
    /** The colours a profile can take (ARGB): the accent choices, the first the default profile's. */
    public static final java.util.List values = java.util.List.of(4282239231L, 4278248959L, 4286336511L, 4294922200L,
            4294922834L, 4294953293L, 4285988611L, 4294967295L);
    /** The same colours under the name the settings actions read. */
    public static final java.util.List entries = values;

    private EmptyPlaylists() {
    }

    /** Whether a PIN is set, as the state holding that flag says. */
    public static final boolean hasPin(recomposer.MutableState pinState) {
        return ((Boolean) pinState.getValue()).booleanValue();
    }

    /** hasPin under the name SaveEntryHandler reads: a kids profile is saved at once only when a PIN is set. */
    public static final boolean isEmpty(recomposer.MutableState pinState) {
        return hasPin(pinState);
    }

    /** A profile's avatar: the first letter of its name (KIDS profiles marked so). Default: bit 1 size. */
    public static final void ProfileAvatar(app.playlist.Profile profile, int size, ComposerImpl composer, int changed,
            int defaults) {
        composer.W(-1317466349);
        String name = profile.name.trim();
        String letter = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        U.Ui.leaf(composer, "Avatar", null, profile.kids ? letter + " (kids)" : letter);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ProfileAvatar(profile, size, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Who is watching: a row per profile (the active one marked). Picking one makes it the active
     * profile and goes on with onPicked; leaving a kids profile for another asks for the PIN
     * through requirePin first. Manage profiles runs onManage (which asks for the PIN itself).
     */
    public static final void ProfilePickerContent(kotlin.jvm.functions.Function0 onPicked, kotlin.jvm.functions.Function2 requirePin,
            kotlin.jvm.functions.Function0 onManage, ComposerImpl composer, int changed) {
        composer.W(-1478291509);
        java.util.List profiles = (java.util.List) I.d_2.w(AppState.profiles, composer).getValue();
        Profile active = (Profile) I.d_2.w(AppState.activeProfile, composer).getValue();
        CommonUi.line("Who's watching?", null, null, composer);
        for (Object o : profiles) {
            Profile p = (Profile) o;
            functions.Function0 pick = () -> {
                AppState.INSTANCE.selectProfile(p.id);
                return onPicked.invoke();
            };
            String label = (p.kids ? p.name + "  (kids)" : p.name) + (p.id.equals(active.id) ? "  \u2713" : "");
            CommonUi.line(label, null, () -> active.restricted && !p.id.equals(active.id)
                    ? requirePin.invoke("Enter PIN to switch profile", pick) : pick.invoke(), composer);
        }
        CommonUi.line("Manage profiles", null, onManage, composer);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ProfilePickerContent(onPicked, requirePin, onManage, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Profile settings: the parental list (ChannelListFunction: a row per profile with Switch to, which
     * goes on with onDone, Edit, Allowed categories through onEditKids and Delete; + Add profile; the PIN
     * rows), then Done (onDone). Add profile and Edit open the profile editor (GuideContent), Set PIN
     * the PIN dialog, whose second matching entry stores the PIN (DispatchLambda2 kind 9).
     */
    public static final void ProfilesContent(kotlin.jvm.functions.Function1 onEditKids, kotlin.jvm.functions.Function0 onDone,
            ComposerImpl composer, int changed) {
        composer.W(1969519205);
        I.Z_2 profiles = I.d_2.w(AppState.profiles, composer);
        I.Z_2 active = I.d_2.w(AppState.activeProfile, composer);
        I.Z_2 editing = (I.Z_2) U.Ui.remember(composer, 1969519206, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 adding = (I.Z_2) U.Ui.remember(composer, 1969519207, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 pinSet = (I.Z_2) U.Ui.remember(composer, 1969519208, () -> I.d_2.P(AppState.getStore().getPinHash().length() > 0, I.T_2.o));
        I.Z_2 pinSetup = (I.Z_2) U.Ui.remember(composer, 1969519209, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 lock = (I.Z_2) U.Ui.remember(composer, 1969519210,
                () -> I.d_2.P(((android.content.SharedPreferences) AppState.getStore().prefs).getBoolean("lockSettings", true), I.T_2.o));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, 1969519211, () -> A.p_2.c(composer));
        lazylist.LazyColumns.lazyColumn(null, null, null, false, null, null, null, false, new app.playlist.ChannelListFunction(profiles,
                b4.a_2.of(onDone), focus, b4.c_2.of(onEditKids), active, editing, adding, pinSet, pinSetup, lock), composer, 0, 0);
        CommonUi.line("Done", null, onDone, composer);
        Profile edited = (Profile) editing.getValue();
        if (edited != null || ((Boolean) adding.getValue()).booleanValue()) {
            // A fresh form for each profile opened.
            composer.U(edited == null ? 0 : edited.hashCode());
            I.Z_2 name = (I.Z_2) U.Ui.remember(composer, 1969519212, () -> I.d_2.P(edited == null ? "" : edited.name, I.T_2.o));
            I.e0_2 color = (I.e0_2) U.Ui.remember(composer, 1969519213, () -> I.d_2.O(edited == null ? (Long) values.get(0) : edited.color));
            I.Z_2 kids = (I.Z_2) U.Ui.remember(composer, 1969519214, () -> I.d_2.P(edited != null && edited.kids, I.T_2.o));
            b4.a_2 close = () -> {
                editing.setValue(null);
                adding.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            // SaveEntryHandler saves through ProfileSaveAction (which clears adding and editing, closing the editor); a new
            // kids profile waits in pinSetup until a PIN is chosen, when there is none yet.
            b4.f_2 save = new SaveEntryHandler(editing, b4.c_2.of(onEditKids), adding, pinSet, pinSetup);
            com.alsavia.tytv.ui.CommonKt.showSizedDialog(close, false, 0, Q.b_2.c(1969519215, new GuideContent(edited, name, color, kids, save, close), composer),
                    composer, 3072, 6);
            composer.q(false);
        }
        Object pinNext = pinSetup.getValue();
        if (pinNext != null) {
            ConfirmDialog.Show("Choose a 4-digit PIN", true, () -> {
                pinSetup.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, new app.playlist.DispatchLambda2(pinNext, pinSet, pinSetup, 9), composer, 0, 0);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ProfilesContent(onEditKids, onDone, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * What a kids profile may watch: a row per channel group, then per movie and series category of
     * the panels (allowed ones marked); OK allows or forbids it for the profile with the given id.
     */
    public static final void KidsAllowContent(String profileId, ComposerImpl composer, int changed) {
        composer.W(-293641811);
        java.util.List profiles = (java.util.List) I.d_2.w(AppState.profiles, composer).getValue();
        I.d_2.w(AppState.groups, composer);
        I.d_2.w(AppState.allChannels, composer);
        I.d_2.w(app.playlist.VodCache.movieCategories, composer);
        I.d_2.w(app.playlist.VodCache.seriesCategories, composer);
        Profile profile = null;
        for (Object o : profiles) {
            if (((Profile) o).id.equals(profileId)) profile = (Profile) o;
        }
        if (profile == null) {
            CommonUi.line("This profile no longer exists", null, null, composer);
        } else {
            Profile kid = profile;
            CommonUi.line("Allowed for " + kid.name, null, null, composer);
            // Every group of the playlists, not only those that the current profile (maybe this one) sees.
            for (app.playlist.GroupItem group : AppState.groups(true, AppState.allChannels.getValue())) {
                boolean allowed = kid.allowed.contains(group.getKey());
                CommonUi.line((allowed ? "\u2713 " : "   ") + group.getTitle() + " (" + group.getCount() + ")", null,
                        () -> allow(kid, group.getKey(), !allowed), composer);
            }
            for (app.playlist.VodCategory category : app.playlist.VodCache.collectVisibleCategories()) {
                boolean allowed = kid.allowed.contains(category.key);
                CommonUi.line((allowed ? "\u2713 " : "   ") + category.displayName
                        + (category.kind == app.playlist.ItemKind.MOVIE ? " (Movies)" : " (TV Shows)"), null,
                        () -> allow(kid, category.key, !allowed), composer);
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                KidsAllowContent(profileId, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Allows (or forbids) the group or category key for the kids profile kid. */
    private static kotlin.Unit allow(Profile kid, String key, boolean allowed) {
        java.util.LinkedHashSet keys = new java.util.LinkedHashSet(kid.allowed);
        if (allowed) keys.add(key);
        else keys.remove(key);
        AppState.INSTANCE.updateProfile(Profile.copy$default(kid, null, 0L, false, keys, null, 46));
        return kotlin.Unit.INSTANCE;
    }

    /** One line of message text. */
    public static final void message(String text, ComposerImpl composer, int changed) {
        composer.W(-1921463372);
        U.Ui.leaf(composer, "Text", null, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                message(text, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A profile's avatar at size dp: its initial on its colour (no shape is drawn here). Defaults: bit 1 size. */
    public static final void Avatar(app.playlist.Profile profile, int size, ComposerImpl composer, int changed, int defaults) {
        composer.W(-870385270);
        String initial = profile.name.isEmpty() ? "?" : profile.name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        U.Ui.leaf(composer, "Avatar", androidx.compose.foundation.layout.g.m(U.l_2.a, (defaults & 2) != 0 ? 48 : size), initial);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                Avatar(profile, size, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
