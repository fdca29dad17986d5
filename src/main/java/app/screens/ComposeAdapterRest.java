/*
 * ComposeAdapter's branches 0 to 2, moved out of it so that MediaCard's restart (the default branch)
 * builds: they replay TvScreensKt.EmptyStage, TvScreensKt.PreviewPanel and TvScreensKt.PillButton,
 * which are in no file of the tree (the Theater home's composables). This file stays out of the
 * build (unbuilt.txt).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;
import app.playlist.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import recomposer.ComposeNodeHelper;

final class ComposeAdapterRest {
    /**
     * Always builds branch 0.
     */
    public ComposeAdapter(boolean flag, Function1 payload, U.o_2 modifier, U.o_2 extra, Z.o_2 focusModifier, int changedFlags) {
        this.branch = 0;
        this.flag = flag;
        this.payload = payload;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = focusModifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds branch 2.
     */
    public ComposeAdapter(String payload, String extra, boolean flag, U.o_2 modifier, Function0 callback, int changedFlags) {
        this.branch = 2;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
        this.modifier = modifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                ComposerImpl c = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // The lowest bit (value 1) is forced on before updateChangedFlags, the form
                // Compose restart lambdas use when they re-invoke a composable with its saved
                // flags. Every branch does the same.
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                boolean focused = this.flag;
                Function1 onSelect = (Function1) this.payload;
                U.o_2 modifier = this.modifier;
                U.o_2 extraModifier = (U.o_2) this.extra;
                Z.o_2 focusRequester = (Z.o_2) this.callback;
                TvScreensKt.EmptyStage(focused, onSelect, modifier, extraModifier, focusRequester, c, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl c = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                boolean focused = this.flag;
                LivePlayer player = (LivePlayer) this.payload;
                Channel channel = (Channel) this.extra;
                Function0 onClick = (Function0) this.callback;
                TvScreensKt.PreviewPanel(player, focused, channel, onClick, this.modifier, c, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl c = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                String icon = (String) this.payload;
                String text = (String) this.extra;
                U.o_2 modifier = this.modifier;
                Function0 onClick = (Function0) this.callback;
                TvScreensKt.PillButton(icon, text, this.flag, modifier, onClick, c, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
