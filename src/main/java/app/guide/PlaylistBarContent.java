/*
 * Supplies three pieces of composable content for the playlist area, chosen by kind: a focus-card
 * row with the active profile's avatar, name and a kids label or profile hint; a caption naming
 * the playlist being shown; and a card for showing all playlists combined. Each call reads the two
 * observable states captured at construction, so the content follows their changes. Which state
 * holds the profile and which holds the playlist list depends on the branch. Every branch honours
 * the composer's skip check and returns NoResult.INSTANCE.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.checks.Checks;
import app.checks.ComposeIntrinsics;
import app.core.NoResult;
import app.epg.ActiveProfile;
import app.epg.PlaylistItem;
import app.functions.Action0;
import app.functions.ComposableContent;
import app.imagecache.ServiceFactory;
import app.layout.ArrangementCompanion;
import app.layout.FocusCardScope;
import app.layout.RowPolicies;
import app.layout.SpacerComposable;
import app.layout.TextDefaults;
import app.lazy.ItemScope;
import app.node.ComposeNodeKey;
import app.node.ComposeNodeKeys;
import app.node.LayoutNodeFactory;
import app.node.UiNode;
import app.screens.ComposeHelpers;
import app.runtime.ComposeSlot;
import app.runtime.Composables;
import app.runtime.MutableObservableState;
import app.runtime.ObservableState;
import app.text.ComposeStrings;
import app.ui.Alignments;
import app.ui.ComposeProtected;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class PlaylistBarContent implements ComposableContent {
    /**
     * Selects the branch in invoke: 0 builds the profile row, 1 the playlist caption, and any
     * other value the combined-playlists card.
     */
    public final int kind;
    public final MutableObservableState playlists;
    public final MutableObservableState uiState;

    /**
     * The first argument goes to uiState and the second to playlists. Kind 0 and the default
     * branch read uiState as the ActiveProfile and playlists as the list, while kind 1 reads them
     * the other way round.
     */
    public PlaylistBarContent(MutableObservableState mutableState, MutableObservableState mutableState2, int i) {
        this.kind = i;
        this.uiState = mutableState;
        this.playlists = mutableState2;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int intValue;
        switch (this.kind) {
            case 0:
                FocusCardScope FocusCard = (FocusCardScope) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                Checks.paramNotNull(FocusCard, "$this$FocusCard");
                // Content is emitted unless the change bits masked with 17 equal 16 and B()
                // permits skipping; in that case the else branch calls P() and skips the whole
                // group.
                if ((intValue & 17) != 16 || !composerImpl.B()) {
                    float f = 10;
                    RowMeasurePolicy remember = RowPolicies.rowMeasurePolicy(ArrangementCompanion.horizontal, Alignments.rowAlignment, composerImpl, 48);
                    // The composite key hash is captured before the node starts, so it can be
                    // compared further down with the value stored on the node.
                    int i = composerImpl.P;
                    ComposeSlot locals = composerImpl.m();
                    UiModifier intrinsics = ComposeProtected.materialize(androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, f, 7), composerImpl);
                    UiNode.COMPANION.getClass();
                    LayoutNodeFactory factory = ComposeNodeKeys.factory;
                    composerImpl.Y();
                    // When O is set a fresh node is created through the factory, otherwise h0()
                    // reuses the existing one; the setNodeValue calls that follow write to
                    // whichever node is current, so they must come after this step.
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    ComposeHelpers.setNodeValue(ComposeNodeKeys.measurePolicy, composerImpl, remember);
                    ComposeHelpers.setNodeValue(ComposeNodeKeys.locals, composerImpl, locals);
                    ComposeNodeKey composeNodeKey = ComposeNodeKeys.keyHash;
                    // The key hash is written only when inserting or when the stored value K()
                    // differs from the captured hash, which avoids a redundant update on
                    // recomposition.
                    if (composerImpl.O || !Checks.areEqual(composerImpl.K(), i)) {
                        ComposeIntrinsics.applyKeyHash(i, composerImpl, i, composeNodeKey);
                    }
                    ComposeHelpers.setNodeValue(ComposeNodeKeys.modifier, composerImpl, intrinsics);
                    ObservableState value = this.uiState;
                    // The avatar is drawn at size 28 and followed by a spacer built with the same
                    // 10 used for the row's padding, then the profile name at size 15.
                    ProfilePicker.ProfileAvatar((ActiveProfile) value.getValue(), 28, composerImpl, 48, 0);
                    SpacerComposable.spacer(androidx.compose.foundation.layout.g.k(ModifierCompanion.INSTANCE, f), composerImpl);
                    String str = ((ActiveProfile) value.getValue()).name;
                    ThemeKt.styledText(str, 15, 0L, true, TextDefaults.standard(), 0, composerImpl, 3120, 36);
                    // Each branch opens a group with its own key through U, so switching between
                    // the kids label, the hint and nothing keeps their composed state separate;
                    // p(false) then closes that group and p(true) closes the row node.
                    if (((ActiveProfile) value.getValue()).kids) {
                        composerImpl.U(-1374983013);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.drawLabel("KIDS", Orbit.getTheme().labelColor, composerImpl, 6, 0);
                    } else if (((List) this.playlists.getValue()).size() <= 1) {
                        composerImpl.U(-1374981149);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.styledText("+ profiles", 11, Orbit.getSelectedColor(), false, null, 0, composerImpl, 54, 56);
                    } else {
                        composerImpl.U(325291939);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                } else {
                    composerImpl.P();
                }
                break;
            case 1:
                ItemScope item = (ItemScope) scope;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                Checks.paramNotNull(item, "$this$item");
                if ((intValue & 17) != 16 || !composerImpl2.B()) {
                    // Linear search for the first playlist whose id equals the profile's
                    // playlistId; when the iterator runs out, next is set to null rather than
                    // keeping the last element checked.
                    Iterator it = ((List) this.uiState.getValue()).iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Checks.areEqual(((PlaylistItem) next).id, ((ActiveProfile) this.playlists.getValue()).playlistId));
                    PlaylistItem playlistItem = (PlaylistItem) next;
                    String str2 = playlistItem != null ? playlistItem.name : null;
                    // Example: a playlistId "b" with playlists a and b shows b's name, while an id
                    // that matches no playlist, or an empty list, falls back to the combined
                    // label.
                    if (str2 == null) {
                        str2 = "All playlists combined";
                    }
                    String shown = ComposeStrings.concat("Showing: ", str2, "  ·  favorites and groups are kept per playlist");
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(shown, 13, Orbit.getTheme().captionColor, false, null, 0, composerImpl2, 48, 56);
                } else {
                    composerImpl2.P();
                }
                break;
            default:
                ItemScope item2 = (ItemScope) scope;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                intValue = ((Number) changed).intValue();
                Checks.paramNotNull(item2, "$this$item");
                if ((intValue & 17) != 16 || !composerImpl3.B()) {
                    composerImpl3.U(1819663204);
                    // The click action is remembered: K() returns the stored slot value, and only
                    // when it is EMPTY is a new ServiceFactory(23) created and stored with e0, so
                    // the same action instance is reused across recompositions.
                    Object remembered = composerImpl3.K();
                    if (remembered == Composables.EMPTY) {
                        remembered = new ServiceFactory(23);
                        composerImpl3.e0(remembered);
                    }
                    Action0 action0 = (Action0) remembered;
                    // Closes the group opened by U before the remembered value was read.
                    composerImpl3.p(false);
                    ObservableState value2 = this.uiState;
                    // true when the profile has no playlist or it is not one of the listed playlists
                    boolean z = ((ActiveProfile) value2.getValue()).playlistId.length() == 0;
                    // Example: an empty playlistId sets z to true without any scan; "x" with
                    // playlists a and b leaves z true; a list containing "x" turns it false at the
                    // first match.
                    if (!z) {
                        List<PlaylistItem> list = (List) this.playlists.getValue();
                        z = true;
                        if (!list.isEmpty()) {
                            for (PlaylistItem playlistItem2 : list) {
                                if (Checks.areEqual(playlistItem2.id, ((ActiveProfile) value2.getValue()).playlistId)) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                    }
                    // z goes in as the card's boolean argument, together with the remembered
                    // action as its click handler.
                    ThemeKt.clickableCard("Show all playlists combined", action0, null, z, composerImpl3, 54, 4);
                } else {
                    composerImpl3.P();
                }
                break;
        }
        return NoResult.INSTANCE;
    }
}
