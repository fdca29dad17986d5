/*
 * ComposableWrapper's other variant, moved out of it so that GameCard's restart builds: it replays
 * TvScreensKt.ChannelTile(game, channel, enabled, modifier, onClick), a game tile that no file of the
 * tree holds or calls. This file stays out of the build (unbuilt.txt).
 */
package app.screens;

final class ComposableWrapperRest {
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposeNodeHelper.changedFlags(this.changed | 1);
        TvScreensKt.ChannelTile(this.game, this.channel, this.enabled, this.modifier, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
