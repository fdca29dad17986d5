/*
 * ScreenContentLambda's kind 1, moved out of it so that ChannelCard's restart builds: it replays
 * ScreenComponents.itemRow with a ScreenItem, and neither is in any file of the tree. This file stays
 * out of the build (unbuilt.txt).
 */
package app.screens;

final class ScreenContentLambdaRest {
    public ScreenContentLambda(ScreenItem screenItem, long changedBits, Modifier modifier, Function0 content, Function0 onAction, int extra) {
        kind = 1;
        this.key = screenItem;
        this.changedBits = changedBits;
        this.modifier = modifier;
        this.content = content;
        this.state = onAction;
        this.extra = extra;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            default:
                {
                    ComposerImpl composer = (ComposerImpl) p1;
                    ((Integer) p2).getClass();
                    // Same flag handling as kind 0; the bits passed to `itemRow` always have bit 0
                    // set.
                    int flags = ComposeNodeHelper.updateChangedFlags(extra | 1);
                    ScreenItem screenItem = (ScreenItem) key;
                    Function0 content = this.content;
                    Function0 onAction = (Function0) state;
                    ScreenComponents.itemRow(screenItem, changedBits, this.modifier, content, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
