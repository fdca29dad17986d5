/*
 * Replays MediaScreens.TrailerButton with the text, modifier and flags captured at construction.
 * Every kind value makes the same call.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import core.Unit;

import functions.Function2;

import recomposer.ComposeNodeHelper;

import ui.Modifier;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int extraFlags;

    public ContentRenderer(final String text, final Modifier modifier, final int changed, final int extraFlags, final int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {

        ((Integer) changedArg).getClass();

        switch (kind) {
            case 0: {
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 is forced on before updateChangedFlags, so a stored changed of 4 goes in
                // as 5. extraFlags passes through as is.
                int i = ComposeNodeHelper.updateChangedFlags(changed | 1);
                MediaScreens.TrailerButton(text, modifier, composerImpl, i, extraFlags);
                break;
            }

            default: {
                final ComposerImpl composerImpl2 = (ComposerImpl) composer;
                int i = ComposeNodeHelper.updateChangedFlags(changed | 1);
                MediaScreens.TrailerButton(text, modifier, composerImpl2, i, extraFlags);
            }
        }

        return Unit.INSTANCE;
    }
}
