/*
 * ComposeAdapter's branches 1 and 2, moved out of it so that MediaCard's restart (the default branch)
 * and EmptyStage's (branch 0) build: they replay TvScreensKt.PreviewPanel and TvScreensKt.PillButton,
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
