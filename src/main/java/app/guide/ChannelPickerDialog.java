/*
 * Draws the body of a channel picker: a "Pick a channel" heading, then a lazy column whose rows
 * come from a LazyListBuilder over the channels, the selected index, a FocusRequester, the
 * navigator and onDismiss. The same FocusRequester instance goes to both the list builder and a
 * DelayedAction started through launchedEffect, so the list and the effect refer to one requester.
 * Each of the builder, the requester and the effect is reused through the composer's K() slot
 * instead of being rebuilt on every pass.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import focusing.FocusRequester;
import functions.Action1;
import functions.ComposableContent;
import functions.ComposeLambda;
import helpers.ComposeStrings;
import layout.ArrangementCompanion;
import layout.HorizontalArrangement;
import layout.RowSpacing;
import lists.LazyDsl;
import navigation.Navigator;
import app.screens.ComposeHelpers;
import runtime.Composables;
import runtime.EmptyMarker;
import runtime.FormatCounter;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

public final class ChannelPickerDialog implements ComposableContent {
    public final List<app.epg.Channel> channels;
    public final int selected;
    public final Navigator navigator;
    public final FormatCounter onDismiss;

    public ChannelPickerDialog(List<app.epg.Channel> list, int selected, Navigator navigator, FormatCounter formatCounter) {
        this.channels = list;
        this.selected = selected;
        this.navigator = navigator;
        this.onDismiss = formatCounter;
    }

    @Override
    public final Object invoke(
            Object scope, Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        Unit unit = Unit.INSTANCE;
        // When the flags equal 16 under mask 17 and B() returns true, only P() runs and nothing is
        // drawn.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            ThemeKt.styledText(
                "Pick a channel", 20, 0L, true, null, 0, composer, 3126, 52);
            composer.U(-1289554100);
            Object cachedFocus = composer.K();
            EmptyMarker empty = Composables.EMPTY;
            // Any object from K() other than the EMPTY marker is used as the requester; only the
            // EMPTY case calls createFocusRequester.
            FocusRequester focusRequester = (FocusRequester) (cachedFocus == empty ? ComposeStrings.createFocusRequester(composer) : cachedFocus);
            composer.p(false);
            Modifier listModifier = androidx.compose.foundation.layout.g.f(ModifierCompanion.INSTANCE, 0.0F, 420, 1);
            HorizontalArrangement arrangement = ArrangementCompanion.DEFAULT;
            RowSpacing rowSpacing = ComposeStrings.spacedArrangement(3, composer, -1289549008);
            // The builder is rebuilt only when h reports a new channels list, d a new selected
            // index, or nothing was stored yet; a changed navigator, onDismiss or requester alone
            // keeps the old builder.
            boolean listChanged = composer.h(channels) | composer.d(selected);
            Object cachedContent = composer.K();
            if (listChanged || cachedContent == empty) {
                LazyListBuilder lazyListBuilder = new LazyListBuilder(channels, selected, focusRequester, navigator, onDismiss);
                composer.e0(lazyListBuilder);
                cachedContent = lazyListBuilder;
            }
            Action1 content = (Action1) cachedContent;
            composer.p(false);
            LazyDsl.lazyColumn(listModifier, null, null, false, rowSpacing, null, null, false, content, composer, 24582, 238);
            composer.U(-1289524033);
            Object cachedEffect = composer.K();
            // Only the EMPTY check guards this, so the effect object is made once and never
            // replaced afterwards.
            if (cachedEffect == empty) {
                cachedEffect = new DelayedAction(focusRequester, null);
                composer.e0(cachedEffect);
            }
            ComposeLambda effect = (ComposeLambda) cachedEffect;
            composer.p(false);
            // Unit.INSTANCE is passed with the effect and is the same value on every pass.
            ComposeHelpers.launchedEffect(effect, composer, unit);
        }
        return unit;
    }
}
